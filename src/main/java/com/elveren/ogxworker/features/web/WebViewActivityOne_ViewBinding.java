/*
 * Connects the activity's three annotated view fields to views found by id, and clears them on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws when a view is absent or of another type.
 */
package com.elveren.ogxworker.features.web;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WebViewActivityOne_ViewBinding implements Unbinder {
    private WebViewActivityOne target;

    @UiThread
    public WebViewActivityOne_ViewBinding(WebViewActivityOne target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebViewActivityOne_ViewBinding(WebViewActivityOne target, View source) {
        this.target = target;

        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivToobarShadow = Utils.findRequiredViewAsType(source, R.id.iv_toobar_shadow, "field 'ivToobarShadow'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewActivityOne target = this.target;
        // target is nulled before the fields are cleared, so unbind works once and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.ivToobarShadow = null;
    }
}
