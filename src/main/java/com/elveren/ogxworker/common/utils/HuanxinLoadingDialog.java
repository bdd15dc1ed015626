package com.elveren.ogxworker.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.elveren.ogxworker.R;

/**
 * Loading spinner with "正在登录..." shown while logging in.
 */
public class HuanxinLoadingDialog extends Dialog {

    public HuanxinLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.common_dialog_loading);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.common_loading_text)).setText("正在登录...");
    }
}
