/*
 * Fills the activity's view fields by id and routes clicks on ll_redbag to its onClick; unbind
 * undoes both. The one-argument constructor searches from the window's decor view. Each lookup
 * throws at bind time if the id is missing or the view has the wrong type.
 */
package com.elveren.ogxworker.features.address.shopaddress;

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

public class ShopAddressManagerActivity_ViewBinding implements Unbinder {
  private ShopAddressManagerActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View view2131297189;

  @UiThread
  public ShopAddressManagerActivity_ViewBinding(ShopAddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddressManagerActivity_ViewBinding(final ShopAddressManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    // ll_redbag is fetched once as a plain View, so that the same object is both stored in the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_redbag, "field 'llRedbag' and method 'onClick'");
    target.llRedbag = Utils.castView(view, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    view2131297189 = view;
    // ButterKnife's debouncing listener ignores a repeat click that arrives too soon after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh_address, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressManagerActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.llRedbag = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listener drops the view's reference back to the activity.
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
  }
}
