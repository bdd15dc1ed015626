/*
 * Shows a read-only summary of a withdrawal (amount, destination card and fee) taken from the
 * extras of the starting Intent. The screen closes on its confirm button or the up arrow. The
 * values arrive as strings under the keys cardNo, batch_amount, shouxufei and bankName; nothing is
 * fetched or computed here.
 */
package com.elveren.ogxworker.features.mywallet.withdraw.data;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;

public class WithdrawDataActivity extends AppCompatActivity {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_workerwithdrawdata_ok)
    Button btWorkerwithdrawDataOk;
    @BindView(R.id.tv_workerwithdrawdata_time)
    TextView tvWorkerwithdrawdataTime;
    @BindView(R.id.tv_workerwithdrawdata_yinhangka)
    TextView tvWorkerwithdrawdataYinhangka;
    @BindView(R.id.tv_workerwithdrawdata_jine)
    TextView tvWorkerwithdrawdataJine;
    @BindView(R.id.tv_workerwithdrawdata_shouxufei)
    TextView tvWorkerwithdrawdataShouxufei;
    //金额
    private String batch_amount;
    //银行卡号
    private String cardNo;
    //手续费
    private String shouxufei;
    private String bankName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_withdrawdata);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        //获取ActionBar
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        //给左上角图标的左边加上一个返回的图标
        actionBar.setDisplayHomeAsUpEnabled(true);

        tvTitle.setText("提现详情");
        // The time row is hidden, and no time value is read from the extras.
        tvWorkerwithdrawdataTime.setVisibility(View.GONE);

        Bundle bundle = this.getIntent().getExtras();
        // Without extras, the labels keep their layout text. With extras, a missing key yields
        // null, which string concatenation prints as "¥null".
        if (bundle != null){

            cardNo = bundle.getString("cardNo");
            batch_amount = bundle.getString("batch_amount");
            shouxufei = bundle.getString("shouxufei");
            bankName = bundle.getString("bankName");

            tvWorkerwithdrawdataJine.setText("¥" + batch_amount);
            // cardNo is made a string with "" + before it is masked through StringReplaceUtil, so
            // a null number becomes "null".
            tvWorkerwithdrawdataYinhangka.setText(bankName + "(" + StringReplaceUtil.idNumberReplaceWithStar("" + cardNo) + ")");
            tvWorkerwithdrawdataShouxufei.setText("¥" + shouxufei);

        }
    }
    private void initData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView arrives as android.R.id.home and simply finishes the
        // screen.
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
    }

    @OnClick(R.id.bt_workerwithdrawdata_ok)
    public void onClick(View view) {
        // Only the confirm button is bound to this handler, so the switch has a single case, and
        // that case just closes the screen.
        switch (view.getId()) {
            case R.id.bt_workerwithdrawdata_ok:
                finish();
                break;
        }
    }

}
