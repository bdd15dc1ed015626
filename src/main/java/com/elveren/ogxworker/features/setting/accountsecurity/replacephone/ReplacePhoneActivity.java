/*
 * Changes the account's phone number. The screen shows the stored number masked, checks the new
 * number and the code the user types, and sends the requests through ReplacePhonePresenter. Taps
 * on the get-code text and the OK button reach onClick. onClick validates input and network,
 * stores phone and code in fields, then calls getcodeInfo or changPhoneInfo, which pass those
 * fields to the presenter. The presenter answers on the main thread through the loading, show and
 * Fail callbacks. A response code of 0 starts the 60-second countdown or closes the screen, and
 * onDestroy ends pending requests and the countdown.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.replacephone;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.common.utils.TimeCountTextViewUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;

/**
 * 更换手机号码
 */
public class ReplacePhoneActivity extends AppCompatActivity implements ReplacePhoneContract.View, View.OnClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_oldphone)
    TextView tvOldphone;
    @BindView(R.id.tv_replace_getcode)
    TextView tvReplaceGetcode;
    @BindView(R.id.bt_replace_ok)
    Button btReplaceOk;
    @BindView(R.id.et_login_inputphone)
    EditText etLoginInputphone;
    @BindView(R.id.et_login_inputcode)
    EditText etLoginInputcode;
    /**
     * phone and code are filled only in onClick, just before the presenter is called; calling
     * getcodeInfo or changPhoneInfo before then would send null.
     */
    private String phone;
    /**
     * Holds the stored user name read in initView; it is only displayed in masked form and is not
     * sent with either request.
     */
    private String odlPhone;
    private String code;
    /**
     * Created with this activity as its view, so every presenter callback lands on this instance.
     */
    private ReplacePhonePresenter mPresenter = new ReplacePhonePresenter(this);
    //验证码的倒计时工具
    private TimeCountTextViewUtil timeCountUtil;
    private DataLoadingDialog mDataLoadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_replacephone);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");

        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("更换手机号");

        mDataLoadingDialog = new DataLoadingDialog(this);
        odlPhone = SharePreferencesUtils.getSharePreferencesUtils().getUserName();
        // The masked old number is joined directly to the rest of the sentence.
        tvOldphone.setText(StringReplaceUtil.idPhoneReplaceWithStar(odlPhone)+"更换后可用新的手机号登录");
        // Countdown on tvReplaceGetcode lasting 60000 ms with a tick every 1000 ms, giving 60
        // ticks; it is started only after a successful code request.
        timeCountUtil = new TimeCountTextViewUtil(this, tvReplaceGetcode, "无", 60000L, 1000L);
    }

    private void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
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
        // The presenter collected its request subscriptions through addDisposable, and ending them
        // here keeps late responses from calling into a destroyed screen.
        mPresenter.dispose();
        // timeCountUtil is set only in initView, so the null check covers a destroy that happens
        // before that point.
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }

    @Override
    public void getcodeInfo() {
        // Sends the number stored by the last get-code click.
        mPresenter.getcodeInfo(phone);
    }

    @Override
    public void showCodeInfo(WechatBean bean) {
        // Code 0 is success and starts the countdown; for a success or a failure code, the
        // server's message is still shown.
        if (bean.getCode() == 0) {
            timeCountUtil.start();
        }
        ToastUtil.showMessage(bean.getMsg(), this);
    }

    @Override
    public void getcodeInfoFail() {
        // Reached only when the request itself errors, not when the server returns a nonzero code.
        ToastUtil.showMessage("获取验证码失败!",this);
    }

    @Override
    public void changPhoneInfo() {
        mPresenter.changPhoneInfo(phone,code);
    }

    @Override
    public void showMyChangPhoneInfo(WechatBean bean) {
        // Only code 0 closes the screen; the toast shows the server's message in both cases.
        if(bean.getCode()==0){
            finish();
        }
        ToastUtil.showMessage(bean.getMsg(), this);
    }

    @Override
    public void changPhoneInfoFail() {
        ToastUtil.showMessage("修改手机号失败!",this);
    }

    @Override
    public void showLoading() {
        // Shown before each request; the presenter hides it from onNext or onError and again from
        // onComplete.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @OnClick({R.id.tv_replace_getcode, R.id.bt_replace_ok})
    @Override
    public void onClick(View v) {
        // Both buttons apply the same phone checks: the number must be non-empty and exactly 11
        // characters long. For example, a 10-character entry stops with the format message.
        switch (v.getId()) {
            case R.id.tv_replace_getcode:
                phone = etLoginInputphone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage("请输入手机号!", this);
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", this);
                    return;
                }
                // The network check comes after the input checks, so input messages take priority.
                if (!NetWorkUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showMessage("请开启移动网络!", this);
                    return;
                }
                getcodeInfo();
                break;
            case R.id.bt_replace_ok:
                // Both fields are read again because the number may have been edited after the
                // code was requested.
                phone = etLoginInputphone.getText().toString();
                code = etLoginInputcode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage("请输入手机号!", this);
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", this);
                    return;
                }
                // The code is checked only for being non-empty.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showMessage("请输入验证码!", this);
                    return;
                }
                if (!NetWorkUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showMessage("请开启移动网络!", this);
                    return;
                }
                changPhoneInfo();
                break;
        }
    }
}
