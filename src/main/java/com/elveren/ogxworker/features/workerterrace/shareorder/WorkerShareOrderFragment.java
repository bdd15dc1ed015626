/*
 * Shows a paged list of share-order tasks with pull-to-refresh, load-more and a confirm dialog for
 * joining a task. getMultaskInfo clears list1, resets page and asks the presenter for page "1".
 * showgetMultaskInfo appends the returned rows to list1 and hands list1 to the adapter, while
 * onLoadMoreRequested advances page and calls getMultaskMoreInfo for the next page. The
 * loadingMore flag tells getMultaskInfoFail which kind of request failed: a failed later page
 * rolls back page, and a failed first page switches to the error or empty view through onRefreshs.
 * initView must run before any presenter callback, because it creates the adapter and the loading
 * dialog that those callbacks use.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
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
import com.elveren.ogxworker.common.bean.ogx.WorkerShareOrderBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.NetUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkerShareOrderFragment extends Fragment implements WorkerShareOrderContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    public WorkerShareOrderListAdapter adapters;
    Unbinder unbinder;
    Bundle bundle1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    private String address, taskId;
    private View errorView, notDataView;
    /**
     * Holds the rows from every loaded page. It is cleared only when the first page is requested,
     * and each response adds to it.
     */
    private List<WorkerShareOrderBean.ListBean> list1 = new ArrayList<>();
    /**
     * Together with mNoData, picks what the next delayed onRefreshs shows: the error view, the
     * empty view, or a fresh reload. Each flag is cleared once its view has been shown.
     */
    private boolean mError = true;
    private boolean mNoData = true;
    /**
     * Last page requested, starting at 1. page_total comes from the latest response, and
     * pageCounter is the step added per load-more.
     */
    private int page = 1;
    private int page_total = 0;
    private int page_size = 0;
    private int pageCounter = 1;
    /**
     * Delay in milliseconds for every posted runnable on this screen.
     */
    private int delayMillis = 1000;
    private TextView tvPayMoney;
    private TextView taskText;
    private DataLoadingDialog mDataLoadingDialog;
    private CustomDialog mCustomDialog1;
    private CustomDialog mCustomDialog3;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * True while load-more is succeeding. getMultaskInfoFail sets it false, and the delayed footer
     * check reads it and resets it to true.
     */
    private boolean isErr = true;
    /**
     * True only while a later page is in flight, so a failure can be told apart from a first-page
     * failure.
     */
    private boolean loadingMore = false;
    /**
     * Built in the field initializer with this fragment as its view, so it exists before any
     * lifecycle method runs.
     */
    private WorkerShareOrderPresenter mPresenter = new WorkerShareOrderPresenter(this);
    Intent intent;
    public WorkerShareOrderFragment() {
    }

    public static WorkerShareOrderFragment newInstance() {
        WorkerShareOrderFragment fragment = new WorkerShareOrderFragment();
        return fragment;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, then bound by ButterKnife. The unbinder is released in
        // onDestroyView.
        View root = View.inflate(getContext(), R.layout.frag_myservices, null);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    private void initView(android.view.View view) {
        // showLoading and hideLoading rely on this dialog existing.
        mDataLoadingDialog = new DataLoadingDialog(getActivity());
        ((AppCompatActivity) getActivity()).setSupportActionBar((tbToobar));
        // The host must be an AppCompatActivity; the casts throw ClassCastException otherwise.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setTitle("");
        tvTitle.setText("我要拼单");

        /*Toolbar*/
        actionBar.setDisplayHomeAsUpEnabled(false);
/*RecycleView*/
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        /*下拉刷新*/
        mSwipeRefreshLayout = view.findViewById(R.id.sr_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));
        // The empty and error views are inflated against the list's parent but not attached
        // (false); the adapter shows them later through setEmptyView. Their clicks go to onClick,
        // which branches on the view id.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(this);
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(this);
        // Starts empty; rows arrive in showgetMultaskInfo.
        adapters = new WorkerShareOrderListAdapter(new ArrayList<>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemChildClickListener(this);
        adapters.setOnItemClickListener(this);
        getMultaskInfo();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login flag is read only to be logged.
        boolean userLogin = SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
        Log.e("LonResume", "//////////" + userLogin);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes list1, because the adapter was given list1 in showgetMultaskInfo. The
        // id and status are turned into strings by concatenation, so a null id becomes "null".
        bundle.putString("taskId", list1.get(position).getId() + "");
        bundle.putString("taskStatus", list1.get(position).getStatus() + "");
        Intent intent = new Intent(getActivity(), WorkerShareOrderDataActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //数据为空或者加载失败时延时显示loading后切换空/错误视图或重新加载
    private void onRefreshs() {
        // Shows the loading view first. After one second, the first flag still set decides the
        // outcome. Example: a first-page failure with no network sets mError=true and
        // mNoData=false, so the error view appears and mError drops to false. Tapping that view
        // runs this again with both flags false, which reloads the first page.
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
                    getMultaskInfo();
                    LogUtil.e("**************setNewData********");
                }
            }
        }, delayMillis);
    }



    @Override
    public void onRefresh() {
        adapters.setEnableLoadMore(false); //这里的作用是防止下拉刷新的时候，可上拉加载（避免不必要的异常）
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);
        // After the delay, reloads the first page, stops the refresh spinner and turns load-more
        // back on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getMultaskInfo();
                page = 1;
                mSwipeRefreshLayout.setRefreshing(false);
                adapters.setEnableLoadMore(true); //数据加载完毕，打开上拉加载功能
            }
        }, delayMillis);
    }

    @Override
    public void onLoadMoreRequested() {
        // page only advances while it is below page_total. Example: page 1 with page_total 3
        // becomes page 2, and page "2" is requested.
        if (page < page_total) {
            page += pageCounter;
            getMultaskMoreInfo();
        }
        // Decides the footer state one second later, using isErr as it stands when the runnable
        // runs. Example: with page_total 2, moving from page 1 to 2 makes page >= page_total, so
        // loadMoreEnd(false) runs whatever isErr holds.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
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

    //初始化拼单确认dialog
    private void initExitDialog() {
        // Rebuilt on every join tap. The confirm and cancel buttons are routed to this fragment's
        // onClick.
        mCustomDialog1 = new CustomDialog(getActivity(), 200, 200,
                R.layout.dialog_exitlogin, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog1.setCanceledOnTouchOutside(false);
        taskText = mCustomDialog1.findViewById(R.id.tv_dialog_title);
        taskText.setText("是否拼单?");
        mCustomDialog1.findViewById(R.id.tv_exit_confirm).setOnClickListener(this);
        mCustomDialog1.findViewById(R.id.tv_exit_cancel).setOnClickListener(this);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        switch (view.getId()) {
            case R.id.bt_shardorder_pindan:
                // Stored so that startTaskInfo can send it once the dialog is confirmed.
                taskId = list1.get(position).getId();
                initExitDialog();
                mCustomDialog1.show();
                break;

        }
    }

    @Override
    public void onClick(android.view.View v) {
        switch (v.getId()) {
            case R.id.error_view:
                onRefreshs();
                break;
            // Confirm sends the join request for the stored taskId before closing the dialog.
            case R.id.tv_exit_confirm:
                startTaskInfo();
                mCustomDialog1.dismiss();
                break;
            case R.id.tv_exit_cancel:
                mCustomDialog1.dismiss();
                break;

            // The OK button of the missing-address dialog built in initMaxDialog.
            case R.id.tv_maxdialog_ok:
                mCustomDialog3.dismiss();
                break;
        }
    }

    @Override
    public void getMultaskInfo() {
        // Resetting loadingMore makes any failure from this request be handled as a first-page
        // failure.
        loadingMore = false;
        page = 1;
        if (list1 != null) {
            list1.clear();
            adapters.notifyDataSetChanged();
        }
        // The getJingweidu value stored in SharePreferencesUtils is sent along with every page
        // request.
        address = SharePreferencesUtils.getSharePreferencesUtils().getJingweidu();
        mPresenter.getMultaskInfo("1", address);
    }

    @Override
    public void getMultaskMoreInfo() {
        // page was already advanced by onLoadMoreRequested, so this asks for that page.
        loadingMore = true;
        address = SharePreferencesUtils.getSharePreferencesUtils().getJingweidu();
        mPresenter.getMultaskInfo(page + "", address);
    }

    @Override
    public void showgetMultaskInfo(WorkerShareOrderBean bean) {
        // Code 0 adds the rows, code 1 shows the empty view plus the address dialog, and code -1
        // toasts a login message. Any other code changes nothing.
        if (bean.getCode() == 0) {
            if (bean.getList() != null && bean.getList().size() > 0) {
                list1.addAll(bean.getList());
            }
            if (list1 != null) {
                // Used by onLoadMoreRequested to stop advancing past the last page.
                page_total = bean.getPage_total();
                adapters.setOnItemChildClickListener(this);
                adapters.setOnLoadMoreListener(this, mRecyclerView);
                /*加载动画*/
                adapters.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                // Turns load-more off when the rows do not fill the screen, so a short list does
                // not trigger the next page.
                adapters.disableLoadMoreIfNotFullPage();  //检测若不满一页，则禁止上拉
                adapters.setNewData(list1);
                adapters.notifyDataSetChanged();
            }
            // An empty first page, or no rows at all, shows the empty view.
            if (list1.size() == 0) {
                adapters.setNewData(null);
                adapters.setEmptyView(notDataView);
            }
        } else if (bean.getCode() == 1) {
            adapters.setNewData(null);
            adapters.setEmptyView(notDataView);
            initMaxDialog();
            mCustomDialog3.show();
            LogUtil.e("**********请输入地址********");
        } else if (bean.getCode() == -1) {
            ToastUtil.showMessage("登录失效,请重新登录!", getActivity());
            LogUtil.e("**********登录失效,请重新登录********");
        }
    }

    @Override
    public void getMultaskInfoFail() {
        LogUtil.e("**********pagesListInfoFail********");
        if (loadingMore) {
            // A failed later page keeps the loaded rows and lets the footer offer a retry.
            loadingMore = false;
            // Example: a failed request for page 2 sets page back to 1, so the next load-more asks
            // for page 2 again. isErr=false makes the delayed footer show the retry state.
            page -= pageCounter;
            isErr = false;
            return;
        }
        // Without a network the error view is shown; with a network the empty view is shown.
        // Either way it goes through onRefreshs after the adapter is cleared.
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
    public void startTaskInfo() {
        // Uses the taskId from the last row whose join button was tapped.
        mPresenter.startTaskInfo(taskId);
    }

    @Override
    public void showstartTaskInfo(WechatBean bean) {
        // A successful join reloads the first page. The server message is toasted for every code.
        if (bean.getCode() == 0) {
            getMultaskInfo();
        }
        ToastUtil.showMessage(bean.getMsg(), getActivity());
    }

    @Override
    public void startTaskInfoFail() {
        ToastUtil.showMessage("一键拼单失败!", getActivity());
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    //初始化缺少地址提示dialog
    private void initMaxDialog() {
        // Rebuilt for each code-1 response. The OK button is dismissed through onClick.
        mCustomDialog3 = new CustomDialog(getActivity(), 200, 200,
                R.layout.dialog_maxdialog, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog3.setCanceledOnTouchOutside(false);
        mCustomDialog3.findViewById(R.id.tv_maxdialog_ok).setOnClickListener(this);

    }

    /**
     * Runs after initView and has no body, so all setup lives in initView.
     */
    private void initData() {

    }

}
