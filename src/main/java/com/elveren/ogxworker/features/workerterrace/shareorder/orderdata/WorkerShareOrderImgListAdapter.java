/*
 * Binds a list of image URLs into single-image rows and loads each one with Glide, using a loading
 * placeholder, high priority and no disk cache.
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

import java.util.List;

public class WorkerShareOrderImgListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public WorkerShareOrderImgListAdapter(List< String> list) {
        super(R.layout.item_shareimg, list);
    }

    RequestOptions options;
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView stateImg = helper.getView(R.id.iv_order_im);
        // Rebuilt on every bind and kept in the field only for the length of this call; nothing
        // else in the class reads it.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.iv_loading_image)
                .error(R.mipmap.iv_loading_image)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        String imageUrl = item;
        // TextUtils.isEmpty covers both null and "", so neither starts a Glide request; the view
        // is cleared to the loading image instead.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl != "") {
            // centerCrop fills the view, and with DiskCacheStrategy.NONE each bind that misses the
            // memory cache fetches the image again.
            Glide.with(BaseApplication.getContext()).load(imageUrl).apply(options).into(stateImg);
        } else {
            // Clearing drops any request a recycled row still had in flight, so an earlier URL
            // cannot replace the loading image set next.
            Glide.with(BaseApplication.getContext()).clear(stateImg);
            stateImg.setImageResource(R.mipmap.iv_loading_image);
        }
    }
}
