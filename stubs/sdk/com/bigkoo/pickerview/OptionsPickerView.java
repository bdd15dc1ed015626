/*
 * Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
 * a working three-level options picker. A bottom dialog holds three android.widget.NumberPicker
 * wheels; with linkage the second level lists the entries of the first level's choice and the
 * third those of the second's. "确定" reports the three indexes to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheels here are platform NumberPickers inside a Dialog, whereas the library draws its own
 * WheelView wheels, so item look and scrolling differ from the real picker.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Dialog dialog;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;

    private ArrayList<T> options1Items;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    private boolean linkage;
    private boolean cyclic1;
    private boolean cyclic2;
    private boolean cyclic3;
    private int select1;
    private int select2;
    private int select3;
    private OnOptionsSelectListener optionsSelectListener;

    public OptionsPickerView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(0xfff5f5f5);
        TextView cancel = barButton(context, "取消");
        View space = new View(context);
        TextView submit = barButton(context, "确定");
        bar.addView(cancel);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheel3 = new NumberPicker(context);
        NumberPicker[] all = {wheel1, wheel2, wheel3};
        for (NumberPicker wheel : all) {
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);

        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel2, level2(newVal), wheel2.getValue(), cyclic2);
                fill(wheel3, level3(newVal, wheel2.getValue()), wheel3.getValue(), cyclic3);
            }
        });
        wheel2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(wheel3, level3(wheel1.getValue(), newVal), wheel3.getValue(), cyclic3);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select1 = wheel1.getValue();
                select2 = wheel2.getValue();
                select3 = wheel3.getValue();
                if (optionsSelectListener != null) {
                    optionsSelectListener.onOptionsSelect(select1, select2, select3);
                }
                dialog.dismiss();
            }
        });
    }

    private static TextView barButton(Context context, String text) {
        TextView button = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
        button.setPadding(pad, pad, pad, pad);
        button.setText(text);
        button.setTextColor(0xff057dff);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return button;
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        wheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        this.cyclic3 = cyclic3;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        this.select1 = option1;
        this.select2 = option2;
        this.select3 = option3;
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }

    public void show() {
        fill(wheel1, options1Items, select1, cyclic1);
        fill(wheel2, level2(wheel1.getValue()), select2, cyclic2);
        fill(wheel3, level3(wheel1.getValue(), wheel2.getValue()), select3, cyclic3);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private List<T> level2(int index1) {
        if (options2Items == null || options2Items.isEmpty()) {
            return null;
        }
        return options2Items.get(Math.min(linkage ? index1 : 0, options2Items.size() - 1));
    }

    private List<T> level3(int index1, int index2) {
        if (options3Items == null || options3Items.isEmpty()) {
            return null;
        }
        ArrayList<ArrayList<T>> cities = options3Items.get(Math.min(linkage ? index1 : 0, options3Items.size() - 1));
        if (cities == null || cities.isEmpty()) {
            return null;
        }
        return cities.get(Math.min(linkage ? index2 : 0, cities.size() - 1));
    }

    /** Puts the items' texts on the wheel and selects the given index (kept within range). */
    private void fill(NumberPicker wheel, List<T> items, int selected, boolean cyclic) {
        String[] texts;
        if (items == null || items.isEmpty()) {
            texts = new String[]{""};
        } else {
            texts = new String[items.size()];
            for (int i = 0; i < items.size(); i++) {
                T item = items.get(i);
                texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        wheel.setWrapSelectorWheel(cyclic);
    }
}
