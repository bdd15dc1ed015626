/*
 * Shows a fixed withdrawal-detail screen: a toolbar with an up arrow, a title, and an OK button,
 * where both the up arrow and the button close the activity. Views are injected by ButterKnife
 * after the layout is inflated, and then initView sets up the action bar. The class implements
 * UserSetContract.View, but it creates no presenter, and each callback from that contract has an
 * empty body, so nothing is loaded into the screen.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.withdraw.data;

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
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

public class WorkerWithdrawDataActivity extends AppCompatActivity implements UserSetContract.View {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_workerwithdrawdata_ok)
    Button btWorkerwithdrawDataOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_withdrawdata);
        // Binding looks views up in the inflated layout, so it must come after setContentView and
        // before initView, which dereferences tbToobar and tvTitle.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    private void initView() {
        // The toolbar must be installed first, or getSupportActionBar returns null and the next
        // lines fail.
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The built-in title is blanked so the heading comes only from tvTitle, which is set just
        // below.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("提现详情");
    }

    private void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initView; the activity finishes, and the
        // call still falls through to super for the return value.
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


    @OnClick({R.id.bt_workerwithdrawdata_ok})
    public void onClick(View view) {
        // The annotation binds only this id, so the check always matches now; it keeps the method
        // correct if more ids are added to @OnClick.
        if (view.getId() == R.id.bt_workerwithdrawdata_ok) {
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCodeInfo(SmsBean smsBean) {

    }

    @Override
    public void showPayTestInfo(SignContracBean tenderBean) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean signContracBean) {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }

}
