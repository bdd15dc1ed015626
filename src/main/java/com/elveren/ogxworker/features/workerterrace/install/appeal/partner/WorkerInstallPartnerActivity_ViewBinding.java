/*
 * Sets each annotated field of WorkerInstallPartnerActivity from the views under a root view, and
 * attaches a debounced click listener that forwards to the activity's onClick.
 * ButterKnife.bind(activity) uses the single-argument constructor. unbind nulls the fields,
 * detaches the listener and can run once per binding.
 */
package com.elveren.ogxworker.features.workerterrace.install.appeal.partner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.utils.ObservableScrollView;

public class WorkerInstallPartnerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null marks the binding as cleared.
   */
  private WorkerInstallPartnerActivity target;

  /**
   * Keeps the submit button so unbind can remove its click listener.
   */
  private View view7f0900a0;

  @UiThread
  public WorkerInstallPartnerActivity_ViewBinding(WorkerInstallPartnerActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerInstallPartnerActivity_ViewBinding(final WorkerInstallPartnerActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // is of another type.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ObservableScrollView.class);
    // Fetched as a plain View so the same reference can be cast for the field, stored for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.bt_appeal_tijiao, "field 'btAppealTijiao' and method 'onClick'");
    target.btAppealTijiao = Utils.castView(view, R.id.bt_appeal_tijiao, "field 'btAppealTijiao'", Button.class);
    view7f0900a0 = view;
    // The debouncing listener swallows taps that land while a previous tap is still pending, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rbAppeal1 = Utils.findRequiredViewAsType(source, R.id.rb_appeal1, "field 'rbAppeal1'", RadioButton.class);
    target.rbAppeal2 = Utils.findRequiredViewAsType(source, R.id.rb_appeal2, "field 'rbAppeal2'", RadioButton.class);
    target.rbAppeal3 = Utils.findRequiredViewAsType(source, R.id.rb_appeal3, "field 'rbAppeal3'", RadioButton.class);
    target.rbAppeal4 = Utils.findRequiredViewAsType(source, R.id.rb_appeal4, "field 'rbAppeal4'", RadioButton.class);
    target.rbAppeal5 = Utils.findRequiredViewAsType(source, R.id.rb_appeal5, "field 'rbAppeal5'", RadioButton.class);
    target.rgAppeal = Utils.findRequiredViewAsType(source, R.id.rg_appeal, "field 'rgAppeal'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerInstallPartnerActivity target = this.target;
    // A second unbind call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.scrollview = null;
    target.btAppealTijiao = null;
    target.rbAppeal1 = null;
    target.rbAppeal2 = null;
    target.rbAppeal3 = null;
    target.rbAppeal4 = null;
    target.rbAppeal5 = null;
    target.rgAppeal = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    view7f0900a0.setOnClickListener(null);
    view7f0900a0 = null;
  }
}
