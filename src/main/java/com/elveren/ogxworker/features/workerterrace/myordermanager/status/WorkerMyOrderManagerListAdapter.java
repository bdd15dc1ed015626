/*
 * Binds each worker order in a list row, filling its text fields and choosing which action buttons
 * appear. Each time a row is bound, convert reads one WorkerOrderListBean.ListBean in a fixed
 * order. The last character of the task id picks the install or the maintenance labels. Then the
 * plain text fields are set, and the worker-avatar pile is rebuilt when the task needs more than
 * one worker. Last, the status code decides the status text and which of the eleven clickable
 * buttons are visible. Clicks are not handled here: the button ids are only registered, so the
 * adapter's item-child click listener receives them.
 */
package com.elveren.ogxworker.features.workerterrace.myordermanager.status;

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
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderListBean;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.SimpleDateUtils;
import com.elveren.ogxworker.common.view.roundimage.CircleImageView;
import com.elveren.ogxworker.common.view.roundimage.PileLayout;
import com.elveren.ogxworker.features.workerterrace.home.WorkerNestAdapter;

import java.util.List;

/**
 * Rows use item_workerordermanager_status, and BaseQuickAdapter calls convert once for each row it
 * binds or rebinds.
 */
public class WorkerMyOrderManagerListAdapter extends BaseQuickAdapter<WorkerOrderListBean.ListBean, BaseViewHolder> {

    WorkerNestAdapter workerNestAdapter;
    /**
     * Points at the pile of whichever holder convert is binding right now, because it is
     * reassigned on every bind, so it means nothing outside convert.
     */
    PileLayout pileLayout;
    /**
     * Built anew on every bind and shared by every avatar load within that bind, with no disk
     * caching, so avatars are fetched again unless Glide's memory cache already holds them.
     */
    RequestOptions options;


    /**
     * The given list becomes the adapter's backing data; the item layout is fixed here rather than
     * passed in.
     */
    public WorkerMyOrderManagerListAdapter( List<WorkerOrderListBean.ListBean> datas) {
        super(R.layout.item_workerordermanager_status, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerOrderListBean.ListBean item) {

        // Registers child-click ids so that taps on these buttons reach the adapter's item-child
        // click listener along with the row position; showing or hiding them below does not undo
        // the registration.
        helper.addOnClickListener(R.id.bt_order_jiedan)
                .addOnClickListener(R.id.bt_order_jujue)
                .addOnClickListener(R.id.bt_order_cancle)
                .addOnClickListener(R.id.bt_order_cancle_pindan)
                .addOnClickListener(R.id.bt_order_shensu)
                .addOnClickListener(R.id.bt_order_ok)
                .addOnClickListener(R.id.bt_order_share)
                .addOnClickListener(R.id.bt_order_pingjia)
                .addOnClickListener(R.id.bt_order_start)
                .addOnClickListener(R.id.bt_order_jindu)
                .addOnClickListener(R.id.bt_order_loading);


        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_header1)
                .error(R.mipmap.icon_header1)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        pileLayout = helper.getView(R.id.pile_layout);

        // taskId must be non-null and at least one character long, or the substring below throws.
        String taskid = item.getTaskId();
        String orderid = item.getOrderId();
        // Takes only the last character; for example, "T1001" gives "1" and selects the install
        // branch, while any other final character, such as "T1002", selects the maintenance
        // branch.
        String states = taskid.substring(taskid.length() - 1, taskid.length());
        if (states.equals("1")) {
            helper.setVisible(R.id.tv_order_worker_area, true);  //安装任务
            // Appends a square-metre unit to the raw area value; the area view is shown only for
            // install tasks.
            helper.setText(R.id.tv_order_worker_area, item.getArea() + "m²");
            helper.setText(R.id.bt_order_start, "开始安装");
            helper.setText(R.id.bt_order_ok, "完成安装");
            helper.setVisible(R.id.tv_order_myservice_weixiu, false);
            // Only install_type 1 selects the first name label; every other value, including 0,
            // falls to the second.
            if (item.getInstall_type() == 1) {
                helper.setText(R.id.tv_order_name, "灯箱");
            } else {
                helper.setText(R.id.tv_order_name, "软膜\n天花");
            }

        } else {
            // The maintenance branch hides the area and shows the maintenance-point count, so each
            // branch must set both views to undo a recycled row.
            helper.setVisible(R.id.tv_order_worker_area, false); //维修任务

            helper.setText(R.id.bt_order_start, "开始维修");
            helper.setText(R.id.bt_order_ok, "完成维修");

            helper.setVisible(R.id.tv_order_myservice_weixiu, true);
            helper.setText(R.id.tv_order_myservice_weixiu, item.getMaintainCount() + "个维修点");
            // This uses the same rule as install_type: only maintain_type 1 selects the first
            // label.
            if (item.getMaintain_type() == 1)
            {
                helper.setText(R.id.tv_order_name, "灯箱");
            } else {
                helper.setText(R.id.tv_order_name, "软膜\n天花");
            }
        }
        helper.setText(R.id.tv_order_id, orderid);
        helper.setText(R.id.tv_order_worker_phone, item.getCustomerPhone());
        helper.setText(R.id.tv_order_worker_name, item.getCustomerName());
        helper.setText(R.id.tv_order_worker_address, item.getAddressStr());
        // Prefixes the yen sign to the average cost as the bean returns it, with no rounding.
        helper.setText(R.id.tv_order_price, "￥" + item.getAverageCost());
        helper.setText(R.id.tv_order_worker_heigher, item.getHeigher() + "m");
        // predictTime wins over maintainTime. If both are empty, tv_order_worker_time is
        // cleared on this bind.
        if (!TextUtils.isEmpty(item.getPredictTime()) && item.getPredictTime() != null) {
            // Logs at error level so the raw time string can be seen before SimpleDateUtils
            // formats it.
            LogUtil.e("1111***** " + item.getPredictTime());
            helper.setText(R.id.tv_order_worker_time, SimpleDateUtils.getMCHString5(item.getPredictTime()));
        } else if (!TextUtils.isEmpty(item.getMaintainTime()) && item.getMaintainTime() != null) {
            LogUtil.e("2222***** " + item.getMaintainTime());
            helper.setText(R.id.tv_order_worker_time, SimpleDateUtils.getMCHString5(item.getMaintainTime()));
        } else {
            helper.setText(R.id.tv_order_worker_time, "");
        }


        int workercom = item.getWorkerComStatus();  //工人是否评价商家
        int mercom = item.getMerchantComStatus();   //商家是否评价
        // acction and totl drive the worker count label and also the button choices in the status
        // 0 and status 1 branches.
        int acction = item.getAccessCount();  //符合比例数
        int totl = item.getTotleCount();    //任务比例数

        // A total of 1 hides the whole worker row, but the pile keeps whatever avatars it last
        // held; the row is simply not shown.
        if (totl == 1) {
            helper.setVisible(R.id.ll_worker_order_item, false);
        } else {
            helper.setVisible(R.id.ll_worker_order_item, true);
            // This renders the access count over the total; for example, acction 2 and totl 3 give
            // "2/3".
            helper.setText(R.id.tv_home_count, acction + "/" + totl);
            if (item.getWorker_list() == null || item.getWorker_list().size() == 0) {
                // Clearing matters because holders are recycled: without it, a row with no workers
                // would still show the avatars of the order it showed before.
                pileLayout.removeAllViews();
            } else {
                // The pile is emptied before refilling, so rebinding the same row does not stack a
                // second set of avatars.
                pileLayout.removeAllViews();

                // The inflater comes from the application context, so it does not depend on the
                // row's own context.
                LayoutInflater inflater = LayoutInflater.from(BaseApplication.getContext());

                for (int i = 0; i < item.getWorker_list().size(); i++) {

                    CircleImageView img;
                    // Inflating with attachToRoot false takes the pile's layout params but leaves
                    // the adding to the addView call below, one avatar for each worker in list
                    // order.
                    img = (CircleImageView) inflater.inflate(R.layout.item_praise, pileLayout, false);
                    String avatarPic = "" + item.getWorker_list().get(i).getLogo();
                    // An empty logo string loads the header placeholder resource directly instead
                    // of a URL.
                    if (TextUtils.isEmpty(avatarPic) || avatarPic == "") {
                        // The circle crop is applied to the shared options object before each
                        // load.
                        options.circleCrop();
                        Glide.with(BaseApplication.getContext()).load(R.mipmap.icon_header1).apply(options).into(img);
                    } else if (!TextUtils.isEmpty(avatarPic) && avatarPic != "") {
                        options.circleCrop();
                        // A non-empty logo is loaded as a path or URL; if it fails, the header
                        // placeholder is shown because of the options' error setting.
                        Glide.with(BaseApplication.getContext()).load(avatarPic).apply(options).into(img);
                    }
                    pileLayout.addView(img);
                }
            }
        }

        // Status 0 has two layouts, chosen by pushStatus, and both hide every progress button
        // below.
        if (item.getStatus() == 0) {
            helper.setVisible(R.id.tv_order_jixingzhong, false);
            // With pushStatus 1, accept and reject are hidden, and only one of the two cancel
            // buttons is shown.
            if (item.getPushStatus() == 1)
            {
                helper.setVisible(R.id.bt_order_jiedan, false);
                helper.setVisible(R.id.bt_order_jujue, false);
                // The group-cancel button shows only when taskType is 1 and more than one worker
                // is needed; for example, taskType 1 with totl 3 shows bt_order_cancle_pindan,
                // while taskType 1 with totl 1 shows bt_order_cancle.
                if (item.getTaskType() == 1 && totl > 1) {
                    helper.setText(R.id.tv_order_status, "待拼成");
                    helper.setVisible(R.id.bt_order_cancle, false);
                    helper.setVisible(R.id.bt_order_cancle_pindan, true);
                } else {
                    helper.setText(R.id.tv_order_status, "待商家付款");
                    helper.setVisible(R.id.bt_order_cancle, true);
                    helper.setVisible(R.id.bt_order_cancle_pindan, false);
                }

            } else {
                // Both sub-cases reuse bt_order_jiedan with different labels, so each must set its
                // own label to replace the one left by a recycled row.
                if (totl > 1) {
                    helper.setText(R.id.tv_order_status, "待拼单");
                    helper.setText(R.id.bt_order_jiedan, "一键拼单");
                    helper.setVisible(R.id.bt_order_jiedan, true);
                    helper.setVisible(R.id.bt_order_jujue, false);
                } else {
                    helper.setText(R.id.tv_order_status, "待接单");
                    helper.setText(R.id.bt_order_jiedan, "接单");
                    helper.setVisible(R.id.bt_order_jiedan, true);
                    // Only the single-worker case offers bt_order_jujue next to bt_order_jiedan.
                    helper.setVisible(R.id.bt_order_jujue, true);

                }
                helper.setVisible(R.id.bt_order_cancle, false);
                helper.setVisible(R.id.bt_order_cancle_pindan, false);
            }

            helper.setVisible(R.id.bt_order_loading, false);
            helper.setVisible(R.id.bt_order_shensu, false);
            helper.setVisible(R.id.bt_order_start, false);
            helper.setVisible(R.id.bt_order_ok, false);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);

        } else if (item.getStatus() == 1) {  //待商家付款
            // Status 1 uses the same cancel-button rule as the pushStatus 1 case of status 0, but
            // sets the status text without checking taskType.
            helper.setVisible(R.id.tv_order_jixingzhong, false);

            helper.setText(R.id.tv_order_status, "待商家付款");
            helper.setVisible(R.id.bt_order_jiedan, false);
            helper.setVisible(R.id.bt_order_jujue, false);
            if (item.getTaskType() == 1 && totl > 1) {
                helper.setVisible(R.id.bt_order_cancle, false);
                helper.setVisible(R.id.bt_order_cancle_pindan, true);
            } else {
                helper.setVisible(R.id.bt_order_cancle, true);
                helper.setVisible(R.id.bt_order_cancle_pindan, false);
            }

            helper.setVisible(R.id.bt_order_loading, false);
            helper.setVisible(R.id.bt_order_shensu, false);
            helper.setVisible(R.id.bt_order_start, false);
            helper.setVisible(R.id.bt_order_ok, false);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);

        } else if (item.getStatus() == 2) {  //待开始安装/待开始维修
            // Status 2 is the only state that shows tv_order_jixingzhong, with the expected start
            // time.
            helper.setText(R.id.tv_order_status, "进行中");
            helper.setVisible(R.id.tv_order_jixingzhong, true);
            // The time field follows the task kind from the last taskId character: install tasks
            // format predictTime and maintenance tasks format maintainTime.
            if (states.equals("1")) {
                helper.setText(R.id.tv_order_jixingzhong, "预计" + SimpleDateUtils.getMCHString5("" + item.getPredictTime()) + "开始安装");
            } else {
                helper.setText(R.id.tv_order_jixingzhong, "预计" + SimpleDateUtils.getMCHString5(item.getMaintainTime()) + "开始维修");
            }
            helper.setVisible(R.id.bt_order_jiedan, false);
            helper.setVisible(R.id.bt_order_jujue, false);
            helper.setVisible(R.id.bt_order_cancle, false);
            helper.setVisible(R.id.bt_order_cancle_pindan, false);
            helper.setVisible(R.id.bt_order_loading, false);
            helper.setVisible(R.id.bt_order_shensu, false);
            helper.setVisible(R.id.bt_order_start, false);
            helper.setVisible(R.id.bt_order_ok, false);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);

        } else if (item.getStatus() == 7) { //进行中(加载中)
            // Status 7 shows only bt_order_loading among the action buttons.
            helper.setText(R.id.tv_order_status, "进行中");
            helper.setVisible(R.id.tv_order_jixingzhong, false);
            helper.setVisible(R.id.bt_order_jiedan, false);
            helper.setVisible(R.id.bt_order_jujue, false);
            helper.setVisible(R.id.bt_order_cancle, false);
            helper.setVisible(R.id.bt_order_cancle_pindan, false);

            helper.setVisible(R.id.bt_order_loading, true);
            helper.setVisible(R.id.bt_order_shensu, false);
            helper.setVisible(R.id.bt_order_start, false);
            helper.setVisible(R.id.bt_order_ok, false);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);
        } else if (item.getStatus() == 6) { //进行中(开始安装/维修)
            // Status 6 shows only bt_order_start, whose label was set above to the install or
            // maintenance wording.
            helper.setText(R.id.tv_order_status, "进行中");
            helper.setVisible(R.id.tv_order_jixingzhong, false);
            helper.setVisible(R.id.bt_order_jiedan, false);
            helper.setVisible(R.id.bt_order_jujue, false);
            helper.setVisible(R.id.bt_order_cancle, false);
            helper.setVisible(R.id.bt_order_cancle_pindan, false);

            helper.setVisible(R.id.bt_order_loading, false);
            helper.setVisible(R.id.bt_order_shensu, false);
            helper.setVisible(R.id.bt_order_start, true);
            helper.setVisible(R.id.bt_order_ok, false);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);
        } else if (item.getStatus() == 5) { //进行中(完成安装/维修)
            // Status 5 shows bt_order_shensu and bt_order_ok together; the ok label also follows
            // the task kind.
            helper.setText(R.id.tv_order_status, "进行中");
            helper.setVisible(R.id.tv_order_jixingzhong, false);
            helper.setVisible(R.id.bt_order_jiedan, false);
            helper.setVisible(R.id.bt_order_jujue, false);
            helper.setVisible(R.id.bt_order_cancle, false);
            helper.setVisible(R.id.bt_order_cancle_pindan, false);

            helper.setVisible(R.id.bt_order_loading, false);
            helper.setVisible(R.id.bt_order_shensu, true);
            helper.setVisible(R.id.bt_order_start, false);
            helper.setVisible(R.id.bt_order_ok, true);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);
        } else if (item.getStatus() == 8) { //待客户验收
            // Status 8 shows the same two buttons as status 5 and differs only in the status text.
            helper.setText(R.id.tv_order_status, "待客户验收");
            helper.setVisible(R.id.tv_order_jixingzhong, false);
            helper.setVisible(R.id.bt_order_jiedan, false);
            helper.setVisible(R.id.bt_order_jujue, false);
            helper.setVisible(R.id.bt_order_cancle, false);
            helper.setVisible(R.id.bt_order_cancle_pindan, false);

            helper.setVisible(R.id.bt_order_loading, false);
            helper.setVisible(R.id.bt_order_shensu, true);
            helper.setVisible(R.id.bt_order_start, false);
            helper.setVisible(R.id.bt_order_ok, true);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);

        } else if (item.getStatus() == 3) {    //已完成
            // Statuses 3, 4 and 9 hide every action button and the expected-time line, so the rows
            // are display-only; they differ only in the status text.
            helper.setText(R.id.tv_order_status, "已完成");
            helper.setVisible(R.id.tv_order_jixingzhong, false);
            helper.setVisible(R.id.bt_order_jiedan, false);
            helper.setVisible(R.id.bt_order_jujue, false);
            helper.setVisible(R.id.bt_order_cancle, false);
            helper.setVisible(R.id.bt_order_cancle_pindan, false);

            helper.setVisible(R.id.bt_order_loading, false);
            helper.setVisible(R.id.bt_order_shensu, false);
            helper.setVisible(R.id.bt_order_start, false);
            helper.setVisible(R.id.bt_order_ok, false);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);

        } else if (item.getStatus() == 4) {    //已取消
            helper.setText(R.id.tv_order_status, "已取消");
            helper.setVisible(R.id.tv_order_jixingzhong, false);
            helper.setVisible(R.id.bt_order_jiedan, false);
            helper.setVisible(R.id.bt_order_jujue, false);
            helper.setVisible(R.id.bt_order_cancle, false);
            helper.setVisible(R.id.bt_order_cancle_pindan, false);

            helper.setVisible(R.id.bt_order_loading, false);
            helper.setVisible(R.id.bt_order_shensu, false);
            helper.setVisible(R.id.bt_order_start, false);
            helper.setVisible(R.id.bt_order_ok, false);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);
        } else if (item.getStatus() == 9) {    //已过期
            // A status value not matched by any branch changes neither the status text nor any
            // button, so the row keeps what the recycled holder last showed.
            helper.setText(R.id.tv_order_status, "已过期");
            helper.setVisible(R.id.tv_order_jixingzhong, false);
            helper.setVisible(R.id.bt_order_jiedan, false);
            helper.setVisible(R.id.bt_order_jujue, false);
            helper.setVisible(R.id.bt_order_cancle, false);
            helper.setVisible(R.id.bt_order_cancle_pindan, false);

            helper.setVisible(R.id.bt_order_loading, false);
            helper.setVisible(R.id.bt_order_shensu, false);
            helper.setVisible(R.id.bt_order_start, false);
            helper.setVisible(R.id.bt_order_ok, false);
            helper.setVisible(R.id.bt_order_share, false);
            helper.setVisible(R.id.bt_order_pingjia, false);
            helper.setVisible(R.id.bt_order_jindu, false);
        }
    }
}
