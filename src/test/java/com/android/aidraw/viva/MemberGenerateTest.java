package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.greendao.bean.APImageTask;
import com.android.aidraw.viva.util.APRealm;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingsDetailsActivity;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;
import com.android.aidraw.viva.wxapi.WXPayEvents;

import androidx.startup.InitializationProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MemberGenerateTest extends AppTestSupport {

    /** Android installs the manifest's providers at start (androidx.startup's starts WorkManager); Robolectric does not. */
    @Before
    public void installProviders() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.android.aidraw.viva.androidx-startup");
    }

    @Test
    public void memberGeneratesFromAiTab() {
        MainActivity main = startApp();
        becomeMember(main);
        PaintingProcessingActivity processing = generate(main, "a red fox in the snow");
        waitUntil("loading time", () -> RXSPTool.getInt(processing, "userLoadingTime") == 1);
        runUntil("picture", processing::isFinishing);
        PaintingsDetailsActivity details = next(processing, PaintingsDetailsActivity.class);
        String taskId = details.getIntent().getStringExtra("taskId");
        APImageTask task = APRealm.getShareInstance().getBackgroundThreadRealm()
                .where(APImageTask.class).equalTo("taskId", taskId).findFirst();
        assertEquals(3, task.getStatus());
        assertTrue(new File(task.getMagePath()).length() > 0);
        System.out.println(texts(details));
    }

    /** Buys the first product as a person does: the app's own order is marked paid, WeChat's answer is posted. */
    static void becomeMember(MainActivity main) {
        waitUntil("products", () -> Constant.meList != null);
        main.findViewById(R.id.homeVip).performClick();
        SubscriptionActivity subscription = next(main, SubscriptionActivity.class);
        subscription.findViewById(R.id.subscription_bottom_btn).performClick();
        waitUntil("order", () -> RXSPTool.getString(main, "outTradeNo") != null);
        backend.markPaid(RXSPTool.getString(main, "outTradeNo"));
        EventBus.getDefault().post(new WXPayEvents(110));
        waitUntil("membership", () -> MyApp.isVIP(main));
    }

    /** Types the prompt on the AI tab of the create screen and taps Generate. */
    static PaintingProcessingActivity generate(MainActivity main, String prompt) {
        main.findViewById(R.id.llNaviAdd).performClick();
        GeneratePaintingActivity create = next(main, GeneratePaintingActivity.class);
        ((EditText) create.findViewById(R.id.opinion_edit)).setText(prompt);
        create.findViewById(R.id.GenerateBtn).performClick();
        return next(create, PaintingProcessingActivity.class);
    }

    /** Like waitUntil, but lets the clock run too (the loading delay, the worker's poll timer). */
    static void runUntil(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            advance(500);
            return condition.getAsBoolean();
        });
    }
}
