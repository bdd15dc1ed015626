/*
 * Countdown timer that locks a TextView while it runs. Each tick makes the view unclickable, shows
 * the remaining whole seconds and greys the text. On finish it restores a retry label,
 * clickability and green text. Callers build it with a total and an interval and then call
 * CountDownTimer.start().
 */
package com.elveren.ogxworker.common.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.TextView;

import com.elveren.ogxworker.R;

public class TimeCountTextViewUtil extends CountDownTimer {

    private Activity activity;
    private TextView button;
    private String phone;

    public TimeCountTextViewUtil(Activity mActivity, TextView button, String phone,
                                 long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = mActivity;
        this.button = button;
        this.phone = phone;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        // The label depends on phone. The placeholder 无 shows only the seconds with a resend
        // suffix. An empty phone shows the "剩余N S" form. Any other value puts the phone before the
        // seconds; for example, 59400 ms left shows 59 because integer division truncates.
        if (phone.equals("无")||phone==""||TextUtils.isEmpty(phone)){
            if (phone.equals("无")) {
                button.setText("\t" + millisUntilFinished / 1000 + "秒后重发");
            }else {
                button.setText("剩余"+millisUntilFinished / 1000 + "S");
            }
        }else {
            button.setText(phone + "\t" + millisUntilFinished / 1000 + "秒后重发");
        }
        button.setTextColor(activity.getResources().getColor(R.color.text_alltext2));
    }

    @Override
    public void onFinish() {
        button.setText("重新获取");
        button.setClickable(true);
        button.setTextColor(activity.getResources().getColor(R.color.text_green));
    }
}
