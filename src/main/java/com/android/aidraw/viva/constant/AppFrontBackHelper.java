package com.android.aidraw.viva.constant;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tells when the app comes to the foreground or goes to the background, by counting the
 * activities between onStart and onStop.
 */
public class AppFrontBackHelper implements Application.ActivityLifecycleCallbacks {

    private final OnAppStatusListener mListener;
    private int activityStartCount = 0;

    private AppFrontBackHelper(OnAppStatusListener listener) {
        mListener = listener;
    }

    /**
     * 注册前后台监听
     */
    public static void register(Application application, OnAppStatusListener listener) {
        application.registerActivityLifecycleCallbacks(new AppFrontBackHelper(listener));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityStartCount++;
        // 0 -> 1: the first visible activity, so the app came to the front.
        if (activityStartCount == 1) {
            mListener.onFront();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityStartCount--;
        // 1 -> 0: no activity is visible any more, so the app went to the back.
        if (activityStartCount == 0) {
            mListener.onBack();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    public interface OnAppStatusListener {
        void onFront();

        void onBack();
    }
}
