/*
 * Test of app start. startApp runs the first launch, which saves privacy agreement, a logged-in
 * non-member and a WeChat API, and then fetches config asynchronously. A second StartActivity then
 * reads the saved agreement, shows no dialog, and moves on to the main screen once the clock has
 * run.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void firstLaunchAgreesLogsInAndOpensMainLaterLaunchesSkipTheDialog() {
        MainActivity main = startApp();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertTrue(RXSPTool.getBoolean(main, "isAgreePrivacy"));
        // A fresh login is stored as vip "0", which is not a member.
        assertEquals("0", RXSPTool.getString(main, "vip"));
        assertTrue(RXSPTool.getInt(main, "loginId") > 0);
        assertNotNull(MyApp.wxApi);
        // Config arrives asynchronously, so the test waits for isShowAccount to be saved.
        waitUntil("config", () -> RXSPTool.getString(main, "isShowAccount") != null);
        assertTrue(texts(main).contains("最新"));

        Activity again = Robolectric.buildActivity(StartActivity.class).setup().get();
        advance(100);
        // Because the agreement is saved, the privacy dialog's view is not found.
        assertNull(again.findViewById(R.id.start_page_popupwindow_bottom1));
        // After a further 6 seconds, next finds MainActivity started from the second start screen.
        advance(6000);
        next(again, MainActivity.class);
    }
}
