/*
 * Binds each account entry into an item_workeraccountdata row. The row shows the entry's
 * description, its time formatted by SimpleDateUtils.getLongToString, and its money with a sign
 * chosen from the transaction type, drawn in an Impact font loaded from the activity's assets.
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

public class AccountDataListAdapter extends BaseQuickAdapter<AccountDataListBean.DetailList, BaseViewHolder> {
    String pricetype="-";
    /**
     * Used only to reach getAssets() when loading the font.
     */
    Activity activitys;
    public AccountDataListAdapter(List<AccountDataListBean.DetailList> data, Activity activity) {
        super(R.layout.item_workeraccountdata, data);
        activitys=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDataListBean.DetailList item) {
        helper.setText(R.id.tv_accounttype, item.getDescribe());
        helper.setText(R.id.tv_accounttime, SimpleDateUtils.getLongToString(item.getTime()));
        helper.setTypeface(R.id.tv_accountprice, Typeface.createFromAsset(activitys.getAssets(), "fonts/Impact.ttf"));
        // Types 1 and 2 set "-" and type 3 sets "+"; e.g. type 3 with money 50 shows "+50".
        if (item.getTransactionType() == 1) {
            pricetype = "-";
        } else if (item.getTransactionType() == 2) {
            pricetype = "-";
        } else if (item.getTransactionType() == 3) {
            pricetype = "+";
        }

        helper.setText(R.id.tv_accountprice, pricetype + item.getMoney());
    }
}
