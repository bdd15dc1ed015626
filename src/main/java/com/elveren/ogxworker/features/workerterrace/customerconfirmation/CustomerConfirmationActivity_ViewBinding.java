/*
 * Connects CustomerConfirmationActivity's four annotated fields to views in its window and sends
 * clicks on bt_queren to the activity's onClick. unbind may be called only once. It nulls the
 * fields and removes the button's listener.
 */
package com.elveren.ogxworker.features.workerterrace.customerconfirmation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class CustomerConfirmationActivity_ViewBinding implements Unbinder {
  private CustomerConfirmationActivity target;

  /**
   * Kept so unbind can remove the listener after the target's fields are nulled.
   */
  private View btQuerenClickView;

  @UiThread
  public CustomerConfirmationActivity_ViewBinding(CustomerConfirmationActivity target) {
    // Searches from the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerConfirmationActivity_ViewBinding(final CustomerConfirmationActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.aboutIcon = Utils.findRequiredViewAsType(source, R.id.about_icon, "field 'aboutIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_queren, "field 'btQueren' and method 'onClick'");
    target.btQueren = Utils.castView(view, R.id.bt_queren, "field 'btQueren'", Button.class);
    btQuerenClickView = view;
    // Debounced taps go through doClick to target.onClick, which handles only bt_queren.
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
    CustomerConfirmationActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.aboutIcon = null;
    target.btQueren = null;

    btQuerenClickView.setOnClickListener(null);
    btQuerenClickView = null;
  }
}
