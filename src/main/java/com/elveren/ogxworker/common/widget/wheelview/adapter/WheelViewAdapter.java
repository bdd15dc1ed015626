package com.elveren.ogxworker.common.widget.wheelview.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Items of a WheelView.
 */
public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * The view showing item index; convertView, when not null, is an earlier view to reuse.
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
