/*
 * Maps wheel index i to the number minValue + i, shown as text.
 */
package com.elveren.ogxworker.common.widget.wheelview.adapter;

import android.content.Context;

/**
 * Wheel adapter over the whole numbers minValue..maxValue.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private final int maxValue;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // Both ends count: minValue 1 and maxValue 12 give 12 items, where index 0 shows "1" and
        // index 11 shows "12".
        return maxValue - minValue + 1;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return String.valueOf(minValue + index);
    }
}
