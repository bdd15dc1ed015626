/*
 * Shows the details of one wallet transaction. onCreate binds the views, sets up the toolbar and a
 * three-column step list, then reads the itemId extra and asks the presenter to load that record.
 * The presenter shows a loading dialog and later calls showtransactionDetailInfo on the main
 * thread. That method picks the amount sign and which rows are visible from the transaction type.
 * For type 2 it stores the status in accountStatus, which getData then turns into step labels for
 * WorkerShopOrderTimeLineListAdapter, so accountStatus must be set before initData runs.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.information;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AccountDataInfoBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.SimpleDateUtils;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易明细
 */
public class WorkerAccountDataInfoActivity extends AppCompatActivity implements WorkerAccountDataInfoContract.View {
    /**
     * Built with the activity itself before onCreate runs; the presenter only stores the
     * reference, so the views need not be bound yet.
     */
    private WorkerAccountDataInfoPresenter mPresenter = new WorkerAccountDataInfoPresenter(this);
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Record id taken from the launching intent's extras; it stays null when there are no extras,
     * and then no request is sent.
     */
    private String itemId;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_accountinfo_type)
    TextView tvAccountinfoType;
    @BindView(R.id.tv_accountdata_info_price)
    TextView tvAccountdataInfoPrice;
    @BindView(R.id.tv_accountinfo_price_type)
    TextView tvAccountinfoPriceType;
    @BindView(R.id.tv_accountinfo_price_time)
    TextView tvAccountinfoPriceTime;
    @BindView(R.id.tv_accountinfo_price_paytype)
    TextView tvAccountinfoPricePaytype;
    @BindView(R.id.ll_accountinfo_price_paytype)
    LinearLayout llAccountinfoPricePaytype;
    @BindView(R.id.tv_accountinfo_price_tixianid)
    TextView tvAccountinfoPriceTixianid;
    @BindView(R.id.ll_accountinfo_price_tixianid)
    LinearLayout llAccountinfoPriceTixianid;
    @BindView(R.id.tv_accountinfo_price_id)
    TextView tvAccountinfoPriceId;
    @BindView(R.id.tv_accountinfo_price_note)
    TextView tvAccountinfoPriceNote;
    @BindView(R.id.rv_accountdatalist)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_accountdatalist)
    LinearLayout llAccountdatalist;
    @BindView(R.id.tv_accountinfo_price_shouxufei)
    TextView tvAccountinfoPriceShouxufei;
    @BindView(R.id.ll_accountinfo_price_shouxufei)
    LinearLayout llAccountinfoPriceShouxufei;
    /**
     * Receives the status-step strings; they are shown only for transaction type 2.
     */
    public WorkerShopOrderTimeLineListAdapter adapters;
    /**
     * Backing list for the adapter; initData appends getData's entries to it and hands this same
     * list to setNewData.
     */
    private List<String> list1 = new ArrayList<>();
    //3是初次 0申请成功，银行处理，成功 1申请成功，银行处理，成功介绍 2申请成功，银行处理，失败，理由
    private String accountStatus = "3";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountdata_info);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // Clears the toolbar's own title so that tvTitle carries the heading.
        actionBar.setTitle("");
        //显示返回按钮
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("明细详情");
        mDataLoadingDialog = new DataLoadingDialog(WorkerAccountDataInfoActivity.this);
        mRecyclerView.setHasFixedSize(true);
        // Three columns, so the three steps that getData returns share one row.
        GridLayoutManager manager = new GridLayoutManager(WorkerAccountDataInfoActivity.this, 3);
        mRecyclerView.setLayoutManager(manager);
        // Starts empty; it gets data only when initData runs.
        adapters = new WorkerShopOrderTimeLineListAdapter(new ArrayList<>(0));
        mRecyclerView.setAdapter(adapters);
        //设置字体
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Impact.ttf");
        tvAccountdataInfoPrice.setTypeface(typeFace);

        Bundle mBundle = getIntent().getExtras();
        // Without extras, no request is made and the screen keeps its layout defaults.
        if (mBundle != null) {
            itemId = mBundle.getString("itemId");
            transactionDetailInfo();
        }
    }

    private void initData() {
        list1.addAll(getData());
        adapters.setNewData(list1);
    }

    /**
     * Maps accountStatus to three labels whose last character is a step digit that the adapter
     * reads. For example, status "1" gives digits 0, 0, 1. Statuses "3" and "0" give the same
     * list, and any other value returns an empty list.
     */
    private List<String> getData() {
        List<String> mData = new ArrayList<>();
        if (accountStatus.equals("3")) {
            mData.add("申请成功1");
            mData.add("银行处理2");
            mData.add("到账成功2");
        } else if (accountStatus.equals("0")) {
            mData.add("申请成功1");
            mData.add("银行处理2");
            mData.add("到账成功2");
        } else if (accountStatus.equals("1")) {
            mData.add("申请成功0");
            mData.add("银行处理0");
            mData.add("到账成功1");
        } else if (accountStatus.equals("2")) {
            mData.add("申请成功0");
            mData.add("银行处理0");
            mData.add("提现失败1");
        }
        return mData;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The home arrow enabled in initView closes the screen, and then the call still goes
            // on to super.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onClick(View view) {
        switch (view.getId()) {

        }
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
        // Hands teardown to the presenter, which registered its request subscription through
        // addDisposable.
        mPresenter.dispose();
    }

    @Override
    public void transactionDetailInfo() {
        mPresenter.transactionDetailInfo(itemId);
    }

    @Override
    public void showtransactionDetailInfo(AccountDataInfoBean infoBean) {
        // Only code 0 fills the screen; any other code leaves every view unchanged.
        if (infoBean.getCode() == 0) {

            // Sign shown before the amount. Types 1 and 2 keep "-", types 3 and 4 switch to "+",
            // and unknown types fall back to "-".
            String money = "-";
            String paytype = "支付宝";
            if (infoBean.getDetail().getTransactionType() == 1) {
                money = "-";
                llAccountinfoPricePaytype.setVisibility(View.GONE);
                llAccountinfoPriceTixianid.setVisibility(View.GONE);
                llAccountdatalist.setVisibility(View.GONE);
                llAccountinfoPriceShouxufei.setVisibility(View.GONE);
                // Pay types 1, 2 and 3 select the three labels; any other value keeps the first
                // label.
                if (infoBean.getDetail().getPayType() == 1) {
                    paytype = "支付宝";
                } else if (infoBean.getDetail().getPayType() == 2) {
                    paytype = "微信";
                } else if (infoBean.getDetail().getPayType() == 3) {
                    paytype = "银行卡";
                }
                tvAccountinfoPricePaytype.setText("" + paytype);
            } else if (infoBean.getDetail().getTransactionType() == 2) {
                //提现
                accountStatus = infoBean.getTixianBean().getStatus() + "";
                money = "-";
                llAccountinfoPricePaytype.setVisibility(View.GONE);
                llAccountinfoPriceTixianid.setVisibility(View.VISIBLE);
                // Prefixing "" turns the account number into a string before it goes to
                // StringReplaceUtil.
                tvAccountinfoPriceTixianid.setText(StringReplaceUtil.idCardReplaceWithStar("" + infoBean.getTixianBean().getAccountNo()));
                llAccountdatalist.setVisibility(View.VISIBLE);
                llAccountinfoPriceShouxufei.setVisibility(View.VISIBLE);
                tvAccountinfoPriceShouxufei.setText(infoBean.getShouxufei() + "元");
                // Runs after accountStatus was set from the withdrawal status. For example, status
                // 2 becomes "2", so getData yields two steps ending in 0 and a failure step ending
                // in 1.
                initData();
            } else if (infoBean.getDetail().getTransactionType() == 3) {
                money = "+";
                llAccountinfoPricePaytype.setVisibility(View.GONE);
                llAccountinfoPriceTixianid.setVisibility(View.GONE);
                llAccountdatalist.setVisibility(View.GONE);
                llAccountinfoPriceShouxufei.setVisibility(View.GONE);
            } else if (infoBean.getDetail().getTransactionType() == 4) {
                // Type 4 hides only the pay-type row; the other rows keep whatever visibility they
                // already had.
                money = "+";
                llAccountinfoPricePaytype.setVisibility(View.GONE);
            }

            tvAccountinfoType.setText(infoBean.getDetail().getDescribe());
            // Joins the sign and the amount. For example, "+" and 12.5 give "+12.5".
            tvAccountdataInfoPrice.setText(money + infoBean.getDetail().getMoney());
            // The timestamp is turned into a string before SimpleDateUtils formats it.
            tvAccountinfoPriceTime.setText(SimpleDateUtils.getMCHString6(infoBean.getDetail().getTransactionTime() + ""));
            tvAccountinfoPriceId.setText(infoBean.getDetail().getTransactionNo());
            tvAccountinfoPriceType.setText(infoBean.getDetail().getDescribe());
            String remark = infoBean.getDetail().getNote();
            // With a null note, "" + remark is "null", which is not empty, so the remark == null
            // test catches that case. An empty note also shows the placeholder.
            if (TextUtils.isEmpty("" + remark) || remark == null) {
                tvAccountinfoPriceNote.setText("无");
            } else {
                tvAccountinfoPriceNote.setText("" + remark);
            }
        }
    }

    @Override
    public void transactionDetailInfoFail() {

    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }
}
