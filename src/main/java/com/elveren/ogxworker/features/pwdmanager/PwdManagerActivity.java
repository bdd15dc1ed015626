/*
 * Shows a password management menu with two rows. One row opens ChangePsdActivity for the login
 * password, and the other opens ChangeTradersPwdActivity for the trade password. Besides binding
 * views and setting up the toolbar, it stores the running instance in a public static field that
 * any code can read. onDestroy clears that field only when it still refers to this instance.
 */
package com.elveren.ogxworker.features.pwdmanager;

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
import com.elveren.ogxworker.features.changepsd.ChangePsdActivity;
import com.elveren.ogxworker.features.changetraderspwd.ChangeTradersPwdActivity;

/**
 * 密码管理
 */
public class PwdManagerActivity extends AppCompatActivity {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_change_loginpwd)
    LinearLayout llChangeLoginpwd;
    @BindView(R.id.ll_change_dealpwd)
    LinearLayout llChangeDealpwd;

    /**
     * 当前界面实例，在 initView 中赋值
     */
    public static PwdManagerActivity PwdManagerActivity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwdmanager);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Each new instance overwrites this; onDestroy resets it if it still points here
        // when this activity closes.
        PwdManagerActivity = this;
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        // The Up arrow shown here is handled in onOptionsItemSelected, which finishes the
        // activity.
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("密码管理");
    }

    private void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is that Up arrow. After finish, the item still goes on to super.
        if (id == android.R.id.home) {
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
        // Example: instance A is destroyed after instance B has started. The field points to B, so
        // A leaves it alone.
        if (PwdManagerActivity == this) {
            PwdManagerActivity = null;
        }
    }

    @OnClick({R.id.ll_change_loginpwd, R.id.ll_change_dealpwd})
    public void onClick(View v) {
        // Each tap starts a new activity on top, and this menu stays on the back stack to return
        // to.
        switch (v.getId()) {
            case R.id.ll_change_loginpwd:
                startActivity(new Intent(this, ChangePsdActivity.class));
                break;
            case R.id.ll_change_dealpwd:
                startActivity(new Intent(this, ChangeTradersPwdActivity.class));
                break;
            default:
                break;
        }
    }
}
