/*
 * Connects WorkerCertificationActivity to its layout. The constructor finds each view by id, casts
 * it to the field's type and stores it in the activity, then gives the three rows a debouncing
 * click listener that forwards to the activity's onClick. unbind reverses this: it clears the
 * target, nulls the activity's fields and removes the listeners. The binding must be built after
 * the content view is set, and it can be unbound only once.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.certification;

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

public class WorkerCertificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses its null value as the sign that the
   * bindings are already cleared.
   */
  private WorkerCertificationActivity target;

  /**
   * This field and the next two hold the three clickable rows, so unbind can remove their
   * listeners without looking them up again.
   */
  private View view2131297279;

  private View view2131297280;

  private View view2131297278;

  @UiThread
  public WorkerCertificationActivity_ViewBinding(WorkerCertificationActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity window.
    // This only finds the ids if setContentView has already run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerCertificationActivity_ViewBinding(final WorkerCertificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvWorkerpersonalShiming = Utils.findRequiredViewAsType(source, R.id.tv_workerpersonal_shiming, "field 'tvWorkerpersonalShiming'", TextView.class);
    // The lookup and the cast are two steps because the same view is needed both as the activity
    // field and as the listener host. The message names both the field and the method, which makes
    // a failure traceable.
    view = Utils.findRequiredView(source, R.id.ll_workerpersonal_shiming, "field 'llWorkerpersonalShiming' and method 'onClick'");
    target.llWorkerpersonalShiming = Utils.castView(view, R.id.ll_workerpersonal_shiming, "field 'llWorkerpersonalShiming'", LinearLayout.class);
    view2131297279 = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its posted re-enable
    // runs on the main thread. A fast double tap therefore starts one activity, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWorkerpersonalZhengjian = Utils.findRequiredViewAsType(source, R.id.tv_workerpersonal_zhengjian, "field 'tvWorkerpersonalZhengjian'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_workerpersonal_zhengjian, "field 'llWorkerpersonalZhengjian' and method 'onClick'");
    target.llWorkerpersonalZhengjian = Utils.castView(view, R.id.ll_workerpersonal_zhengjian, "field 'llWorkerpersonalZhengjian'", LinearLayout.class);
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWorkerpersonalJishu = Utils.findRequiredViewAsType(source, R.id.tv_workerpersonal_jishu, "field 'tvWorkerpersonalJishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_workerpersonal_jishu, "field 'llWorkerpersonalJishu' and method 'onClick'");
    target.llWorkerpersonalJishu = Utils.castView(view, R.id.ll_workerpersonal_jishu, "field 'llWorkerpersonalJishu'", LinearLayout.class);
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerCertificationActivity target = this.target;
    // A second unbind call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.tvWorkerpersonalShiming = null;
    target.llWorkerpersonalShiming = null;
    target.tvWorkerpersonalZhengjian = null;
    target.llWorkerpersonalZhengjian = null;
    target.tvWorkerpersonalJishu = null;
    target.llWorkerpersonalJishu = null;

    // The removed listeners capture target, so clearing them means a row click after unbind can no
    // longer reach the activity.
    view2131297279.setOnClickListener(null);
    view2131297279 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
  }
}
