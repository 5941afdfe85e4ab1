/*
 * Test of the settings screen reached from the mine tab. It opens each web page row and checks the
 * title and loaded URL, then steps feedback through its empty-text and empty-email toasts to a
 * sent message, and ends on the about screen's version text.
 */
package com.android.aidraw.viva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.EditText;

import com.android.aidraw.viva.view.mine.activity.AboutActivity;
import com.android.aidraw.viva.view.mine.activity.FeedBackActivity;
import com.android.aidraw.viva.view.mine.activity.SetUpActivity;
import com.android.aidraw.viva.view.mine.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    @Test
    public void pagesFeedbackAndAbout() {
        MainActivity main = startApp();
        main.findViewById(R.id.llNaviMine).performClick();
        // The mine tab builds its header asynchronously, so the settings icon is looked up only
        // once it exists.
        waitUntil("mine header", () -> main.findViewById(R.id.setImg) != null);
        main.findViewById(R.id.setImg).performClick();
        SetUpActivity setUp = next(main, SetUpActivity.class);

        // rows and titles are paired by index. Each row opens a WebViewActivity whose texts
        // include that title and whose WebView last loaded an http URL.
        int[] rows = {R.id.usingTutorialsLayout, R.id.privacyPolicyLayout, R.id.userAgreementLayout};
        String[] titles = {"使用教程", "隐私政策", "用户协议"};
        for (int i = 0; i < rows.length; i++) {
            setUp.findViewById(rows[i]).performClick();
            WebViewActivity page = next(setUp, WebViewActivity.class);
            assertTrue(texts(page).contains(titles[i]));
            assertTrue(shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith("http"));
        }

        setUp.findViewById(R.id.feedbackLayout).performClick();
        FeedBackActivity feedback = next(setUp, FeedBackActivity.class);
        feedback.findViewById(R.id.opinionBtn).performClick();
        // With nothing entered, sending only shows a toast.
        assertEquals("你输入的信息为空请重新输入", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.opinion_edit)).setText("希望多些风格");
        // The counter counts characters, so the 6-character text reads 6/300.
        assertTrue(texts(feedback).contains("6/300字"));
        feedback.findViewById(R.id.opinionBtn).performClick();
        assertEquals("输入的邮箱为空请输入邮箱", ShadowToast.getTextOfLatestToast());
        // A missing email blocks sending and the screen stays open.
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.editEmil)).setText("user@example.com");
        feedback.findViewById(R.id.opinionBtn).performClick();
        assertEquals("亲你的意见我们已经收到我们会尽快处理", ShadowToast.getTextOfLatestToast());
        // After the success toast, feedback closes itself.
        assertTrue(feedback.isFinishing());

        setUp.findViewById(R.id.aboutUsLayout).performClick();
        AboutActivity about = next(setUp, AboutActivity.class);
        assertTrue(texts(about).contains("v1.0.0"));
    }
}
