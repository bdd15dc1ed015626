/*
 * Binds each URL string of the merchant photo strip to one item_taskinfo image, loading it with
 * Glide through the application context.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.taskinfo;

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

import java.util.List;

/**
 * 商家施工/维修资料适配器
 */

public class TaskInfoImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    RequestOptions options;

    public TaskInfoImgListAdapter(List<String> List) {
        super(R.layout.item_taskinfo, List);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String bean) {
        ImageView view = viewHolder.getView(R.id.iv_order_im);//订单图片
        // Rebuilt on every bind: center-cropped, the loading image as both placeholder and error
        // image, high priority, and no disk cache, so a URL not held in memory is fetched again.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.iv_loading_image)
                .error(R.mipmap.iv_loading_image)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // TextUtils.isEmpty is true for both null and empty strings, so either takes the else
        // branch.
        if (!TextUtils.isEmpty(bean) && bean != "") {
            Glide.with(BaseApplication.getContext()).load(bean).apply(options).into(view);
        } else {
            // Clearing cancels any load still pending on this recycled view, so an earlier row's
            // image cannot land on it after the loading image is set.
            Glide.with(BaseApplication.getContext()).clear(view);
            view.setImageResource(R.mipmap.iv_loading_image);
        }

    }
}
