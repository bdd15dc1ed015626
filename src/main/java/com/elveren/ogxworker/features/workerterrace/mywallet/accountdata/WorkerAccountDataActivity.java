/*
 * Shows the paged list of account details. onCreate binds views and sets up the list,
 * pull-to-refresh and the empty and error views, then asks AccountDataPresenter for page 1.
 * Results come back through showtransactionDetailListInfo, which appends rows to list1 and hands
 * that list to the adapter; failures come back through transactionDetailListInfoFail. Reaching the
 * end of the list calls onLoadMoreRequested, which advances page, asks for that page and, after
 * delayMillis, sets the adapter's footer to ended, complete or failed. page, page_total and isErr
 * are shared by these callbacks, so the footer reflects isErr as it stands when that delay ends.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AccountDataListBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.NetUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.mywallet.accountdata.AccountDataContract;
import com.elveren.ogxworker.features.mywallet.accountdata.AccountDataPresenter;
import com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.information.WorkerAccountDataInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkerAccountDataActivity extends AppCompatActivity implements AccountDataContract.View,  BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener{
    @BindView(R.id.rv_lend)
    RecyclerView mRecyclerView;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;

    /**
     * list1 becomes this adapter's data once the first response arrives.
     */
    public WorkerAccountDataListAdapter adapters;//adapter适配器
    private AccountDataPresenter mPresenter = new AccountDataPresenter(this);
    /**
     * These flags choose which placeholder onRefreshs shows after its delay, and each is cleared
     * once used.
     */
    private boolean mError = true, mNoData = true;//提示框

    private SwipeRefreshLayout mSwipeRefreshLayout;//刷新组件

    /**
     * Index of the last page requested; it starts at 1 and moves by pageCounter.
     */
    private int page = 1;//页数
    /**
     * Filled from the response's getTotle(); onLoadMoreRequested stops asking for pages once page
     * reaches it.
     */
    private int page_total = 0;//总数据数量
    private int page_size = 0;
    private int pageCounter = 1;//页数累加器
    /**
     * Delay in milliseconds shared by the refresh, the placeholder swap and the load-more footer
     * check.
     */
    private int delayMillis = 1000;
    /**
     * False only between a failed later-page request and the next footer check, which sets it back
     * to true.
     */
    private boolean isErr = true;
    private View notDataView;
    private View errorView;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Holds every row loaded since the last reload; item clicks index into it, so it must match
     * what the adapter shows.
     */
    private List<AccountDataListBean.DetailList> list1 = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_accountdata);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar ab = getSupportActionBar();
        ab.setTitle("");
        ab.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("账户明细");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout = findViewById(R.id.sr_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));
        // The placeholder views are inflated against the RecyclerView's parent without being
        // attached, so they can be handed to setEmptyView later.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(this);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(this);
        //初始化适配器和数据源
        adapters = new WorkerAccountDataListAdapter(new ArrayList<AccountDataListBean.DetailList>(0), this);
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);
        mDataLoadingDialog = new DataLoadingDialog(this);
    }


    private void initData() {
        transactionDetailListInfo();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dispose();
    }

    /**
     * 账户明细
     */
    @Override
    public void transactionDetailListInfo() {//刷新请求数据
        // Clearing and notifying before the request keeps page 1 from being appended after the old
        // rows, which would show entries twice.
        if (list1 != null) {
            list1.clear();
            adapters.notifyDataSetChanged();
        }
        // Always asks for page "1", whatever page holds.
        mPresenter.transactionDetailListInfo("1");
    }

    @Override
    public void transactionDetailListMoreInfo() {
        // onLoadMoreRequested has already advanced page, so this sends the next page as a decimal
        // string; e.g. page 2 sends "2".
        mPresenter.transactionDetailListInfo(page + "");
    }

    @Override
    public void showtransactionDetailListInfo(AccountDataListBean responseBean) {
        // Code 0 is handled as success and -1 as a lost login; any other code changes nothing on
        // screen.
        if (responseBean.getCode() == 0) {
            // Rows are appended, so each page extends list1 rather than replacing it.
            if (responseBean.getDetailList() != null && responseBean.getDetailList().size() > 0) {
                list1.addAll(responseBean.getDetailList());
            }
            if (list1 != null) {
                page_total = responseBean.getTotle();
                // The load-more listener is attached only after data arrives, and
                // disableLoadMoreIfNotFullPage keeps the footer from firing when the rows don't
                // fill the screen.
                adapters.setOnLoadMoreListener(this, mRecyclerView);
                adapters.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                adapters.disableLoadMoreIfNotFullPage();
                adapters.setNewData(list1);
                adapters.notifyDataSetChanged();
            }
            // With no rows at all, the adapter's data is cleared so that notDataView can show as
            // its empty view.
            if (list1.size() == 0) {
                adapters.setNewData(null);
                adapters.setEmptyView(notDataView);
            }
        }else if(responseBean.getCode()==-1){
            ToastUtil.showMessage("登录失效,请重新登录!",this);
            LogUtil.e("**********登录失效,请重新登录********");
        }
    }

    @Override
    public void transactionDetailListInfoFail() {

        LogUtil.e("**********pagesListInfoFail********");
        // A failed later page keeps the rows already shown, reports the failure to the footer and
        // steps page back so the same page is requested again.
        if (page > 1) {
            isErr = false;
            page -= pageCounter;
            return;
        }
        // Only a first-page failure reaches here; with no network the error view is queued,
        // otherwise the no-data view.
        if (!NetUtil.hasNetwork(this)) {
            mError = true;
            mNoData = false;
        } else {
            mError = false;
            mNoData = true;
        }
        // Clearing the data lets the adapter show its empty view: first the loading view, then the
        // one chosen above.
        adapters.setNewData(null);
        onRefreshs();
    }
    private void onRefreshs() {
        // Shows a loading placeholder at once; after delayMillis it swaps in errorView or
        // notDataView according to the flags, or reloads from page 1 if neither flag is set.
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
                    transactionDetailListInfo();
                    LogUtil.e("**************setNewData********");
                }
            }
        }, delayMillis);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        Bundle bundle;
        intent = new Intent(this, WorkerAccountDataInfoActivity.class);
        bundle = new Bundle();
        // position indexes list1, so the "itemId" extra holds the tapped row's id, sent as a
        // string.
        bundle.putString("itemId", list1.get(position).getId()+"");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during the refresh delay so a footer request can't advance page
        // while the list is about to be reloaded.
        adapters.setEnableLoadMore(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The reload sends "1" directly, and resetting page to 1 afterwards lines later
                // load-more requests up with page 2 onward.
                transactionDetailListInfo();
                page = 1;
                mSwipeRefreshLayout.setRefreshing(false);
                adapters.setEnableLoadMore(true);
            }
        }, delayMillis);
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with page_total 3 and page 1, page becomes 2 and "2" is requested. A second
        // later the check sees 2 < 3 and calls loadMoreComplete, or loadMoreFail if that request
        // has already failed. On the next call page becomes 3, and the check sees 3 >= 3 and ends
        // loading.
        if (page < page_total) {
            page += pageCounter;
            transactionDetailListMoreInfo();
        }
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page >= page_total) {
                    LogUtil.e("---当前个数----" + page + "-数据全部加载完毕----全部个数---" + page_total);
                    // loadMoreEnd(false) shows the end footer instead of hiding it.
                    adapters.loadMoreEnd(false);
                } else {
                    LogUtil.e("----当前个数---" + page + "-数据加载----全部个数---" + page_total);
                    if (isErr) {
                        adapters.loadMoreComplete();
                        LogUtil.e("--------成功获取更多数据" + page);
                    } else {
                        LogUtil.e("--------获取更多数据失败");
                        // isErr is reset here so that each failure is reported by only one check.
                        isErr = true;
                        adapters.loadMoreFail();
                    }
                }
            }
        }, delayMillis);
    }
}
