/*
 * Binds each worker entry of a task's worker list to an item_shareimg row. The entry's logo is
 * loaded into the row's image view with Glide and cropped to a circle, with the icon_header1
 * drawable as the fallback.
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
import com.elveren.ogxworker.common.bean.ogx.WorkTaskListBean;

import java.util.List;

public class WorkerNestAdapter extends BaseQuickAdapter<WorkTaskListBean.ListBean.WorkerListBean, BaseViewHolder> {
    public WorkerNestAdapter(List<WorkTaskListBean.ListBean.WorkerListBean> data) {
        super(R.layout.item_shareimg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkTaskListBean.ListBean.WorkerListBean shareopinion2InfoBean) {
        ImageView mImageView = helper.getView(R.id.iv_order_im);
        // Rebuilt on every bind into the shared options field. Disk caching is off, so a logo is
        // fetched again whenever it is not in memory, and icon_header1 shows both while loading
        // and on error.
        options = new RequestOptions().centerCrop().placeholder(R.mipmap.icon_header1).error(R.mipmap.icon_header1).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
        String url = shareopinion2InfoBean.getLogo() + "";
        if (TextUtils.isEmpty(url) || url == "") {
            options.circleCrop();
            Glide.with(BaseApplication.getContext()).load(R.mipmap.icon_header1).apply(options).into(mImageView);
        } else {
            if (!TextUtils.isEmpty(url) && url != "") {
                options.circleCrop();
                Glide.with(BaseApplication.getContext()).load(url).apply(options).into(mImageView);
            }
        }
    }

    /**
     * Shared by all rows; only convert writes it.
     */
    RequestOptions options;
}
