/*
 * Shows the shop's shipping addresses in a pull-to-refresh list and lets the user open a screen to
 * add one. initView prepares the toolbar, list and empty view, then asks the presenter for the
 * first load. The presenter calls showgetShopAddressListInfo on the main thread, which fills list1
 * and hands it to the adapter. When the add screen returns RESULT_OK with isResher set to "true",
 * the list is reloaded, and a delete with code 0 reloads it the same way. onDestroy calls the
 * presenter's dispose, so the presenter's cleanup runs when the screen goes away.
 */
package com.elveren.ogxworker.features.address.shopaddress;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AddressMapBean;
import com.elveren.ogxworker.common.bean.ogx.ShopAddressListBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.address.shopaddress.addaddress.ShopAddressActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopAddressManagerActivity extends AppCompatActivity implements ShopAddressManagerContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.rv_address)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_refresh_address)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private DataLoadingDialog mDataLoadingDialog;
    private boolean mError = true;
    private boolean mNoData = true;
    /**
     * Set back to 1 after each pull-to-refresh reload.
     */
    private int page = 1;
    private int page_total = 0; //获取总页数
    private int page_size = 0; //获取每页的个数
    private int pageCounter = 1;
    /**
     * Set as the adapter's empty view when a successful response has no rows; clicks on it go to
     * onClick.
     */
    private View notDataView;
    public ShopAddressManagerListAdapter adapters;
    /**
     * Wait, in milliseconds, between a pull-to-refresh gesture and the reload it triggers.
     */
    private int delayMillis = 1000;
    private boolean isErr = true;
    private View errorView;
    /**
     * Rows that back the adapter: replaced with a new list before each request and filled from
     * each successful response.
     */
    private List<ShopAddressListBean.ShippingAddress> list1 = new ArrayList<>();
    private AddressMapBean addressMapBean  = new AddressMapBean();
    /**
     * Built in a field initializer, so it exists before onCreate and initView can start a request
     * at once.
     */
    private ShopAddressManagerPresenter mPresenter = new ShopAddressManagerPresenter(this);
    /**
     * Request code for the add-address screen, checked again in onActivityResult.
     */
    private static final int GO_FOR_ADDRESS = 1;
    /**
     * Holds the "isResher" extra that the add-address screen returns; only "true" triggers a
     * reload.
     */
    private String isResher = "false";
    /**
     * Id that deleteShopAddressInfo sends to the presenter.
     */
    private String addressId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopaddressmanager);
        // Must run before initView, because every bound field is still null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar title is left empty so that only the centred tvTitle text is shown.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("收货地址");
        // llRedbag is the "新增" (add) button; its clicks reach onClick through the binding.
        llRedbag.setVisibility(View.VISIBLE);
        tvRightTitle.setTextColor(getResources().getColor(R.color.text_green));
        tvRightTitle.setText("新增");
        // Created before the first request at the end of initView, because the presenter calls
        // showLoading at once.
        mDataLoadingDialog = new DataLoadingDialog(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));
        //空视图
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(this);
        //错误视图
        errorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(this);
        //注册适配器
        adapters = new ShopAddressManagerListAdapter(new ArrayList<ShopAddressListBean.ShippingAddress>(0));
        mRecyclerView.setAdapter(adapters);
        //设置适配器的监听事件，设置直接点击的item的监听
        adapters.setOnItemClickListener(this);
        getShopAddressListInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * @Description: 返回
     */
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onResume() {
        super.onResume();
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

    @OnClick(R.id.ll_redbag)
    @Override
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_redbag:
                    // Started for a result so that onActivityResult can reload the list once an
                    // address has been saved.
                    Intent intentsdk = new Intent(ShopAddressManagerActivity.this , ShopAddressActivity.class);
                    startActivityForResult(intentsdk , GO_FOR_ADDRESS);
                    break;
        }
    }

    /**
     * 刷新的方法
     */
    @Override
    public void onRefresh() {
        // Load-more and the list are switched off while the delayed reload is pending.
        adapters.setEnableLoadMore(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);

        // The Handler is created on the main thread, so run() also executes there, after
        // delayMillis.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getShopAddressListInfo();
                page = 1;
                // The spinner stops as soon as the request is sent, not when the response arrives;
                // the loading dialog covers the wait.
                mSwipeRefreshLayout.setRefreshing(false); //刷新完成
                adapters.setEnableLoadMore(true);
            }
        }, delayMillis);
    }
    @Override
    public void getShopAddressListInfoFail() {

    }
    /**
     * 每一列点击的监听
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }
    @Override
    public void getShopAddressListInfo() {
        // A fresh list before each request, so the next response replaces the old rows instead of
        // adding to them while the adapter keeps its current list.
        if (list1 != null) {
            list1 = new ArrayList<>();
        }
        mPresenter.getShopAddressListInfo();
    }
    @Override
    public void showgetShopAddressListInfo(ShopAddressListBean bean) {
        // Code 0 means success and -1 means the login has expired; any other code is ignored.
        if (bean.getCode() == 0) {
            if (null != bean.getShipping_address() && bean.getShipping_address().size() > 0) {
                // list1 was replaced with an empty list before this request, so after addAll it
                // holds exactly this response's rows.
                list1.addAll(bean.getShipping_address());
            }
            if (null != list1) {
                adapters.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                // The adapter now shares the same list object; the next request swaps list1 for a
                // new list, so the rows shown do not change until the next setNewData.
                adapters.setNewData(list1);
                adapters.notifyDataSetChanged();
            }
            // For example, an empty shipping_address leaves list1 at size 0, so the adapter is
            // cleared and notDataView is shown in its place.
            if (list1.size() == 0) {
                adapters.setNewData(null);
                adapters.setEmptyView(notDataView);
            }
        } else if (bean.getCode() == -1) {
            ToastUtil.showMessage("登录失效,请重新登录!", this);
            LogUtil.e("**********登录失效,请重新登录********");
        }
    }
    @Override
    public void deleteShopAddressInfo() {
        mPresenter.deleteShopAddressInfo(addressId);
    }
    @Override
    public void showdeleteShopAddressInfo(WechatBean bean) {
        if (bean.getCode() == 0) {
            // Only a delete with code 0 reloads the list, but the server's message is shown as a
            // toast either way; "" + turns a null message into the text "null".
            getShopAddressListInfo();
        }
        ToastUtil.showMessage(""+ bean.getMsg() , this);
    }

    @Override
    public void deleteShopAddressInfoFail() {
        ToastUtil.showMessage("删除地址失败!" , this);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks are required, so leaving the add screen without a RESULT_OK does not reload
        // anything.
        if (resultCode == RESULT_OK && requestCode == GO_FOR_ADDRESS) {
            if (null != data && null != data.getExtras()) {
                LogUtil.e("******GO_FOR_ADDRESS****");
                isResher = data.getStringExtra("isResher");
                if (!TextUtils.isEmpty(isResher) && isResher.equals("true")) {
                    getShopAddressListInfo();
                }
            }
        }
    }
}
