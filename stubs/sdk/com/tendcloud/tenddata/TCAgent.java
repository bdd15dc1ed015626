/*
 * Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), which no registry serves:
 * nothing is sent; with LOG_ON every call is written to the log.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Each call only turns its arguments into a debug line when LOG_ON is set, and ignores the
 * context, where the TalkingData SDK records and reports them.
 */
public class TCAgent {

    private static final String TAG = "TCAgent";

    public static boolean LOG_ON = false;

    public static void init(Context context, String appId, String channelId) {
        log("init " + appId + " channel " + channelId);
    }

    public static void setReportUncaughtExceptions(boolean enabled) {
        log("reportUncaughtExceptions " + enabled);
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " / " + label);
    }

    public static void onEvent(Context context, String eventId, String label, Map params) {
        log("event " + eventId + " / " + label + " " + params);
    }

    public static void setGlobalKV(String key, Object value) {
        log("globalKV " + key + "=" + value);
    }

    public static void removeGlobalKV(String key) {
        log("remove globalKV " + key);
    }

    public static void onPageStart(Context context, String pageName) {
        log("page start " + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        log("page end " + pageName);
    }

    private static void log(String message) {
        if (LOG_ON) {
            Log.d(TAG, message);
        }
    }
}
