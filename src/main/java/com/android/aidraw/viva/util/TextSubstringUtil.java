package com.android.aidraw.viva.util;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.view.mine.activity.WebViewActivity;

/**
 * Turns the names of the user agreement and the privacy policy in a text into links to those
 * pages. The TextView needs LinkMovementMethod for the links to react.
 */
public class TextSubstringUtil {

    private static final String USER_AGREEMENT_URL = "http://app.example/userAgreement.html";
    private static final String PRIVACY_POLICY_URL = "http://app.example/PrivacyPolicy.html";

    public static SpannableString generateSp(Activity activity, String text) {
        SpannableString sp = new SpannableString(text);
        addLinks(activity, sp, text, activity.getString(R.string.用户协议), USER_AGREEMENT_URL);
        addLinks(activity, sp, text, activity.getString(R.string.隐私政策), PRIVACY_POLICY_URL);
        return sp;
    }

    /**
     * Links every occurrence of word, together with the 《》 around it when it has them, e.g.
     * "《用户协议》".
     */
    private static void addLinks(Activity activity, SpannableString sp, String text, String word, String url) {
        int start = text.indexOf(word);
        while (start >= 0) {
            int end = start + word.length();
            int spanStart = start;
            int spanEnd = end;
            if (start > 0 && text.charAt(start - 1) == '《' && end < text.length() && text.charAt(end) == '》') {
                spanStart--;
                spanEnd++;
            }
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    WebViewActivity.getClassIntent(activity, url, word);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(activity.getResources().getColor(R.color.start_dialog_privacy_color));
                    ds.setUnderlineText(false);
                }
            }, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(word, end);
        }
    }
}
