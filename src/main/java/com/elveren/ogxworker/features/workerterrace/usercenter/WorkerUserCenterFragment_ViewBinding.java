/*
 * Looks up the fragment's views in the inflated source layout, stores them into the fragment's
 * fields, and attaches click listeners that forward to the fragment's onClick or onViewClicked.
 * The constructor does all of the binding, and unbind reverses it by nulling every field and
 * detaching the listeners from the nine clickable views this class keeps. The order is constructor
 * first, then unbind exactly once; a second unbind throws IllegalStateException because target is
 * already null by then.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.utils.ObservableScrollView;

public class WorkerUserCenterFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private WorkerUserCenterFragment target;

  /**
   * Each View field like this one holds a clickable view so unbind can remove its listener after
   * the fragment's own fields have been nulled.
   */
  private View view2131297254;

  private View view2131297252;

  private View view2131297255;

  private View view2131297257;

  private View view2131297259;

  private View view2131297258;

  private View view2131297260;

  private View view2131297256;

  private View view2131297253;

  @UiThread
  public WorkerUserCenterFragment_ViewBinding(final WorkerUserCenterFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception if the id is absent from source or the view is not of the requested
    // class; the quoted text is used only in that error message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lend, "field 'mRecyclerView'", RecyclerView.class);
    target.flRecycle = Utils.findRequiredViewAsType(source, R.id.fl_recycle, "field 'flRecycle'", FrameLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    // The view is found and cast in two steps because the same reference also gets a listener and
    // is kept in a field below, which is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_usercenter_header, "field 'llUsercenterHeader' and method 'onClick'");
    target.llUsercenterHeader = Utils.castView(view, R.id.ll_usercenter_header, "field 'llUsercenterHeader'", LinearLayout.class);
    view2131297254 = view;
    // Butter Knife's debouncing listener ignores further clicks until its posted re-enable runs,
    // so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usercenter_daifu, "field 'llUsercenterDaifu' and method 'onClick'");
    target.llUsercenterDaifu = Utils.castView(view, R.id.ll_usercenter_daifu, "field 'llUsercenterDaifu'", LinearLayout.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usercenter_jinxing, "field 'llUsercenterJinxing' and method 'onClick'");
    target.llUsercenterJinxing = Utils.castView(view, R.id.ll_usercenter_jinxing, "field 'llUsercenterJinxing'", LinearLayout.class);
    view2131297255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usercenter_quanbu, "field 'llUsercenterQuanbu' and method 'onClick'");
    target.llUsercenterQuanbu = Utils.castView(view, R.id.ll_usercenter_quanbu, "field 'llUsercenterQuanbu'", LinearLayout.class);
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain text and image views get no listener, so unbind only needs to null their fragment
    // fields.
    target.tvUsercenterDaifu = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_daifu, "field 'tvUsercenterDaifu'", TextView.class);
    target.tvUsercenterChengdanliang = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_chengdanliang, "field 'tvUsercenterChengdanliang'", TextView.class);
    target.tvUsercenterShouyi = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_shouyi, "field 'tvUsercenterShouyi'", TextView.class);
    target.llUserLogininfo = Utils.findRequiredViewAsType(source, R.id.ll_user_logininfo, "field 'llUserLogininfo'", LinearLayout.class);
    target.tvUsercenterName = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_name, "field 'tvUsercenterName'", TextView.class);
    target.tvUsercenterInfo = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_info, "field 'tvUsercenterInfo'", TextView.class);
    target.ivUsercenterHeader = Utils.findRequiredViewAsType(source, R.id.iv_usercenter_header, "field 'ivUsercenterHeader'", ImageView.class);
    target.tvUsercenterXiangbi = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_xiangbi, "field 'tvUsercenterXiangbi'", TextView.class);
    // From this view on, the listeners forward to onViewClicked instead of onClick.
    view = Utils.findRequiredView(source, R.id.ll_usercenter_xiangbi, "field 'llUsercenterXiangbi' and method 'onViewClicked'");
    target.llUsercenterXiangbi = Utils.castView(view, R.id.ll_usercenter_xiangbi, "field 'llUsercenterXiangbi'", LinearLayout.class);
    view2131297259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usercenter_weiqiandao, "field 'llUsercenterWeiqiandao' and method 'onViewClicked'");
    target.llUsercenterWeiqiandao = Utils.castView(view, R.id.ll_usercenter_weiqiandao, "field 'llUsercenterWeiqiandao'", LinearLayout.class);
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usercenter_yiqiandao, "field 'llUsercenterYiqiandao', method 'onClick', and method 'onViewClicked'");
    target.llUsercenterYiqiandao = Utils.castView(view, R.id.ll_usercenter_yiqiandao, "field 'llUsercenterYiqiandao'", LinearLayout.class);
    view2131297260 = view;
    // This one listener calls both handlers, always onClick first and then onViewClicked, on the
    // same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usercenter_qiandao, "field 'llUsercenterQiandao' and method 'onViewClicked'");
    target.llUsercenterQiandao = Utils.castView(view, R.id.ll_usercenter_qiandao, "field 'llUsercenterQiandao'", LinearLayout.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUsercenterGrade = Utils.findRequiredViewAsType(source, R.id.tv_usercenter_grade, "field 'tvUsercenterGrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_usercenter_grade, "field 'llUsercenterGrade' and method 'onViewClicked'");
    target.llUsercenterGrade = Utils.castView(view, R.id.ll_usercenter_grade, "field 'llUsercenterGrade'", LinearLayout.class);
    view2131297253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is copied to a local so this.target can be cleared before its fields are reset.
    WorkerUserCenterFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields of a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be garbage collected while the fragment object
    // itself lives on.
    target.mRecyclerView = null;
    target.flRecycle = null;
    target.scrollview = null;
    target.llUsercenterHeader = null;
    target.llUsercenterDaifu = null;
    target.llUsercenterJinxing = null;
    target.llUsercenterQuanbu = null;
    target.tvUsercenterDaifu = null;
    target.tvUsercenterChengdanliang = null;
    target.tvUsercenterShouyi = null;
    target.llUserLogininfo = null;
    target.tvUsercenterName = null;
    target.tvUsercenterInfo = null;
    target.ivUsercenterHeader = null;
    target.tvUsercenterXiangbi = null;
    target.llUsercenterXiangbi = null;
    target.llUsercenterWeiqiandao = null;
    target.llUsercenterYiqiandao = null;
    target.llUsercenterQiandao = null;
    target.tvUsercenterGrade = null;
    target.llUsercenterGrade = null;

    // The anonymous listeners capture target, so they are removed here; this relies on the kept
    // views being non-null, which holds only if the constructor completed.
    view2131297254.setOnClickListener(null);
    view2131297254 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131297259.setOnClickListener(null);
    view2131297259 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131297256.setOnClickListener(null);
    view2131297256 = null;
    view2131297253.setOnClickListener(null);
    view2131297253 = null;
  }
}
