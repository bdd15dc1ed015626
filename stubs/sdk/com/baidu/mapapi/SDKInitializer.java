/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: SDK start-up.
 * The stand-in map needs no engine, key check or native library.
 */
package com.baidu.mapapi;

import android.content.Context;
import android.util.Log;

public class SDKInitializer {

    public static void initialize(Context context) {
        Log.i("SDKInitializer", "Baidu map stand-in ready");
    }
}
