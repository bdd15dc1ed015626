/*
 * Countdown timer bound to a Button. Every tick blocks clicks and shows the remaining seconds in
 * grey, and onFinish re-enables the button with a retry label in green.
 */
package com.elveren.ogxworker.common.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.Button;

import com.elveren.ogxworker.R;

public class TimeCountUtil extends CountDownTimer {

    private Activity activity;
    private Button button;

    public TimeCountUtil(Activity mActivity, Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = mActivity;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // Integer division truncates, so 4999 ms remaining displays as 4.
        button.setText("剩余"+millisUntilFinished / 1000 + "S");
        button.setTextColor(activity.getResources().getColor(R.color.text_alltext2));
    }

    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setClickable(true);
        button.setTextColor(activity.getResources().getColor(R.color.text_green));
    }
}
