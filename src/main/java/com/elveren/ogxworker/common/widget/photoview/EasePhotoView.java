/*
 * ImageView with the two standard constructors, one for code and one for layout inflation, and no
 * added behaviour.
 */
package com.elveren.ogxworker.common.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The image view of the photo screens.
 */
public class EasePhotoView extends ImageView {

    public EasePhotoView(Context context) {
        super(context);
    }

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
