/*
 * Sets WorkerInstallEndActivity's annotated fields from the views under a root view. It also gives
 * both action buttons debounced listeners that forward the clicked view to the activity's onClick,
 * which switches on its id. unbind nulls every field, detaches both listeners and may be called
 * only once.
 */
package com.elveren.ogxworker.features.workerterrace.install.installend;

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

public class WorkerInstallEndActivity_ViewBinding implements Unbinder {
  private WorkerInstallEndActivity target;

  /**
   * Held so unbind can detach the listener from the "shaidan" button.
   */
  private View view7f0900cf;

  /**
   * Held so unbind can detach the listener from the "gohome" button.
   */
  private View view7f0900ce;

  @UiThread
  public WorkerInstallEndActivity_ViewBinding(WorkerInstallEndActivity target) {
    // Searches from the window's decor view, so the activity's whole content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerInstallEndActivity_ViewBinding(final WorkerInstallEndActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view fails the lookup with a message naming the field.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInstallendPrice = Utils.findRequiredViewAsType(source, R.id.tv_installend_price, "field 'tvInstallendPrice'", TextView.class);
    // Looked up as a plain View so the same reference can be cast for the field, kept for unbind
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.bt_installend_shaidan, "field 'btInstallendShaidan' and method 'onClick'");
    target.btInstallendShaidan = Utils.castView(view, R.id.bt_installend_shaidan, "field 'btInstallendShaidan'", Button.class);
    view7f0900cf = view;
    // Debouncing drops a repeat tap that arrives while one is still pending, so finish or the
    // event post runs once per quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The same listener pattern is repeated for the second button. Both listeners route to one
    // onClick.
    view = Utils.findRequiredView(source, R.id.bt_installend_gohome, "field 'btInstallendGohome' and method 'onClick'");
    target.btInstallendGohome = Utils.castView(view, R.id.bt_installend_gohome, "field 'btInstallendGohome'", Button.class);
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvInstallendTitle = Utils.findRequiredViewAsType(source, R.id.tv_installend_title, "field 'tvInstallendTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerInstallEndActivity target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.tvInstallendPrice = null;
    target.btInstallendShaidan = null;
    target.btInstallendGohome = null;
    target.tvInstallendTitle = null;

    // Removing the listeners stops the buttons from keeping the activity reachable through them.
    view7f0900cf.setOnClickListener(null);
    view7f0900cf = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
  }
}
