/*
 * Stand-in for the hjq Toast library (com.hjq.toast), which is not served here. The app only
 * calls init from MyApp; it shows its toasts through android.widget.Toast.
 */
package com.hjq.toast;

import android.app.Application;

/**
 * Keeps the application given at start.
 */
public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }
}
