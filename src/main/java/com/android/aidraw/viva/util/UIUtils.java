/*
 * Converts between dp and pixels using the application context's screen density. It also shows
 * toasts and reads the package name through that same context.
 */
package com.android.aidraw.viva.util;

import android.widget.Toast;

import com.android.aidraw.viva.MyApp;

/**
 * Display helpers on the application context.
 */
public class UIUtils {

    public static int dip2Px(float dip) {
        float density = MyApp.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel; 10dp at
        // density 2.75 gives 27.5 + 0.5, so 28px.
        return (int) (dip * density + 0.5f);
    }

    public static int px2dip(float px) {
        float density = MyApp.getContext().getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Short toast; call on the main thread.
     */
    public static void showToast(String msg) {
        Toast.makeText(MyApp.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static String getPackageName() {
        return MyApp.getContext().getPackageName();
    }
}
