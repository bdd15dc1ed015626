/*
 * Butter Knife view binding for AccountDataInfoActivity. The constructor looks up each @BindView
 * id under a root view and stores the view in the matching activity field, checking that it has
 * the expected type. unbind nulls every one of those fields and drops the target. Both fill and
 * clear the same twelve fields, so adding or removing a bound view means changing both lists.
 */
package com.elveren.ogxworker.features.mywallet.accountdata.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class AccountDataInfoActivity_ViewBinding implements Unbinder {
  private AccountDataInfoActivity target;

  @UiThread
  public AccountDataInfoActivity_ViewBinding(AccountDataInfoActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run. The
    // activity calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDataInfoActivity_ViewBinding(AccountDataInfoActivity target, View source) {
    // The target is kept so that unbind knows which activity's fields to clear.
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // class. The quoted field name is used in that error message.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAccountinfoType = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_type, "field 'tvAccountinfoType'", TextView.class);
    target.tvAccountdataInfoPrice = Utils.findRequiredViewAsType(source, R.id.tv_accountdata_info_price, "field 'tvAccountdataInfoPrice'", TextView.class);
    target.tvAccountinfoPriceType = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_price_type, "field 'tvAccountinfoPriceType'", TextView.class);
    target.tvAccountinfoPriceTime = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_price_time, "field 'tvAccountinfoPriceTime'", TextView.class);
    target.tvAccountinfoPricePaytype = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_price_paytype, "field 'tvAccountinfoPricePaytype'", TextView.class);
    target.llAccountinfoPricePaytype = Utils.findRequiredViewAsType(source, R.id.ll_accountinfo_price_paytype, "field 'llAccountinfoPricePaytype'", LinearLayout.class);
    target.tvAccountinfoPriceTixianid = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_price_tixianid, "field 'tvAccountinfoPriceTixianid'", TextView.class);
    target.llAccountinfoPriceTixianid = Utils.findRequiredViewAsType(source, R.id.ll_accountinfo_price_tixianid, "field 'llAccountinfoPriceTixianid'", LinearLayout.class);
    target.tvAccountinfoPriceId = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_price_id, "field 'tvAccountinfoPriceId'", TextView.class);
    target.tvAccountinfoPriceNote = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_price_note, "field 'tvAccountinfoPriceNote'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountDataInfoActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.tvAccountinfoType = null;
    target.tvAccountdataInfoPrice = null;
    target.tvAccountinfoPriceType = null;
    target.tvAccountinfoPriceTime = null;
    target.tvAccountinfoPricePaytype = null;
    target.llAccountinfoPricePaytype = null;
    target.tvAccountinfoPriceTixianid = null;
    target.llAccountinfoPriceTixianid = null;
    target.tvAccountinfoPriceId = null;
    target.tvAccountinfoPriceNote = null;
  }
}
