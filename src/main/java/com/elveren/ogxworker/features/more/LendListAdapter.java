/*
 * Binds plain strings to item_lend rows. The text goes into tv_yaoqing, three specific labels
 * change which of two divider views is visible, and six labels pick an icon from mipmap resources.
 * A string matching none of the labels keeps the layout's own image and gets the default divider
 * choice.
 */
package com.elveren.ogxworker.features.more;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;

import java.util.List;

public class LendListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LendListAdapter(List<String> data) {
        super(R.layout.item_lend,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_yaoqing,s);
        // The three labels show view_user_item1 and hide view_user_item. Every other string does
        // the reverse, so exactly one of the two is visible on each row.
        if (s.equals("收藏")|| s.equals("意见反馈") || s.equals("设置")) {
            baseViewHolder.setVisible(R.id.view_user_item, false);
            baseViewHolder.setVisible(R.id.view_user_item1, true);
        } else {
            baseViewHolder.setVisible(R.id.view_user_item, true);
            baseViewHolder.setVisible(R.id.view_user_item1, false);
        }
        // The chain stops at the first matching label, so at most one icon is set per row.
        if (s.equals("我的钱包")) {
            baseViewHolder.setImageResource(R.id.iv_user_img,R.mipmap.icon_user_list9);
        }
        else if (s.equals("图库")) {
            baseViewHolder.setImageResource(R.id.iv_user_img,R.mipmap.icon_user_list1);
        }
        else if (s.equals("收藏")) {
            baseViewHolder.setImageResource(R.id.iv_user_img,R.mipmap.icon_user_list2);
        }
        else if (s.equals("优惠劵")) {
            baseViewHolder.setImageResource(R.id.iv_user_img,R.mipmap.icon_user_list4);
        }
        else if (s.equals("意见反馈")) {
            baseViewHolder.setImageResource(R.id.iv_user_img,R.mipmap.icon_user_list5);
        }
        else if (s.equals("设置")) {
            baseViewHolder.setImageResource(R.id.iv_user_img,R.mipmap.icon_user_list6);
        }
    }
}
