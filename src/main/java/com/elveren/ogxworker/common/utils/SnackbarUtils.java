package com.elveren.ogxworker.common.utils;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A short message bar at the bottom of the screen holding the given view, coloured by kind
 * (confirm / warning / danger), shown for 1.5 s: SnackbarUtils.Short(view, text).danger().show().
 */
public class SnackbarUtils {

    private static final int DURATION_SHORT = 1500;
    private static final int COLOR_CONFIRM = 0xff4caf50;
    private static final int COLOR_WARNING = 0xffffc107;
    private static final int COLOR_DANGER = 0xfff44336;
    private static final int COLOR_INFO = 0xff323232;

    private final View view;
    private final String message;
    private final int duration;
    private int backgroundColor = COLOR_INFO;

    private SnackbarUtils(View view, String message, int duration) {
        this.view = view;
        this.message = message;
        this.duration = duration;
    }

    public static SnackbarUtils Short(View view, String message) {
        return new SnackbarUtils(view, message, DURATION_SHORT);
    }

    public SnackbarUtils confirm() {
        backgroundColor = COLOR_CONFIRM;
        return this;
    }

    public SnackbarUtils warning() {
        backgroundColor = COLOR_WARNING;
        return this;
    }

    public SnackbarUtils danger() {
        backgroundColor = COLOR_DANGER;
        return this;
    }

    /**
     * Adds the bar to the window's content frame and removes it again after the duration.
     */
    public void show() {
        final ViewGroup content = (ViewGroup) view.getRootView().findViewById(android.R.id.content);
        final TextView bar = new TextView(view.getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                view.getResources().getDisplayMetrics());
        bar.setPadding(padding, padding, padding, padding);
        bar.setBackgroundColor(backgroundColor);
        bar.setTextColor(Color.WHITE);
        bar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        bar.setText(message);
        content.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bar.postDelayed(new Runnable() {
            @Override
            public void run() {
                content.removeView(bar);
            }
        }, duration);
    }
}
