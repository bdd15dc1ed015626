/*
 * Connects SettingActivity's toolbar, title and nine clickable LinearLayout rows to the activity's
 * fields, and sends every row click to the activity's single onClick. The constructor finds each
 * view under a root view, stores it in the activity, and keeps the clickable ones in private
 * fields. unbind later clears the activity fields and uses those private fields to detach the
 * listeners. Binding must happen on the UI thread after the layout exists. unbind may be called
 * only once, since it fails on a binding that is already cleared.
 */
package com.elveren.ogxworker.features.setting;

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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which marks this binding as cleared.
   */
  private SettingActivity target;

  /**
   * Click targets are held here as well as in the activity so unbind can still reach them to
   * detach listeners after the activity's fields are nulled.
   */
  private View redbagView;
  private View tuijianView;
  private View pingfenView;
  private View exitView;
  private View anquanView;
  private View aboutView;
  private View clearView;
  private View addressView;
  private View xieyiView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * every required lookup fails.
   */
  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; each lookup below is required, so one missing id stops
   * the whole binding with an exception.
   */
  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another type, so layout mismatches fail at bind time, not at first use.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable rows are looked up once, cast for the activity field, and kept for unbind; the
    // message names both the field and the method so a lookup error shows which binding needed the
    // view.
    view = Utils.findRequiredView(source, R.id.ll_redbag, "field 'llRedbag' and method 'onClick'");
    target.llRedbag = Utils.castView(view, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    redbagView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // double tap reaches onClick once; the activity tells rows apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_tuijian, "field 'llSettingTuijian' and method 'onClick'");
    target.llSettingTuijian = Utils.castView(view, R.id.ll_setting_tuijian, "field 'llSettingTuijian'", LinearLayout.class);
    tuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_pingfen, "field 'llSettingPingfen' and method 'onClick'");
    target.llSettingPingfen = Utils.castView(view, R.id.ll_setting_pingfen, "field 'llSettingPingfen'", LinearLayout.class);
    pingfenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_exit, "field 'llSettingExit' and method 'onClick'");
    target.llSettingExit = Utils.castView(view, R.id.ll_setting_exit, "field 'llSettingExit'", LinearLayout.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_anquan, "field 'llSettingAnquan' and method 'onClick'");
    target.llSettingAnquan = Utils.castView(view, R.id.ll_setting_anquan, "field 'llSettingAnquan'", LinearLayout.class);
    anquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_about, "field 'llSettingAbout' and method 'onClick'");
    target.llSettingAbout = Utils.castView(view, R.id.ll_setting_about, "field 'llSettingAbout'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_clear, "field 'llSettingClear' and method 'onClick'");
    target.llSettingClear = Utils.castView(view, R.id.ll_setting_clear, "field 'llSettingClear'", LinearLayout.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_address, "field 'llSettingAddress' and method 'onClick'");
    target.llSettingAddress = Utils.castView(view, R.id.ll_setting_address, "field 'llSettingAddress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_xieyi, "field 'llSettingXieyi' and method 'onClick'");
    target.llSettingXieyi = Utils.castView(view, R.id.ll_setting_xieyi, "field 'llSettingXieyi'", LinearLayout.class);
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before any other work, so a second
    // unbind hits the exception rather than clearing twice.
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means code that runs after unbind sees null instead of
    // views from a dead layout.
    target.tbToobar = null;
    target.tvTitle = null;
    target.llRedbag = null;
    target.llSettingTuijian = null;
    target.llSettingPingfen = null;
    target.llSettingExit = null;
    target.llSettingAnquan = null;
    target.llSettingAbout = null;
    target.llSettingClear = null;
    target.llSettingAddress = null;
    target.llSettingXieyi = null;

    // Each anonymous listener captured the activity through the final constructor parameter, so
    // removing the listeners drops those references held by the view tree.
    redbagView.setOnClickListener(null);
    redbagView = null;
    tuijianView.setOnClickListener(null);
    tuijianView = null;
    pingfenView.setOnClickListener(null);
    pingfenView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    anquanView.setOnClickListener(null);
    anquanView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
  }
}
