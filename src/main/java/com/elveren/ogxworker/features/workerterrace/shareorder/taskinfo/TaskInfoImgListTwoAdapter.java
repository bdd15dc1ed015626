/*
 * Binds each URL of the worker photo strip to an item_taskinfo image in the same way as the
 * merchant adapter; TaskInfoActivity gives it the worker URLs and handles the taps.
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

public class TaskInfoImgListTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    RequestOptions options;

    public TaskInfoImgListTwoAdapter(List<String> List) {
        super(R.layout.item_taskinfo, List);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String bean) {
        ImageView view = viewHolder.getView(R.id.iv_order_im);//订单图片
        // A new RequestOptions is built for every row: center crop, the loading image as
        // placeholder and on error, high priority, and DiskCacheStrategy.NONE so nothing is
        // written to or read from disk.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.iv_loading_image)
                .error(R.mipmap.iv_loading_image)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Null or empty URLs clear the view and show the loading image. The application context
        // keeps loads independent of the activity.
        if (!TextUtils.isEmpty(bean) && bean != "") {
            Glide.with(BaseApplication.getContext()).load(bean).apply(options).into(view);
        } else {
            // clear cancels a pending request on the recycled view before the loading image is
            // set, so a late result from a previous row cannot replace it.
            Glide.with(BaseApplication.getContext()).clear(view);
            view.setImageResource(R.mipmap.iv_loading_image);
        }
    }
}
