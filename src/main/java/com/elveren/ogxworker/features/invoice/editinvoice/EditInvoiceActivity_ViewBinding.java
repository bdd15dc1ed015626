/*
 * ButterKnife binder for EditInvoiceActivity. The constructor finds the toolbar, title and next
 * button in the given root view, stores them on the activity, and wires the button to the
 * activity's onClick. unbind clears those references and the listener, and may run only once.
 */
package com.elveren.ogxworker.features.invoice.editinvoice;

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

public class EditInvoiceActivity_ViewBinding implements Unbinder {
  private EditInvoiceActivity target;

  private View view2131296451;

  @UiThread
  public EditInvoiceActivity_ViewBinding(EditInvoiceActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInvoiceActivity_ViewBinding(final EditInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws when the id is absent, so the layout must contain every bound view.
    view = Utils.findRequiredView(source, R.id.bt_editinvoice_next, "field 'btEditinvoiceNext' and method 'onClick'");
    target.btEditinvoiceNext = Utils.castView(view, R.id.bt_editinvoice_next, "field 'btEditinvoiceNext'", Button.class);
    // Kept so unbind can remove the click listener later.
    view2131296451 = view;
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
    EditInvoiceActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.btEditinvoiceNext = null;

    view2131296451.setOnClickListener(null);
    view2131296451 = null;
  }
}
