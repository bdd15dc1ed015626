/*
 * Runs the forgot-password screen: the user enters a phone number, asks for an SMS code, types a
 * new password twice and submits. Button clicks are validated locally in onClick, then forwarded
 * through codeInfo or forgetPsdInfo to ForgetPsdPresenter. The presenter calls back showCodeInfo,
 * showMyInfo or the fail methods, with a loading dialog shown around each request. A successful
 * code request starts a 60 second countdown on the code button, and a successful reset closes the
 * screen. onDestroy disposes the presenter and cancels the countdown.
 */
package com.elveren.ogxworker.features.fogetpsd;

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
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.MD5Utils;
import com.elveren.ogxworker.common.utils.TimeCountUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;

public class ForgetPsdActivity extends AppCompatActivity implements ForgetPsdContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_forget_inputphone)
    EditText etForgetInputphone;
    @BindView(R.id.et_forget_inputcode)
    EditText etForgetInputcode;
    @BindView(R.id.bt_forget_gtcode)
    Button btForgetGtcode;
    @BindView(R.id.bt_forget_ok)
    Button bt_forget_ok;


    @BindView(R.id.et_forget_inputpsd)
    EditText et_forget_inputpsd;
    @BindView(R.id.et_forget_inputpsd2)
    EditText et_forget_inputpsd2;
    @BindView(R.id.iv_scelect_hid)
    ImageView iv_scelect_hid;
    @BindView(R.id.iv_scelect_hid1)
    ImageView iv_scelect_hid1;


    /**
     * Created with this activity as its view during field initialisation, so the presenter exists
     * before onCreate runs.
     */
    private ForgetPsdPresenter mPresenter = new ForgetPsdPresenter(this);
    private DataLoadingDialog mDataLoadingDialog;
    private MD5Utils mMD5Utils;
    private TimeCountUtil timeCountUtil;
    /**
     * phone is read when a code is requested and phone1 when the form is submitted. The reset
     * therefore uses whatever number is in the field at submit time.
     */
    private String phone, phone1, code, psd, psd1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsd);
        initView();
    }

    //初始化UI
    private void initView() {
        //绑定视图
        ButterKnife.bind(this);
        //设置toom
        setSupportActionBar(tbToobar);
        // The ButterKnife binding above must come first, because setSupportActionBar and the lines
        // below use fields that stay null until it fills them.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(""); //设置toom的title不显示，默认有个应用名称
        actionBar.setDisplayHomeAsUpEnabled(true);//设置返回键
        tvTitle.setText("忘记密码");
        mDataLoadingDialog = new DataLoadingDialog(this);
        // Counts down 60000 ms in 1000 ms ticks on the code button. It is only started in
        // showCodeInfo after a successful response.
        timeCountUtil = new TimeCountUtil(this, btForgetGtcode, 60000, 1000);


    }

    @OnClick({R.id.bt_forget_gtcode, R.id.bt_forget_ok, R.id.iv_scelect_hid, R.id.iv_scelect_hid1})
    public void onClick(View view) {
        switch (view.getId()) {
            //获取验证码
            case R.id.bt_forget_gtcode:
                phone = etForgetInputphone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage("请输入手机号!", this);
                    return;
                }
                // Only the length is checked. Any 11-character entry passes, while a 10-digit
                // number, for example, is rejected here.
                if (phone.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", this);
                    return;
                }
                if (!NetWorkUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showMessage("请开启移动网络!", this);
                    return;
                }
                codeInfo();
                break;
            //确定按钮
            case R.id.bt_forget_ok:
                // Reads all four fields afresh, then checks in order: phone present, phone 11
                // characters, password present, at least 6 characters, both passwords equal, code
                // present, network on. The first failure shows a toast and returns.
                phone1 = etForgetInputphone.getText().toString();
                code = etForgetInputcode.getText().toString();
                psd = et_forget_inputpsd.getText().toString();
                psd1 = et_forget_inputpsd2.getText().toString();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtil.showMessage("请输入手机号!", this);
                    return;
                }
                if (phone1.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", this);
                    return;
                }
                if (TextUtils.isEmpty(psd)) {
                    ToastUtil.showMessage("请输入新密码!", this);
                    return;
                }
                // A 5-character password such as 12345 is rejected, and 123456 passes.
                if (psd.length() < 6) {
                    ToastUtil.showMessage("密码必须大于6位数!", this);
                    return;
                }
                if (!psd.equals(psd1)) {
                    ToastUtil.showMessage("两次输入的密码不一致!", this);
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showMessage("请输入验证码!", this);
                    return;
                }
                if (!NetWorkUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showMessage("请开启移动网络!", this);
                    return;
                }
                forgetPsdInfo();
                break;
            //眼睛图片按钮
            case R.id.iv_scelect_hid:
                // Toggles the selected state first and then reads it. Selected shows the password
                // as plain text, and unselected masks it again.
                iv_scelect_hid.setSelected(!iv_scelect_hid.isSelected());
                if (iv_scelect_hid.isSelected()) {
                    et_forget_inputpsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_forget_inputpsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            //眼睛图片按钮
            case R.id.iv_scelect_hid1:
                // Same toggle for the repeat password field.
                iv_scelect_hid1.setSelected(!iv_scelect_hid1.isSelected());
                if (iv_scelect_hid1.isSelected()) {
                    et_forget_inputpsd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_forget_inputpsd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击返回键销毁当前activity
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
        // timeCountUtil is non-null by now, because onCreate always builds it in initView.
        super.onDestroy();
        mPresenter.dispose();
        timeCountUtil.cancel();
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
    public void forgetPsdInfo() {
        // Sends the new password as typed, along with phone1 and the code, in the order the
        // presenter's forgetPsd expects: password, mobile, code.
        mPresenter.forgetPsd(psd, phone1, code);
    }

    @Override
    public void showMyInfo(WechatBean wechatBean) {
        // The server message is toasted in every case, but only a code of 0 closes the screen.
        ToastUtil.showMessage(wechatBean.getMsg(), this);
        if (wechatBean.getCode() == 0) {
            finish();
        }
    }

    @Override
    public void forgetPsdInfoFail() {
        ToastUtil.showMessage("找回密码失败!", this);
    }

    @Override
    public void codeInfo() {
        mPresenter.forgetPsdCode(phone);
    }

    @Override
    public void showCodeInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {  //成功
            timeCountUtil.start(); //60S倒计时
        }
        // The server message is shown whatever the code, after the countdown decision.
        ToastUtil.showMessage(wechatBean.getMsg(), this);
    }

    @Override
    public void codeInfoFail() {
        // An error from the request ends here, with a fixed message from resources rather than one
        // from the server.
        ToastUtil.showMessage(getResources().getString(R.string.register_codefail), this);
    }
}
