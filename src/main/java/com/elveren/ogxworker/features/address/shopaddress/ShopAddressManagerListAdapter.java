/*
 * Renders each shipping address as one item_shopaddressmanager row, copying its address, name and
 * telephone number into the row's three text views.
 */
package com.elveren.ogxworker.features.address.shopaddress;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.ShopAddressListBean;

import java.util.List;

public class ShopAddressManagerListAdapter extends BaseQuickAdapter<ShopAddressListBean.ShippingAddress,BaseViewHolder> {

    public ShopAddressManagerListAdapter(List<ShopAddressListBean.ShippingAddress> data) {
        // The layout id is given to BaseQuickAdapter, which inflates that layout for each row.
        super(R.layout.item_shopaddressmanager, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShopAddressListBean.ShippingAddress aftersaleList) {
        // Rows are reused, so all three texts are set on every bind to overwrite the values from
        // the previous address.
        helper.setText(R.id.tv_address_shopaddress, aftersaleList.getAddress());
        helper.setText(R.id.tv_address_shopaddress_name, aftersaleList.getName());
        helper.setText(R.id.tv_address_shopaddress_phone, aftersaleList.getTelephone());

    }
}
