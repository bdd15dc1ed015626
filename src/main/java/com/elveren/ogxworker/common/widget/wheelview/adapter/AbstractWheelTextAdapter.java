/*
 * Builds and refreshes the TextViews a WheelView draws. getItem either reuses a TextView passed in
 * or creates a styled one, then applies the current text size and the subclass's getItemText for
 * the index.
 */
package com.elveren.ogxworker.common.widget.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Wheel adapter whose items are one-line centred TextViews showing getItemText(index).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected final Context context;
    private int textSize = 18;
    /**
     * Grows by one for each TextView created; getTestViews hands out this same list.
     */
    private final ArrayList<View> testViews = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    /**
     * Item text size in sp.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * Every item TextView this adapter has created.
     */
    public ArrayList<View> getTestViews() {
        return testViews;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView textView;
        // Any other convertView, including null, leads to a new TextView.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // The 8dp top and bottom padding sets the item height that WheelView measures.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(0, padding, 0, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
            textView.setTextColor(0xFF585858);
            testViews.add(textView);
        }
        // Size and text are set on every call, so a reused view shows the new index, and a changed
        // setTextSize takes effect on the next draw.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setText(getItemText(index));
        return textView;
    }
}
