/*
 * Runs a two-step phone binding screen: the user enters a phone number and asks for a verification
 * code, then types the code into a verification view, which submits the phone, the code and the
 * openid from the launch intent. Clicks and code completion go through the contract methods
 * getcodeInfo and loginInfo, which hand off to RegisterBindPhonePresenter. Results come back on
 * the main thread through showCodeInfo, showMyInfo and the fail callbacks. The shared state is
 * phoneNumber, which is captured only when the next button is tapped and reused by the resend link
 * and the code step, plus the countdown helper, which is replaced on each click.
 */
package com.elveren.ogxworker.features.register.bindphone;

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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.HuanxinLoadingDialog;
import com.elveren.ogxworker.common.utils.TimeCountTextViewUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.view.VerificationCodeView;

public class RegisterBindPhoneActivity extends AppCompatActivity implements RegisterBindPhoneContract.View, View.OnClickListener {

    /**
     * Built with this activity as its view when the field is initialized. Requests start only from
     * clicks or code completion, so by then onCreate has bound every view the callbacks touch.
     */
    private RegisterBindPhonePresenter mPresenter=new RegisterBindPhonePresenter(this);
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_bindphone_next)
    Button btBindphoneNext;
    @BindView(R.id.ll_bindphone)
    ScrollView llBindphone;
    @BindView(R.id.ll_inputcode)
    LinearLayout llInputcode;
    private DataLoadingDialog mDataLoadingDialog;
    private HuanxinLoadingDialog mDataLoadingDialog1;
    @BindView(R.id.et_bindphone_inputphone)
    EditText etBindphoneInputphone;
    @BindView(R.id.tv_bindphone_message)
    TextView tvBindphoneMessage;
    private TimeCountTextViewUtil timeCountUtil;
    private String phoneNumber;
    private String messageCode;
    private VerificationCodeView verificationcodeview;
    private int isHasInfo;
    /**
     * Read from the launch extras. It stays null when the intent has no extras, and is then sent
     * as null with the bind request.
     */
    private String wechatOpenid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_bindphone);
        // Must run after setContentView and before initView, because initView dereferences the
        // bound toolbar and title views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle("");
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("账号绑定");
        mDataLoadingDialog=new DataLoadingDialog(RegisterBindPhoneActivity.this);
        mDataLoadingDialog1=new HuanxinLoadingDialog(RegisterBindPhoneActivity.this);
        Bundle extras = getIntent().getExtras();
        if(extras!=null){
            wechatOpenid = extras.getString("wechatOpenid");
        }
        verificationcodeview = findViewById(R.id.verificationcodeview);
        //设置输入完成监听
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                //监听完成,获取到注册码
                messageCode=content;
                // phoneNumber is captured only on a next-button tap, so this step repeats those
                // checks. If no phone has been captured yet, phoneNumber is null and
                // TextUtils.isEmpty treats that as empty.
                if(TextUtils.isEmpty(phoneNumber)){
                    ToastUtil.showMessage("请输入手机号!",RegisterBindPhoneActivity.this);
                    return;
                }
                // Length is the only format rule: exactly 11 characters with no digit check. So
                // "12345678901" passes and a 10-character entry is rejected.
                if(phoneNumber.length()!=11){
                    ToastUtil.showMessage("手机号格式不正确!",RegisterBindPhoneActivity.this);
                    return;
                }
                if(!NetWorkUtil.isNetWorkAvailable(RegisterBindPhoneActivity.this)){
                    ToastUtil.showMessage("请开启移动网络!",RegisterBindPhoneActivity.this);
                    return;
                }
                loginInfo();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {//这个是actionbar图标点击响应事件(按钮)
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {//系统的返回事件
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called so that requests the presenter collected through addDisposable can be dropped
        // before their callbacks reach a destroyed activity; any running countdown is cancelled as
        // well.
        mPresenter.dispose();
        if(timeCountUtil!=null){
            timeCountUtil.cancel();
        }
    }


    private void initData() {


    }

    @Override
    public void getcodeInfo() {
        mPresenter.getcodeInfo(phoneNumber);
    }

    /**
     * Code 0 marks success: the countdown created by the last click starts and the phone form is
     * swapped for the code-entry layout. Any other code leaves the form in place. The server's
     * message is shown as a toast in both cases.
     */
    @Override
    public void showCodeInfo(WechatBean wechatBean) {
        if(wechatBean.getCode()==0){
            timeCountUtil.start();
            llBindphone.setVisibility(View.GONE);
            llInputcode.setVisibility(View.VISIBLE);
        }
        ToastUtil.showMessage(wechatBean.getMsg(),this);
    }

    @Override
    public void getcodeInfoFail() {
        ToastUtil.showMessage("获取验证码失败!",RegisterBindPhoneActivity.this);
    }

    @Override
    public void loginInfo() {
        mPresenter.loginInfo(phoneNumber,messageCode,wechatOpenid);
    }

    @Override
    public void showMyInfo(WechatBean wechatBean) {
        // On code 0 the bind counts as a login: the hasInfo value is kept, registerHuanxin is
        // called and the login flag is saved through SharePreferencesUtils. Other codes only show
        // the server message.
        if(wechatBean.getCode()==0){
            isHasInfo= wechatBean.isHasInfo();
            registerHuanxin();
            SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(true);
        }
        ToastUtil.showMessage(wechatBean.getMsg(),this);
    }

    @Override
    public void loginInfoFail() {
        ToastUtil.showMessage("提交验证码失败!",RegisterBindPhoneActivity.this);
    }

    private void registerHuanxin() {
    }

    private void loginHuanxin(boolean isRegister) {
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
     * Reached through the binding's debounced listeners for both the next button and the resend
     * text.
     */
    @OnClick({R.id.bt_bindphone_next, R.id.tv_bindphone_message})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_bindphone_next:
                phoneNumber=etBindphoneInputphone.getText().toString();
                // The previous countdown is cancelled and replaced before validation, so even a
                // rejected tap discards a running one. The new helper, built with 60000 and 1000,
                // is started only by showCodeInfo after a successful request.
                if(timeCountUtil!=null){
                    timeCountUtil.cancel();
                }
                timeCountUtil = new TimeCountTextViewUtil(RegisterBindPhoneActivity.this, tvBindphoneMessage, phoneNumber, 60000, 1000);
                if(TextUtils.isEmpty(phoneNumber)){
                    ToastUtil.showMessage("请输入手机号!",RegisterBindPhoneActivity.this);
                    return;
                }
                if(phoneNumber.length()!=11){
                    ToastUtil.showMessage("手机号格式不正确!",RegisterBindPhoneActivity.this);
                    return;
                }
                if(!NetWorkUtil.isNetWorkAvailable(RegisterBindPhoneActivity.this)){
                    ToastUtil.showMessage("请开启移动网络!",RegisterBindPhoneActivity.this);
                    return;
                }
                getcodeInfo();
                break;
            case R.id.tv_bindphone_message:
                // Resend reuses phoneNumber from the last next tap without checking it again or
                // checking the network, and replaces the countdown in the same way.
                if(timeCountUtil!=null){
                    timeCountUtil.cancel();
                }
                timeCountUtil = new TimeCountTextViewUtil(RegisterBindPhoneActivity.this, tvBindphoneMessage, phoneNumber, 60000, 1000);
                getcodeInfo();
                break;
        }
    }



}
