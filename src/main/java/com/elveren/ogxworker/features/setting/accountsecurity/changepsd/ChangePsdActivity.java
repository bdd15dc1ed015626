/*
 * Lets the user either set a first password or change an existing one on the same screen. On every
 * onResume it asks the presenter whether the account already has a password. The reply, handled in
 * showMyIsInfo, sets isSetPsd, shows or hides the old-password row and changes the title. A button
 * press reads the three inputs, checks them according to that mode, and calls setPsdInfo or
 * changePsdInfo, which pass the stored text to the presenter. Results come back through
 * showMyInfo, showMychangeInfo or the failure callbacks, and each of them shows a toast.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.changepsd;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.ToastUtil;

public class ChangePsdActivity extends AppCompatActivity implements ChangePsdContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_setpwd_old)
    EditText etSetpwdOld;
    @BindView(R.id.et_setpwd_new)
    EditText etSetpwdNew;
    @BindView(R.id.et_setpwd_renew)
    EditText etSetpwdRenew;
    @BindView(R.id.bt_setpwd)
    Button btSetpwd;
    @BindView(R.id.ll_setpwd_old)
    LinearLayout llSetpwdOld;
    /**
     * Created when the field initializes, holding this activity as its view. Its callbacks use the
     * views and mDataLoadingDialog, which first exist in onCreate, before the first request starts
     * in onResume.
     */
    private ChangePsdPresenter mPresenter = new ChangePsdPresenter(this);
    private DataLoadingDialog mDataLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpsd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Binds a second time, over the same layout that onCreate already bound.
        ButterKnife.bind(this);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("修改密码");
        // The dialog has to exist before onResume, because isPsd calls showLoading straight away.
        mDataLoadingDialog = new DataLoadingDialog(this);

    }

    /**
     * Stays false until the server's answer arrives. A press before then is handled as setting a
     * first password, and the old-password field is ignored.
     */
    private boolean isSetPsd = false;
    /**
     * psd holds the old password, psd1 the new one and psd2 the repeated new one. They are fields
     * because setPsdInfo and changePsdInfo read them after onClick returns.
     */
    private String psd;
    private String psd1;
    private String psd2;

    @OnClick(R.id.bt_setpwd)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_setpwd:
                psd = etSetpwdOld.getText().toString();
                psd1 = etSetpwdNew.getText().toString();
                psd2 = etSetpwdRenew.getText().toString();
                // Example of change mode: old is "a", new is "b" and repeat is "b", so
                // changePsdInfo sends ("b", "a"). An empty old field stops the request with a
                // toast instead.
                if (isSetPsd) {
                    if (TextUtils.isEmpty(psd) || TextUtils.isEmpty(psd1) || TextUtils.isEmpty(psd2)) {
                        ToastUtil.showMessage("请输入完整输入密码!");
                    } else {
                        if (!psd1.equals(psd2)) {
                            ToastUtil.showMessage("两次输入新密码不一致!");
                        } else {
                            changePsdInfo();
                        }
                    }
                } else {
                    // In set mode only the new and repeat fields are checked. For example, "abc"
                    // against "abd" shows the mismatch toast and sends nothing.
                    if (TextUtils.isEmpty(psd1) || TextUtils.isEmpty(psd2)) {
                        ToastUtil.showMessage("请输入完整密码!");
                    } else {
                        if (!psd1.equals(psd2)) {
                            ToastUtil.showMessage("两次输入密码不一致!");
                        } else {
                            setPsdInfo();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first show and again each time the screen returns to the front, so the
        // set-or-change mode is fetched again each time.
        isPsdInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request registered its Disposable through addDisposable when it subscribed, and
        // this hands the presenter its teardown when the screen is destroyed.
        mPresenter.dispose();
    }

    @Override
    public void isPsdInfo() {
        mPresenter.isPsd();
    }

    @Override
    public void showMyIsInfo(WechatBean wechatBean) {
        // hasPass decides the mode. The old-password row uses GONE, so it takes no space in the
        // layout when there is no password yet.
        if (wechatBean.isHasPass()) {
            isSetPsd = true;
            llSetpwdOld.setVisibility(View.VISIBLE);
            tvTitle.setText("修改密码");
        } else {
            isSetPsd = false;
            llSetpwdOld.setVisibility(View.GONE);
            tvTitle.setText("设置密码");
        }
    }

    @Override
    public void isPsdInfoFail() {

    }

    @Override
    public void setPsdInfo() {
        mPresenter.setPsd(psd1);
    }

    @Override
    public void showMyInfo(WechatBean wechatBean) {
        // A code of 0 closes the screen. The server's message is shown as a toast for every code.
        if (wechatBean.getCode() == 0) {
            finish();
        }
        ToastUtil.showMessage(wechatBean.getMsg());
    }

    @Override
    public void setPsdInfoFail() {
        ToastUtil.showMessage("设置密码失败!");
    }

    @Override
    public void changePsdInfo() {
        mPresenter.changePsd(psd1, psd);
    }

    /**
     * Only shows the server's message. Unlike the set path, the screen stays open whatever the
     * code is.
     */
    @Override
    public void showMychangeInfo(WechatBean wechatBean) {
        ToastUtil.showMessage(wechatBean.getMsg());
    }

    @Override
    public void changePsdInfoFail() {
        ToastUtil.showMessage("修改密码失败!");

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
