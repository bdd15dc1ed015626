/*
 * Wires EvaluateSucceedActivity's fields to its layout views and routes both button clicks to its
 * onClick, then undoes all of it in unbind. The constructor fills the target's fields. unbind
 * clears them, detaches the listeners, and may run only once.
 */
package com.elveren.ogxworker.features.evaluate.succeed;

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

public class EvaluateSucceedActivity_ViewBinding implements Unbinder {
  private EvaluateSucceedActivity target;

  /**
   * These two fields keep the buttons so unbind can detach their click listeners.
   */
  private View view2131296497;

  private View view2131296496;

  @UiThread
  public EvaluateSucceedActivity_ViewBinding(EvaluateSucceedActivity target) {
    // Searches the whole window, starting from its decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateSucceedActivity_ViewBinding(final EvaluateSucceedActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is of another type.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pingjia_ok, "field 'btPingjiaOk' and method 'onClick'");
    target.btPingjiaOk = Utils.castView(view, R.id.bt_pingjia_ok, "field 'btPingjiaOk'", Button.class);
    view2131296497 = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to the
    // activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pingjia_home, "field 'btPingjiaHome' and method 'onClick'");
    target.btPingjiaHome = Utils.castView(view, R.id.bt_pingjia_home, "field 'btPingjiaHome'", Button.class);
    view2131296496 = view;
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
    EvaluateSucceedActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.btPingjiaOk = null;
    target.btPingjiaHome = null;

    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
  }
}
