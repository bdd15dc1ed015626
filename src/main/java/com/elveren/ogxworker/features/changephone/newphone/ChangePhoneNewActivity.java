/*
 * Screen that changes the worker's login phone number. The current number comes from
 * SharePreferencesUtils. The worker requests a code for it and a code for a typed new number, then
 * submits both codes through ChangePhoneNewPresenter. onClick validates input and calls the
 * presenter, which answers through the ChangePhoneNewContract.View callbacks: a successful send
 * starts the matching countdown, and a successful change stores the new number and closes the
 * screen. The newPhone field is shared between the submit step and the result callback, and
 * onDestroy stops both countdowns and disposes the presenter.
 */
package com.elveren.ogxworker.features.changephone.newphone;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.common.utils.TimeCountUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;

/**
 * 更换手机号：先给原手机号发验证码，再给新手机号发验证码，一起提交。
 */
public class ChangePhoneNewActivity extends AppCompatActivity implements ChangePhoneNewContract.View, View.OnClickListener {

    private Toolbar tbToobar;
    private TextView tvTitle;
    private TextView tvOldPhone;
    private EditText etOldCode;
    private Button btOldCode;
    private EditText etNewPhone;
    private EditText etNewCode;
    private Button btNewCode;
    private Button btOk;

    /**
     * The presenter is built with this activity as its view, so every result callback lands on the
     * methods below.
     */
    private ChangePhoneNewPresenter mPresenter = new ChangePhoneNewPresenter(this);
    private DataLoadingDialog mDataLoadingDialog;
    private TimeCountUtil oldTimeCount;
    private TimeCountUtil newTimeCount;
    /**
     * Read once in initView; the same value is masked for display and sent unmasked in the code
     * and change requests.
     */
    private String oldPhone;
    /**
     * Set from the input box on each tap of the new-code or submit button; showchangePhoneInfo
     * saves whatever it holds when the change succeeds.
     */
    private String newPhone;
    private String userToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephone_new);
        tbToobar = (Toolbar) findViewById(R.id.tb_toobar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvOldPhone = (TextView) findViewById(R.id.tv_changephonenew_oldphone);
        etOldCode = (EditText) findViewById(R.id.et_changephonenew_oldcode);
        btOldCode = (Button) findViewById(R.id.bt_changephonenew_oldcode);
        etNewPhone = (EditText) findViewById(R.id.et_changephonenew_newphone);
        etNewCode = (EditText) findViewById(R.id.et_changephonenew_newcode);
        btNewCode = (Button) findViewById(R.id.bt_changephonenew_newcode);
        btOk = (Button) findViewById(R.id.bt_changephonenew_ok);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("更换手机号");
        mDataLoadingDialog = new DataLoadingDialog(this);
        oldPhone = SharePreferencesUtils.getSharePreferencesUtils().getUserName();
        userToken = SharePreferencesUtils.getSharePreferencesUtils().getToken();
        tvOldPhone.setText("原手机号:" + StringReplaceUtil.idPhoneReplaceWithStar(oldPhone));
        // Each countdown gets 60000 ms in total and a 1000 ms step on its own button, so the two
        // codes can be requested independently.
        oldTimeCount = new TimeCountUtil(this, btOldCode, 60000, 1000);
        newTimeCount = new TimeCountUtil(this, btNewCode, 60000, 1000);
        btOldCode.setOnClickListener(this);
        btNewCode.setOnClickListener(this);
        btOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_changephonenew_oldcode:
                // No input check here: the stored number is used as is, and the first argument is
                // passed as an empty string.
                mPresenter.getOldSms("", userToken, oldPhone);
                break;
            case R.id.bt_changephonenew_newcode:
                newPhone = etNewPhone.getText().toString().trim();
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtil.showMessage("请输入新手机号!", this);
                    return;
                }
                // Only the length is checked, so "1380013800" (10 characters) is rejected while
                // any 11 characters pass.
                if (newPhone.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", this);
                    return;
                }
                mPresenter.getNewSms("", userToken, newPhone);
                break;
            case R.id.bt_changephonenew_ok:
                newPhone = etNewPhone.getText().toString().trim();
                String oldCode = etOldCode.getText().toString().trim();
                String newCode = etNewCode.getText().toString().trim();
                // Checks run in the order old code, new phone, new code; the first that fails
                // shows its message and stops, so at most one toast appears per tap.
                if (TextUtils.isEmpty(oldCode)) {
                    ToastUtil.showMessage("请输入原手机号验证码!", this);
                    return;
                }
                if (TextUtils.isEmpty(newPhone) || newPhone.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", this);
                    return;
                }
                if (TextUtils.isEmpty(newCode)) {
                    ToastUtil.showMessage("请输入新手机号验证码!", this);
                    return;
                }
                // The service takes old phone, old code, new phone, new code in that order.
                mPresenter.changePhone("", userToken, oldPhone, oldCode, newPhone, newCode);
                break;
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

    @Override
    public void showOldSmsInfo(SmsBean bean) {
        // The countdown starts only when response_code is 1; the server's message is shown in
        // every case.
        if (bean.getResponse_code() == 1) {
            oldTimeCount.start();
        }
        ToastUtil.showMessage(bean.getShow_err(), this);
    }

    @Override
    public void oldSmsInfoFail() {
        ToastUtil.showMessage("获取验证码失败!", this);
    }

    @Override
    public void showNewSmsInfo(SmsBean bean) {
        if (bean.getResponse_code() == 1) {
            newTimeCount.start();
        }
        ToastUtil.showMessage(bean.getShow_err(), this);
    }

    @Override
    public void newInfoFail() {
        ToastUtil.showMessage("获取验证码失败!", this);
    }

    @Override
    public void showchangePhoneInfo(SmsBean bean) {
        ToastUtil.showMessage(bean.getShow_err(), this);
        // On success the stored user name becomes the new number before the screen closes; on any
        // other code the screen stays open with the message shown.
        if (bean.getResponse_code() == 1) {
            SharePreferencesUtils.getSharePreferencesUtils().setUserName(newPhone);
            finish();
        }
    }

    @Override
    public void changePhoneInfoFail() {
        ToastUtil.showMessage("更换手机号失败!", this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both countdowns are cancelled so they stop updating buttons of a destroyed screen, and
        // the presenter drops its pending requests.
        oldTimeCount.cancel();
        newTimeCount.cancel();
        mPresenter.dispose();
    }
}
