/*
 * Shows the worker's order list for status "3" in a pull-to-refresh list that loads more pages on
 * scroll, and turns each row's action buttons into confirmed server calls or screen launches. The
 * presenter built in the constructor fetches pages and reports back through the show and Fail
 * callbacks. The fields page, page_total and isErr carry the paging state between the load-more
 * listener and those callbacks. A row button stores the task's fields and an action code, then
 * opens a confirm dialog whose confirm click acts on that stored state. A successful cancel, start
 * or prepare reply reloads the list from page 1.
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
 * Acts as the presenter's view and as the listener for refresh, load-more, row clicks, row-button
 * clicks and the dialog and error-view clicks, all registered on itself.
 */
public class WorkerMyOrderManagerUnderWayFragement extends Fragment implements WorkerMyOrderManagerContract.View,View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    Unbinder unbinder;
    public WorkerMyOrderManagerListAdapter adapters;
    /**
     * Rows collected so far across pages, indexed by adapter position in the click handlers;
     * cleared when a page-1 reply arrives or a first-page load fails.
     */
    private List<WorkerOrderListBean.ListBean> list1 = new ArrayList<>();
    private DataLoadingDialog mDataLoadingDialog;
    private View notDataView;
    private View errorView;
    private boolean isPrinte = true;
    /**
     * Read once by the delayed task in onRefreshs to choose between the error view and the no-data
     * view; each flag is cleared after its view is shown, so a later onRefreshs falls through to a
     * reload.
     */
    private boolean mError = true;
    private boolean mNoData = true;
    /**
     * Page last requested: 1 for a reload, raised by pageCounter on each load-more, and lowered
     * again when a later-page fetch fails.
     */
    private int page = 1;
    /**
     * Total page count from the latest successful reply; it stays 0 until one arrives, so
     * load-more requests nothing before then.
     */
    private int page_total = 0;
    private int page_size = 0;
    private int pageCounter = 1;
    /**
     * Also the wait before the refresh reload, before the load-more outcome check and before the
     * view swap in onRefreshs.
     */
    private int delayMillis = 1000;//加载数据时间
    private WorkerMyOrderManagerPresenter mPresenter;
    /**
     * Set false by a failed later-page fetch and set back to true once the load-more check has
     * reported that failure.
     */
    private boolean isErr=true;
    private DialogUtil mDialogUtil;
    /**
     * This field and the four below hold data from the row whose button was tapped, kept until the
     * dialog's confirm click uses them; orderstatus holds the row status as text.
     */
    private String taskId;
    private String taskPrice;
    private String orderId;
    private String orderstatus;
    private int taskTypes;
    private CustomDialog mCustomDialog1;
    /**
     * Action code chosen by the tapped row button (1 to 9), read by onClick when the dialog is
     * confirmed.
     */
    private int isOrderstatus;
    /**
     * Prompt view inside the newest dialog, replaced on every initExitDialog call.
     */
    private TextView taskText;

    public WorkerMyOrderManagerUnderWayFragement() {
        // The presenter exists before any view callback and is disposed in onDestroy, not in
        // onDestroyView.
        mPresenter = new WorkerMyOrderManagerPresenter(this);
    }

    public static WorkerMyOrderManagerUnderWayFragement newInstance() {
        return new WorkerMyOrderManagerUnderWayFragement();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent; ButterKnife then fills mRecyclerView and mSwipeRefreshLayout,
        // and the returned unbinder undoes that in onDestroyView.
        View view = View.inflate(getContext(), R.layout.frag_myinvest_underway, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the bound views, so it runs only after onCreateView has bound them.
        initView();
    }

    private void initView() {
        mDataLoadingDialog = new DataLoadingDialog(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));
        // The empty and error views are inflated once against the list's parent and later swapped
        // in as the adapter's empty view; this fragment receives their clicks.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(this);
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(this);

        // The adapter starts empty; the child-click and load-more listeners are attached only
        // after the first successful page reply.
        adapters = new WorkerMyOrderManagerListAdapter(new ArrayList<WorkerOrderListBean.ListBean>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);
        orderPageStatusInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the delayed tasks check mSwipeRefreshLayout and
        // mRecyclerView for null.
        unbinder.unbind();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        adapters.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may have been destroyed during the delay; unbinding nulls this field,
                // so the task stops here.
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

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Requests the next page only while pages remain; for example, with page_total 3, page 1
        // becomes 2 and page 2 is fetched.
        if (page < page_total) {
            page = page + pageCounter;
            orderPageStatusMoreInfo();
        }
        //上拉加载更多监听获取数据
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The outcome is judged delayMillis later from page and isErr. Continuing the
                // example, page 2 of 3 with no failure gives loadMoreComplete, and after page 3 is
                // requested, 3 >= 3 gives loadMoreEnd. A failure reply restores page and clears
                // isErr, which gives loadMoreFail and sets isErr back to true.
                if (page >= page_total) {
                    LogUtil.e("---当前个数----" + page + "-数据全部加载完毕----全部个数---" + page_total);
                    adapters.loadMoreEnd(false);
                } else {
                    LogUtil.e("----当前个数---" + page + "-数据加载----全部个数---" + page_total);
                    if (isErr) {
                        adapters.loadMoreComplete();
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
        mPresenter.dispose();
    }

    /**************************订单分页列表***************************/
    /**
     * 订单分页列表
     */
    @Override
    public void orderPageStatusInfo() {
        // A reload starts again from page 1, whose response replaces the rows instead of
        // appending to them.
        page = 1;
        mPresenter.orderPageStatusInfo("1", "3");
    }

    /**
     * 获取更多数据
     */
    @Override
    public void orderPageStatusMoreInfo() {
        // Requests the page already advanced by onLoadMoreRequested, with the same status "3" as
        // the reload.
        mPresenter.orderPageStatusInfo(page + "", "3");
    }

    @Override
    public void showOrderPageStatusInfo(WorkerOrderListBean bean) {
        // Code 0 means success; -1 shows only a login-expired toast; any other code leaves the
        // list unchanged.
        if (bean.getCode() == 0) {
            // A page-1 reply replaces the rows and later pages append to them; a null or empty
            // page list adds nothing.
            if (page == 1) {
                list1.clear();
            }
            if (bean.getList() != null && bean.getList().size() > 0) {
                list1.addAll(bean.getList());
            }
            if (list1 != null) {
                // The listeners and animation are set again on every successful reply, and the
                // whole accumulated list is handed to the adapter each time.
                page_total = bean.getPage_total();
                adapters.setOnItemChildClickListener(this);
                adapters.setOnLoadMoreListener(this, mRecyclerView);
                adapters.openLoadAnimation(BaseQuickAdapter.ALPHAIN); //选择动画
                adapters.disableLoadMoreIfNotFullPage();//  不满页数不能上拉加载
                adapters.setNewData(list1);  //加载初始界面数据
                adapters.notifyDataSetChanged();
            }
            // With no rows at all, the adapter is emptied so the no-data view shows.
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
        // A later-page failure keeps the rows on screen, steps page back (for example 3 to 2) and
        // clears isErr for the load-more check.
        if (page > 1) {
            isErr = false;
            page = page - pageCounter;
            return;
        }
        //网络异常的显示
        if (!NetUtil.hasNetwork(getActivity())) {
            mError = true;
            mNoData = false;
        } else {
            mError = false;
            mNoData = true;
        }
        // Both the adapter and list1 are emptied, so a later reply starts from no rows.
        adapters.setNewData(null);
        list1.clear();
        onRefreshs();
    }
    /**************************取消任务***************************/
    @Override
    public void cancelTaskInfo() {
        // Uses the taskId stored by the last row-button tap, for both cancel-task and
        // cancel-combined-order.
        mPresenter.cancelTaskInfo(taskId);
    }

    @Override
    public void showcancelTaskInfo(WechatBean bean) {
        // Only a success reloads page 1, but the server's message is shown either way.
        if (bean.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(bean.getMsg(), getActivity());
    }

    @Override
    public void cancelTaskInfoFail() {
        ToastUtil.showMessage("取消服务失败!", getActivity());
    }
    /**************************开始安装***************************/
    @Override
    public void startDoTaskInfo() {
        mPresenter.startDoTaskInfo(taskId);
    }

    @Override
    public void showstartDoTaskInfo(WechatBean bean) {
        // Same pattern as cancel: reload only on code 0, and show the message always.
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
    public void acceptTaskInfo() {

    }

    @Override
    public void prepareStartInfo() {
        // Sends the taskId stored by the ready-to-depart button (action code 9).
        mPresenter.prepareStartInfo(taskId);
    }

    @Override
    public void rejectTaskInfo() {

    }

    @Override
    public void acceptTaskInfoFail() {

    }

    @Override
    public void prepareStartInfoFail() {
        ToastUtil.showMessage("准备出发失败!", getActivity());
    }

    @Override
    public void rejectTaskInfoFail() {

    }

    @Override
    public void showacceptTaskInfo(WechatBean bean) {

    }

    @Override
    public void showprepareStartInfo(WechatBean bean) {
        if (bean.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(bean.getMsg(), getActivity());
    }

    @Override
    public void showrejectTaskInfo(WechatBean bean) {

    }

    @Override
    public void showLoading() {
        // The dialog is created in initView, so the presenter may call these only after the view
        // is set up.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }


    /**
     * Shows the loading view first, then after delayMillis shows the view for whichever flag is
     * set and clears that flag, or reloads if neither is set. Example: with no network, the fail
     * path sets mError true and mNoData false, so the error view appears and mError is cleared;
     * tapping it runs this method again with both flags false, which reloads page 1.
     */
    private void onRefreshs() {
        // Does nothing once the views have been unbound.
        if (mRecyclerView == null) {
            return;
        }
        adapters.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        new Handler().postDelayed(new Runnable() {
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
        // Each case records the action code and the row's data, builds a fresh dialog and sets its
        // prompt; initExitDialog must run before setText because taskText belongs to the new
        // dialog.
        switch (view.getId()) {
            case R.id.bt_order_jiedan:
                isOrderstatus = 1;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("是否接单?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_jujue:
                isOrderstatus = 2;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("您确定要拒绝此任务吗?拒绝\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_cancle:
                isOrderstatus = 3;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("您确定要取消此任务吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_cancle_pindan:
                isOrderstatus = 4;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("您确定要取消拼单吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_start:
                // Start and finish also keep cost, type, order id and status, which the confirm
                // branch passes on or uses to choose the next screen.
                isOrderstatus = 5;
                taskId = list1.get(position).getTaskId() + "";
                taskPrice = list1.get(position).getAverageCost()+"";
                taskTypes = list1.get(position).getTaskType();
                orderId=list1.get(position).getOrderId()+"";
                orderstatus=list1.get(position).getStatus()+"";
                initExitDialog();
                // Task type 1 asks about installing; any other type asks about repairing.
                if (taskTypes == 1) {
                    taskText.setText("是否开始安装?");
                } else {
                    taskText.setText("是否开始维修?");
                }
                mCustomDialog1.show();
                break;
            case R.id.bt_order_ok:
                isOrderstatus = 6;
                taskId = list1.get(position).getTaskId() + "";
                taskTypes = list1.get(position).getTaskType();
                orderId=list1.get(position).getOrderId()+"";
                taskPrice = list1.get(position).getAverageCost()+"";
                orderstatus=list1.get(position).getStatus()+"";
                initExitDialog();
                if (taskTypes == 1) {
                    taskText.setText("是否完成安装?");
                } else {
                    taskText.setText("是否完成维修?");
                }
                mCustomDialog1.show();
                break;
            case R.id.bt_order_loading:
                isOrderstatus = 9;
                taskId = list1.get(position).getTaskId() + "";
                taskTypes = list1.get(position).getTaskType();
                initExitDialog();
                taskText.setText("是否准备出发?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_pingjia:
                isOrderstatus = 7;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("是否立即评价?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_shensu:
                isOrderstatus = 8;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("是否申诉?");
                mCustomDialog1.show();
                break;
        }
    }

    /**
     * 界面内点击事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Handles taps on the error view and on the confirm dialog's two buttons.
        switch (v.getId()) {
            case R.id.error_view:
                onRefreshs();
                break;
            case R.id.tv_exit_confirm:
                // Dispatches on the action code stored at the row-button tap; codes 3 and 4 both
                // cancel the task.
                if (isOrderstatus == 1) {
                    acceptTaskInfo();
                } else if (isOrderstatus == 2) {
                    rejectTaskInfo();
                } else if (isOrderstatus == 3) {
                    cancelTaskInfo();
                } else if (isOrderstatus == 4) {
                    cancelTaskInfo();
                } else if (isOrderstatus == 5) {
                    // Type 1 starts the job on the server; other types open the address list with
                    // task id, cost and order id instead.
                    if (taskTypes == 1) {
                        startDoTaskInfo();
                    } else {
                        Bundle b=new Bundle();
                        b.putString("taskId", taskId);
                        b.putString("taskCost", taskPrice);
                        b.putString("orderId", orderId);
                        Intent s=new Intent(getActivity(),AddressListManagerActivity.class);
                        s.putExtras(b);
                        startActivity(s);
                    }
                } else if (isOrderstatus == 6) {

                    Bundle b=new Bundle();
                    b.putString("taskId", taskId);
                    b.putString("taskCost", taskPrice);
                    b.putString("orderId", orderId);

                    Intent s;
                    // Row status "8" opens the customer confirmation screen and any other status
                    // opens the install screen, both with the same extras.
                    if (orderstatus.equals("8")){
                       s=new Intent(getActivity(),CustomerConfirmationActivity.class);
                    }else {
                       s=new Intent(getActivity(),WorkerInstallActivity.class);
                    }
                    s.putExtras(b);
                    startActivity(s);

                } else if (isOrderstatus == 7) {
                    insrt(taskId,EvaluateActivity.class);
                } else if (isOrderstatus == 8) {
                    insrt(taskId,WorkerAppealActivity.class);
                } else if (isOrderstatus == 9) {
                    prepareStartInfo();
                }
                // The dialog closes after every confirm branch, including those that only start a
                // screen.
                mCustomDialog1.dismiss();
                break;
            case R.id.tv_exit_cancel:
                mCustomDialog1.dismiss();
                break;
        }
    }

    /**
     * Starts the given activity with taskId as its only extra; used for evaluating and appealing.
     */
    private void insrt(String id ,Class<?> zClass) {
        Bundle s=new Bundle();
        s.putString("taskId",id);
        Intent intent = new Intent(getContext(),zClass);
        intent.putExtras(s);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A total count of exactly 1 titles the detail screen as a single order and any other
        // count as a combined order; task id and status are passed as strings.
        int totleCount = list1.get(position).getTotleCount();
        Bundle s = new Bundle();
        if (totleCount == 1) {
            s.putString("taskName", "订单详情");
        } else {
            s.putString("taskName", "拼单详情");
        }
        s.putString("taskId", list1.get(position).getTaskId() + "");
        s.putString("taskStatus", "" + list1.get(position).getStatus());

        Intent intent = new Intent(getActivity(), WorkerShareOrderDataActivity.class);
        intent.putExtras(s);
        startActivity(intent);
    }


    private void initExitDialog() {
        // A new dialog is built on every tap and replaces the previous one; outside touches don't
        // close it, so only confirm or cancel ends it, both routed to onClick.
        mCustomDialog1 = new CustomDialog(getActivity(), 200, 200, R.layout.dialog_exitlogin, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog1.setCanceledOnTouchOutside(false);
        taskText = (TextView) mCustomDialog1.findViewById(R.id.tv_dialog_title);
        mCustomDialog1.findViewById(R.id.tv_exit_confirm).setOnClickListener(this);
        mCustomDialog1.findViewById(R.id.tv_exit_cancel).setOnClickListener(this);
    }
}
