/*
 * Binds the list of workers on an order, and each row shows a name, a work-type icon, an avatar
 * and message/phone buttons. The owner must pass the current worker's phone through setWorkerPhone
 * before any row binds, because convert compares each item's phone against it to hide the contact
 * buttons on the worker's own row.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.orderdata;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderDetaBean;
import com.elveren.ogxworker.common.utils.LogUtil;

import java.util.List;

public class WorkerShareOrderDataListAdapter extends BaseQuickAdapter<WorkerOrderDetaBean.WorkerListBean, BaseViewHolder> {

    private RequestOptions options;
    /**
     * Compared with equals on every bind, so it must be non-null once the list has rows.
     */
    private String phones;

    public void setWorkerPhone(String phnoe) {
        this.phones = phnoe;
    }

    /**
     * Starts at 1 and only increases; it is logged on each bind. The first data row shows
     * tv_orderdata_fuze.
     */
    private int datas = 1;

    public WorkerShareOrderDataListAdapter(List<WorkerOrderDetaBean.WorkerListBean> list) {
        super(R.layout.item_workerorderdata_yaoqing, list);
    }

    //点击事件
    @Override
    protected void convert(BaseViewHolder helper, WorkerOrderDetaBean.WorkerListBean item) {
        // Registers the two contact views for the base adapter's child-click callback, which
        // leaves it to the owning screen to decide what messaging or calling does.
        helper.addOnClickListener(R.id.ll_worker_message)
                .addOnClickListener(R.id.ll_worker_phone);
        datas++;
        LogUtil.e("********* " + datas);
        // Subtracting the header count ties the test to data rows rather than layout rows: with
        // one header, layout position 1 becomes 0 and shows the marker.
        if (helper.getLayoutPosition() - getHeaderLayoutCount() == 0) {
            helper.setVisible(R.id.tv_orderdata_fuze, true);
        } else {
            helper.setVisible(R.id.tv_orderdata_fuze, false);
        }

        //如果电话号码一致则不显示
        if (phones.equals(item.getPhone())) {
            helper.setVisible(R.id.ll_worker_message, false);
            helper.setVisible(R.id.ll_worker_phone, false);
        } else {
            helper.setVisible(R.id.ll_worker_message, true);
            helper.setVisible(R.id.ll_worker_phone, true);
        }

        helper.setText(R.id.tv_orderdata_name, "" + item.getName());
        // Only a typeOfWork of 0 gets the install icon; every other value gets the other icon.
        if (item.getTypeOfWork() == 0) {
            helper.setImageResource(R.id.iv_workertype_img, R.mipmap.icon_type_anzhuang);
        } else {
            helper.setImageResource(R.id.iv_workertype_img, R.mipmap.icon_type_diaoji);
        }

        //加载图片
        ImageView iv_workerimg = helper.getView(R.id.iv_worker_img);
        // A fresh options object on each bind keeps the circleCrop added below from building up on
        // an instance shared across rows.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_header1)
                .error(R.mipmap.icon_header1)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        String imageUrl = item.getLogo() == null ? "" : item.getLogo() + "";
        if (!TextUtils.isEmpty(imageUrl) && imageUrl != "") {
            options.circleCrop();
            Glide.with(BaseApplication.getContext()).load(imageUrl).apply(options).into(iv_workerimg);
        } else {
            // Clearing cancels any load still pending on this recycled view, so it cannot
            // overwrite the default header image that is set next.
            Glide.with(BaseApplication.getContext()).clear(iv_workerimg);
            iv_workerimg.setImageResource(R.mipmap.icon_header1);
        }
    }


}
