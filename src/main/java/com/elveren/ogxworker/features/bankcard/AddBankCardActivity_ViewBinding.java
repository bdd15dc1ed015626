/*
 * Butter Knife binding for AddBankCardActivity. The constructor finds each bound view by id under
 * the source view, casts it, and stores it in the activity's fields. It also sends clicks on the
 * add-card row to the activity's onClick. unbind clears those fields and the click listener, and
 * it may be called only once.
 */
package com.elveren.ogxworker.features.bankcard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  private View llAddBankcardView;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    // The window's decor view is the root, so every bound id must be somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The same view fills a field and carries the click handler, so it is also kept in
    // llAddBankcardView for unbind.
    view = Utils.findRequiredView(source, R.id.ll_add_bankcard, "field 'llAddBankcard' and method 'onClick'");
    target.llAddBankcard = Utils.castView(view, R.id.ll_add_bankcard, "field 'llAddBankcard'", LinearLayout.class);
    llAddBankcardView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens only one add-card screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_addbanklist, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // A second call to unbind fails, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llAddBankcard = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous click handler.
    llAddBankcardView.setOnClickListener(null);
    llAddBankcardView = null;
  }
}
