/*
 * Covers the member creation path: buying a membership, typing a prompt, and letting the
 * processing screen run until the work is stored with its picture. Further tests cover the limit
 * of two running tasks, an image service that cannot be reached, and a service that answers
 * "queued" before the picture. Stored works are read back from Realm by prompt, keeping the newest
 * by creation time. runUntil advances the clock on every poll so that delays and the worker's
 * timer fire. The static helpers are package-level and are also used by MineTabTest.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.greendao.bean.APImageTask;
import com.android.aidraw.viva.util.APRealm;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingProcessingActivity;
import com.android.aidraw.viva.view.home.activity.PaintingsDetailsActivity;
import com.android.aidraw.viva.view.home.activity.SubscriptionActivity;

import androidx.startup.InitializationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MemberGenerateTest extends AppTestSupport {

    /** Android installs the manifest's providers at start (androidx.startup's starts WorkManager); Robolectric does not. */
    @Before
    public void installProviders() {
        // The authority must match the provider's entry in the manifest, or it would not be the
        // one the app looks up.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.android.aidraw.viva.androidx-startup");
    }

    @Test
    public void memberGeneratesFromAiTab() {
        MainActivity main = startApp();
        becomeMember(main);
        PaintingProcessingActivity processing = generate(main, "a red fox in the snow");
        // The processing screen writes userLoadingTime as 1 before the picture arrives, so the
        // generation has started.
        waitUntil("loading time", () -> RXSPTool.getInt(processing, "userLoadingTime") == 1);
        runUntil("picture", processing::isFinishing);
        PaintingsDetailsActivity details = next(processing, PaintingsDetailsActivity.class);
        APImageTask task = task("a red fox in the snow");
        assertEquals(task.getTaskId(), details.getIntent().getStringExtra("taskId"));
        // Status 3 is what finished works reach in these tests; 4 marks the failed one further
        // down.
        assertEquals(3, task.getStatus());
        // A non-empty file at the stored path shows the picture was written to disk, not just
        // marked done.
        assertTrue(new File(task.getMagePath()).length() > 0);
        waitUntil("details", () -> texts(details).contains("a red fox in the snow"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.detailsImgLayout).getVisibility());
    }

    /** A third generation is refused while two run; once they end, generating works again. */
    @Test
    public void atMostTwoTasksRunAtOnce() {
        MainActivity main = startApp();
        becomeMember(main);
        PaintingProcessingActivity first = generate(main, "first lake");
        // Each task must be stored before the next generate, so two are counted as running when
        // the third is asked for.
        runUntil("first task", () -> task("first lake") != null);
        PaintingProcessingActivity second = generate(main, "second lake");
        runUntil("second task", () -> task("second lake") != null);
        PaintingProcessingActivity third = generate(main, "third lake");
        // The refused third screen closes itself with a toast, opens no details screen and stores
        // no work.
        runUntil("refusal", third::isFinishing);
        assertEquals(main.getString(R.string.当前处理中的任务过多请稍后再试), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(third).getNextStartedActivity());
        assertNull(task("third lake"));
        // The first work is still unfinished at the refusal, so the limit was reached by running
        // tasks and not by finished ones.
        assertTrue(task("first lake").getStatus() < 3 && !first.isFinishing());

        // Once both have ended, a fourth generation is accepted and completes.
        runUntil("both pictures", () -> first.isFinishing() && second.isFinishing());
        assertEquals(3, task("second lake").getStatus());
        PaintingProcessingActivity fourth = generate(main, "fourth lake");
        runUntil("fourth picture", fourth::isFinishing);
        assertEquals(3, task("fourth lake").getStatus());
    }

    /** The image service cannot be reached: the work is kept as failed and its details show the failed view. */
    @Test
    public void imageServiceErrorFailsTheWork() {
        MainActivity main = startApp();
        becomeMember(main);
        // Set after buying, so only the generation request goes to the unreachable address;
        // finally restores it even if the wait fails.
        System.setProperty("viva.image.url", "http://127.0.0.1:1");
        PaintingProcessingActivity processing = generate(main, "no service");
        try {
            runUntil("failure", processing::isFinishing);
        } finally {
            System.setProperty("viva.image.url", images.url());
        }
        PaintingsDetailsActivity details = next(processing, PaintingsDetailsActivity.class);
        waitUntil("failed view", () -> details.findViewById(R.id.detailsFailLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.detailsImgLayout).getVisibility());
        assertFalse(details.findViewById(R.id.detailsSave).isEnabled());
        assertEquals(4, task("no service").getStatus());
        // The stored error text is the network error message.
        assertEquals("网络异常", task("no service").getErrorMessage());
    }

    /** An image service that answers "queued" (1) first: the work keeps polling until the picture comes. */
    @Test
    public void queuedPictureIsPolledUntilDone() throws Exception {
        MainActivity main = startApp();
        becomeMember(main);
        AtomicInteger polls = new AtomicInteger();
        // Port 0 picks a free port, read back below to build the URL.
        HttpServer queued = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        queued.createContext("/", exchange -> {
            // The generate path returns task id "q1"; every other path is a poll, where the first
            // poll answers status 1 and later ones status 3 with a picture.
            String result = exchange.getRequestURI().getPath().endsWith("generatePictureV2") ? "[\"q1\"]"
                    : polls.getAndIncrement() == 0 ? "{\"generateStatus\":1}"
                    : "{\"generateStatus\":3,\"picture\":\"iVBORw0KGgo=\"}";
            // The reply is wrapped in the same code, message and result envelope the app parses.
            byte[] reply = ("{\"code\":\"0\",\"message\":\"success\",\"result\":" + result + "}").getBytes();
            // The exact byte length is sent as the content length so the client reads the whole
            // body.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        queued.start();
        System.setProperty("viva.image.url", "http://127.0.0.1:" + queued.getAddress().getPort());
        try {
            PaintingProcessingActivity processing = generate(main, "queued owl");
            runUntil("picture", processing::isFinishing);
        } finally {
            System.setProperty("viva.image.url", images.url());
            queued.stop(0);
        }
        // Exactly two polls: one queued, one done, and none after the picture came.
        assertEquals(2, polls.get());
        assertEquals(3, task("queued owl").getStatus());
    }

    /** Buys the first product from the home VIP button. */
    static void becomeMember(MainActivity main) {
        // The product list must be loaded before the subscription screen can offer a product to
        // buy.
        waitUntil("products", () -> Constant.meList != null);
        main.findViewById(R.id.homeVip).performClick();
        buyMembership(next(main, SubscriptionActivity.class));
    }

    /** The newest stored work with this prompt, or null. */
    static APImageTask task(String prompt) {
        // The work with the largest createTime wins; on a tie the first found stays, and with no
        // match the result is null.
        APImageTask newest = null;
        for (APImageTask task : APRealm.getShareInstance().getBackgroundThreadRealm()
                .where(APImageTask.class).equalTo("prompt", prompt).findAll()) {
            if (newest == null || task.getCreateTime() > newest.getCreateTime()) {
                newest = task;
            }
        }
        return newest;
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
        // Each check first moves the clock 500 ms, so a 2000 ms delay passes after about four
        // checks.
        waitUntil(what, () -> {
            advance(500);
            return condition.getAsBoolean();
        });
    }
}
