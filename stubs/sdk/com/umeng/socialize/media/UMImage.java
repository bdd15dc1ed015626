/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: a share
 * thumbnail, given as an image URL or a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final String imageUrl;
    private final int imageResId;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
        this.imageResId = 0;
    }

    public UMImage(Context context, int imageResId) {
        this.imageUrl = null;
        this.imageResId = imageResId;
    }
}
