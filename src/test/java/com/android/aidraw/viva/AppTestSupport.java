package com.android.aidraw.viva;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.aidraw.viva.standin.BackendServer;
import com.android.aidraw.viva.standin.ImageServer;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;
import com.android.aidraw.viva.view.home.activity.StartActivity;
import com.android.aidraw.viva.wxapi.WXPayEvents;

import org.greenrobot.eventbus.EventBus;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as Android does under Robolectric, against the stand-in servers of stubs/server,
 * which start once per test JVM on free local ports.
 */
public abstract class AppTestSupport {

    protected static BackendServer backend;
    protected static ImageServer images;

    @BeforeClass
    public static void startServers() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            images = ImageServer.start(0, backend);
        }
        System.setProperty("viva.backend.url", backend.url());
        System.setProperty("viva.image.url", images.url());
    }

    /** Runs the main looper, letting background work (network, Realm) finish, until the condition holds. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets time pass on the main looper (timers, delayed posts). */
    protected static void advance(long millis) {
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The next activity the given one started, created and shown. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app at its launcher activity, agrees to the privacy dialog and waits for the main screen. */
    protected static MainActivity startApp() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        advance(100);
        View agree = start.get().findViewById(R.id.start_page_popupwindow_bottom1);
        if (agree != null) {
            agree.performClick();
        }
        waitUntil("login", () -> MyApp.isLogin(start.get()));
        advance(6000);
        return next(start.get(), MainActivity.class);
    }

    /**
     * Buys the chosen product as a person does: the app makes its order, the test marks that order
     * paid at the billing stand-in, and WeChat's success report (what WXPayEntryActivity posts) follows.
     */
    protected static void buyMembership(SubscriptionActivity subscription) {
        RXSPTool.putString(subscription, "outTradeNo", null);
        subscription.findViewById(R.id.subscription_bottom_btn).performClick();
        waitUntil("order", () -> RXSPTool.getString(subscription, "outTradeNo") != null);
        backend.markPaid(RXSPTool.getString(subscription, "outTradeNo"));
        EventBus.getDefault().post(new WXPayEvents(110));
        waitUntil("membership", () -> MyApp.isVIP(subscription) && subscription.isFinishing());
    }

    /** The texts a person sees in the activity's window, in layout order. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
