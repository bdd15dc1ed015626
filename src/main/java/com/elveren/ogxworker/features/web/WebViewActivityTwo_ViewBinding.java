/*
 * Binds WebViewActivityTwo's toolbar, title, web view, progress bar and shadow views by id. unbind
 * then clears those fields again.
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
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.view.XWebView;

public class WebViewActivityTwo_ViewBinding implements Unbinder {
  private WebViewActivityTwo target;

  @UiThread
  public WebViewActivityTwo_ViewBinding(WebViewActivityTwo target) {
    // With no view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivityTwo_ViewBinding(WebViewActivityTwo target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted field name
    // is used in that error.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'vWebView'", XWebView.class);
    target.vProgress = Utils.findRequiredViewAsType(source, R.id.pb_progressbar, "field 'vProgress'", ProgressBar.class);
    target.ivToobarShadow = Utils.findRequiredViewAsType(source, R.id.iv_toobar_shadow, "field 'ivToobarShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivityTwo target = this.target;
    // A second unbind fails fast, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.vWebView = null;
    target.vProgress = null;
    target.ivToobarShadow = null;
  }
}
