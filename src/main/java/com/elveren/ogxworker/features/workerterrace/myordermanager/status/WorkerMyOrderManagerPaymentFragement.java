/*
 * Shows a paged, pull-to-refresh list of a worker's orders and lets the worker act on each one.
 * The list is requested through the presenter with "1" as its second argument, and results come
 * back through the show and Fail callbacks. Pages are appended to list1, which is handed to the
 * adapter as its data. A button on a row records an action code and the row's taskId, then opens a
 * confirmation dialog. Confirming either sends a presenter request (accept, reject, cancel, start)
 * or opens an activity with the taskId, and a successful request reloads the list from page 1.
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
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkerMyOrderManagerPaymentFragement extends Fragment implements WorkerMyOrderManagerContract.View, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Created in the constructor with this fragment as its view and disposed in onDestroy, so it
     * outlives each view of the fragment.
     */
    private WorkerMyOrderManagerPresenter mPresenter;
    //声明一个自定义的dialog
    private DataLoadingDialog mDataLoadingDialog;
    private boolean isPrinte = true;
    /**
     * mError and mNoData pick which empty view onRefreshs shows after its delay, and each is
     * cleared once shown.
     */
    private boolean mError = true;
    private boolean mNoData = true;
    private View notDataView;
    private View errorView;
    public WorkerMyOrderManagerListAdapter adapters;
    /**
     * 1-based number of the last page requested; onLoadMoreRequested moves it forward and a failed
     * page request moves it back.
     */
    private int page = 1;
    /**
     * Total page count from the latest successful response; it stays 0 until one arrives, and
     * load-more then ends at once.
     */
    private int page_total = 0;
    private int page_size = 0;
    /**
     * Delay in milliseconds shared by pull-to-refresh, the load-more status check and the swap of
     * the empty view.
     */
    private int delayMillis = 1000;
    private int pageCounter = 1;
    /**
     * The same list object is passed to adapters.setNewData, so clearing or appending here changes
     * the adapter's data; row positions index into it.
     */
    private List<WorkerOrderListBean.ListBean> list1 = new ArrayList<>();
    private CustomDialog mCustomDialog1;
    Unbinder unbinder;
    private TextView taskText;
    /**
     * Id of the row whose button was last tapped, kept as a string; the confirm handler reads it.
     */
    private String taskId;
    private DialogUtil mDialogUtil;
    /**
     * Set to false only by a failed page request beyond page 1; the load-more runnable reads it
     * and sets it back to true.
     */
    private boolean isErr = true;
    private int isOrderstatus;//状态等于   1--接单/2--拒绝/3--取消任务(非拼单)/4--取消任务(拼单)/5--开始安装/6--完成安装/7--评价/8--申诉

    public WorkerMyOrderManagerPaymentFragement() {
        mPresenter = new WorkerMyOrderManagerPresenter(this);
    }


    public static WorkerMyOrderManagerPaymentFragement newInstance() {
        return new WorkerMyOrderManagerPaymentFragement();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; ButterKnife then fills the two bound fields, and the returned
        // unbinder clears them in onDestroyView.
        View view = View.inflate(getContext(), R.layout.frag_myinvest_payment, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    /**
     * Must run after binding. The adapter is set before orderPageStatusInfo because that method
     * calls adapters.notifyDataSetChanged.
     */
    private void initView() {

        mDataLoadingDialog = new DataLoadingDialog(getActivity());

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));
        // Both views are inflated against the RecyclerView's parent only for layout params and are
        // not attached; clicks go to onClick, which acts only on the error_view id.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(this);
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(this);
        adapters = new WorkerMyOrderManagerListAdapter(new ArrayList<WorkerOrderListBean.ListBean>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);
        orderPageStatusInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onRefresh() {
        // Load-more and the list are disabled during the delay so a page request cannot run
        // alongside the reload.
        adapters.setEnableLoadMore(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The runnable can fire after onDestroyView has nulled the bound views; it returns
                // then and does nothing.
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
        // Example: page 2, page_total 3 becomes page 3, and page "3" is requested.
        if (page < page_total) {
            page = page + pageCounter;
            orderPageStatusMoreInfo();
        }
        // This check does not wait for the response; after the delay it reads page and isErr. With
        // page 3 and page_total 3 it calls loadMoreEnd.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page >= page_total) {
                    LogUtil.e("---当前个数----" + page + "-数据全部加载完毕----全部个数---" + page_total);
                    adapters.loadMoreEnd(false);//传true表示不显示“加载到底部”没有更多数据
                } else {
                    LogUtil.e("----当前个数---" + page + "-数据加载----全部个数---" + page_total);
                    // isErr is false only if orderPageStatusInfoFail ran for a later page before
                    // the delay ran out. It is reset so the next attempt starts clear.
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

    @Override
    public void orderPageStatusInfo() {
        // Clears the shared list and notifies the adapter before the reload, so rows from earlier
        // pages are not appended to.
        if (list1 != null) {
            list1.clear();
            adapters.notifyDataSetChanged();
        }
        page = 1;
        mPresenter.orderPageStatusInfo("1", "1");
    }

    @Override
    public void orderPageStatusMoreInfo() {
        // page has already been moved forward by onLoadMoreRequested.
        mPresenter.orderPageStatusInfo(page + "", "1");
    }


    @Override
    public void showOrderPageStatusInfo(WorkerOrderListBean orderPageStatusInfos) {

        // Code 0 is success, and -1 shows a re-login toast. Any other code leaves the list
        // unchanged.
        if (orderPageStatusInfos.getCode() == 0) {
            if (orderPageStatusInfos.getList() != null && orderPageStatusInfos.getList().size() > 0) {
                // Appends to whatever list1 already holds. Each page adds rows, and only
                // orderPageStatusInfo clears it.
                list1.addAll(orderPageStatusInfos.getList());
            }
            if (list1 != null) {
                // page_total is refreshed on every response, so the load-more limit follows the
                // latest server count.
                page_total = orderPageStatusInfos.getPage_total();
                adapters.setOnItemChildClickListener(this);
                adapters.setOnLoadMoreListener(this, mRecyclerView);
                adapters.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                adapters.disableLoadMoreIfNotFullPage();//如果第一页数据不满一屏时 不显示上拉加载的bug
                adapters.setNewData(list1);
                adapters.notifyDataSetChanged();
            }

            // An empty result after appending means nothing was loaded at all; the adapter data is
            // dropped and the no-data view is shown.
            if (list1.size() == 0) {
                adapters.setNewData(null);
                adapters.setEmptyView(notDataView);
            }
        } else if (orderPageStatusInfos.getCode() == -1) {
            ToastUtil.showMessage("登录失效,请重新登录!", getActivity());
            LogUtil.e("**********登录失效,请重新登录********");
        }


    }


    @Override
    public void orderPageStatusInfoFail() {
        LogUtil.e("**********pagesListInfoFail********");
        // A failed later page rolls page back so the next load-more asks for it again. Example:
        // page 3 fails and becomes 2. isErr is false, and since 2 < page_total of 3 the runnable
        // calls loadMoreFail.
        if (page > 1) {
            isErr = false;
            page = page - pageCounter;
            return;
        }
        // A failed first page shows the error view when there is no network, otherwise the no-data
        // view; onRefreshs applies the choice.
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
    public void cancelTaskInfo() {
        // The four task actions share one shape: the presenter is called with taskId, and its show
        // callback reloads from page 1 on code 0. The server message is shown in either case.
        mPresenter.cancelTaskInfo(taskId);
    }

    @Override
    public void showcancelTaskInfo(WechatBean cancelTaskInfos) {
        // Only code 0 triggers a reload; the server's message is shown whatever the code.
        if (cancelTaskInfos.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(cancelTaskInfos.getMsg(), getActivity());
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
    public void showacceptTaskInfo(WechatBean acceptTaskInfos) {
        if (acceptTaskInfos.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(acceptTaskInfos.getMsg(), getActivity());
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
    public void showrejectTaskInfo(WechatBean rejectTaskInfos) {
        if (rejectTaskInfos.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(rejectTaskInfos.getMsg(), getActivity());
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
    public void showprepareStartInfo(WechatBean prepareStartInfos) {
        if (prepareStartInfos.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(prepareStartInfos.getMsg(), getActivity());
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
    public void showstartDoTaskInfo(WechatBean startDoTaskInfos) {
        if (startDoTaskInfos.getCode() == 0) {
            orderPageStatusInfo();
        }
        ToastUtil.showMessage(startDoTaskInfos.getMsg(), getActivity());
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
     * Shows the loading view at once and the chosen view after the delay. mError wins over
     * mNoData, and each flag is cleared once used. Example: with no network, the error view shows
     * and mError becomes false. Tapping it runs this again with both flags false, so page 1 is
     * reloaded.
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
        // Each case stores an action code and the row's taskId, builds a fresh dialog, sets its
        // prompt and shows it. initExitDialog must run first because it assigns taskText.
        switch (view.getId()) {
            case R.id.bt_order_cancle://list取消
                this.isOrderstatus = 3;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("您确定要取消此任务吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_cancle_pindan://拼单取消
                this.isOrderstatus = 4;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("您确定要取消吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_jiedan://接单
                this.isOrderstatus = 1;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("是否接单?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_jujue://拒绝
                this.isOrderstatus = 2;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("您确定要拒绝此任务吗?拒绝\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_ok://完成安装
                this.isOrderstatus = 6;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                if (list1.get(position).getTaskType()==1) {//1安装,其他维修
                    taskText.setText("是否完成安装?");
                } else {
                    taskText.setText("是否完成维修?");
                }
                mCustomDialog1.show();
                break;
            case R.id.bt_order_pingjia://评价
                this.isOrderstatus = 7;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("是否立即评价?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_shensu://申诉
                this.isOrderstatus = 8;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                taskText.setText("是否申诉?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_start://开始安装
                this.isOrderstatus = 5;
                taskId = "" + list1.get(position).getTaskId();
                initExitDialog();
                if (list1.get(position).getTaskType()==1) {//1安装,其他维修
                    taskText.setText("是否开始安装?");
                } else {
                    taskText.setText("是否开始维修?");
                }
                mCustomDialog1.show();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.error_view:
                onRefreshs();
                break;
            case R.id.tv_exit_cancel:

                mCustomDialog1.dismiss();
                break;
            case R.id.tv_exit_confirm:

                // Codes 1 to 5 call the presenter, with 3 and 4 sharing the cancel call. Codes 6
                // to 8 open an activity for taskId. The dialog is dismissed in every case.
                if (isOrderstatus == 1) {
                    acceptTaskInfo();
                } else if (isOrderstatus == 2) {
                    rejectTaskInfo();
                } else if (isOrderstatus == 3) {
                    cancelTaskInfo();
                } else if (isOrderstatus == 4) {
                    cancelTaskInfo();
                }else if (isOrderstatus == 5) {
                    startDoTaskInfo();
                }else if (isOrderstatus == 6) {
                    insrt(taskId, WorkerInstallActivity.class);
                }else if (isOrderstatus == 7) {
                    insrt(taskId, EvaluateActivity.class);
                }else if (isOrderstatus == 8) {
                    insrt(taskId, WorkerAppealActivity.class);
                }
                mCustomDialog1.dismiss();
                break;
        }

    }

    /**
     * 页面跳转
     */
    private void insrt(String taskId, Class<?> cls) {
        // The target activity receives the id under the "taskId" key.
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        Intent intent = new Intent(getContext(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //1订单,其他拼单
        int totleCount = list1.get(position).getTotleCount();

        Bundle bundle = new Bundle();
        if (totleCount == 1) {
            bundle.putString("taskName", "订单详情");
        } else {
            bundle.putString("taskName", "拼单详情");
        }
        // The id and status are passed as strings, along with the title chosen from totleCount.
        bundle.putString("taskId", "" + list1.get(position).getTaskId());
        bundle.putString("taskStatus", "" + list1.get(position).getStatus());
        Intent intent = new Intent(getActivity(), WorkerShareOrderDataActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initExitDialog() {

        // A new dialog is built on every button tap and replaces the earlier reference. Its
        // confirm and cancel buttons both route to onClick.
        mCustomDialog1 = new CustomDialog(getActivity(), 200, 200,
                R.layout.dialog_exitlogin, R.style.Theme_dialog, Gravity.CENTER);

        // Only the two buttons can close the dialog; a touch outside it does not.
        mCustomDialog1.setCanceledOnTouchOutside(false);
        taskText = (TextView) mCustomDialog1.findViewById(R.id.tv_dialog_title);
        mCustomDialog1.findViewById(R.id.tv_exit_confirm).setOnClickListener(this);
        mCustomDialog1.findViewById(R.id.tv_exit_cancel).setOnClickListener(this);

    }
}
