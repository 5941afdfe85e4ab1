package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.aidraw.viva.util.RXSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void firstLaunchAgreesLogsInAndOpensMain() {
        MainActivity main = startApp();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        assertTrue(RXSPTool.getBoolean(main, "isAgreePrivacy"));
        assertEquals("0", RXSPTool.getString(main, "vip"));
        assertTrue(RXSPTool.getInt(main, "loginId") > 0);
        assertNotNull(MyApp.wxApi);
        waitUntil("config", () -> RXSPTool.getString(main, "isShowAccount") != null);
        System.out.println(texts(main));
    }
}
