/*
 * Connects the activity's five annotated view fields to views found by id, and routes clicks on
 * the back text view to the activity's onClick. The one-argument constructor searches the window's
 * decor view, and a missing view or a wrong type throws. unbind may run once: it nulls every field
 * and detaches the click listener.
 */
package com.elveren.ogxworker.features.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WebViewActivityThrre_ViewBinding implements Unbinder {
    private WebViewActivityThrre target;

    private View tvWebviewbackView;

    @UiThread
    public WebViewActivityThrre_ViewBinding(WebViewActivityThrre target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivityThrre_ViewBinding(final WebViewActivityThrre target, View source) {
        this.target = target;

        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.pbProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'pbProgressbar'", ProgressBar.class);
        target.ivToobarShadow = Utils.findRequiredViewAsType(source, R.id.iv_toobar_shadow, "field 'ivToobarShadow'", ImageView.class);
        View view;
        // The back view is found once as a plain View. That reference is kept so unbind can remove
        // the listener, and the field gets a separately cast copy.
        view = Utils.findRequiredView(source, R.id.tv_webviewback, "field 'tvWebviewback' and method 'onClick'");
        target.tvWebviewback = Utils.castView(view, R.id.tv_webviewback, "field 'tvWebviewback'", TextView.class);
        tvWebviewbackView = view;
        // DebouncingOnClickListener ignores further clicks until its posted reset runs on the main
        // thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivityThrre target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.pbProgressbar = null;
        target.ivToobarShadow = null;
        target.tvWebviewback = null;

        // Removing the listener drops the view's hold on the activity, which the anonymous
        // listener keeps through its captured target.
        tvWebviewbackView.setOnClickListener(null);
        tvWebviewbackView = null;
    }
}
