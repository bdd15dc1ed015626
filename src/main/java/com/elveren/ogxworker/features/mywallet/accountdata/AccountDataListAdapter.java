/*
 * Binds each transaction row of the account data list into the item layout. Each row shows the
 * description, the time turned into text by SimpleDateUtils, and the amount with a sign chosen
 * from the transaction type. The amount is drawn in a font loaded from the assets of the activity
 * passed to the constructor.
 */
package com.elveren.ogxworker.features.mywallet.accountdata;

import android.app.Activity;
import android.graphics.Typeface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AccountDataListBean;
import com.elveren.ogxworker.common.utils.SimpleDateUtils;

import java.util.List;

public class AccountDataListAdapter extends BaseQuickAdapter<AccountDataListBean.DetailList, BaseViewHolder> {
    /**
     * Sign shown before the amount; reset to "-" for each row, so a transaction type other than 1–3
     * shows "-".
     */
    String pricetype="-";
    /**
     * Used only to reach the assets that the Impact font is read from.
     */
    Activity activitys;
    public AccountDataListAdapter(List<AccountDataListBean.DetailList> data, Activity activity) {
        super(R.layout.item_workeraccountdata, data);
        activitys = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountDataListBean.DetailList item) {
        helper.setText(R.id.tv_accounttype, item.getDescribe());

        helper.setText(R.id.tv_accounttime,SimpleDateUtils.getLongToString(item.getTime()));

        // The typeface is created from assets again on every bind, once for each row shown or
        // recycled.
        helper.setTypeface(R.id.tv_accountprice, Typeface.createFromAsset( activitys.getAssets(), "fonts/Impact.ttf"));

        // sign shown before the amount depends on the transaction type
        pricetype="-";
        if (item.getTransactionType()==1){
            pricetype="-";
        }else if (item.getTransactionType()==2){
            pricetype="-";
        }else if (item.getTransactionType()==3){
            // Type 3 is the only type that gets "+"; types 1 and 2 keep "-".
            pricetype="+";
        }

        // The text is built by string concatenation, so a type 3 row with money 12.5 reads "+12.5"
        // and a type 1 row reads "-12.5".
        helper.setText(R.id.tv_accountprice,pricetype+ item.getMoney());

    }

}
