/*
 * Binds each share-order row: text fields, a nested horizontal list of install images through
 * NestAdapter, stacked avatars of joined workers in PileLayout, and labels that depend on the task
 * type. options, pileLayout, nestAdapter and installImgList are reassigned on every convert call,
 * so they only hold values for the row bound last. The join button is registered as a child click
 * for the fragment's onItemChildClick.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.common.bean.ogx.WorkerShareOrderBean;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.SimpleDateUtils;
import com.elveren.ogxworker.common.view.roundimage.CircleImageView;
import com.elveren.ogxworker.common.view.roundimage.PileLayout;
import com.elveren.ogxworker.features.workerterrace.home.NestAdapter;

import java.util.ArrayList;
import java.util.List;

public class WorkerShareOrderListAdapter extends BaseQuickAdapter<WorkerShareOrderBean.ListBean,BaseViewHolder> {

    RequestOptions options;
    PileLayout pileLayout;
    NestAdapter nestAdapter;
    List<String>  installImgList;

    public WorkerShareOrderListAdapter(List<WorkerShareOrderBean.ListBean> data) {
        // Every row uses the item_workershareorder_status layout.
        super(R.layout.item_workershareorder_status,data);
    }

    @Override
    protected void convert( BaseViewHolder holder, WorkerShareOrderBean.ListBean item) {
        // Rebuilt per row. It skips the disk cache and uses the header icon as both placeholder
        // and error image. circleCrop is applied to this same instance further down.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_header1)
                .error(R.mipmap.icon_header1)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        pileLayout = holder.getView(R.id.pile_layout);
        // Routes taps on the join button to the adapter's OnItemChildClickListener instead of the
        // row click.
        holder.addOnClickListener(R.id.bt_shardorder_pindan);
        if (item.getAddressStr() != null) {
            holder.setText(R.id.tv_worker_order_address, item.getAddressStr());
        } else {
            holder.setText(R.id.tv_worker_order_address, "暂无");
        }
        // Concatenating with "" turns a null name or phone into the text "null".
        holder.setText(R.id.tv_worker_order_name,item.getCustomerName()+"");
        holder.setText(R.id.tv_worker_order_phone, item.getCustomerPhone()+"");
        holder.setText(R.id.tv_worker_order_heigher, item.getHeigher() + "m");
        if (!TextUtils.isEmpty(item.getPredictTime() + "")) {
            holder.setText(R.id.tv_worker_order_time, SimpleDateUtils.getMCHString5(item.getPredictTime() + ""));
        }
        // Shown as joined over total, for example "2/5".
        holder.setText(R.id.tv_shareorder_count,item.getAccessCount()+"/"+item.getTotleCount());

//        已安装图片列表的展示
        holder.setNestView(R.id.ll_recycle_worker_shareorder);

        RecyclerView rv_recycle_worker_shareorder=holder.getView(R.id.rv_recycle_worker_shareorder);
        LinearLayout rl = holder.getView(R.id.ll_recycle_worker_shareorder);
        // A new horizontal layout manager and a new NestAdapter are set on each bind, so a
        // recycled row never keeps the previous row's images.
        rv_recycle_worker_shareorder.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_recycle_worker_shareorder.setHasFixedSize(true);
        rl.setClickable(false);
        rl.setPressed(false);
        rl.setEnabled(false);
        rl.setFocusable(false);
        // Returning false leaves the touch unconsumed, so it goes on to the other handlers.
        rl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                if (event.getAction() == event.ACTION_DOWN){
                    LogUtil.e("111111111setOnTouchListener   点击了子item");
                    //事件处理，这里只是单纯看一下效果

                }
                return false;
            }
        });
        rv_recycle_worker_shareorder.setClickable(false);
        rv_recycle_worker_shareorder.setPressed(false);
        rv_recycle_worker_shareorder.setEnabled(false);
        rv_recycle_worker_shareorder.setFocusable(false);
        rv_recycle_worker_shareorder.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                if (event.getAction() == event.ACTION_DOWN){
                    LogUtil.e("setOnTouchListener   点击了子item");
                    //事件处理，这里只是单纯看一下效果

                }
                return false;
            }
        });
        rv_recycle_worker_shareorder.setFocusableInTouchMode(false);
        installImgList=item.getInstallImgList();
        nestAdapter = new NestAdapter(new ArrayList<String>(0));
        rv_recycle_worker_shareorder.setAdapter(nestAdapter);
        // A null or empty image list clears the nested adapter; otherwise it shows this row's
        // images.
        if(installImgList==null||installImgList.size()==0){
            nestAdapter.setNewData(null);
        }else {
            nestAdapter.setNewData(installImgList);
            nestAdapter.notifyDataSetChanged();
        }
        if (item.getAccessWorkerList()!=null&&item.getAccessWorkerList().size()!=0){
            // Recycled rows still hold earlier avatars, so the pile is emptied before one
            // CircleImageView per joined worker is added.
            pileLayout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());
            for (int i = 0; i < item.getAccessWorkerList().size(); i++) {
                CircleImageView image = (CircleImageView) inflater.inflate(R.layout.item_praise, pileLayout, false);
                String imgUrl = item.getAccessWorkerList().get(i).getLogo()+"";
                // An empty logo loads the default header icon. Any other value is loaded as an
                // image URL with the same circle-cropped options.
                if (TextUtils.isEmpty(imgUrl)||imgUrl=="") {
                    options.circleCrop();
                    Glide.with(BaseApplication.getContext()).load(R.mipmap.icon_header1).apply(options).into(image);
                } else if (!TextUtils.isEmpty(imgUrl) && imgUrl != "") {
                    options.circleCrop();
                    Glide.with(BaseApplication.getContext()).load(imgUrl).apply(options).into(image);
                }
                pileLayout.addView(image);
            }
        } else {
            pileLayout.removeAllViews();
        }
        // Type, area and price are filled only for taskType 1 and cleared otherwise. installType 1
        // gets the first label, and any other value gets the second.
        if (item.getTaskType() == 1) {
            holder.setText(R.id.tv_worker_order_type, "安装服务");
            holder.setVisible(R.id.tv_worker_order_area, true);
            holder.setText(R.id.tv_worker_order_area, item.getArea() + "m²");
            holder.setText(R.id.tv_shardorder_price, "￥" + item.getAverageCost());
            if (item.getInstallType() == 1) {
                holder.setText(R.id.tv_worker_order_typename, "灯箱");
            } else {
                holder.setText(R.id.tv_worker_order_typename, "软膜\n天花");

            }
        } else {
            // Clears every type-dependent field and hides the area, so a recycled row does not
            // show values from an install-service row.
            holder.setText(R.id.tv_worker_order_type, "");
            holder.setVisible(R.id.tv_worker_order_area, false);
            holder.setText(R.id.tv_worker_order_area, "");
            holder.setText(R.id.tv_shardorder_price, "");
            holder.setText(R.id.tv_worker_order_typename, "");
        }
    }
}
