/*
 * Binds each name string from the list into one row of item_worker_installpartner. The marker view
 * tv_installpartner_fuze is shown only for "李师傅".
 */
package com.elveren.ogxworker.features.workerterrace.install.appeal.partner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;

import java.util.List;

/**
 * 描    述：安装工队列表
 * <p>
 */


public class WorkerInstallPartnerListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public WorkerInstallPartnerListAdapter(List<String> data) {
        // Passes the row layout and the initial list to BaseQuickAdapter, which inflates that
        // layout for each row.
        super(R.layout.item_worker_installpartner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //显示名字，非李师傅时隐藏负责标记
        helper.setText(R.id.tv_orderdata_name,item);
        // The match is an exact string comparison. Both branches set visibility because recycled
        // rows keep the previous row's state.
        if(!item.equals("李师傅")){
            helper.setVisible(R.id.tv_installpartner_fuze,false);
        }else{
            helper.setVisible(R.id.tv_installpartner_fuze,true);
        }
    }
}
