/*
 * Shows the worker's orders in a paged list and turns row buttons into confirmed order actions.
 * initView sets up the list, the empty and error views and the adapter, then asks the presenter
 * for page 1 with 5 rows per page. Replies come back through showOrderPageStatusInfo, which
 * appends rows to list1; the adapter and every click handler read that same list. Pull-to-refresh
 * and each successful action restart from page 1, and load-more moves page forward until
 * page_total. A row button stores that row's ids and an action code in fields and shows a confirm
 * dialog, and the confirm click reads those fields to call the presenter or open another screen.
 */
package com.elveren.ogxworker.features.workerterrace.myordermanager.status;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderListBean;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.DialogUtil;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.NetUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.evaluate.EvaluateActivity;
import com.elveren.ogxworker.features.workerterrace.customerconfirmation.CustomerConfirmationActivity;
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;
import com.elveren.ogxworker.features.workerterrace.install.appeal.WorkerAppealActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工单管理逻辑
 */
public class WorkerMyOrderManagerAllFragement extends Fragment implements WorkerMyOrderManagerContract.View, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;//列表
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;//刷新布局
    /**
     * Created in initView, so it is null until onViewCreated has run; the paging and click
     * callbacks all assume it exists.
     */
    public WorkerMyOrderManagerListAdapter adapters;
    /**
     * Gets this view when the fragment is constructed; its work is disposed in onDestroy, not in
     * onDestroyView.
     */
    private WorkerMyOrderManagerPresenter mPresenter = new WorkerMyOrderManagerPresenter(this);
    /**
     * Rebuilt by initExitDialog on every row button click, so it always belongs to the action most
     * recently chosen.
     */
    private CustomDialog mCustomDialog1;
    private TextView taskText;
    private DataLoadingDialog mDataLoadingDialog;//等待加载

    /**
     * Inflated in initView and attached later as the adapter's empty view when there are no rows.
     */
    private View notDataView;//没有数据显示的view,服务器异常显示view
    private View errorView;


    /**
     * Rows loaded so far across all pages. setNewData hands this same list to the adapter, and
     * click positions index into it, so it must stay in step with the adapter's data.
     */
    private List<WorkerOrderListBean.ListBean> list1 = new ArrayList<>();


    private DialogUtil mDialogUtil;
    private boolean isPrinte = true;
    /**
     * Read by the delayed task in onRefreshs to pick the empty view. orderPageStatusInfoFail sets
     * exactly one of this flag and mNoData, and each is reset to false once its view is shown.
     */
    private boolean mError = true;//服务器异常
    private boolean mNoData = true;//无数据
    /**
     * Page last requested: starts at 1, grows by pageCounter on load-more, is reset to 1 by
     * orderPageStatusInfo and steps back after a failed later page.
     */
    private int page = 1;
    /**
     * Taken from each server reply. With page_total 3, load-more fetches pages 2 and 3 and then
     * ends the list.
     */
    private int page_total = 0;//总页数
    private int page_size = 0;//每页的个数
    private int pageCounter = 1;//每次加载增加的页数

    /**
     * Delay shared by pull-to-refresh, the load-more check and the retry in onRefreshs.
     */
    private int delayMillis = 1000;//页面加载圈的延迟时间
    /**
     * True unless the last load-more request failed; orderPageStatusInfoFail sets it to false, and
     * the delayed check in onLoadMoreRequested shows one load failure and sets it back to true.
     */
    private boolean isErr = true;

    /**
     * taskId, taskPrice, orderId, taskTypes and orderstatus are filled by onItemChildClick and
     * read by onClick on confirm, so they only hold the row clicked last.
     */
    private String taskId;//当前工单ID
    private String taskPrice;//金额
    private String orderId;//工单id
    /**
     * Action code chosen in onItemChildClick: 1 accept, 2 reject, 3 and 4 cancel, 5 start, 6
     * finish, 7 evaluate, 8 appeal, 9 get ready to set off.
     */
    private int isOrderstatus;
    private int taskTypes;//1安装,其他为维修
    /**
     * The row's status as a string; "8" sends the finish action to the customer confirmation
     * screen instead of the install screen.
     */
    private String orderstatus;//订单状态

    /**
     * Takes no arguments; the fragment loads its own data once its view is created.
     */
    public static WorkerMyOrderManagerAllFragement newInstance() {
        WorkerMyOrderManagerAllFragement fragement = new WorkerMyOrderManagerAllFragement();
        return fragement;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the container is not used here and the view is not attached;
        // the fragment manager adds the returned view.
        View view = View.inflate(getContext(), R.layout.frag_myinvest_all, null);
        // Fills mRecyclerView and mSwipeRefreshLayout through the generated binding; this must
        // happen before initView uses them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so mRecyclerView already has a parent for the empty and error views
        // to be inflated against.
        initView();
    }


    /**
     * Sets up the list, the refresh colour, the empty and error views and the adapter, then starts
     * the first page request.
     */
    private void initView() {
        mDataLoadingDialog = new DataLoadingDialog(getActivity());


        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));
        //对应的 空布局和错误的点击事件添加
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(this);

        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(this);


        // Starts with no rows; showOrderPageStatusInfo later swaps in list1.
        adapters = new WorkerMyOrderManagerListAdapter(new ArrayList<WorkerOrderListBean.ListBean>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);

        //第一次调取数据
        orderPageStatusInfo();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the two bound views, which the delayed tasks check so they do not run
        // after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        adapters.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        // The list is also disabled while the one-second refresh delay runs.
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may have been destroyed during the delay; unbind leaves this field
                // null.
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                // orderPageStatusInfo clears the rows and requests page 1, and the next line sets
                // page to 1 again.
                orderPageStatusInfo();
                page = 1;
                mSwipeRefreshLayout.setRefreshing(false);
                adapters.setEnableLoadMore(true);//这里的作用是防止下拉刷新的时候还可以上拉加载
            }
        }, delayMillis);
    }

    @Override
    public void onLoadMoreRequested() {
        // Only asks for another page while one remains: with page 2 and page_total 3, page becomes
        // 3 and page 3 is requested.
        if (page < page_total) {
            page += pageCounter;
            orderPageStatusMoreInfo();//加载更多
        }

        // The outcome is judged on a timer one delay later, using page and isErr as they stand
        // then, not when the reply arrives.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once page reaches page_total the list ends; passing false keeps the end-of-list
                // footer visible.
                if (page >= page_total) {
                    LogUtil.e("---当前个数----" + page + "-数据全部加载完毕----全部个数---" + page_total);
                    adapters.loadMoreEnd(false);
                } else {
                    LogUtil.e("----当前个数---" + page + "-数据加载----全部个数---" + page_total);
                    // isErr is false only if orderPageStatusInfoFail ran for a later page before
                    // this check.
                    if (isErr) {
                        adapters.loadMoreComplete();//成功获取加载,只有这一处调用
                        LogUtil.e("--------成功获取更多数据" + page);
                    } else {
                        LogUtil.e("--------获取更多数据失败");
                        isErr = true;
                        adapters.loadMoreFail();
                    }
                }
            }
        }, delayMillis);

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's work when the fragment itself is destroyed.
        mPresenter.dispose();
    }



    /**************************************************--网络请求--********************************************************/

    @Override
    public void orderPageStatusInfo() {
        // Clearing before page 1 makes the reply replace the rows instead of adding to them; the
        // notify keeps the adapter in step with the emptied list.
        if (list1 != null) {
            list1.clear();
            adapters.notifyDataSetChanged();
        }
        page = 1;
        // Page and page size go to the presenter as strings: page "1", 5 rows.
        mPresenter.orderPageStatusInfo("1", "5");
    }

    @Override
    public void orderPageStatusMoreInfo() {
        // Asks for the current page number, which onLoadMoreRequested has already advanced.
        mPresenter.orderPageStatusInfo("" + page, "5");
    }


    @Override
    public void showOrderPageStatusInfo(WorkerOrderListBean bean) {
        // Code 0 is success and -1 means the login has expired; any other code changes nothing on
        // screen.
        if (bean.getCode() == 0) {
            if (bean.getList() != null && bean.getList().size() > 0) {
                // An empty or missing page adds nothing, so earlier rows stay.
                list1.addAll(bean.getList());
            }
            if (list1 != null) {
                // page_total is refreshed from every successful reply.
                page_total = bean.getPage_total();
                // Listeners and animation are set again on each reply; setting the load-more
                // listener also ties load-more to mRecyclerView.
                adapters.setOnItemChildClickListener( this);
                adapters.setOnLoadMoreListener(WorkerMyOrderManagerAllFragement.this, mRecyclerView);
                adapters.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//添加动画
                // Turns load-more off when the rows do not fill the screen, so a short first page
                // does not trigger extra requests.
                adapters.disableLoadMoreIfNotFullPage();
                adapters.setNewData(list1);
                adapters.notifyDataSetChanged();
            }
            // No rows at all after this reply: the adapter is emptied and the no-data view is
            // shown.
            if (list1.size() == 0) {
                adapters.setNewData(null);
                adapters.setEmptyView(notDataView);
            }
        } else if (bean.getCode() == -1) {
            ToastUtil.showMessage("登录失效,请重新登录!", getActivity());
            LogUtil.e("**********登录失效,请重新登录********");
        }
    }

    @Override
    public void orderPageStatusInfoFail() {
        LogUtil.e("**********pagesListInfoFail********");
        // A failed later page keeps the rows shown and lets load-more retry the same page.
        if (!list1.isEmpty()) {
            isErr = false;
            page -= pageCounter;
            return;
        }
        // Only a failed first page gets here: no network picks the error view, otherwise the
        // no-data view.
        if (!NetUtil.hasNetwork(getActivity())) {
            mError = true;
            mNoData = false;
        } else {
            mError = false;
            mNoData = true;
        }
        // The list is emptied, then onRefreshs shows a loading view and, after the delay, the
        // chosen view.
        adapters.setNewData(null);
        onRefreshs();
    }

    @Override
    public void cancelTaskInfo() {
        // taskId belongs to the row whose button was confirmed last.
        mPresenter.cancelTaskInfo(taskId);
    }

    @Override
    public void showcancelTaskInfo(WechatBean bean) {
        if (bean.getCode() == 0) {
            // On success the list reloads from page 1 so the row shows its new status; the
            // server's message is shown either way. The accept, reject, prepare and start replies
            // below follow the same pattern.
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(bean.getMsg(), getActivity());
    }

    @Override
    public void cancelTaskInfoFail() {
        ToastUtil.showMessage("取消订单失败!", getActivity());
    }


    @Override
    public void acceptTaskInfo() {
        mPresenter.acceptTaskInfo(taskId);
    }

    @Override
    public void showacceptTaskInfo(WechatBean bean) {
        if (bean.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(bean.getMsg(), getActivity());
    }

    @Override
    public void acceptTaskInfoFail() {
        ToastUtil.showMessage("接单失败!", getActivity());
    }


    @Override
    public void rejectTaskInfo() {
        mPresenter.rejectTaskInfo(taskId);
    }

    @Override
    public void showrejectTaskInfo(WechatBean bean) {
        if (bean.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(bean.getMsg(), getActivity());
    }

    @Override
    public void rejectTaskInfoFail() {
        ToastUtil.showMessage("拒绝订单失败!", getActivity());
    }


    @Override
    public void prepareStartInfo() {
        mPresenter.prepareStartInfo(taskId);
    }

    @Override
    public void showprepareStartInfo(WechatBean bean) {
        if (bean.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(bean.getMsg(), getActivity());
    }

    @Override
    public void prepareStartInfoFail() {
        ToastUtil.showMessage("准备出发失败!", getActivity());
    }


    @Override
    public void startDoTaskInfo() {
        mPresenter.startDoTaskInfo(taskId);
    }

    @Override
    public void showstartDoTaskInfo(WechatBean bean) {
        if (bean.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(bean.getMsg(), getActivity());
    }

    @Override
    public void startDoTaskInfoFail() {
        ToastUtil.showMessage("开始安装失败!", getActivity());
    }


    @Override
    public void showLoading() {
        // The dialog is created in initView, so this must not be called before the view exists.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();

    }


    /**
     * 数据请求失败,刷新数据
     */
    private void onRefreshs() {
        // Skips the retry if the view has already been destroyed and unbound.
        if (mRecyclerView == null) {
            return;
        }
        // A loading view is shown at once and replaced after the delay.
        adapters.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each flag is cleared once its view is shown, so the next call finds both false
                // and reloads. For example, with no network the error view appears; tapping it
                // calls onRefreshs again, which now requests page 1.
                if (mError) {
                    LogUtil.e("**************mError********");
                    adapters.setEmptyView(errorView);
                    mError = false;
                } else if (mNoData) {
                    LogUtil.e("**************mNoData********");
                    adapters.setEmptyView(notDataView);
                    mNoData = false;
                } else {
                    orderPageStatusInfo();
                    LogUtil.e("**************setNewData********");
                }

            }
        }, delayMillis);
    }


    /**************************************************--事件处理--********************************************************/

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        // Each case copies what it needs from list1 at this position, builds a new dialog and only
        // then sets taskText, which exists only after initExitDialog.
        switch (view.getId()) {
            case R.id.bt_order_cancle:        //取消工单
                isOrderstatus = 3;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("您确定要取消此任务吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_cancle_pindan:           //取消拼单
                isOrderstatus = 4;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("您确定要取消拼单吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_jiedan:           //接单
                isOrderstatus = 1;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("是否接单?");
                mCustomDialog1.show();

                break;
            case R.id.bt_order_jujue:             //拒绝
                isOrderstatus = 2;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("您确定要拒绝此任务吗?拒绝\n后将对您的评分造成影响?");
                mCustomDialog1.show();

                break;
            case R.id.bt_order_loading:            //准备出发
                isOrderstatus = 9;
                taskId = "" + list1.get(position).getTaskId();
                // Task type 1 means install; other values are repair tasks.
                taskTypes = list1.get(position).getTaskType();
                initExitDialog();
                taskText.setText("是否准备出发?");
                mCustomDialog1.show();

                break;
            case R.id.bt_order_start:                //开始安装
                isOrderstatus = 5;
                taskId = "" + list1.get(position).getTaskId();
                taskPrice = "" + list1.get(position).getAverageCost();
                taskTypes = list1.get(position).getTaskType();
                orderId = "" + list1.get(position).getOrderId();
                orderstatus = "" + list1.get(position).getStatus();
                initExitDialog();
                // Only the prompt text depends on the task type here; onClick uses the type to
                // choose what confirming does.
                if (taskTypes == 1) {
                    taskText.setText("是否开始安装?");
                } else {
                    taskText.setText("是否开始维修?");
                }
                mCustomDialog1.show();
                break;
            case R.id.bt_order_ok:                   //完成安装
                isOrderstatus = 6;
                initExitDialog();
                taskId = "" + list1.get(position).getTaskId();
                taskTypes = list1.get(position).getTaskType();
                orderId = "" + list1.get(position).getOrderId();
                taskPrice = "" + list1.get(position).getAverageCost();
                orderstatus = "" + list1.get(position).getStatus();
                if (taskTypes == 1) {
                    taskText.setText("是否完成安装?");
                } else {
                    taskText.setText("是否完成维修?");
                }
                mCustomDialog1.show();

                break;
            case R.id.bt_order_pingjia:               //评价
                isOrderstatus = 7;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("是否立即评价?");
                mCustomDialog1.show();

                break;
            case R.id.bt_order_shensu:              //申诉
                isOrderstatus = 8;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("是否申诉?");
                mCustomDialog1.show();

                break;
        }

    }

    @Override
    public void onClick(View view) {
        // Handles the error view and the confirm dialog's two buttons.
        switch (view.getId()) {  //网络异常
            case R.id.error_view:
                onRefreshs();
                break;
            case R.id.tv_exit_cancel://对话框取消
                mCustomDialog1.dismiss();
                break;
            case R.id.tv_exit_confirm://对话框确认
                // Dispatches on the action code stored by onItemChildClick; codes 3 and 4 both
                // cancel the task.
                if (isOrderstatus == 1) {
                    acceptTaskInfo();
                } else if (isOrderstatus == 2) {
                    rejectTaskInfo();
                } else if (isOrderstatus == 3) {
                    cancelTaskInfo();
                } else if (isOrderstatus == 4) {
                    cancelTaskInfo();
                } else if (isOrderstatus == 5) {      //开始安装
                    // Install tasks are started on the server; other types open the address list
                    // with taskId, cost and orderId.
                    if (taskTypes == 1) {
                        startDoTaskInfo();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", taskId);
                        bundle.putString("taskCost", taskPrice);
                        bundle.putString("orderId", orderId);
                        Intent insterp1 = new Intent(getActivity(), AddressListManagerActivity.class);
                        insterp1.putExtras(bundle);
                        startActivity(insterp1);
                    }
                } else if (isOrderstatus == 6) {           //完成安装
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    bundle.putString("taskCost", taskPrice);
                    bundle.putString("orderId", orderId);
                    Intent insterp1;
                    // Status "8" leads to customer confirmation; any other status opens the
                    // install screen.
                    if (orderstatus.equals("8")) {
                        insterp1 = new Intent(getActivity(), CustomerConfirmationActivity.class);
                    } else {
                        insterp1 = new Intent(getActivity(), WorkerInstallActivity.class);
                    }
                    insterp1.putExtras(bundle);
                    startActivity(insterp1);
                } else if (isOrderstatus == 7) {       //评价
                    insrt(taskId, EvaluateActivity.class);
                } else if (isOrderstatus == 8) {     //申诉
                    insrt(taskId, WorkerAppealActivity.class);
                } else if (isOrderstatus == 9) {     //准备出发
                    prepareStartInfo();
                }
                // The dialog closes after every confirm, whichever action ran.
                mCustomDialog1.dismiss();
                break;
        }
    }

    /**
     * Opens the given screen with only taskId as an extra.
     */
    private void insrt(String taskId, Class<?> cls) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        Intent intents = new Intent(getContext(), cls);
        intents.putExtras(bundle);
        startActivity(intents);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A total count of 1 gives a single order detail title; any other count gives the shared
        // order detail title.
        int totleCount = list1.get(position).getTotleCount();
        Bundle bundle = new Bundle();
        if (totleCount == 1) {
            bundle.putString("taskName", "订单详情");
        } else {
            bundle.putString("taskName", "拼单详情");
        }
        String status = "" + list1.get(position).getStatus();
        String pushStatus = "" + list1.get(position).getPushStatus();
        bundle.putString("taskId", "" + list1.get(position).getTaskId());
        bundle.putString("taskStatus", status);//0 待处理,已处理4--拼单
        Intent insterp1 = new Intent(getActivity(), WorkerShareOrderDataActivity.class);
        insterp1.putExtras(bundle);
        // Status 0 or 4 opens the detail screen only when pushStatus is "1"; otherwise the tap
        // does nothing. Every other status always opens it.
        if (status.equals("0") || status.equals("4")) {//待处理的
            if (pushStatus.equals("1")) {        //推自己
                startActivity(insterp1);
            }

        } else {
            startActivity(insterp1);
        }

    }


    /**
     * 操作确认对话框
     */
    private void initExitDialog() {
        // A new dialog is built on every call, so taskText always refers to the title of the
        // dialog about to be shown.
        mCustomDialog1 = new CustomDialog(getActivity(), 200, 200, R.layout.dialog_exitlogin, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog1.setCanceledOnTouchOutside(false);//不能通过点击对话框之外取消对话框
        taskText = (TextView) mCustomDialog1.findViewById(R.id.tv_dialog_title);

        // Both buttons route to onClick, which reads isOrderstatus to know what to confirm.
        mCustomDialog1.findViewById(R.id.tv_exit_confirm).setOnClickListener(this);
        mCustomDialog1.findViewById(R.id.tv_exit_cancel).setOnClickListener(this);
    }
}
