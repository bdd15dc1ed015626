/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: shares a web
 * page to one platform without the vendor SDK. share(), on the main thread, hands title,
 * description and link to the platform's app as a plain ACTION_SEND text; when that app is not
 * installed it only logs "<platform>未安装".
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;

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

    public void share() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!UMShareAPI.isInstalled(activity, platform)) {
                    Log.w("ShareAction", platform.getShowName() + "未安装");
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.setPackage(platform.getAppPackage());
                intent.putExtra(Intent.EXTRA_SUBJECT, web == null ? "" : web.getTitle());
                intent.putExtra(Intent.EXTRA_TEXT, web == null ? "" : web.getTitle() + "\n" + web.getDescription() + "\n" + web.toUrl());
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.w("ShareAction", "no activity takes the share", e);
                }
            }
        });
    }
}
