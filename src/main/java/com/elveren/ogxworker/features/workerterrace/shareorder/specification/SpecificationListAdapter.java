/*
 * Binds each LightboxJsonListBean to one item_lightbox_guige row, showing a numbered title plus
 * length, width, area and count with their units. SpecificationActivity supplies the data and adds
 * the header that the numbering accounts for.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.specification;

import android.app.Activity;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.LightboxJsonListBean;

import java.util.List;

/**
 * 灯箱规格列表适配器
 */

public class SpecificationListAdapter extends BaseQuickAdapter<LightboxJsonListBean, BaseViewHolder> {
    RequestOptions options;

    /**
     * Row number for the 规格 label. It is set from the row's position before each bind, so the
     * first row reads 规格1 and the next 规格2.
     */
    int specificationId =1;
    Activity activitys;

    public SpecificationListAdapter(List<LightboxJsonListBean> listBeans, Activity activity) {
        super(R.layout.item_lightbox_guige, listBeans);
        this.activitys = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LightboxJsonListBean bean) {
        // Layout position counts header rows, so they are subtracted. With one header, the row at
        // layout position 3 gets 3 - 1 + 1 = 3 and reads "规格3".
        specificationId = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount() + 1;
        baseViewHolder.setText(R.id.tv_lightbox_title, "规格" + specificationId);
        // The leading empty string turns each getter's value into text before the unit is
        // appended, e.g. a length of 2.5 becomes "2.5m".
        baseViewHolder.setText(R.id.tv_lightbox_lenth, "" + bean.getLen() + "m");
        baseViewHolder.setText(R.id.tv_lightbox_width, "" + bean.getWid() + "m");
        baseViewHolder.setText(R.id.tv_lightbox_area, "" + bean.getArea() + "m²");
        baseViewHolder.setText(R.id.tv_lightbox_amount, "" + bean.getAmount() + "个");


    }
}
