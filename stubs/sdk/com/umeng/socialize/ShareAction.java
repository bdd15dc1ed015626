/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: shares a web
 * page to one platform without the vendor SDK. share() reports onStart, then, when the platform's
 * app is not installed, onError with "<platform>未安装"; when it is, hands title, description and
 * link to that app as a plain ACTION_SEND text and reports onResult. Callbacks run on the main
 * thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStart(platform);
                }
                Throwable error = null;
                if (!UMShareAPI.isInstalled(activity, platform)) {
                    error = new IllegalStateException(platform.getShowName() + "未安装");
                } else {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.setPackage(platform.getAppPackage());
                    intent.putExtra(Intent.EXTRA_SUBJECT, web == null ? "" : web.getTitle());
                    intent.putExtra(Intent.EXTRA_TEXT, web == null ? "" : web.getTitle() + "\n" + web.getDescription() + "\n" + web.toUrl());
                    try {
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        error = e;
                    }
                }
                if (listener != null) {
                    if (error != null) {
                        listener.onError(platform, error);
                    } else {
                        listener.onResult(platform);
                    }
                }
            }
        });
    }
}
