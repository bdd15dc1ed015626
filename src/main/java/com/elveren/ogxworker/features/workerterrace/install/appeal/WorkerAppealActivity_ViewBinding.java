/*
 * Connects WorkerAppealActivity's annotated fields to the views of its inflated layout, looking
 * each one up by id. The submit button also gets a click listener that forwards to the activity's
 * onClick. unbind undoes all of this: it nulls every field, detaches the listener, and may be
 * called only once.
 */
package com.elveren.ogxworker.features.workerterrace.install.appeal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerAppealActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as already cleared.
   */
  private WorkerAppealActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View btAppealTijiaoView;

  @UiThread
  public WorkerAppealActivity_ViewBinding(WorkerAppealActivity target) {
    // Uses the window's decor view as the root, so any view in the content layout can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerAppealActivity_ViewBinding(final WorkerAppealActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception that quotes the field description when the id is missing
    // or the view has a different type, so a layout change surfaces at bind time.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAppealHuoban = Utils.findRequiredViewAsType(source, R.id.ll_appeal_huoban, "field 'llAppealHuoban'", LinearLayout.class);
    target.llAppealShangjia = Utils.findRequiredViewAsType(source, R.id.ll_appeal_shangjia, "field 'llAppealShangjia'", LinearLayout.class);
    target.llAppealKehu = Utils.findRequiredViewAsType(source, R.id.ll_appeal_kehu, "field 'llAppealKehu'", LinearLayout.class);
    target.rbAppeal1 = Utils.findRequiredViewAsType(source, R.id.rb_appeal1, "field 'rbAppeal1'", RadioButton.class);
    target.rbAppeal2 = Utils.findRequiredViewAsType(source, R.id.rb_appeal2, "field 'rbAppeal2'", RadioButton.class);
    target.rbAppeal3 = Utils.findRequiredViewAsType(source, R.id.rb_appeal3, "field 'rbAppeal3'", RadioButton.class);
    target.rgAppeal = Utils.findRequiredViewAsType(source, R.id.rg_appeal, "field 'rgAppeal'", RadioGroup.class);
    // Found as a plain View first because the same object is needed both as the Button field and
    // as the listener host.
    view = Utils.findRequiredView(source, R.id.bt_appeal_tijiao, "field 'btAppealTijiao' and method 'onClick'");
    target.btAppealTijiao = Utils.castView(view, R.id.bt_appeal_tijiao, "field 'btAppealTijiao'", Button.class);
    btAppealTijiaoView = view;
    // The debouncing listener drops a second click that arrives while the first is still pending,
    // which limits double submits from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etWorkerDesc = Utils.findRequiredViewAsType(source, R.id.et_worker_desc, "field 'etWorkerDesc'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerAppealActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding counts as released even if a later line fails.
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llAppealHuoban = null;
    target.llAppealShangjia = null;
    target.llAppealKehu = null;
    target.rbAppeal1 = null;
    target.rbAppeal2 = null;
    target.rbAppeal3 = null;
    target.rgAppeal = null;
    target.btAppealTijiao = null;
    target.etWorkerDesc = null;

    // Detaching the listener stops the button from calling back into the activity after release.
    btAppealTijiaoView.setOnClickListener(null);
    btAppealTijiaoView = null;
  }
}
