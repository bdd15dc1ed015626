/*
 * Wires WithdrawDataActivity's fields to views in its layout and its confirm button to onClick,
 * and undoes both in unbind. Lookups are required, so a missing or wrongly typed view throws
 * during construction. Only the confirm button gets a listener, so it alone is kept in a separate
 * field for unbind.
 */
package com.elveren.ogxworker.features.mywallet.withdraw.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WithdrawDataActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private WithdrawDataActivity target;

  private View btWorkerwithdrawDataOkView;

  @UiThread
  public WithdrawDataActivity_ViewBinding(WithdrawDataActivity target) {
    // Searches from the window's decor view, so the toolbar and content views are all reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDataActivity_ViewBinding(final WithdrawDataActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The button is found as a plain View first so the untyped reference can be kept for removing
    // its listener, and is then cast for the field.
    view = Utils.findRequiredView(source, R.id.bt_workerwithdrawdata_ok, "field 'btWorkerwithdrawDataOk' and method 'onClick'");
    target.btWorkerwithdrawDataOk = Utils.castView(view, R.id.bt_workerwithdrawdata_ok, "field 'btWorkerwithdrawDataOk'", Button.class);
    btWorkerwithdrawDataOkView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWorkerwithdrawdataTime = Utils.findRequiredViewAsType(source, R.id.tv_workerwithdrawdata_time, "field 'tvWorkerwithdrawdataTime'", TextView.class);
    target.tvWorkerwithdrawdataYinhangka = Utils.findRequiredViewAsType(source, R.id.tv_workerwithdrawdata_yinhangka, "field 'tvWorkerwithdrawdataYinhangka'", TextView.class);
    target.tvWorkerwithdrawdataJine = Utils.findRequiredViewAsType(source, R.id.tv_workerwithdrawdata_jine, "field 'tvWorkerwithdrawdataJine'", TextView.class);
    target.tvWorkerwithdrawdataShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_workerwithdrawdata_shouxufei, "field 'tvWorkerwithdrawdataShouxufei'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDataActivity target = this.target;
    // Calling unbind twice throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.btWorkerwithdrawDataOk = null;
    target.tvWorkerwithdrawdataTime = null;
    target.tvWorkerwithdrawdataYinhangka = null;
    target.tvWorkerwithdrawdataJine = null;
    target.tvWorkerwithdrawdataShouxufei = null;

    // Detaching the listener stops the button from calling back into the activity after unbind.
    btWorkerwithdrawDataOkView.setOnClickListener(null);
    btWorkerwithdrawDataOkView = null;
  }
}
