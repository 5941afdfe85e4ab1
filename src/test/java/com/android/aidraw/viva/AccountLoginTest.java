/*
 * Drives the account login screen against the local backend server: reaching it through the app's
 * config flag, refusing to log in until the agreement box is ticked, handling a wrong password and
 * an unreachable server, and checking what a successful login stores in RXSPTool preferences. Each
 * test opens the screen with openAccountLogin, fills both fields with type, taps loginGo, and uses
 * waitUntil so the network answer can arrive before it asserts on toasts, visible texts and stored
 * values.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.android.aidraw.viva.util.RXSPTool;
import com.android.aidraw.viva.view.home.activity.AccountNumberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest extends AppTestSupport {

    /**
     * Format template for the common config answer; %s takes the flag, where "1" routes startup to
     * the account login screen and "0" is the usual start.
     */
    private static final String CONFIG = "[{\"bundleId\":\"com.android.aidraw.viva\",\"version\":\"1.0.0\","
            + "\"channelCode\":\"official\",\"flag\":\"%s\"}]";

    @Test
    public void tickWrongPasswordThenLogin() {
        AccountNumberActivity account = openAccountLogin();
        // Kept so the test can check that a refused login leaves the stored token alone and a
        // successful one replaces it.
        String deviceToken = RXSPTool.getString(account, "token");

        type(account, "viva", "viva123");
        assertEquals(View.GONE, account.findViewById(R.id.textCover).getVisibility());
        account.findViewById(R.id.loginGo).performClick();
        // Without the agreement box ticked, the tap only toasts a reminder to tick the user
        // agreement and privacy policy, and no "logging in" text appears.
        assertEquals("请勾选已阅读用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(account).contains("登陆中，请稍后"));

        // Ticks the agreement box, so the next tap sends a request.
        account.findViewById(R.id.accountBottomSelectImg).performClick();
        type(account, "viva", "wrong");
        account.findViewById(R.id.loginGo).performClick();
        // The "logging in, please wait" text is up right after the tap; waitUntil then runs the
        // looper until the wrong-account-or-password toast arrives.
        assertTrue(texts(account).contains("登陆中，请稍后"));
        waitUntil("refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(texts(account).contains("登陆中，请稍后"));
        assertFalse(account.isFinishing());
        assertEquals(deviceToken, RXSPTool.getString(account, "token"));

        type(account, "viva", "viva123");
        account.findViewById(R.id.loginGo).performClick();
        // A successful login finishes the screen with RESULT_OK and stores a new token, vip "0",
        // loginId 100000 and isAccountLogin true.
        waitUntil("login", account::isFinishing);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        assertNotEquals(deviceToken, RXSPTool.getString(account, "token"));
        assertEquals("0", RXSPTool.getString(account, "vip"));
        assertEquals(100000, RXSPTool.getInt(account, "loginId"));
        assertTrue(RXSPTool.getBoolean(account, "isAccountLogin"));
    }

    @Test
    public void otherFailuresAskToLogInAgain() {
        AccountNumberActivity account = openAccountLogin();
        account.findViewById(R.id.accountBottomSelectImg).performClick();
        type(account, "viva", "viva123");
        // Sends the app's next request to port 1 on this machine, so the login fails to connect
        // rather than being refused; finally restores the real URL even if waitUntil times out.
        System.setProperty("viva.backend.url", "http://127.0.0.1:1/");
        try {
            account.findViewById(R.id.loginGo).performClick();
            waitUntil("failure", () -> "登陆失败请重新登陆".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.setProperty("viva.backend.url", backend.url());
        }
        // A connection failure only toasts "login failed, please log in again": the screen stays
        // open and no account login is stored.
        assertFalse(account.isFinishing());
        assertFalse(RXSPTool.getBoolean(account, "isAccountLogin"));
    }

    /** Starts the app with the account config flag "1", which opens the account login screen. */
    private static AccountNumberActivity openAccountLogin() {
        // The finally block resets the flag to "0" even if next fails, so later startApp calls in
        // this JVM take the usual start path.
        backend.setCommonConfig(String.format(CONFIG, "1"));
        try {
            return next(startApp(), AccountNumberActivity.class);
        } finally {
            backend.setCommonConfig(String.format(CONFIG, "0"));
        }
    }

    private static void type(Activity activity, String name, String password) {
        ((EditText) activity.findViewById(R.id.editName)).setText(name);
        ((EditText) activity.findViewById(R.id.editPassword)).setText(password);
    }
}
