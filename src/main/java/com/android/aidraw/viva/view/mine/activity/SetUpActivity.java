/*
 * Settings menu that routes each row to another screen: feedback and about open their own
 * activities, while tutorial, privacy policy and user agreement open WebViewActivity with a fixed
 * address and a localized title. All rows share one OnClickListener, the activity itself, which
 * branches on the clicked view's id.
 */
package com.android.aidraw.viva.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.android.aidraw.viva.R;
import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.databinding.ActivitySetUpBinding;

public class SetUpActivity extends BaseActivity<ActivitySetUpBinding> implements View.OnClickListener {
    public static void getIntentClass(Context context) {
        context.startActivity(new Intent(context, SetUpActivity.class));
    }

    @Override
    protected ActivitySetUpBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivitySetUpBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Views are looked up with findViewById rather than through the binding; each id must
        // exist in the inflated layout, or the setOnClickListener call fails on null.
        findViewById(R.id.return_img).setOnClickListener(this);
        findViewById(R.id.usingTutorialsLayout).setOnClickListener(this);
        findViewById(R.id.feedbackLayout).setOnClickListener(this);
        findViewById(R.id.aboutUsLayout).setOnClickListener(this);
        findViewById(R.id.privacyPolicyLayout).setOnClickListener(this);
        findViewById(R.id.userAgreementLayout).setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The return icon just finishes, going back to whichever screen started this one.
            case R.id.return_img:
                finish();
                break;
            case R.id.usingTutorialsLayout:
                // The title string is resolved here and passed in the Intent, so WebViewActivity
                // shows it as the page header.
                WebViewActivity.getClassIntent(this, "https://docs.example/tutorial", getString(R.string.使用教程));
                break;
            case R.id.feedbackLayout:
                FeedBackActivity.getIntentClass(this);
                break;
            case R.id.aboutUsLayout:
                AboutActivity.getIntentClass(this);
                break;
            case R.id.privacyPolicyLayout:
                WebViewActivity.getClassIntent(this, "http://app.example/PrivacyPolicy.html", getString(R.string.隐私政策));
                break;
            case R.id.userAgreementLayout:
                WebViewActivity.getClassIntent(this, "http://app.example/userAgreement.html", getString(R.string.用户协议));
                break;
        }
    }
}
