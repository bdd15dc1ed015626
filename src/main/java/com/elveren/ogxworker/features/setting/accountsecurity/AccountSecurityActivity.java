/*
 * Shows the account and security settings screen: a toolbar with an up arrow, a title, and three
 * rows that each open another settings screen. In onCreate the layout is inflated, ButterKnife
 * fills the annotated view fields and wires each row's click to onClick, and initView then sets up
 * the toolbar. onClick picks the activity to start from the clicked view's id. The
 * UserSetContract.View callbacks declared here have empty bodies and no presenter is created, so
 * nothing on screen depends on them.
 */
package com.elveren.ogxworker.features.setting.accountsecurity;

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
import com.elveren.ogxworker.features.setting.accountsecurity.changepsd.ChangePsdActivity;
import com.elveren.ogxworker.features.setting.accountsecurity.devicemanager.DeviceManagerActivity;
import com.elveren.ogxworker.features.setting.accountsecurity.replacephone.ReplacePhoneActivity;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

/**
 * Implements View.OnClickListener so that onClick can be the target of the generated binding. It
 * also satisfies the UserSetContract.View interface.
 */
public class AccountSecurityActivity extends AppCompatActivity implements UserSetContract.View, View.OnClickListener {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_account_manager)
    LinearLayout llAccountManager;
    @BindView(R.id.ll_account_phone)
    LinearLayout llAccountPhone;
    @BindView(R.id.ll_account_pwd)
    LinearLayout llAccountPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountsecurity);
        // Has to come after setContentView, because the lookups search the inflated layout. If it
        // ran earlier, the fields would stay null and initView would throw on tbToobar or tvTitle.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // getSupportActionBar returns the bar backed by tbToobar only after this call, so these
        // two lines must stay in this order.
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // Blanks the built-in action bar title so that the visible heading comes only from
        // tvTitle.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("账号与安全");
    }

    private void initData() {

    }

    /**
     * android.R.id.home is the up arrow enabled in initView. Pressing it finishes the screen, and
     * the call still falls through to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        if (item.getItemId() == android.R.id.home)
            finish();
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCodeInfo(SmsBean reportBean) {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean reportBean) {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }

    @Override
    public void showPayTestInfo(SignContracBean signContracBean) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }

    /**
     * Every row click arrives here through the debouncing listeners set by the generated binding.
     * The manager row opens DeviceManagerActivity, the phone row opens ReplacePhoneActivity and
     * the password row opens ChangePsdActivity. Any other id matches no case and does nothing.
     */
    @OnClick({R.id.ll_account_manager, R.id.ll_account_phone, R.id.ll_account_pwd})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_account_manager:
                startActivity(new Intent(this, DeviceManagerActivity.class));
                break;
            case R.id.ll_account_phone:
                startActivity(new Intent(this, ReplacePhoneActivity.class));
                break;
            case R.id.ll_account_pwd:
                startActivity(new Intent(this, ChangePsdActivity.class));
                break;
        }
    }
}
