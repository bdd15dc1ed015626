package com.elveren.ogxworker.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares web links through the Umeng share SDK.
 */
public class ShareUtils {

    /**
     * Shares url with a title, a description and a thumbnail (imageUrl, or the icon drawable when
     * no image address is given) to platform. context must be an Activity.
     */
    public static void shareWeb(Context context, String url, String title, String text, String imageUrl,
                                int icon, SHARE_MEDIA platform) {
        Activity activity = (Activity) context;
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(text);
        if (TextUtils.isEmpty(imageUrl)) {
            web.setThumb(new UMImage(activity, icon));
        } else {
            web.setThumb(new UMImage(activity, imageUrl));
        }
        new ShareAction(activity).setPlatform(platform).withMedia(web).share();
    }
}
