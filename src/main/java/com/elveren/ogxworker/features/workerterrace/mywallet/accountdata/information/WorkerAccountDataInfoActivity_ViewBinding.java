/*
 * Connects each @BindView field of WorkerAccountDataInfoActivity to its view in the layout, and
 * clears the fields again on unbind. The one-argument constructor uses the window's decor view as
 * the search root and passes it to the two-argument constructor, which does the lookups. unbind
 * can run only once per instance, because it nulls the stored target first.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerAccountDataInfoActivity_ViewBinding implements Unbinder {
  private WorkerAccountDataInfoActivity target;

  @UiThread
  public WorkerAccountDataInfoActivity_ViewBinding(WorkerAccountDataInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerAccountDataInfoActivity_ViewBinding(WorkerAccountDataInfoActivity target,
      View source) {
    // The target is kept so that unbind can later clear the same fields.
    this.target = target;

    // Each lookup finds the id under source and casts the result to the given class. The quoted
    // field name is used in the exception text when a view is missing or has the wrong type, so
    // every listed id must exist in the layout.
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
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_accountdatalist, "field 'mRecyclerView'", RecyclerView.class);
    target.llAccountdatalist = Utils.findRequiredViewAsType(source, R.id.ll_accountdatalist, "field 'llAccountdatalist'", LinearLayout.class);
    target.tvAccountinfoPriceShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_accountinfo_price_shouxufei, "field 'tvAccountinfoPriceShouxufei'", TextView.class);
    target.llAccountinfoPriceShouxufei = Utils.findRequiredViewAsType(source, R.id.ll_accountinfo_price_shouxufei, "field 'llAccountinfoPriceShouxufei'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerAccountDataInfoActivity target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so none of them can be
    // used after unbind.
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
    target.mRecyclerView = null;
    target.llAccountdatalist = null;
    target.tvAccountinfoPriceShouxufei = null;
    target.llAccountinfoPriceShouxufei = null;
  }
}
