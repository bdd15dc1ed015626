/*
 * Runs the complete-information screen, whose view fields are filled from
 * activity_worker_completeinfo by ButterKnife.bind in onCreate before initView touches them. The
 * toolbar shows a back arrow and a fixed title. Each of the four checkboxes recolours its own text
 * when tapped. The notice text opens WorkerInstallPartnerActivity, and the OK button just closes
 * the screen. The UserSetContract.View callbacks are all empty, so no request result changes this
 * screen.
 */
package com.elveren.ogxworker.features.workerterrace.completeinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.features.usersetting.UserSetContract;
import com.elveren.ogxworker.features.workerterrace.install.appeal.partner.WorkerInstallPartnerActivity;

/**
 * 完善信息
 */

public class WorkerCompleteInfoActivity extends AppCompatActivity implements UserSetContract.View{
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cb_check_data_1)
    CheckBox cbCheckData1;
    @BindView(R.id.cb_check_data_2)
    CheckBox cbCheckData2;
    @BindView(R.id.cb_check_data_3)
    CheckBox cbCheckData3;
    @BindView(R.id.cb_check_data_4)
    CheckBox cbCheckData4;
    @BindView(R.id.bt_completeinfo_ok)
    Button btCompleteinfoOk;
    @BindView(R.id.tv_completeinfo_xuzhi)
    TextView tvCompleteinfoXuzhi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind, because bind searches the window's views and would
        // find none without a layout.
        setContentView(R.layout.activity_worker_completeinfo);
        ButterKnife.bind(this);
        initView();
        initData();

    }


    private void initView() {
        //设置Toolbar标题
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar title is blanked so only tvTitle's text shows in the toolbar.
        actionBar.setTitle("");
        //显示返回箭头
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("完善信息");
    }

    /**
     * 点击返回箭头时关闭页面。
     */

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        // Every item, including home after finish(), still goes on to the superclass, and its
        // result is returned.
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
     * One handler serves all six ids and switches on the tapped view's id. For a CheckBox, the
     * checked state has already flipped when the click arrives, so isChecked() gives the new
     * state.
     */
    @OnClick({R.id.bt_completeinfo_ok, R.id.tv_completeinfo_xuzhi, R.id.cb_check_data_1, R.id.cb_check_data_2, R.id.cb_check_data_3,R.id.cb_check_data_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_completeinfo_ok:
               // The OK button only closes the screen. No checkbox state is read or passed
               // anywhere.
               finish();
                break;
            case R.id.tv_completeinfo_xuzhi:
                // Opens the partner screen with no extras and leaves this screen on the back
                // stack.
                startActivity(new Intent(this, WorkerInstallPartnerActivity.class));
                break;
            case R.id.cb_check_data_1:
                // Checked uses text_green and unchecked uses text_alltext17. The other three cases
                // do the same for their own box.
                if (cbCheckData1.isChecked()) {
                    cbCheckData1.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData1.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_2:
                if (cbCheckData2.isChecked()) {
                    cbCheckData2.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData2.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_3:
                if (cbCheckData3.isChecked()) {
                    cbCheckData3.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData3.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
            case R.id.cb_check_data_4:
                if (cbCheckData4.isChecked()) {
                    cbCheckData4.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData4.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
                break;
        }
    }
    private void initData() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCodeInfo(SmsBean list) {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void showPayTestInfo(SignContracBean payTest) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean qianyue) {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }
}
