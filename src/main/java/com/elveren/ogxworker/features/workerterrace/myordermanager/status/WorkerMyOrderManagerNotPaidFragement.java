/*
 * Shows a paged list of the worker's orders, fetched through the presenter with the fixed status
 * argument "2", and lets the worker refresh, load further pages, open an order's details and
 * confirm per-order actions in a dialog. initView builds the adapter and calls
 * orderPageStatusInfo, which clears list1 and asks for page 1; the presenter answers through
 * showOrderPageStatusInfo, which appends to list1 and hands it to the adapter. onLoadMoreRequested
 * advances page, and a failed later page moves it back. A button click in a row records taskId and
 * an action code and opens the dialog; confirming it runs the matching presenter call or opens
 * another screen, and each successful action reloads page 1.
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
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;
import com.elveren.ogxworker.features.workerterrace.install.appeal.WorkerAppealActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkerMyOrderManagerNotPaidFragement extends Fragment implements WorkerMyOrderManagerContract.View, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Created in the constructor, so it exists before any view callback; it is disposed in
     * onDestroy.
     */
    private WorkerMyOrderManagerPresenter mPresenter;

    public WorkerMyOrderManagerListAdapter adapters;

    /**
     * Backing list for the adapter, which receives this same object through setNewData; click
     * positions index into it, so it must stay in adapter order.
     */
    private List<WorkerOrderListBean.ListBean> list1 = new ArrayList<>();
    private boolean isPrinte = true;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    Unbinder unbinder;
    /**
     * mError and mNoData pick which empty view onRefreshs shows; each is cleared once used, so a
     * later onRefreshs with both false reloads page 1 instead.
     */
    private boolean mError = true;
    private boolean mNoData = true;
    private CustomDialog mCustomDialog1;
    private View notDataView;
    private View errorView;
    /**
     * Current 1-based page; page_total comes from the last server response and bounds load-more.
     */
    private int page = 1;
    private int page_total = 0;
    private int page_size = 0;
    /**
     * Step used both to advance page and to roll it back after a failed load.
     */
    private int pageCounter = 1;
    private DataLoadingDialog mDataLoadingDialog;
    private DialogUtil mDialogUtil;

    private int delayMillis = 1000;
    /**
     * True unless the last load-more failed; orderPageStatusInfoFail sets it false and the delayed
     * check in onLoadMoreRequested reads it and sets it back to true.
     */
    private boolean isErr = true;
    /**
     * taskId, taskPrice, taskTypes and isOrderstatus hold the order chosen in onItemChildClick
     * until the dialog's confirm button is handled in onClick.
     */
    private String taskId;
    private String taskPrice;
    private int taskTypes;
    /**
     * Action code 1 to 8 set per button in onItemChildClick and dispatched in onClick.
     */
    private int isOrderstatus;
    private TextView taskText;

    public WorkerMyOrderManagerNotPaidFragement() {
        mPresenter = new WorkerMyOrderManagerPresenter(this);
    }

    public static WorkerMyOrderManagerNotPaidFragement newInstance() {
        return new WorkerMyOrderManagerNotPaidFragement();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; the fragment manager attaches the returned view.
        View view = View.inflate(getContext(), R.layout.frag_myinvest_paid, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        mDataLoadingDialog = new DataLoadingDialog(getActivity());

        //固定recycleView的大小，提高显示效率
        mRecyclerView.setHasFixedSize(true);

        //这里用线性显示 类似于listview
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));


        // Inflated against the RecyclerView's parent only for layout params (attachToRoot false);
        // the adapter shows it as its empty view.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(this);

        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(this);

        // Starts with no rows; data arrives in showOrderPageStatusInfo.
        adapters = new WorkerMyOrderManagerListAdapter(new ArrayList<WorkerOrderListBean.ListBean>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);

        // Loads page 1 as soon as the views exist.
        orderPageStatusInfo();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets mRecyclerView and mSwipeRefreshLayout to null, which is why the delayed
        // runnables check for null.
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during a pull refresh and turned back on in the delayed
        // runnable, so both cannot request pages at the same time.
        adapters.setEnableLoadMore(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may have been destroyed during the delay; the binding has then nulled
                // this field.
                if (mSwipeRefreshLayout == null) {
                    return;
                }
                orderPageStatusInfo();
                page = 1;
                mSwipeRefreshLayout.setRefreshing(false);
                adapters.setEnableLoadMore(true);
            }
        }, delayMillis);
    }

    @Override
    public void onLoadMoreRequested() {

        // Example: page 1 and page_total 3 give page 2 and a request for "2"; once page reaches
        // page_total no request is made.
        if (page < page_total) {
            page = page + pageCounter;
            orderPageStatusMoreInfo();
        }

        // After delayMillis this reads page and isErr as they stand then, so the footer state
        // reflects the response only if it has arrived within that delay.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page >= page_total) {
                    LogUtil.e("---当前个数----"+ page+"-数据全部加载完毕----"+"全部个数---"+page_total);
                    // Shows the end footer, since every page up to page_total has been requested.
                    adapters.loadMoreEnd(false);
                } else {
                    LogUtil.e("----当前个数---"+ page+"-数据加载----"+"全部个数---"+page_total);
                    if (isErr) {
                        adapters.loadMoreComplete();
                        LogUtil.e("--------成功获取更多数据" + page);
                    } else {
                        LogUtil.e("--------获取更多数据失败");
                        // Reset so the next attempt counts as successful unless another failure
                        // clears it.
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
        mPresenter.dispose();
    }

    /*
    * 获取订单列表第一页
    * */

    @Override
    public void orderPageStatusInfo() {
        // Clearing and notifying first removes the old rows, so showOrderPageStatusInfo's append
        // starts from an empty list.
        if (list1 != null) {
            list1.clear();
            adapters.notifyDataSetChanged();
        }
        page = 1;
        // Both arguments are strings: page "1" and the fixed status "2" used by every list request
        // here.
        mPresenter.orderPageStatusInfo("1", "2");
    }

    @Override
    public void orderPageStatusMoreInfo() {
        // page has already been advanced by onLoadMoreRequested.
        mPresenter.orderPageStatusInfo("" + page, "2");
    }

    /*
    * 订单状态的成功返回
    * */
    @Override
    public void showOrderPageStatusInfo(WorkerOrderListBean bean) {
        // Code 0 is success and -1 shows a login-expired toast; any other code changes nothing.
        if (bean.getCode() == 0) {
            if (bean.getList() != null) {
                if (bean.getList().size() > 0) {
                    // Appends, so page 1 relies on orderPageStatusInfo having cleared list1 and
                    // later pages add to the rows already shown.
                    list1.addAll(bean.getList());
                }
            }
            if (list1 != null) {
                // Listeners are registered again on every response; disableLoadMoreIfNotFullPage
                // switches load-more off when the rows do not fill the screen.
                page_total = bean.getPage_total();
                adapters.setOnItemChildClickListener(this);
                adapters.setOnLoadMoreListener(this, mRecyclerView);
                adapters.openLoadAnimation(1);
                adapters.disableLoadMoreIfNotFullPage();
                adapters.setNewData(list1);
                adapters.notifyDataSetChanged();
            }
            // With no rows at all, the adapter's data is cleared and the no-data view is shown.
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
        // A failed later page keeps the rows already shown and steps page back, for example from 3
        // to 2, so the next load-more asks for page 3 again; isErr false makes the footer show the
        // failure.
        if (page > 1) {
            isErr = false;
            page = page - pageCounter;
            return;
        }
        // A failed first page shows the error view when there is no network and the no-data view
        // otherwise.
        if (!NetUtil.hasNetwork(getActivity())) {
            mError = true;
            mNoData = false;
        } else {
            mError = false;
            mNoData = true;
        }
        adapters.setNewData(null);

        onRefreshs();
    }

    @Override
    public void acceptTaskInfo() {
        // Uses the taskId stored by onItemChildClick; reject, cancel, prepare and start pass it
        // the same way.
        mPresenter.acceptTaskInfo(taskId);
    }

    @Override
    public void showacceptTaskInfo(WechatBean bean) {
        // On code 0 the list reloads from page 1; the server message is shown whatever the code.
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
    public void cancelTaskInfo() {
        mPresenter.cancelTaskInfo(taskId);
    }

    @Override
    public void showcancelTaskInfo(WechatBean bean) {
        if (bean.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(bean.getMsg(), getActivity());
    }

    @Override
    public void cancelTaskInfoFail() {
        ToastUtil.showMessage("取消订单失败!", getActivity());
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
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }


    /**
     * Shows a loading view, then after delayMillis shows the error or no-data view by the flags,
     * clearing that flag; with both flags false it reloads page 1.
     */
    private void onRefreshs() {
        if (mRecyclerView == null) {
            return;
        }
        adapters.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each case stores the action code and taskId, then rebuilds the dialog; taskText exists
        // only after initExitDialog, so setText must follow it.
        switch (view.getId()) {
            case R.id.bt_order_jiedan://接单
                isOrderstatus = 1;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("是否接单?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_jujue://拒绝
                isOrderstatus = 2;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("您确定要拒绝此任务吗?拒绝\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_cancle://取消
                isOrderstatus = 3;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("您确定要取消此任务吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            // Code 4 leads to the same cancelTaskInfo call as code 3 in onClick.
            case R.id.bt_order_cancle_pindan://取消
                isOrderstatus = 4;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("您确定要取消拼单吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_start://出发
                isOrderstatus = 5;
                taskId = list1.get(position).getTaskId() + "";
                taskPrice = list1.get(position).getCost()+"";
                // taskTypes is set only here, and onClick reads it only for code 5.
                taskTypes = list1.get(position).getTaskType();
                initExitDialog();
                // Task type 1 asks about starting an installation, any other type about a repair.
                if (list1.get(position).getTaskType() == 1) {
                    taskText.setText("是否开始安装?");
                } else
                    taskText.setText("是否开始维修?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_ok://完成安装
                isOrderstatus = 6;
                taskId = list1.get(position).getTaskId() + "";
                taskPrice = list1.get(position).getCost()+"";
                initExitDialog();
                if (list1.get(position).getTaskType() == 1) {
                    taskText.setText("是否完成安装?");
                } else
                    taskText.setText("是否完成维修?");
                mCustomDialog1.show();
                break;

            case R.id.bt_order_pingjia://评价
                isOrderstatus = 7;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("是否立即评价?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_shensu://申诉
                isOrderstatus = 8;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("是否申诉?");
                mCustomDialog1.show();
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exit_confirm:
                // Dispatches on the action code stored by the last row button click.
                if (isOrderstatus == 1) {//接单
                    acceptTaskInfo();
                } else if (isOrderstatus == 2) {
                    rejectTaskInfo();//拒绝
                } else if (isOrderstatus == 3) {
                    cancelTaskInfo();//取消
                } else if (isOrderstatus == 4) {
                    cancelTaskInfo();//取消
                } else if (isOrderstatus == 5) {//出发
                    // Type 1 starts the task through the presenter; any other type opens the
                    // address list with taskId and taskCost.
                    if (taskTypes == 1) {
                        startDoTaskInfo();//开始安装
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", taskId);
                        bundle.putString("taskCost", taskPrice);
                        Intent intent = new Intent(getActivity(), AddressListManagerActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                } else if (isOrderstatus == 6) {//完成安装
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    bundle.putString("taskCost", taskPrice);
                    Intent intent = new Intent(getActivity(), WorkerInstallActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else if (isOrderstatus == 7) {//评价
                    insrt(taskId, EvaluateActivity.class);
                } else if (isOrderstatus == 8) {//申诉
                    insrt(taskId, WorkerAppealActivity.class);
                }
                // The dialog closes after any confirm, whichever action ran.
                mCustomDialog1.dismiss();
                break;
            case R.id.tv_exit_cancel:
                mCustomDialog1.dismiss();
                break;
            // The error view was given this listener in initView, so tapping it runs onRefreshs
            // again.
            case R.id.error_view:
                onRefreshs();
                break;
        }
    }

    /**
     * Opens the given activity with only taskId in its extras.
     */
    private void insrt(String taskId, Class<?> cls) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        Intent intent = new Intent(getContext(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A total count of 1 gives the plain order-detail title, any other count the group-order
        // title; taskId and status are passed as strings.
        int totleCount = list1.get(position).getTotleCount();
        Bundle bundle = new Bundle();
        if (totleCount == 1) {
            bundle.putString("taskName", "订单详情");
        } else
            bundle.putString("taskName", "拼单详情");

        bundle.putString("taskId", list1.get(position).getTaskId() + "");
        bundle.putString("taskStatus", list1.get(position).getStatus() + "");
        Intent intent = new Intent(getActivity(), WorkerShareOrderDataActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /*
    * 初始化dialog
    * */
    private void initExitDialog() {
        // A new dialog is built on each button click; confirm and cancel are routed to this
        // fragment's onClick.
        mCustomDialog1 = new CustomDialog(getActivity(), 200, 200, R.layout.dialog_exitlogin, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog1.setCanceledOnTouchOutside(false);
        taskText = (TextView) mCustomDialog1.findViewById(R.id.tv_dialog_title);
        //自定义双按钮
        mCustomDialog1.findViewById(R.id.tv_exit_confirm).setOnClickListener(this);
        mCustomDialog1.findViewById(R.id.tv_exit_cancel).setOnClickListener(this);
    }

}
