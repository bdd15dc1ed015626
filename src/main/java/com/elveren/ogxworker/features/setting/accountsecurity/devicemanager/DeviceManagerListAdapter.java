/*
 * Draws each String in the adapter's list as one row inflated from item_devicemanager.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.devicemanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;

import java.util.List;

public class  DeviceManagerListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public DeviceManagerListAdapter(List<String> data) {
        super(R.layout.item_devicemanager,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The device name is written into tv_device_name of that row.
        helper.setText(R.id.tv_device_name,item);
    }
}
