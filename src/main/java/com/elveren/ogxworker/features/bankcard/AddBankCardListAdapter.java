/*
 * Binds each bank card to a row of item_addbankcard, showing the bank name and a masked card
 * number.
 */
package com.elveren.ogxworker.features.bankcard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AddBankCardListBean;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;

import java.util.List;

public class AddBankCardListAdapter extends BaseQuickAdapter<AddBankCardListBean.BankCardList, BaseViewHolder> {

    public AddBankCardListAdapter(List<AddBankCardListBean.BankCardList> list) {
        super(R.layout.item_addbankcard, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddBankCardListBean.BankCardList item) {
        // "" + value turns a null name into the text "null" instead of throwing.
        helper.setText(R.id.tv_addbankcard_name, "" + item.getBankName());
        // The card number is passed through StringReplaceUtil.bankCardReplaceWithStar before
        // display; the same "" + conversion guards against a null number.
        helper.setText(R.id.tv_addbankcard_id, StringReplaceUtil.bankCardReplaceWithStar("" + item.getBankcardNo()));
    }

}
