/*
 * Feeds a RecyclerView list of strings, treating each one as an image source loaded by Glide into
 * the item_shareimg ImageView. Images are center-cropped, show a placeholder while loading and on
 * error, load at high priority, and are never written to the disk cache.
 */
package com.elveren.ogxworker.features.workerterrace.home;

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

public class NestAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    RequestOptions options;
    public NestAdapter(List<String> data){
        super(R.layout.item_shareimg,data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView=helper.getView(R.id.iv_order_im);
            // A fresh RequestOptions is built on each bind and stored in the field, overwriting
            // the previous one.
            options = new RequestOptions().centerCrop().placeholder(R.mipmap.iv_loading_image)
                    .error(R.mipmap.iv_loading_image)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Null or empty items skip the load, and the ImageView is cleared.
        if(!(TextUtils.isEmpty(item))&&item!="") {
            // Loading with the application context ties the request to the application's
            // lifecycle, not to a fragment or activity.
            Glide.with(BaseApplication.getContext()).load(item
            ).apply(options).into(imageView);
        } else {
            // Clearing cancels any pending load and empties the view, so a recycled holder does
            // not keep the image from its previous item.
            Glide.with(BaseApplication.getContext()).clear(imageView);
        }
    }
}
