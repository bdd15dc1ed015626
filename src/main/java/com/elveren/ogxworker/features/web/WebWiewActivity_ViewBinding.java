/*
 * Binds WebWiewActivity's toolbar, title and shadow views by id; unbind then clears them again.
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

public class WebWiewActivity_ViewBinding implements Unbinder {
  private WebWiewActivity target;

  @UiThread
  public WebWiewActivity_ViewBinding(WebWiewActivity target) {
    // With no view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebWiewActivity_ViewBinding(WebWiewActivity target, View source) {
    this.target = target;

    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivToobarShadow = Utils.findRequiredViewAsType(source, R.id.iv_toobar_shadow, "field 'ivToobarShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebWiewActivity target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.ivToobarShadow = null;
  }
}
