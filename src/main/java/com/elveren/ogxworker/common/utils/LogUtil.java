package com.elveren.ogxworker.common.utils;

import android.util.Log;

/**
 * Logging with the app tag "ogx" when no tag is given.
 */
public class LogUtil {

    private static final String TAG = "ogx";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
