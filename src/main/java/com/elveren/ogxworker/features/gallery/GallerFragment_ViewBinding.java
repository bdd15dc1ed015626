/*
 * Fills GallerFragment's tvTitle and tbToobar from the inflated view by ID, failing if either view
 * is missing or has a different type. unbind clears both fields again, so the fragment no longer
 * holds the destroyed views.
 */
package com.elveren.ogxworker.features.gallery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class GallerFragment_ViewBinding implements Unbinder {
  private GallerFragment target;

  @UiThread
  public GallerFragment_ViewBinding(GallerFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GallerFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tbToobar = null;
  }
}
