/*
 * Draws one step of a status timeline in item_timeline. Each string is a label followed by one
 * digit: the label is shown without that digit, and the digit picks the icon and the connecting
 * line's colour.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.information;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;

import java.util.List;

/**
 * 订单步骤
 */
public class WorkerShopOrderTimeLineListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    View view = null;

    public WorkerShopOrderTimeLineListAdapter(
            List<String> data) {
        super(R.layout.item_timeline, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(R.id.ll_timeline).getWidth();
        // Drops the last character, so "ABC1" shows "ABC"; an empty item would make substring
        // throw.
        helper.setText(R.id.tv_timeline_text, item.substring(0, item.length() - 1));
        // The final status digit 0, 1 or 2 decides the icon and line colour.
        if (item.endsWith("0")) {//已完成
            helper.setImageResource(R.id.iv_timeline_img, R.mipmap.icon_timeline_ago);
            helper.setBackgroundColor(R.id.view_timeline_line, 0xff42bd56);
        } else if (item.endsWith("1")) {//进行中
            helper.setImageResource(R.id.iv_timeline_img, R.mipmap.icon_timeline_ok);
            helper.setBackgroundColor(R.id.view_timeline_line, 0xff42bd56);
        } else if (item.endsWith("2")) {//未完成
            helper.setImageResource(R.id.iv_timeline_img, R.mipmap.icon_timeline_wei);
            helper.setBackgroundColor(R.id.view_timeline_line, 0xffe8e8e8);
        }

    }
}
