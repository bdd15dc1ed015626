/*
 * Drives a sign-up screen where the user enters an 11-digit phone, requests a 6-character SMS
 * code, sets a password and submits. Every click goes through one onClick switch, which checks the
 * input and then calls codeInfo or registerInfo. Those two methods hand the stored field values to
 * RegisterPresenter, which calls back showCodeInfo, showMyInfo or a *Fail method on the main
 * thread. The phone for the code request and the phone for registration are read at different
 * clicks, so the number can change between the two steps. onDestroy disposes pending requests and
 * stops the code timer.
 */
package com.elveren.ogxworker.features.register;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.RegisterBean;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.SnackbarUtils;
import com.elveren.ogxworker.common.utils.TimeCountUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.certification.CertificationActivity;

/**
 * 注册界面
 */
public class RegisterActivity extends AppCompatActivity implements RegisterContract.View {

    /**
     * Created when the activity is constructed, with this activity as its view; the presenter only
     * stores the reference then, so no view is touched before onCreate.
     */
    private RegisterPresenter mPresenter = new RegisterPresenter(this);


    @BindView(R.id.et_forget_inputphone)
    EditText et_forget_inputphone;
    @BindView(R.id.et_forget_inputcode)
    EditText et_forget_inputcode;
    @BindView(R.id.tv_xieyi1)
    TextView tvXieyi1;
    @BindView(R.id.bt_forget_gtcode)
    Button bt_forget_gtcode;
    @BindView(R.id.et_psd)
    EditText et_psd;
    @BindView(R.id.bt_register)
    Button bt_register;
    @BindView(R.id.tv_phonenumber)
    TextView tv_phonenumber;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_scelect_hid)
    ImageView iv_scelect_hid;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Started only from showCodeInfo after the server accepts a code request, and cancelled in
     * onDestroy.
     */
    private TimeCountUtil timeCountUtil;//计时器
    /**
     * psd and psd1 are both read from et_psd on each register click and are sent as the two
     * password arguments.
     */
    private String psd1;
    private String phone1;
    private String psd;
    private String code;
    /**
     * Set on each get-code click just before codeInfo reads it; phone1 is the separate copy read
     * at registration.
     */
    private String phone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        initView();
    }


    private void initView() {
        // Fills the @BindView fields, so it must follow setContentView in onCreate; before that
        // the views it looks up do not exist and the lookup fails.
        ButterKnife.bind(this);
        setSupportActionBar(tbToobar);
        ActionBar supportActionBar = getSupportActionBar();
        // The bar's own title is blanked because the screen title is shown in tvTitle.
        supportActionBar.setTitle("");
        // Shows the up arrow, whose android.R.id.home click onOptionsItemSelected turns into
        // finish().
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText(getResources().getString(R.string.login_register));

        mDataLoadingDialog = new DataLoadingDialog(RegisterActivity.this);
        timeCountUtil = new TimeCountUtil(RegisterActivity.this, bt_forget_gtcode, 120000L, 1000L);//初始化计时器
    }

    @OnClick({R.id.bt_register, R.id.bt_forget_gtcode, R.id.iv_scelect_hid, R.id.tv_phonenumber, R.id.tv_xieyi1, R.id.et_forget_inputphone, R.id.et_forget_inputcode, R.id.et_psd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_forget_inputphone:

                break;
            case R.id.et_forget_inputcode:

                break;
            case R.id.tv_xieyi1:

                break;
            case R.id.bt_forget_gtcode:
                phone = et_forget_inputphone.getText().toString();
                // Only the length is checked: exactly 11 characters passes, while a 10-character
                // entry shows a warning and sends no request.
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    SnackbarUtils.Short(bt_forget_gtcode, getResources().getString(R.string.register_inputphone_error)).warning().show();
                } else {
                    codeInfo();
                }
                break;

            case R.id.et_psd:

                break;
            case R.id.bt_register:
                // All fields are read again at submit time, so registerInfo sends what is on
                // screen now, not what was typed when the code was requested.
                phone1 = et_forget_inputphone.getText().toString();
                code = et_forget_inputcode.getText().toString();
                psd = et_psd.getText().toString();
                psd1 = et_psd.getText().toString();


                // Checks run in order and stop at the first failure: phone length 11, code length
                // 6, then a non-empty password; registerInfo is called only when all three pass.
                if (TextUtils.isEmpty(phone1) || phone1.length() != 11) {
                    SnackbarUtils.Short(bt_register, getResources().getString(R.string.register_inputphone_error)).warning().show();
                } else if (TextUtils.isEmpty(code) || code.length() != 6) {
                    SnackbarUtils.Short(bt_register, getResources().getString(R.string.register_inputcode_error)).warning().show();
                } else if (TextUtils.isEmpty(psd) || TextUtils.isEmpty(psd1)) {
                    SnackbarUtils.Short(bt_register, getResources().getString(R.string.register_inputpsd_nonull)).warning().show();
                } else {
                    registerInfo();
                }

                break;
            case R.id.tv_phonenumber:
                call("4001234567");
                break;
            case R.id.iv_scelect_hid:
                // The image's selected state is the show-password flag; selected shows the text
                // plainly, unselected masks it again.
                iv_scelect_hid.setSelected(!iv_scelect_hid.isSelected());
                if (iv_scelect_hid.isSelected()) {
                    et_psd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_psd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The screen closes, but super is still called and its result returned.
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
        // Cuts pending requests so no result reaches this finished activity, then stops the
        // countdown.
        mPresenter.dispose();
        timeCountUtil.cancel();
    }


    @Override
    public void registerInfo() {
        // The username is the phone prefixed with "m", so a phone1 of "13800138000" gives
        // "m13800138000". phone1, psd, psd1 and code must first be set by the register click.
        mPresenter.register("m" + phone1, psd, psd1, phone1, code);
    }

    @Override
    public void showMyInfo(RegisterBean registerBean) {
        // Only a response_code of 1 counts as success; any other value shows the server's show_err
        // text with "!" appended.
        if (registerBean.getResponse_code() == 1) {

            startActivity(new Intent(RegisterActivity.this, CertificationActivity.class));
            ToastUtil.showMessage("恭喜您注册成功!");
            // The saved user name and password are cleared after registering; finish() then
            // removes this screen so back does not return to it.
            SharePreferencesUtils.getSharePreferencesUtils().setUserName(null);
            SharePreferencesUtils.getSharePreferencesUtils().setUserPSD(null);
            finish();
        } else {
            SnackbarUtils.Short(bt_register, registerBean.getShow_err() + "!").danger().show();
        }
    }

    @Override
    public void registerInfoFail() {
        SnackbarUtils.Short(bt_register, getResources().getString(R.string.register_nosuccess)).danger().show();
    }

    @Override
    public void codeInfo() {
        mPresenter.registerCode(phone);
    }

    @Override
    public void showCodeInfo(SmsBean smsBean) {
        // The countdown starts only on success, so a rejected request does not start it.
        if (smsBean.getResponse_code() == 1) {
            SnackbarUtils.Short(bt_register, getResources().getString(R.string.register_codesuccess)).confirm().show();
            timeCountUtil.start();
        } else {
            SnackbarUtils.Short(bt_register, smsBean.getShow_err() + "!").danger().show();
        }
    }

    @Override
    public void codeInfoFail() {
        SnackbarUtils.Short(bt_register, getResources().getString(R.string.register_codefail)).danger().show();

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
     * 调用拨号功能
     *
     * @param phone 电话号码
     */
    private void call(String phone) {
        // ACTION_DIAL only fills in the dialer and the user must press call, so no call permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)); //直接跳转拨号盘界面 -- DIAL
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

}
