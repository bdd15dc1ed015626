/*
 * Stand-in for the RongCloud push SDK 2.x (io.rong.push), which no registry serves: vendor push
 * channels are not available; each registration only logs.
 */
package io.rong.push;

import android.content.Context;
import android.util.Log;

import io.rong.push.common.RongException;

public class RongPushClient {

    private static final String TAG = "RongPushClient";

    public static void registerHWPush(Context context) {
        Log.d(TAG, "HW push: not available in the stand-in");
    }

    public static void registerMiPush(Context context, String appId, String appKey) {
        Log.d(TAG, "Mi push " + appId + ": not available in the stand-in");
    }

    public static void registerFCM(Context context) throws RongException {
        Log.d(TAG, "FCM: not available in the stand-in");
    }
}
