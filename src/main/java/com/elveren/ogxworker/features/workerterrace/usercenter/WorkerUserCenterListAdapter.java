/*
 * Renders each string in the list as one menu row of R.layout.item_lend. The string becomes the
 * row text, and the same string decides which of two divider views shows, whether tv_redpackage is
 * visible, and which icon is set. BaseQuickAdapter calls convert for each row it binds.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;

import java.util.List;

public class WorkerUserCenterListAdapter extends BaseQuickAdapter<String,BaseViewHolder> {


    public WorkerUserCenterListAdapter(List<String> data) {
        super(R.layout.item_lend,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_yaoqing,item);
        // Both divider visibilities are set in every branch because a recycled holder keeps the
        // state of the row it showed before; for example, "设置" shows view_user_item1, and any
        // unlisted string shows view_user_item.
        if (item.equals("推荐给好友") || item.equals("设置")){
            helper.setVisible(R.id.view_user_item,false);
            helper.setVisible(R.id.view_user_item1,true);
        }else {
            helper.setVisible(R.id.view_user_item,true);
            helper.setVisible(R.id.view_user_item1,false);
        }
        // Only the "推荐给好友" row shows tv_redpackage.
        if (item.equals("推荐给好友")){
            helper.setVisible(R.id.tv_redpackage,true);
        }else {
            helper.setVisible(R.id.tv_redpackage,false);
        }

        // Strings that match none of these branches set no image on iv_user_img.
        if (item.equals("我的钱包")){
            helper.setImageResource(R.id.iv_user_img,R.mipmap.icon_worker_user1);
        }else if (item.equals("帮助中心")){
            helper.setImageResource(R.id.iv_user_img,R.mipmap.icon_worker_user2);
        }else if (item.equals("意见反馈")){
            helper.setImageResource(R.id.iv_user_img,R.mipmap.icon_worker_user3);
        }else if (item.equals("推荐给好友")){
            helper.setImageResource(R.id.iv_user_img,R.mipmap.icon_tuijian);
        }else if (item.equals("技术等级")){
            helper.setImageResource(R.id.iv_user_img,R.mipmap.icon_worker_user5);
        }else if (item.equals("设置")){
            helper.setImageResource(R.id.iv_user_img,R.mipmap.icon_worker_user4);
        }



    }
}
