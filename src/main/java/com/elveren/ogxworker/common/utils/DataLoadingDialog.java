package com.elveren.ogxworker.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.elveren.ogxworker.R;

/**
 * Loading spinner with "加载中..." shown while a request runs.
 */
public class DataLoadingDialog extends Dialog {

    public DataLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.common_loading_text)).setText("加载中...");
    }
}
