/*
 * Binds each work-task item into a row of item_workerhome_status. The row shows a horizontal strip
 * of images, a stacked row of worker avatars, labels chosen by service type, the customer's
 * details, a time, and a status label with a set of action buttons chosen by status. All the work
 * happens in convert, which BaseQuickAdapter calls once per row it binds. The fields are
 * overwritten on every call, so they only hold values from the row bound most recently. Taps on
 * the nine action buttons are registered as child clicks, so the code that listens for this
 * adapter's item child clicks handles them.
 */
package com.elveren.ogxworker.features.workerterrace.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.common.bean.ogx.WorkTaskListBean;
import com.elveren.ogxworker.common.utils.SimpleDateUtils;
import com.elveren.ogxworker.common.view.roundimage.CircleImageView;
import com.elveren.ogxworker.common.view.roundimage.PileLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkerHomeListAdapter extends BaseQuickAdapter<WorkTaskListBean.ListBean, BaseViewHolder> {
    /**
     * Rebuilt on every bind. circleCrop is then added to it before each avatar load, so every
     * avatar goes through the same options object.
     */
    RequestOptions options;
    PileLayout pileLayout;
    NestAdapter nestAdapter;
    /**
     * Image list of the row bound last; it is read straight from the item and not copied.
     */
    List<String> installImgList;
    WorkerNestAdapter workerNestAdapter;
    /**
     * Every row is inflated from item_workerhome_status. The list is handed to BaseQuickAdapter,
     * which keeps it as the adapter's data.
     */
    public WorkerHomeListAdapter(List<WorkTaskListBean.ListBean> data) {
        super(R.layout.item_workerhome_status, data);
    }
    @Override
    protected void convert(final BaseViewHolder holder, final WorkTaskListBean.ListBean data) {

        // All nine buttons are registered on every bind. The status block below only changes which
        // of them are visible.
        holder.addOnClickListener(R.id.bt_shardorder_ok).addOnClickListener(R.id.bt_shardorder_pindan).addOnClickListener(R.id.bt_shardorder_cancaelorder).addOnClickListener(R.id.bt_shardorder_cancaelpindan).addOnClickListener(R.id.bt_shardorder_startset).addOnClickListener(R.id.bt_shardorder_shensu).addOnClickListener(R.id.bt_shardorder_jiedan).addOnClickListener(R.id.bt_shardorder_jujue).addOnClickListener(R.id.bt_shardorder_loading);
        // Placeholder and error both fall back to icon_header1. With DiskCacheStrategy.NONE, Glide
        // neither writes avatars to its disk cache nor reads them from it. It still uses its
        // memory cache.
        options = new RequestOptions().centerCrop().placeholder(R.mipmap.icon_header1).error(R.mipmap.icon_header1).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE);
        //加载头像
        pileLayout = holder.getView(R.id.pile_layout);
        //显示所安装的照片
        holder.setNestView(R.id.ll_recycle_worker_home);
        // Image strip for this row, configured again on every bind because the holder may be a
        // recycled one.
        RecyclerView rv_recycle_worker_home = holder.getView(R.id.rv_recycle_worker_home);
        // Scrolls left to right and is not reversed.
        rv_recycle_worker_home.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv_recycle_worker_home.setHasFixedSize(true);
        rv_recycle_worker_home.setPressed(false);
        rv_recycle_worker_home.setEnabled(false);

        installImgList = data.getImgList();
        //添加图片
        nestAdapter = new NestAdapter(new ArrayList<String>(0));
        rv_recycle_worker_home.setAdapter(nestAdapter);
        // A null or empty list clears the strip. A non-empty list replaces the adapter's data with
        // the item's own list.
        if (installImgList == null || installImgList.size() == 0) {
            nestAdapter.setNewData(null);
        } else {
            nestAdapter.setNewData(installImgList);
            nestAdapter.notifyDataSetChanged();
        }
        int accessCount = data.getAccessCount();
        int totleCount = data.getTotleCount();

        // A totleCount of exactly 1 hides the counter and the avatar block. Any other value,
        // including 0, shows them with "accessCount/totleCount". For example, 2 of 5 reads "2/5".
        if (totleCount == 1) {
            holder.setVisible(R.id.ll_recycle_worker_home_img, false);
        } else {
            holder.setVisible(R.id.ll_recycle_worker_home_img, true);
            holder.setText(R.id.tv_home_count, accessCount + "/" + totleCount);
            // The avatar row is emptied in both branches because a recycled row's PileLayout still
            // holds the previous item's avatars.
            if (data.getWorker_list() == null || data.getWorker_list().size() == 0) {
                pileLayout.removeAllViews();
            } else {
                pileLayout.removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(BaseApplication.getContext());
                // One avatar is inflated per worker. attachToRoot is false so that addView below
                // adds it, which keeps the order of worker_list.
                for (int i = 0; i < data.getWorker_list().size(); i++) {
                    CircleImageView circleImageView = (CircleImageView) layoutInflater.inflate(R.layout.item_praise, pileLayout, false);
                    String path = data.getWorker_list().get(i).getLogo() + "";
                    // An empty path loads the bundled icon_header1. Any other path is loaded as
                    // given. Both loads use the circle-cropped options.
                    if (TextUtils.isEmpty(path) || path == "") {
                        options.circleCrop();
                        Glide.with(BaseApplication.getContext()).load(R.mipmap.icon_header1).apply(options).into(circleImageView);
                    } else {
                        if (!TextUtils.isEmpty(path) && path != "") {
                            options.circleCrop();
                            Glide.with(BaseApplication.getContext()).load(path).apply(options).into(circleImageView);
                        }
                    }
                    pileLayout.addView(circleImageView);
                }
            }
        }

        // When type is null or empty, none of the type-dependent views below are set in this bind.
        if (!TextUtils.isEmpty(data.getType())) {
            // Type "1" gets the area in m², the install labels and no maintenance count.
            // install_type 1 selects the first type name and any other value selects the second.
            if (data.getType().equals("1")) {
                holder.setVisible(R.id.tv_worker_order_area, true);
                holder.setText(R.id.tv_worker_order_area, data.getArea() + "m²");
                holder.setText(R.id.tv_worker_order_type, "安装服务");
                holder.setText(R.id.bt_shardorder_startset, "开始安装");
                holder.setText(R.id.bt_shardorder_ok, "完成安装");
                holder.setVisible(R.id.tv_order_myservice_weixiu, false);
                if (data.getInstall_type() == 1) {
                    holder.setText(R.id.tv_worker_order_typename, "灯箱");
                } else {
                    holder.setText(R.id.tv_worker_order_typename, "软膜\n天花");
                }
            } else {
                // Any non-empty type other than "1" hides the area and shows the maintenance
                // count. For example, maintainCount 3 gives "3个维修点". maintain_type picks the type
                // name the same way install_type does.
                holder.setVisible(R.id.tv_worker_order_area, false);
                holder.setText(R.id.tv_worker_order_type, "维修服务");
                holder.setText(R.id.bt_shardorder_startset, "开始维修");
                holder.setText(R.id.bt_shardorder_ok, "完成维修");
                holder.setVisible(R.id.tv_order_myservice_weixiu, true);
                holder.setText(R.id.tv_order_myservice_weixiu, data.getMaintainCount() + "个维修点");
                if (data.getMaintain_type() == 1) {
                    holder.setText(R.id.tv_worker_order_typename, "灯箱");
                } else {
                    holder.setText(R.id.tv_worker_order_typename, "软膜\n天花");
                }

            }
        }

        // A null or empty address shows "暂无". A non-empty address is written as is.
        if (data.getAddressStr() != null) {
            if (data.getAddressStr() == "" || TextUtils.isEmpty(data.getAddressStr())) {
                holder.setText(R.id.tv_worker_order_address, "暂无");
            } else {
                holder.setText(R.id.tv_worker_order_address, data.getAddressStr());
            }
        } else {
            holder.setText(R.id.tv_worker_order_address, "暂无");
        }
        holder.setText(R.id.tv_worker_order_phone, data.getCustomerPhone());
        holder.setText(R.id.tv_worker_order_name, data.getCustomerName());
        // Price gets a "￥" prefix and height gets an "m" suffix. Phone and name are written as
        // they come.
        holder.setText(R.id.tv_shardorder_price, "￥" + data.getAverageCost());
        holder.setText(R.id.tv_worker_order_heigher, data.getHeigher() + "m");
        // A predictTime of 0 means no predicted time, so maintainTime is shown instead when it is
        // present. If neither is present, the time is cleared.
        String predictionTime = data.getPredictTime() + "";
        if (TextUtils.isEmpty(predictionTime) || predictionTime.equals("0")) {
            if (!TextUtils.isEmpty(data.getMaintainTime()) && data.getMaintainTime() != null) {
                holder.setText(R.id.tv_worker_order_time, SimpleDateUtils.getMCHString5(data.getMaintainTime()));
            } else {
                holder.setText(R.id.tv_worker_order_time, "");
            }
        } else {
            // predictTime is turned into a string and passed to SimpleDateUtils.getMCHString5,
            // just as the maintainTime fallback is.
            holder.setText(R.id.tv_worker_order_time, SimpleDateUtils.getMCHString5(data.getPredictTime() + ""));
        }

        // Both values are compared as strings. Each of the handled statuses "0" to "9" sets the
        // label and the visibility of every toggled action view, since recycled rows carry the
        // previous item's state. Any other status value changes none of them.
        String status = data.getStatus() + "";
        String pushStatus = data.getPushStatus() + "";
        if (status.equals("0")) {
            // With status "0", pushStatus "1" hides accept and reject and shows one cancel button.
            // Which cancel button appears depends on type and totleCount.
            if (pushStatus.equals("1")) {
                holder.setVisible(R.id.bt_shardorder_jiedan, false);
                holder.setVisible(R.id.bt_shardorder_jujue, false);

                // "1".equals keeps a null type from throwing. For example, type "1" with
                // totleCount 3 shows "待拼成" and the cancel-pindan button, while totleCount 1 or any
                // other type shows "待商家付款" and the cancel-order button.
                if ("1".equals(data.getType()) && totleCount > 1) {
                    holder.setText(R.id.tv_service_status, "待拼成");
                    holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
                    holder.setVisible(R.id.bt_shardorder_cancaelpindan, true);
                } else {
                    holder.setText(R.id.tv_service_status, "待商家付款");
                    holder.setVisible(R.id.bt_shardorder_cancaelorder, true);
                    holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
                }
            } else {
                // Any pushStatus other than "1" shows accept and reject and hides both cancel
                // buttons.
                holder.setText(R.id.tv_service_status, "待接单");
                holder.setVisible(R.id.bt_shardorder_jiedan, true);
                holder.setVisible(R.id.bt_shardorder_jujue, true);
                holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
                holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            }
            holder.setVisible(R.id.bt_shardorder_loading, false);
            holder.setVisible(R.id.tv_shardorder_info, false);
            holder.setVisible(R.id.bt_shardorder_shensu, false);
            holder.setVisible(R.id.bt_shardorder_startset, false);
            holder.setVisible(R.id.bt_shardorder_ok, false);
        } else if (status.equals("1")) {
            // Status "1" uses the same cancel-button rule as above, but the label is always
            // "待商家付款".
            holder.setText(R.id.tv_service_status, "待商家付款");
            holder.setVisible(R.id.bt_shardorder_jiedan, false);
            holder.setVisible(R.id.bt_shardorder_jujue, false);
            if ("1".equals(data.getType()) && totleCount > 1) {
                holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
                holder.setVisible(R.id.bt_shardorder_cancaelpindan, true);
            } else {
                holder.setVisible(R.id.bt_shardorder_cancaelorder, true);
                holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            }
            holder.setVisible(R.id.bt_shardorder_loading, false);
            holder.setVisible(R.id.tv_shardorder_info, false);
            holder.setVisible(R.id.bt_shardorder_shensu, false);
            holder.setVisible(R.id.bt_shardorder_startset, false);
            holder.setVisible(R.id.bt_shardorder_ok, false);
        } else if (status.equals("2")) {
            //2为进行中
            holder.setText(R.id.tv_service_status, "进行中");
            holder.setVisible(R.id.bt_shardorder_jiedan, false);
            holder.setVisible(R.id.bt_shardorder_jujue, false);
            // Only status "2" shows the info line. Its time comes from predictTime for type "1"
            // and from maintainTime otherwise, without the fallback used for the time field above.
            holder.setVisible(R.id.tv_shardorder_info, true);
            if ("1".equals(data.getType())) {
                holder.setText(R.id.tv_shardorder_info, "预计" + SimpleDateUtils.getMCHString5(data.getPredictTime() + "") + "开始安装");
            } else {
                holder.setText(R.id.tv_shardorder_info, "预计" + SimpleDateUtils.getMCHString5(data.getMaintainTime()) + "开始维修");
            }
            holder.setVisible(R.id.bt_shardorder_loading, false);
            holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
            holder.setVisible(R.id.bt_shardorder_shensu, false);
            holder.setVisible(R.id.bt_shardorder_startset, false);
            holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            holder.setVisible(R.id.bt_shardorder_ok, false);
        } else if (status.equals("7")) {
            // Status "7" shows only the loading button.
            holder.setText(R.id.tv_service_status, "进行中");
            holder.setVisible(R.id.bt_shardorder_jiedan, false);
            holder.setVisible(R.id.bt_shardorder_jujue, false);
            holder.setVisible(R.id.tv_shardorder_info, false);
            holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
            holder.setVisible(R.id.bt_shardorder_loading, true);
            holder.setVisible(R.id.bt_shardorder_shensu, false);
            holder.setVisible(R.id.bt_shardorder_startset, false);
            holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            holder.setVisible(R.id.bt_shardorder_ok, false);

        } else if (status.equals("6")) {
            holder.setText(R.id.tv_service_status, "进行中");
            holder.setVisible(R.id.bt_shardorder_jiedan, false);
            holder.setVisible(R.id.bt_shardorder_jujue, false);
            holder.setVisible(R.id.tv_shardorder_info, false);
            holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
            holder.setVisible(R.id.bt_shardorder_loading, false);
            holder.setVisible(R.id.bt_shardorder_shensu, false);

            // The start button's label is set again here. When type is empty, the type block set
            // nothing, so "1".equals gives false and the repair label is used.
            if ("1".equals(data.getType())) {
                holder.setText(R.id.bt_shardorder_startset, "开始安装");
            } else {
                holder.setText(R.id.bt_shardorder_startset, "开始维修");
            }
            holder.setVisible(R.id.bt_shardorder_startset, true);
            holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            holder.setVisible(R.id.bt_shardorder_ok, false);
        } else if (status.equals("5")) {
            // Status "5" shows the appeal button and the finish button. The finish button's label
            // is set again by the same rule used for the start button in status "6".
            holder.setText(R.id.tv_service_status, "进行中");
            holder.setVisible(R.id.bt_shardorder_jiedan, false);
            holder.setVisible(R.id.bt_shardorder_jujue, false);
            holder.setVisible(R.id.tv_shardorder_info, false);
            holder.setVisible(R.id.bt_shardorder_loading, false);
            holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
            holder.setVisible(R.id.bt_shardorder_shensu, true);
            holder.setVisible(R.id.bt_shardorder_startset, false);
            holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            if ("1".equals(data.getType())) {
                holder.setText(R.id.bt_shardorder_ok, "完成安装");
            } else {
                holder.setText(R.id.bt_shardorder_ok, "完成维修");
            }
            holder.setVisible(R.id.bt_shardorder_ok, true);
        } else if (status.equals("8")) {
            // Status "8" shows the same two buttons as status "5". The finish button's label is
            // not set here, so it keeps whatever the type block set, if anything.
            holder.setText(R.id.tv_service_status, "待客户验收");
            holder.setVisible(R.id.bt_shardorder_jiedan, false);
            holder.setVisible(R.id.bt_shardorder_jujue, false);
            holder.setVisible(R.id.tv_shardorder_info, false);
            holder.setVisible(R.id.bt_shardorder_loading, false);
            holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
            holder.setVisible(R.id.bt_shardorder_shensu, true);
            holder.setVisible(R.id.bt_shardorder_startset, false);
            holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            holder.setVisible(R.id.bt_shardorder_ok, true);
        } else if (status.equals("3")) {
            // Statuses "3", "4" and "9" hide every action view and differ only in their label.
            holder.setText(R.id.tv_service_status, "已完成");
            holder.setVisible(R.id.bt_shardorder_jiedan, false);
            holder.setVisible(R.id.bt_shardorder_jujue, false);
            holder.setVisible(R.id.tv_shardorder_info, false);
            holder.setVisible(R.id.bt_shardorder_loading, false);
            holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
            holder.setVisible(R.id.bt_shardorder_shensu, false);
            holder.setVisible(R.id.bt_shardorder_startset, false);
            holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            holder.setVisible(R.id.bt_shardorder_ok, false);
        } else if (status.equals("4")) {
            // Same hidden set as status "3", with its own label.
            holder.setText(R.id.tv_service_status, "已取消");
            holder.setVisible(R.id.bt_shardorder_jiedan, false);
            holder.setVisible(R.id.bt_shardorder_jujue, false);
            holder.setVisible(R.id.tv_shardorder_info, false);
            holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
            holder.setVisible(R.id.bt_shardorder_loading, false);
            holder.setVisible(R.id.bt_shardorder_shensu, false);
            holder.setVisible(R.id.bt_shardorder_startset, false);
            holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            holder.setVisible(R.id.bt_shardorder_ok, false);
        } else if (status.equals("9")) {
            // Same hidden set again, with its own label.
            holder.setText(R.id.tv_service_status, "已过期");
            holder.setVisible(R.id.bt_shardorder_jiedan, false);
            holder.setVisible(R.id.bt_shardorder_jujue, false);
            holder.setVisible(R.id.tv_shardorder_info, false);
            holder.setVisible(R.id.bt_shardorder_loading, false);
            holder.setVisible(R.id.bt_shardorder_cancaelorder, false);
            holder.setVisible(R.id.bt_shardorder_shensu, false);
            holder.setVisible(R.id.bt_shardorder_startset, false);
            holder.setVisible(R.id.bt_shardorder_cancaelpindan, false);
            holder.setVisible(R.id.bt_shardorder_ok, false);
        }
    }
}
