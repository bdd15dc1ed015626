/*
 * Connects WithdrawActivity's annotated fields to views in its layout, routes clicks on three of
 * those views to its onClick, and undoes all of this in unbind. The one-argument constructor
 * searches the window's decor view; the two-argument one searches any given root. Every lookup is
 * required, so a missing id or a view of another type makes construction throw instead of leaving
 * a null field. The three clickable views are kept in their own fields so that unbind can remove
 * their listeners.
 */
package com.elveren.ogxworker.features.mywallet.withdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to refuse a second call.
   */
  private WithdrawActivity target;

  /**
   * These three are kept only so that unbind can detach their click listeners.
   */
  private View tvBankAlltixianView;
  private View btBankTixianView;
  private View llAllbankListView;

  @UiThread
  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    // Using the decor view lets the lookups cover the whole window, including the toolbar.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNameandlv = Utils.findRequiredViewAsType(source, R.id.tv_bank_nameandlv, "field 'tvBankNameandlv'", TextView.class);
    target.etBankPrice = Utils.findRequiredViewAsType(source, R.id.et_bank_price, "field 'etBankPrice'", EditText.class);
    target.tvBankPriceTixian = Utils.findRequiredViewAsType(source, R.id.tv_bank_price_tixian, "field 'tvBankPriceTixian'", TextView.class);
    // A view that also gets a listener is found as a plain View first and then cast, so the
    // untyped reference can be saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_bank_alltixian, "field 'tvBankAlltixian' and method 'onClick'");
    target.tvBankAlltixian = Utils.castView(view, R.id.tv_bank_alltixian, "field 'tvBankAlltixian'", TextView.class);
    tvBankAlltixianView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks. Each accepted click goes to the
    // activity's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bank_tixian, "field 'btBankTixian' and method 'onClick'");
    target.btBankTixian = Utils.castView(view, R.id.bt_bank_tixian, "field 'btBankTixian'", Button.class);
    btBankTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_allbank_list, "field 'llAllbankList' and method 'onClick'");
    target.llAllbankList = Utils.castView(view, R.id.ll_allbank_list, "field 'llAllbankList'", LinearLayout.class);
    llAllbankListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankwithdrawNo = Utils.findRequiredViewAsType(source, R.id.tv_bankwithdraw_no, "field 'tvBankwithdrawNo'", TextView.class);
    target.llBankwithdrawOk = Utils.findRequiredViewAsType(source, R.id.ll_bankwithdraw_ok, "field 'llBankwithdrawOk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.tbToobar = null;
    target.tvTitle = null;
    target.tvBankName = null;
    target.tvBankNameandlv = null;
    target.etBankPrice = null;
    target.tvBankPriceTixian = null;
    target.tvBankAlltixian = null;
    target.btBankTixian = null;
    target.llAllbankList = null;
    target.tvBankwithdrawNo = null;
    target.llBankwithdrawOk = null;

    // Listeners are removed so that the views can no longer call back into the activity.
    tvBankAlltixianView.setOnClickListener(null);
    tvBankAlltixianView = null;
    btBankTixianView.setOnClickListener(null);
    btBankTixianView = null;
    llAllbankListView.setOnClickListener(null);
    llAllbankListView = null;
  }
}
