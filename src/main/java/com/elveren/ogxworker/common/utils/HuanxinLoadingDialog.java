package com.elveren.ogxworker.common.utils;

import android.content.Context;
import android.widget.TextView;

import com.elveren.ogxworker.R;

/**
 * The loading spinner of DataLoadingDialog with "正在登录..." shown while logging in.
 */
public class HuanxinLoadingDialog extends DataLoadingDialog {

    public HuanxinLoadingDialog(Context context) {
        super(context);
        ((TextView) findViewById(R.id.common_loading_text)).setText("正在登录...");
    }
}
