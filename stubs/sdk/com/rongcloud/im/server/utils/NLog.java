/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: the demo's switchable logger.
 */
package com.rongcloud.im.server.utils;

import android.util.Log;

public class NLog {

    private static boolean debug;

    public static void setDebug(boolean enable) {
        debug = enable;
    }

    public static void d(String tag, Object... msg) {
        if (debug) {
            Log.d(tag, join(msg));
        }
    }

    public static void e(String tag, Object... msg) {
        if (debug) {
            Log.e(tag, join(msg));
        }
    }

    private static String join(Object... msg) {
        StringBuilder sb = new StringBuilder();
        for (Object part : msg) {
            sb.append(part);
        }
        return sb.toString();
    }
}
