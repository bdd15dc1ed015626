package com.tordavex.sdk.tinker.utils;

import android.content.Context;
import android.os.Build;

/**
 * Device platform helpers.
 */
public class PlatformUtil {

    /**
     * The device's preferred ABI, e.g. "arm64-v8a".
     */
    public static String getAbi(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.SUPPORTED_ABIS.length > 0) {
            return Build.SUPPORTED_ABIS[0];
        }
        return Build.CPU_ABI;
    }
}
