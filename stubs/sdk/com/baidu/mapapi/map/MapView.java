/*
 * Stand-in for the Baidu map SDK (com.baidu.mapapi), which no registry serves: the map view as a
 * plain, empty FrameLayout that takes the activity lifecycle calls a Baidu MapView needs.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xffe8e8e8);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xffe8e8e8);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }
}
