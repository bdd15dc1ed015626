/*
 * Stand-in for the JPush Android SDK (cn.jpush.android.api), which no registry serves: push stays
 * off. init() only logs; the alias calls keep the alias in this app's shared preferences
 * ("jpush_stand_in") so the last set alias can be read back.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS = "jpush_stand_in";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        if (debug) {
            Log.d(TAG, "init (stand-in, no push connection)");
        }
    }

    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        if (debug) {
            Log.d(TAG, "setAlias #" + sequence + " " + alias);
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove("alias").apply();
        if (debug) {
            Log.d(TAG, "deleteAlias #" + sequence);
        }
    }
}
