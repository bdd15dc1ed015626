/*
 * Looks up the toolbar, the two title text views, a layout and the RecyclerView by id under the
 * given root, and stores them into the activity's @BindView fields. The one-argument constructor
 * uses the window's decor view as that root. unbind nulls the fields once and throws on a second
 * call.
 */
package com.elveren.ogxworker.features.workerterrace.map.addresslist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

/**
 * AddressListManagerActivity
 */
public class AddressListManagerActivity_ViewBinding implements Unbinder {
  private AddressListManagerActivity target;

  @UiThread
  public AddressListManagerActivity_ViewBinding(AddressListManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListManagerActivity_ViewBinding(AddressListManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.llRedbag = Utils.findRequiredViewAsType(source, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lend, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind hits the exception above.
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.llRedbag = null;
    target.mRecyclerView = null;
  }
}
