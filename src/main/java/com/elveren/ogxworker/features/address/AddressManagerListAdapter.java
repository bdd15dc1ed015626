/*
 * Binds each AddressMapBean to one item_addressmanager row in the address list.
 */
package com.elveren.ogxworker.features.address;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AddressMapBean;

import java.util.List;

public class AddressManagerListAdapter extends BaseQuickAdapter<AddressMapBean, BaseViewHolder> {

    public AddressManagerListAdapter(List<AddressMapBean> data) {
        super(R.layout.item_addressmanager,
                data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressMapBean item) {
        // The row text is street, road and detail address joined with no separator, and every row
        // gets the same "主地点" title.
        helper.setText(R.id.tv_address_content, item.getStreet()+item.getRoad()+item.getDetailAddress());
        helper.setText(R.id.tv_address_title, "主地点");
    }
}
