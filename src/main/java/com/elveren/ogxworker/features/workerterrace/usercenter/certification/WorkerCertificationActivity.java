/*
 * Shows a profile screen with a toolbar back arrow and three tappable rows, each of which opens a
 * different activity. ButterKnife.bind in onCreate fills the view fields and wires all three rows
 * to onClick, so initView can only run after it. The class implements UserSetContract.View, but
 * every callback from that contract has an empty body and no presenter is created here, so calls
 * to them have no effect.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.certification;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.features.usersetting.UserSetContract;
import com.elveren.ogxworker.features.workerterrace.technologyrank.TechnologyRankActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication.WorkerAuthenticationActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.certification.cardid.WorkerCardidActivity;

public class WorkerCertificationActivity extends AppCompatActivity implements UserSetContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_workerpersonal_shiming)
    TextView tvWorkerpersonalShiming;
    @BindView(R.id.ll_workerpersonal_shiming)
    LinearLayout llWorkerpersonalShiming;
    @BindView(R.id.tv_workerpersonal_zhengjian)
    TextView tvWorkerpersonalZhengjian;
    @BindView(R.id.ll_workerpersonal_zhengjian)
    LinearLayout llWorkerpersonalZhengjian;
    @BindView(R.id.tv_workerpersonal_jishu)
    TextView tvWorkerpersonalJishu;
    @BindView(R.id.ll_workerpersonal_jishu)
    LinearLayout llWorkerpersonalJishu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workercertification);
        // Binding must follow setContentView because the views are looked up in the content just
        // set; if it came first, the lookups would fail and initView would have no toolbar to use.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // getSupportActionBar reflects the toolbar only after this call. The built-in title is
        // blanked so that tvTitle alone shows the heading.
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        //给左上角图标的左边加上一个返回的图标
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("个人资料");

    }

    private void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id comes from the up arrow enabled in initView. The method still falls through
        // to super, so even for home the return value comes from the base class.
        if (id == android.R.id.home) {
            this.finish();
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

    /**
     * Each UserSetContract callback from here down to hideLoading is empty, which keeps the
     * interface satisfied without any behaviour.
     */
    @Override
    public void qianYueInfo() {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void showCodeInfo(SmsBean smsBean) {

    }

    @Override
    public void showQianYueInfo(SignContracBean signContracBean) {

    }

    @Override
    public void showPayTestInfo(SignContracBean signContracBean) {

    }

    @Override
    public void qianYueInfoFail() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * One handler serves all three rows, and the switch chooses the target by the clicked view's
     * id. For example, tapping ll_workerpersonal_zhengjian starts WorkerCardidActivity. Each
     * branch starts its activity without extras and leaves this screen on the back stack, so
     * pressing back returns here.
     */
    @OnClick({R.id.ll_workerpersonal_shiming, R.id.ll_workerpersonal_zhengjian, R.id.ll_workerpersonal_jishu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_workerpersonal_shiming:
                Intent intent = new Intent(WorkerCertificationActivity.this, WorkerAuthenticationActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_workerpersonal_zhengjian:
                Intent intent1 = new Intent(WorkerCertificationActivity.this, WorkerCardidActivity.class);
                startActivity(intent1);
                break;
            case R.id.ll_workerpersonal_jishu:
                Intent intent2 = new Intent(WorkerCertificationActivity.this, TechnologyRankActivity.class);
                startActivity(intent2);
                break;
        }
    }
}
