/*
 * Binds one account entry per item_workeraccountdata row: its description, its signed amount in
 * the Impact font from the assets, and its transaction time formatted by
 * SimpleDateUtils.getMCHString3.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata;

import android.app.Activity;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AccountDataListBean;
import com.elveren.ogxworker.common.utils.SimpleDateUtils;

import java.util.List;

public class WorkerAccountDataListAdapter extends BaseQuickAdapter<AccountDataListBean.DetailList, BaseViewHolder> {
    /**
     * Every branch in convert assigns this before it is used, so its starting value never reaches
     * a row.
     */
    String pricetype="-";
    /**
     * Used only to reach getAssets() for the font.
     */
    Activity activitys;
    public WorkerAccountDataListAdapter(List<AccountDataListBean.DetailList> data, Activity activity) {
        super(R.layout.item_workeraccountdata, data);
        activitys=activity;
    }
        @Override
    protected void convert(BaseViewHolder helper, AccountDataListBean.DetailList item) {
        helper.setText(R.id.tv_accounttype, item.getDescribe());
        // The typeface is created from assets again on every bind.
        Typeface fontFace = Typeface.createFromAsset(activitys.getAssets(), "fonts/Impact.ttf");
        // Types 3 and 4 sign the amount "+", any other type "-"; e.g. type 1 with money 20 shows
        // "-20".
        if (item.getTransactionType() == 1) {
            pricetype = "-";
        } else if (item.getTransactionType() == 2) {
            pricetype = "-";
        } else if (item.getTransactionType() == 3 || item.getTransactionType() == 4) {
            pricetype = "+";
        } else {
            pricetype = "-";
        }
        helper.setText(R.id.tv_accountprice, pricetype+item.getMoney());
        helper.setTypeface(R.id.tv_accountprice, fontFace);
        // Appending "" turns transactionTime into its string form before it is formatted.
        helper.setText(R.id.tv_accounttime, SimpleDateUtils.getMCHString3(item.getTransactionTime()+""));
    }
}
