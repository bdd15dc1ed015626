package com.elveren.ogxworker;

import android.content.Context;

import com.tencent.smtt.sdk.QbSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The X5 SDK downloads its browser core from its maker's servers; under the host the app runs on the system WebView,
 * as X5 itself falls back to when its core is missing.
 */
@Implements(QbSdk.class)
public class ShadowQbSdk {

    @Implementation
    public static void initX5Environment(Context context, QbSdk.PreInitCallback callback) {
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }
}
