/*
 * Shows the worker's wallet screen (total balance, withdrawable amount, accumulated earnings and
 * bank card count) and sends taps to account details, withdrawal, bank card setup and an
 * explanation web page. The activity is the view side of WorkerMyWalletContract. It owns a
 * WorkerMyWalletPresenter, which fetches the balance and calls back into showLoading,
 * showmyBalanceInfo or myBalanceInfoFail, and hideLoading. A request is sent from initView and
 * again in every onResume. The withdrawable amount from the last successful response is kept in
 * ketixianPrice, and the withdraw button checks it.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet;

import android.content.Intent;
import android.graphics.Paint;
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
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.SkipUtils;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.bankcard.AddBankCardActivity;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.WorkerAccountDataActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.withdraw.WorkerWithdrawActivity;

public class WorkerMyWalletActivity extends AppCompatActivity implements WorkerMyWalletContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.tv_workerwall_yue)
    TextView tvWorkerwallYue;
    @BindView(R.id.tv_workerwall_tixian)
    TextView tvWorkerwallTixian;
    @BindView(R.id.tv_workerwall_shouyi)
    TextView tvWorkerwallShouyi;
    @BindView(R.id.bt_workerwall_tixian)
    Button btWorkerwallTixian;
    @BindView(R.id.ll_workerwall_shuliang)
    TextView llWorkerwallShuliang;
    @BindView(R.id.ll_workerwall)
    LinearLayout llWorkerwall;
    @BindView(R.id.tv_workerwall_shuoming)
    TextView tvWorkerwallShuoming;
    private DataLoadingDialog mDataLoadingDialog;

    /**
     * Built with this activity as its view while fields are initialized, but the widgets it
     * updates exist only after ButterKnife.bind in onCreate, so no request may start before that.
     */
    private WorkerMyWalletPresenter mPresenter = new WorkerMyWalletPresenter(this);
    /**
     * Withdrawable amount as text, set only by a response with code 0. It starts at "0", so the
     * withdraw button refuses until a successful load.
     */
    private String ketixianPrice = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_mywallet);
        // Fills the annotated fields and wires the click handler; initView and initData
        // dereference those fields, so they must run after this call.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);

        tvTitle.setText("我的钱包");
        llRedbag.setVisibility(View.VISIBLE);
        tvRightTitle.setText("账户明细");

        // Created before myBalanceInfo because the presenter calls showLoading on this dialog as
        // soon as the request starts.
        mDataLoadingDialog = new DataLoadingDialog(this);
        myBalanceInfo();

    }

    private void initData() {
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/Impact.ttf");
        tvWorkerwallYue.setTypeface(typeFace);
        tvWorkerwallTixian.setTypeface(typeFace);
        // Underlines the explanation text, which acts as the tap target for the web page.
        tvWorkerwallShuoming.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvWorkerwallShuoming.getPaint().setColor(getResources().getColor(R.color.text_alltext1));
        tvWorkerwallShuoming.getPaint().setAntiAlias(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        // Home finishes the activity, and the call still falls through to the superclass, whose
        // return value is passed on.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads balances whenever the screen comes back to the foreground. On first start this
        // follows the request already sent from initView.
        myBalanceInfo();
        SendAnalyticsUtil.onVisitActivityStart(this, "我的-我的钱包");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the analytics visit opened in onResume with the same page label.
        SendAnalyticsUtil.onVisitActivityEnd(this, "我的-我的钱包");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void myBalanceInfo() {
        mPresenter.myBalanceInfo();
    }

    @Override
    public void myBalanceInfoFail() {
        ToastUtil.showMessage("获取余额失败，请稍后重试", this);
    }


    @Override
    public void showmyBalanceInfo(MyWalletBean myWalletBean) {
        // Only code 0 updates the screen. Any other code leaves the shown values and ketixianPrice
        // unchanged, with no message.
        if (myWalletBean.getCode() == 0) {
            ketixianPrice = myWalletBean.getKe_balance();
            tvWorkerwallYue.setText(myWalletBean.getBalance() + "");
            tvWorkerwallTixian.setText(ketixianPrice + "");
            llWorkerwallShuliang.setText(myWalletBean.getBankCardCount() + "张");
            tvWorkerwallShouyi.setText("累计收益：" + myWalletBean.getEarning());
        }

    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @OnClick({R.id.ll_redbag, R.id.bt_workerwall_tixian, R.id.ll_workerwall, R.id.tv_workerwall_shuoming})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_redbag:
                startActivity(new Intent(this, WorkerAccountDataActivity.class));
                break;
            case R.id.bt_workerwall_tixian:
                // The text is parsed on each tap: "0" or "0.00" gives 0.0 and shows a toast, while
                // "12.5" opens WorkerWithdrawActivity.
                if (Double.parseDouble(ketixianPrice) == 0) {
                    ToastUtil.showMessage("可提现余额不足!", this);
                } else {
                    startActivity(new Intent(this, WorkerWithdrawActivity.class));
                }
                break;
            case R.id.ll_workerwall:
                startActivity(new Intent(this, AddBankCardActivity.class));
                break;
            case R.id.tv_workerwall_shuoming:
                // Opens the configured page in WebViewActivityTwo with the given title.
                SkipUtils.toWeb(Config.WEBVIEW_MONEYSHUOMING, "金额说明", WebViewActivityTwo.class);
                break;
        }
    }
}
