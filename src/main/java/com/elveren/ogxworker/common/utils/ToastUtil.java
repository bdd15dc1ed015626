/*
 * Shows toasts from any thread by posting the work to a main-looper Handler, with each display
 * done under one shared lock object. The Activity overload inflates a fresh custom layout, placed
 * a tenth of the screen height below the top. The other overloads reuse one static Toast: they
 * create it with the application context on first use and afterwards swap in a new plain TextView
 * as its view. The shorter overloads default to LENGTH_SHORT.
 */
package com.elveren.ogxworker.common.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.base.BaseApplication;

public class ToastUtil {
    /**
     * Bound to the main looper, so posted runnables create and show toasts on the UI thread
     * whatever thread the caller is on.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Shared toast reused by the overloads without an Activity; it stays null until the first of
     * them runs.
     */
    private static Toast toast;
    private static Object synObj = new Object();

    public static void showMessage(final String msg) {
        showMessage(msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(final int msg) {
        showMessage(msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(final String msg, final Activity context) {
        showMessage(msg, Toast.LENGTH_SHORT, context);
    }



    public static void showMessage(final CharSequence msg, final int len, final Activity context) {
        // Null or empty text only logs a warning and shows nothing.
        if (msg != null && !msg.equals("")) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (synObj) {
                        View view = LayoutInflater.from(context).inflate(R.layout.eplay_toast, null);
                        TextView textView1 = (TextView) view.findViewById(R.id.textView1);
                        textView1.setText(msg);

                        // This local Toast hides the static field, so this overload never reuses
                        // or replaces the shared instance.
                        Toast toast = new Toast(context);
                        toast.setDuration(len);
                        toast.setView(view);
                        //获得当前屏幕高度
                        int height = context.getWindowManager().getDefaultDisplay().getHeight();
                        //将Toast对象显示到上边的10分之一处
                        toast.setGravity(Gravity.TOP, 0, height / 10);


                        toast.show();
                    }
                }
            });
        } else {
            LogUtil.w("[ToastUtil] response message is null.");
        }

    }


    public static void showMessage(final CharSequence msg, final int len) {
        if (msg != null && !msg.equals("")) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    synchronized (synObj) {
                        // Once the shared toast exists, later calls replace only its duration and
                        // content view, so repeated messages all go through the same Toast object.
                        if (toast != null) {
                            toast.setDuration(len);
                            // 定义一个LinearLayout对象layout
                            LinearLayout layout = new LinearLayout(BaseApplication.getContext());
                            // 定义一个TextView对象textView
                            TextView textView = new TextView(BaseApplication.getContext());
                            textView.setText(msg);
                            // layout对象添加一个view控件
                            layout.addView(textView);
                            // toast的提示框设置为view布局控件layout
                            toast.setView(layout);

                        } else {
                            // The first call creates the shared toast with the application context
                            // rather than an Activity.
                            toast = Toast.makeText(BaseApplication.getContext(), msg, len);
                        }

                        toast.show();
                    }
                }
            });
        } else {
            LogUtil.w("[ToastUtil] response message is null.");
        }

    }

    /**
     * Takes a string resource id. Unlike the text overloads it has no empty check, so every call
     * posts a toast.
     */
    public static void showMessage(final int msg, final int len) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (synObj) {
                    if (toast != null) {
                        toast.setDuration(len);
                        // 定义一个LinearLayout对象layout
                        LinearLayout layout = new LinearLayout(BaseApplication.getContext());
                        // 定义一个TextView对象textView
                        TextView textView = new TextView(BaseApplication.getContext());
                        textView.setText(msg);
                        // layout对象添加一个view控件
                        layout.addView(textView);
                        // toast的提示框设置为view布局控件layout
                        toast.setView(layout);

                    } else {
                        toast = Toast.makeText(BaseApplication.getContext(), msg, len);
                    }

                    toast.show();
                }
            }
        });
    }
}
