package com.ws.universal.tools.utils;

import android.util.Log;

/**
 * Logcat output. The one-argument forms use the tag "LogcatUtils"; a null message is logged as
 * "null".
 */
public final class LogcatUtils {

    private static final String TAG = "LogcatUtils";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
