/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: takes the
 * WeChat and QQ app keys the app registers (the stand-in shares without them).
 */
package com.umeng.socialize;

import android.util.Log;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
        if (Config.DEBUG) {
            Log.d("PlatformConfig", "weixin " + appId);
        }
    }

    public static void setQQZone(String appId, String appKey) {
        if (Config.DEBUG) {
            Log.d("PlatformConfig", "qq " + appId);
        }
    }
}
