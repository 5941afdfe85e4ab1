package com.android.aidraw.viva.constant;

import android.content.Context;

import com.android.aidraw.viva.MyApp;

/**
 * Set-up that may only run once the user has agreed to the privacy policy.
 */
public class InitUtil {

    public static void initApp(Context context) {
        // The application context, so the WeChat API does not keep the splash activity alive.
        MyApp.initWxApi(context.getApplicationContext());
    }
}
