/*
 * Lists account transaction details page by page in a RecyclerView with pull-to-refresh and
 * load-more. A refresh clears list1 and asks AccountDataPresenter for page 1; reaching the end of
 * the list raises page and asks for the next one. Replies arrive in showtransactionDetailListInfo,
 * which appends rows to list1 and records the page total, or in transactionDetailListInfoFail,
 * which either steps page back or shows a loading, error or empty view. Tapping a row opens its
 * detail screen with that row's id.
 */
package com.elveren.ogxworker.features.mywallet.accountdata;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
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
import com.elveren.ogxworker.features.mywallet.accountdata.information.AccountDataInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.账户明细页面
 */
public class AccountDataActivity extends AppCompatActivity implements AccountDataContract.View, BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rv_lend)
    RecyclerView mRecyclerView;

    /**
     * Holds this activity as its view; onDestroy calls dispose on it.
     */
    private AccountDataPresenter mPresenter = new AccountDataPresenter(this);

    private DataLoadingDialog mDataLoadingDialog;

    /**
     * Starts with an empty list and this activity as item click listener; rows are handed over in
     * showtransactionDetailListInfo.
     */
    public AccountDataListAdapter adapters;

    /**
     * Inflated once and reused as the adapter's empty view, errorView when there is no network and
     * notDataView when there are no rows.
     */
    private View errorView,notDataView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read by onRefreshs in order: mError wins over mNoData, and each is set back to false after
     * its view is shown.
     */
    private boolean mError = true,mNoData=true;

    /**
     * page is the last page requested and is compared with page_total from getTotle;
     * delayMillis delays refresh and load-more.
     */
    private int page =1,page_total=0,page_size=0,pageCounter=1,delayMillis = 1000;
    private boolean isErr = true;   //为 false 时本次加载更多按失败处理
    /**
     * Every row received since the last refresh; onItemClick indexes into it by adapter position,
     * so it must stay in step with what the adapter shows.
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


    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("账户明细");

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.sr_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));
        // Inflated against the RecyclerView's parent without attaching, so the views can be handed
        // to the adapter later.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(this);
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(this);
        adapters = new AccountDataListAdapter(new ArrayList<AccountDataListBean.DetailList>(0),this);
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);

        mDataLoadingDialog = new DataLoadingDialog(this);
    }


    private void initData() {
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId()==android.R.id.home){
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


    @Override
    public void transactionDetailListInfo() {
        // Clearing first makes a refresh replace rows instead of appending to them; this request
        // always asks for page "1".
        if (list1!=null){
            list1.clear();
            adapters.notifyDataSetChanged();
        }
        mPresenter.transactionDetailListInfo("1");
    }


    @Override
    public void transactionDetailListMoreInfo() {
        // page was already advanced by onLoadMoreRequested, so this asks for the next page, e.g.
        // "3" after page 2.
        mPresenter.transactionDetailListInfo(page+"");
    }

    @Override
    public void showtransactionDetailListInfo(AccountDataListBean mDataListBean) {
        // A code of 0 appends rows, -1 only shows a re-login toast, and any other code is ignored.
        if (mDataListBean.getCode()==0){
            if (mDataListBean.getDetailList()!=null&&mDataListBean.getDetailList().size()>0){
                list1.addAll(mDataListBean.getDetailList());
            }

            if (list1!=null){
                // getTotle goes into page_total, the bound that onLoadMoreRequested compares page
                // with.
                page_total = mDataListBean.getTotle();
                // The load-more listener, animation and not-full-page check are set again on every
                // reply; disableLoadMoreIfNotFullPage turns load-more off when the rows do not
                // fill the screen.
                adapters.setOnLoadMoreListener(this, mRecyclerView);
                adapters.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                adapters.disableLoadMoreIfNotFullPage();
                adapters.setNewData(list1);
                adapters.notifyDataSetChanged();
            }

            // With no rows at all, the adapter's data is cleared so notDataView appears.
            if (list1.size()==0){
                adapters.setNewData(null);
                adapters.setEmptyView(notDataView);
            }

        }else if (mDataListBean.getCode()==-1){
            ToastUtil.showMessage("登录失效,请重新登录!",this);
            LogUtil.e("**********登录失效,请重新登录********");
        }
    }

    @Override
    public void transactionDetailListInfoFail() {
        LogUtil.e("**********pagesListInfoFail********");
        // A failed load-more keeps the loaded rows and steps page back so that page is asked again.
        if (list1.size()>0){
            page = page-pageCounter;
            isErr = false;
            return;
        }
        // With nothing loaded yet, the cause picks the view: no network sets mError, otherwise
        // mNoData, and onRefreshs shows it after the delay.
        if (!NetUtil.hasNetwork(this)){
            mError = true;
            mNoData = false;
        }else {
            mError = false;
            mNoData = true;
        }
        adapters.setNewData(null);
        onRefreshs();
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
        Bundle bundle = new Bundle();
        // The row id is passed as a String extra under "itemId".
        bundle.putString("itemId",list1.get(position).getId()+"");
        Intent intent = new Intent(this, AccountDataInfoActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onClick(View mView) {
        switch (mView.getId()) {

        }
    }

    private void onRefreshs() {
        // The loading view stands in while the delayed check runs.
        adapters.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mError) {
                    LogUtil.e("**************mError********");
                    adapters.setEmptyView(errorView);
                    mError = false;
                }else if (mNoData){
                    LogUtil.e("**************mNoData********");
                    adapters.setEmptyView(notDataView);
                    mNoData = false;
                } else {
                    // With neither flag set, the list is fetched again from page 1.
                    transactionDetailListInfo();
                    LogUtil.e("**************setNewData********");
                }
            }
        }, delayMillis);
    }

    @Override
    public void onRefresh() {
        // Load-more and the list are disabled during the delay so load-more cannot start while the
        // refresh is pending.
        adapters.setEnableLoadMore(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The request is sent before page is reset to 1, and load-more is enabled again
                // right away rather than when the reply arrives.
                transactionDetailListInfo();
                page = 1;
                mSwipeRefreshLayout.setRefreshing(false);
                adapters.setEnableLoadMore(true);
            }
        }, delayMillis);
    }

    @Override
    public void onLoadMoreRequested() {

        // Fetches only while page < page_total, e.g. page 2 of 5 asks for page 3.
        if (page<page_total){
            page = page+pageCounter;
            transactionDetailListMoreInfo();
        }

        // After the delay, loadMoreEnd stops further loading once page reaches page_total, e.g.
        // page 5 of 5; otherwise isErr picks loadMoreComplete or loadMoreFail, and a failure sets
        // isErr back to true for the next try.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page >= page_total) {
                    LogUtil.e("---当前个数----"+page+"-数据全部加载完毕----全部个数---"+page_total);
                    adapters.loadMoreEnd(false); // true 为隐藏
                } else {
                    LogUtil.e("----当前个数---"+page+"-数据加载----全部个数---"+page_total);
                    if (isErr) {
                        adapters.loadMoreComplete();
                        LogUtil.e("--------成功获取更多数据"+page);
                    } else {
                        LogUtil.e("--------获取更多数据失败");
                        isErr = true;
                        adapters.loadMoreFail();
                    }
                }
            }
        }, delayMillis);
    }

}
