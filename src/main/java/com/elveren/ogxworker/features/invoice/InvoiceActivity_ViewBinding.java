/*
 * Fills each view field of InvoiceActivity by ID from the source view, failing if a view is
 * missing or has the wrong type. It attaches debounced click listeners: the next button and the
 * check-all row forward to onClick, and the root source forwards to onViewClicked. The three views
 * with listeners are kept in fields so unbind can detach them after nulling the activity's view
 * fields. The first unbind clears target, so a second call throws.
 */
package com.elveren.ogxworker.features.invoice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  private View btInvoiceNextView;

  private View llInvoiceCheckallView;

  private View viewSource;

  @UiThread
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    // When built from the activity alone, the window's decor view is the root that all IDs are
    // looked up in.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRedbag = Utils.findRequiredViewAsType(source, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lend, "field 'mRecyclerView'", RecyclerView.class);
    // Found as a plain View first and cast afterwards, because the same view also needs the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.bt_invoice_next, "field 'btInvoiceNext' and method 'onClick'");
    target.btInvoiceNext = Utils.castView(view, R.id.bt_invoice_next, "field 'btInvoiceNext'", Button.class);
    btInvoiceNextView = view;
    // ButterKnife's debouncing listener ignores extra clicks that come in quick succession and
    // forwards the accepted click to onClick with the view, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvInvoiceCheckall = Utils.findRequiredViewAsType(source, R.id.tv_invoice_checkall, "field 'tvInvoiceCheckall'", TextView.class);
    target.tvInvoiceOrder = Utils.findRequiredViewAsType(source, R.id.tv_invoice_order, "field 'tvInvoiceOrder'", TextView.class);
    target.cbInvoiceCheckall = Utils.findRequiredViewAsType(source, R.id.cb_invoice_checkall, "field 'cbInvoiceCheckall'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_invoice_checkall, "field 'llInvoiceCheckall' and method 'onClick'");
    target.llInvoiceCheckall = Utils.castView(view, R.id.ll_invoice_checkall, "field 'llInvoiceCheckall'", LinearLayout.class);
    llInvoiceCheckallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Kept so unbind can remove the root listener that sends every click on the source view to
    // onViewClicked.
    viewSource = source;
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceActivity target = this.target;
    // target is nulled on the first unbind, so calling it again throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llRedbag = null;
    target.tvRightTitle = null;
    target.mRecyclerView = null;
    target.btInvoiceNext = null;
    target.tvInvoiceCheckall = null;
    target.tvInvoiceOrder = null;
    target.cbInvoiceCheckall = null;
    target.llInvoiceCheckall = null;

    // Each anonymous listener holds the final target, so removing the listeners drops those
    // references to the activity from the views.
    btInvoiceNextView.setOnClickListener(null);
    btInvoiceNextView = null;
    llInvoiceCheckallView.setOnClickListener(null);
    llInvoiceCheckallView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
