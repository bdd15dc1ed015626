/*
 * Connects UserSetActivity's fields to views in its layout and sends clicks on the eight settings
 * rows to target.onClick. The constructor looks up each view by id and fails with the quoted field
 * description when a view is missing or of the wrong type. Each clickable row is also kept in its
 * own field so unbind can detach its listener later. unbind must be called once: it nulls the
 * activity's fields, removes the listeners and drops the target.
 */
package com.elveren.ogxworker.features.usersetting;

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

public class UserSetActivity_ViewBinding implements Unbinder {
  private UserSetActivity target;

  private View llMyYaoqingView;
  private View llChangePwdView;
  private View llChangePhoneView;
  private View llChangeAutonymView;
  private View llChangeBankView;
  private View llChangeLinkView;
  private View llChangeLianxiView;
  private View llChangeExitView;

  @UiThread
  public UserSetActivity_ViewBinding(UserSetActivity target) {
    // With only the activity given, lookups search its window's decor view, which holds the
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSetActivity_ViewBinding(final UserSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent; the quoted string
    // names the field in that message.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each row is looked up once and used for both the field and the listener, so the description
    // names the field and the onClick method together.
    view = Utils.findRequiredView(source, R.id.ll_my_yaoqing, "field 'll_my_yaoqing' and method 'onClick'");
    target.ll_my_yaoqing = Utils.castView(view, R.id.ll_my_yaoqing, "field 'll_my_yaoqing'", LinearLayout.class);
    // Kept so unbind can remove the listener after the activity's own field has been nulled.
    llMyYaoqingView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "field 'll_change_pwd' and method 'onClick'");
    target.ll_change_pwd = Utils.castView(view, R.id.ll_change_pwd, "field 'll_change_pwd'", LinearLayout.class);
    llChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone, "field 'll_change_phone' and method 'onClick'");
    target.ll_change_phone = Utils.castView(view, R.id.ll_change_phone, "field 'll_change_phone'", LinearLayout.class);
    llChangePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_autonym, "field 'll_change_autonym' and method 'onClick'");
    target.ll_change_autonym = Utils.castView(view, R.id.ll_change_autonym, "field 'll_change_autonym'", LinearLayout.class);
    llChangeAutonymView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_bank, "field 'll_change_bank' and method 'onClick'");
    target.ll_change_bank = Utils.castView(view, R.id.ll_change_bank, "field 'll_change_bank'", LinearLayout.class);
    llChangeBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_link, "field 'll_change_link' and method 'onClick'");
    target.ll_change_link = Utils.castView(view, R.id.ll_change_link, "field 'll_change_link'", LinearLayout.class);
    llChangeLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_lianxi, "field 'll_change_lianxi' and method 'onClick'");
    target.ll_change_lianxi = Utils.castView(view, R.id.ll_change_lianxi, "field 'll_change_lianxi'", LinearLayout.class);
    llChangeLianxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_exit, "field 'll_change_exit' and method 'onClick'");
    target.ll_change_exit = Utils.castView(view, R.id.ll_change_exit, "field 'll_change_exit'", LinearLayout.class);
    llChangeExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three labels are display-only and get no listener.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvIdcardbind = Utils.findRequiredViewAsType(source, R.id.tv_idcardbind, "field 'tvIdcardbind'", TextView.class);
    target.tvBankbind = Utils.findRequiredViewAsType(source, R.id.tv_bankbind, "field 'tvBankbind'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSetActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields sees null.
    target.tbToobar = null;
    target.tvTitle = null;
    target.ll_my_yaoqing = null;
    target.ll_change_pwd = null;
    target.ll_change_phone = null;
    target.ll_change_autonym = null;
    target.ll_change_bank = null;
    target.ll_change_link = null;
    target.ll_change_lianxi = null;
    target.ll_change_exit = null;
    target.tvVersion = null;
    target.tvIdcardbind = null;
    target.tvBankbind = null;

    // Listeners are removed from the stored row views because each anonymous listener holds the
    // final target and would otherwise keep the activity reachable.
    llMyYaoqingView.setOnClickListener(null);
    llMyYaoqingView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
    llChangePhoneView.setOnClickListener(null);
    llChangePhoneView = null;
    llChangeAutonymView.setOnClickListener(null);
    llChangeAutonymView = null;
    llChangeBankView.setOnClickListener(null);
    llChangeBankView = null;
    llChangeLinkView.setOnClickListener(null);
    llChangeLinkView = null;
    llChangeLianxiView.setOnClickListener(null);
    llChangeLianxiView = null;
    llChangeExitView.setOnClickListener(null);
    llChangeExitView = null;
  }
}
