/*
 * Checks the main screen: switching tabs, the create button, the product list loaded from the
 * backend or, when it fails, the built-in list, the config flag that sends users to account login,
 * and exit on a second back press. The tests share the static Constant.meList with the app and
 * clear it so that waits only pass on a fresh load. The backend address and config are changed
 * only inside try blocks and restored in finally, so later tests see the defaults again.
 * assertExits swaps the JVM's security manager just long enough to turn System.exit into an
 * exception.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.aidraw.viva.constant.Constant;
import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.AccountNumberActivity;
import com.android.aidraw.viva.view.home.activity.GeneratePaintingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestSupport {

    /**
     * A one-entry config array for the backend; %s is the flag, where "0" keeps the main screen
     * and "1" opens account login.
     */
    private static final String CONFIG = "[{\"bundleId\":\"com.android.aidraw.viva\",\"version\":\"1.0.0\","
            + "\"channelCode\":\"official\",\"flag\":\"%s\"}]";

    @Test
    public void tabsCreateButtonProductsAndBackTwice() {
        // Cleared first so the wait below passes only once this run has stored a list; a first id
        // of 1 tells the server list apart from the built-in one, whose first id is 0.
        Constant.meList = null;
        MainActivity main = startApp();
        waitUntil("server products", () -> Constant.meList != null && Constant.meList.result.get(0).id == 1);
        // No started activity means main opened nothing else, so flag 0 leaves the user here.
        assertNull("flag 0 keeps the main screen", shadowOf(main).getNextStartedActivity());

        // The user id appears as "VIVA-" followed by the stored login id, and its presence marks
        // the Mine tab.
        String userId = "VIVA-" + RXSPTool.getInt(main, "loginId");
        main.findViewById(R.id.llNaviMine).performClick();
        waitUntil("mine tab", () -> texts(main).contains(userId));
        // Each tab check also asserts the other tab's text is gone, so the content is replaced and
        // not stacked.
        assertFalse(texts(main).contains("最新"));
        main.findViewById(R.id.llNaviHome).performClick();
        waitUntil("home tab", () -> texts(main).contains("最新"));
        assertFalse(texts(main).contains(userId));

        main.findViewById(R.id.ivNaviAdd).performClick();
        next(main, GeneratePaintingActivity.class);

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press only toasts and keeps the activity; the second must call
        // System.exit with status 0.
        main.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertExits(() -> main.dispatchKeyEvent(back));
        assertTrue(main.isFinishing());
    }

    @Test
    public void builtInProductsWhenTheListFails() {
        MainActivity main = startApp();
        waitUntil("server products", () -> Constant.meList != null && Constant.meList.result.get(0).id == 1);
        // Loopback port 1 makes the product request fail; it is set only after startApp so the app
        // starts with a working backend.
        System.setProperty("viva.backend.url", "http://127.0.0.1:1/");
        try {
            Constant.meList = null;
            // Pausing then resuming main makes it request products again, now against the failing
            // address.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
            waitUntil("built-in products", () -> Constant.meList != null);
            // The fallback list has three products, the first with id 0 and named monthly
            // membership.
            assertEquals(0, Constant.meList.result.get(0).id);
            assertEquals("月会员", Constant.meList.result.get(0).name);
            assertEquals(3, Constant.meList.result.size());
        } finally {
            System.setProperty("viva.backend.url", backend.url());
        }
    }

    @Test
    public void accountFlagOpensAccountLogin() {
        // The flag is set before startApp so that the launch reads it.
        backend.setCommonConfig(String.format(CONFIG, "1"));
        try {
            MainActivity main = startApp();
            next(main, AccountNumberActivity.class);
        } finally {
            // Restored to "0" because the other tests use the same backend config.
            backend.setCommonConfig(String.format(CONFIG, "0"));
        }
    }

    /** Runs the action and checks that it calls System.exit, which is refused so the test JVM stays. */
    private static void assertExits(Runnable action) {
        // The previous manager is kept and put back in finally, so the refusal lasts only for this
        // action.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allowing every other permission keeps the test running; only exit is refused.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                // The status goes into the message so the caller can check it was 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            action.run();
            // fail throws an AssertionError, not a SecurityException, so an action that never
            // exits fails the test.
            fail("no System.exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
    }
}
