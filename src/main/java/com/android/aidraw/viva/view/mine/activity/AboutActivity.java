/*
 * Static screen that shows the app's version name and closes on the back icon; other screens open
 * it through getIntentClass, which needs only a Context.
 */
package com.android.aidraw.viva.view.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import com.android.aidraw.viva.base.BaseActivity;
import com.android.aidraw.viva.databinding.ActivityAboutBinding;
import com.android.aidraw.viva.util.SystemUtils;

/**
 * 说明: 关于我们
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    /**
     * Adds no extras, because initView reads nothing from the Intent.
     */
    public static void getIntentClass(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected ActivityAboutBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        String versionName = SystemUtils.getVersionName(this);
        // The name gets a "v" prefix, so a version name of 1.2.0 is shown as v1.2.0.
        binding.aboutVersionNumber.setText("v" + versionName);

        binding.returnImg.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {

    }
}
