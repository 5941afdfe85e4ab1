package com.android.aidraw.viva.util;

import android.util.Log;

/**
 * Log wrapper. A null message (e.g. an exception without one) is logged as "null" instead of
 * making Log throw.
 */
public class Loger {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
