/*
 * Connects WorkerWithdrawActivity's annotated view fields and its onClick handler to views in the
 * layout, and releases them again. The one-argument constructor uses the window's decor view as
 * the search root. The two-argument one finds each required view by id and casts it to the field's
 * type. On the three clickable views it also sets a listener that forwards to target.onClick.
 * Those three views are kept in fields so unbind can detach their listeners. unbind nulls every
 * bound field and works only once.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.withdraw;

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

public class WorkerWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its null state is what makes a second unbind throw.
   */
  private WorkerWithdrawActivity target;

  /**
   * Each of these three fields keeps one clickable view only so unbind can remove its listener.
   */
  private View view2131296421;

  private View view2131297061;

  private View view2131297918;

  @UiThread
  public WorkerWithdrawActivity_ViewBinding(WorkerWithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerWithdrawActivity_ViewBinding(final WorkerWithdrawActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails as soon as the id is missing from the layout or has the wrong type,
    // rather than leaving the field null.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNameandlv = Utils.findRequiredViewAsType(source, R.id.tv_bank_nameandlv, "field 'tvBankNameandlv'", TextView.class);
    target.etBankPrice = Utils.findRequiredViewAsType(source, R.id.et_bank_price, "field 'etBankPrice'", EditText.class);
    target.tvBankPriceTixian = Utils.findRequiredViewAsType(source, R.id.tv_bank_price_tixian, "field 'tvBankPriceTixian'", TextView.class);
    // A plain find followed by castView is used here because the same view both fills a field and
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.tv_bank_alltixian, "field 'tvBankAlltixian' and method 'onClick'");
    target.tvBankAlltixian = Utils.castView(view, R.id.tv_bank_alltixian, "field 'tvBankAlltixian'", TextView.class);
    view2131297918 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding them. All three
    // views route into the single onClick switch, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bank_tixian, "field 'btBankTixian' and method 'onClick'");
    target.btBankTixian = Utils.castView(view, R.id.bt_bank_tixian, "field 'btBankTixian'", Button.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_allbank_list, "field 'llAllbankList' and method 'onClick'");
    target.llAllbankList = Utils.castView(view, R.id.ll_allbank_list, "field 'llAllbankList'", LinearLayout.class);
    view2131297061 = view;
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
    WorkerWithdrawActivity target = this.target;
    // A second call throws here, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listeners drops the anonymous listeners' hold on the activity through these
    // views.
    view2131297918.setOnClickListener(null);
    view2131297918 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131297061.setOnClickListener(null);
    view2131297061 = null;
  }
}
