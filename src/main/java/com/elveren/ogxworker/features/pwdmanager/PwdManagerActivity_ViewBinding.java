/*
 * Binds PwdManagerActivity's toolbar, title and two password rows from a root view. Both rows are
 * wired to the same onClick, which branches on the id of the clicked view. unbind clears every
 * bound field and detaches both listeners. A second call to unbind throws because target is
 * already gone.
 */
package com.elveren.ogxworker.features.pwdmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class PwdManagerActivity_ViewBinding implements Unbinder {
  private PwdManagerActivity target;

  private View llChangeLoginpwdView;

  private View llChangeDealpwdView;

  @UiThread
  public PwdManagerActivity_ViewBinding(PwdManagerActivity target) {
    // Roots the lookup at the window's decor view, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdManagerActivity_ViewBinding(final PwdManagerActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each row is found as a plain View, cast into its field, and also kept privately. That way
    // unbind can still reach it after the activity's fields are nulled.
    view = Utils.findRequiredView(source, R.id.ll_change_loginpwd, "field 'llChangeLoginpwd' and method 'onClick'");
    target.llChangeLoginpwd = Utils.castView(view, R.id.ll_change_loginpwd, "field 'llChangeLoginpwd'", LinearLayout.class);
    llChangeLoginpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, whose id onClick switches on to pick the screen to open.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_dealpwd, "field 'llChangeDealpwd' and method 'onClick'");
    target.llChangeDealpwd = Utils.castView(view, R.id.ll_change_dealpwd, "field 'llChangeDealpwd'", LinearLayout.class);
    llChangeDealpwdView = view;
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
    PwdManagerActivity target = this.target;
    // target is nulled just below, so this check makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llChangeLoginpwd = null;
    target.llChangeDealpwd = null;

    // Each listener is detached before its reference is dropped.
    llChangeLoginpwdView.setOnClickListener(null);
    llChangeLoginpwdView = null;
    llChangeDealpwdView.setOnClickListener(null);
    llChangeDealpwdView = null;
  }
}
