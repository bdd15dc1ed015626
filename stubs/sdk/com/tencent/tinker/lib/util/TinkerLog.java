/*
 * Stand-in for Tencent Tinker (com.tencent.tinker), which no registry serves: Tinker's log
 * helpers, written to android.util.Log with String.format arguments.
 */
package com.tencent.tinker.lib.util;

import android.util.Log;

public class TinkerLog {

    public static void i(String tag, String format, Object... params) {
        Log.i(tag, format(format, params));
    }

    public static void w(String tag, String format, Object... params) {
        Log.w(tag, format(format, params));
    }

    public static void e(String tag, String format, Object... params) {
        Log.e(tag, format(format, params));
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... params) {
        Log.e(tag, format(format, params), tr);
    }

    private static String format(String format, Object... params) {
        return params == null || params.length == 0 ? format : String.format(format, params);
    }
}
