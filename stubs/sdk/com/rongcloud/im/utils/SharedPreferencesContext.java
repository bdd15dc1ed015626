/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: the demo's holder of its "config" shared preferences.
 */
package com.rongcloud.im.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesContext {

    private static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        sharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }
}
