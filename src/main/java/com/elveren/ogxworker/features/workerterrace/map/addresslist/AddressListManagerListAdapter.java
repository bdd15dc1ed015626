/*
 * Renders each repair address row with underlined address text, a status label, navigation and
 * repair buttons, and a title. isMore, fixed in the constructor, hides both buttons on every row;
 * otherwise they show only for status 0. AddressLists must run with the current data before rows
 * bind, so the row whose id equals the first row's id gets the main-location title.
 */
package com.elveren.ogxworker.features.workerterrace.map.addresslist;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.common.bean.ogx.AddressListManagerBean;

import java.util.List;

/**
 * 维修列表地址适配器
 */
public class AddressListManagerListAdapter extends BaseQuickAdapter<AddressListManagerBean.AddressListBean, BaseViewHolder> {
    /**
     * Id of the first row. It stays 0 until AddressLists runs, so a row with id 0 is titled as
     * main before that.
     */
    private int titleInt;
    private boolean isMore;

    public AddressListManagerListAdapter(List<AddressListManagerBean.AddressListBean> list,boolean isMore) {
        super(R.layout.item_addresslistmanager, list);
        this.isMore=isMore;
    }
    public void AddressLists(List<AddressListManagerBean.AddressListBean> list){
       if(list.size()>0){
           titleInt=list.get(0).getId();
       }
    }
    @Override
    protected void convert(BaseViewHolder helper, AddressListManagerBean.AddressListBean item) {
        // Registers these child views so their taps reach the activity's onItemChildClick with the
        // row position.
        helper.addOnClickListener(R.id.bt_address_daohang)
                .addOnClickListener(R.id.tv_address_content)
                .addOnClickListener(R.id.bt_address_weixiu);
        TextView content = (TextView) helper.getView(R.id.tv_address_content);
        // Joins the two address parts; a null part shows as "null" through string concatenation.
        content.setText(item.getAddressStr()+item.getAddressWrite());
        content.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        content.getPaint().setColor(BaseApplication.getContext().getResources().getColor(R.color.text_alltext));
        content.getPaint().setAntiAlias(true);//抗锯齿
        // Built from the int status, so 0 gives "0" and the label 未开始, while any other value such
        // as 2 gives 已完成.
        String status = ""+item.getStatus();
        if (!TextUtils.isEmpty(status)) {
            if (status.equals("0")) {
                helper.setText(R.id.tv_address_status,"未开始");
            } else {
                helper.setText(R.id.tv_address_status,"已完成");
            }
        }
        // With isMore false, the buttons follow the status so finished rows can't be navigated or
        // repaired again.
        if (!isMore) {
            String statusIs = ""+item.getStatus();
            if (!TextUtils.isEmpty(statusIs)) {
                if (statusIs.equals("0")) {
                    helper.setText(R.id.tv_address_status,"未开始");
                    helper.setVisible(R.id.bt_address_daohang,true);
                    helper.setVisible(R.id.bt_address_weixiu,true);
                } else {
                    helper.setText(R.id.tv_address_status,"已完成");
                    helper.setVisible(R.id.bt_address_daohang,false);
                    helper.setVisible(R.id.bt_address_weixiu,false);
                }
            }
        }else{
            helper.setVisible(R.id.bt_address_daohang,false);
            helper.setVisible(R.id.bt_address_weixiu,false);
        }
        // Every row that is not the main one gets the same title, "地点2".
        if (titleInt==item.getId()){
            helper.setText(R.id.tv_address_title,"主地点");
        }else{
            helper.setText(R.id.tv_address_title,"地点"+2);
        }
    }
}
