/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: the demo's app-wide IM context. Keeps the application context.
 */
package com.rongcloud.im;

import android.content.Context;

public class SealAppContext {

    private static SealAppContext instance;

    private final Context context;

    private SealAppContext(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (instance == null) {
            instance = new SealAppContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
    }
}
