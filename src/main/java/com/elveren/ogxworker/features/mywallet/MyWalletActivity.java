/*
 * Shows the wallet screen: initView styles the toolbar and the two amount fields, then at once
 * asks MyWalletPresenter for the balance through myBalanceInfo. The presenter calls back on the
 * main thread with showLoading, then showmyBalanceInfo or myBalanceInfoFail, then hideLoading, so
 * mDataLoadingDialog must exist before the request starts. Clicks on the withdraw button, the
 * header's right-hand area and the card row each open another screen. onDestroy calls dispose on
 * the presenter.
 */
package com.elveren.ogxworker.features.mywallet;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.MyWalletBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.bankcard.AddBankCardActivity;
import com.elveren.ogxworker.features.mywallet.accountdata.AccountDataActivity;
import com.elveren.ogxworker.features.mywallet.withdraw.WithdrawActivity;

/**
 * 1.我的钱包
 */
public class MyWalletActivity extends AppCompatActivity implements MyWalletContract.View{

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_wallet_yue)
    TextView tvWalletYue;
    @BindView(R.id.tv_wallet_tixian)
    TextView tvWalletTixian;
    @BindView(R.id.bt_wallet_tixian)
    Button btWalletTixian;
    @BindView(R.id.ll_wallet_shuliang)
    TextView llWalletShuliang;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;

    /**
     * Created with the activity itself as its view; it only touches views once myBalanceInfo runs,
     * which happens after ButterKnife.bind.
     */
    private MyWalletPresenter mPresenter = new MyWalletPresenter(this);

    private DataLoadingDialog mDataLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mywallet);
        // Binding must follow setContentView so the @BindView ids can be found in the inflated
        // layout; every bound field is null before this line.
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("我的钱包");
        llRedbag.setVisibility(View.VISIBLE);
        tvRightTitle.setText("账户明细");

        // The same asset font is used for both amount fields; createFromAsset throws if the file
        // is missing, which would end onCreate.
        Typeface typeFace =Typeface.createFromAsset(getAssets(),"fonts/Impact.ttf");
        tvWalletYue.setTypeface(typeFace);
        tvWalletTixian.setTypeface(typeFace);

        // Created before initData because the presenter calls showLoading as its first step.
        mDataLoadingDialog = new DataLoadingDialog(this);

        initData();
    }


    private void initData() {
        myBalanceInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and simply closes this screen.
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
        // The counterpart of the addDisposable calls the presenter makes for each request.
        mPresenter.dispose();
    }



    @Override
    public void myBalanceInfo() {
        mPresenter.myBalanceInfo();
    }

    @Override
    public void showmyBalanceInfo(MyWalletBean mWalletBean) {
        // Only a code of 0 fills the fields; any other code leaves the earlier texts in place and
        // shows no message. Values become text by concatenation, so no formatting is applied, e.g.
        // a card count of 3 shows as "3张".
        if (mWalletBean.getCode()==0){
            tvWalletYue.setText(mWalletBean.getBalance()+"");
            tvWalletTixian.setText(mWalletBean.getKe_balance()+"");
            llWalletShuliang.setText(mWalletBean.getBankCardCount()+"张");
        }
    }

    @Override
    public void myBalanceInfoFail() {
        // Called from the presenter's onError; it only shows a toast and leaves any earlier values
        // on screen.
        ToastUtil.showMessage("获取余额失败，请稍后重试", this);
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
     * The three ids match the listeners set up in MyWalletActivity_ViewBinding; each case starts
     * another activity with no extras, and this screen stays on the back stack.
     */
    @OnClick({R.id.bt_wallet_tixian, R.id.ll_redbag, R.id.ll_wallet})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_wallet_tixian: //提现
                Intent intent = new Intent(this, WithdrawActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_redbag:    //账户明细
                Intent intent1 = new Intent(this, AccountDataActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_wallet:    //银行卡数量
                Intent intent2 = new Intent(this, AddBankCardActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
