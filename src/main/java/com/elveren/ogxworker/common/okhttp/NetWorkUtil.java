package com.elveren.ogxworker.common.okhttp;

import android.content.Context;

import com.elveren.ogxworker.common.utils.NetUtil;

/**
 * Network state checks.
 */
public class NetWorkUtil {

    /**
     * True when there is an available active network (the same check as NetUtil.hasNetwork).
     */
    public static boolean isNetWorkAvailable(Context context) {
        return NetUtil.hasNetwork(context);
    }
}
