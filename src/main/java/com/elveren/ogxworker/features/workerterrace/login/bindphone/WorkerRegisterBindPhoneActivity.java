/*
 * Binds a phone number to a WeChat login and then logs the user in. Tapping next checks the number
 * and opens a Geetest captcha dialog. A successful second-step reply starts a 60-second countdown
 * and swaps the phone form for the code-entry layout. A completed code is sent with the phone and
 * openid through the presenter, which answers in showMyInfo. That stores the login data in shared
 * preferences and connects RongIM; on success goToMain opens the next screen and finishes this
 * activity. A Handler shows or hides the loading dialog through messages 1 and 2.
 */
package com.elveren.ogxworker.features.workerterrace.login.bindphone;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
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

import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerLoginBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.HuanxinLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.TimeCountTextViewUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.view.VerificationCodeView;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.elveren.ogxworker.features.workerterrace.login.data.WorkerLoginDataActivity;
import com.rongcloud.im.SealUserInfoManager;
import com.rongcloud.im.server.SealAction;
import com.rongcloud.im.server.network.http.HttpException;
import com.rongcloud.im.server.utils.NLog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信认证绑定手机
 */
public class WorkerRegisterBindPhoneActivity extends AppCompatActivity implements WorkerRegisterBindPhoneContract.View, View.OnClickListener {
    @BindView(R.id.bt_bindphone_next)
    Button btBindphoneNext;
    @BindView(R.id.tv_bindphone_message)
    TextView tvBindphoneMessage;
    @BindView(R.id.et_bindphone_inputphone)
    EditText etBindphoneInputphone;
    @BindView(R.id.ll_bindphone)
    ScrollView llBindphone;
    @BindView(R.id.ll_inputcode)
    LinearLayout llInputcode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    private DataLoadingDialog mDataLoadingDialog;
    private HuanxinLoadingDialog mDataLoadingDialog1;
    /**
     * Built at field initialisation with this activity as its view, so presenter callbacks land in
     * the View methods below; it is disposed in onDestroy.
     */
    private WorkerRegisterBindPhonePresenter mPresenter = new WorkerRegisterBindPhonePresenter(this);
    /**
     * Set only when the next button is clicked, then reused for the countdown, the captcha's
     * second-step params, the resend path and the login request.
     */
    private String phoneNumber;
    /**
     * Taken from the launching intent's "wechatOpenid" extra; it stays null when the intent
     * carries no extras.
     */
    private String wechatOpenid;
    /**
     * Recreated on every click after cancelling the old one; it is started only once a code has
     * been sent.
     */
    private TimeCountTextViewUtil timeCountUtil;
    /**
     * Holds the "config" preferences file; the editor below is shared by showMyInfo, the RongIM
     * success callback and goToMain.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private VerificationCodeView verificationcodeview;
    /**
     * Filled by the verification view even when the checks that follow reject the input.
     */
    private String messageCode;
    private String token;
    private String ryName;
    private String ryLogo;
    private String connectResultId;
    private String loginToken;
    /**
     * Defaults to 1, which routes goToMain to the profile data screen unless a successful login
     * reply sets another value.
     */
    private int isHasInfo = 1;
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy.
     */
    public static WorkerRegisterBindPhoneActivity WorkerRegisterBindPhoneActivity_2;
    private String geetest_challenge;
    private String geetest_seccode;
    private String geetest_validate;
    protected SealAction action;

    private String phone;
    private static final String captchaURL =  Config.WEBVIEW_GETCODE_API1;
    private static final String validateURL = Config.WEBVIEW_GETCODE_API2;
    private GT3GeetestUtilsBind gt3GeetestUtils;
    /**
     * The "userid" read from the captcha API1 reply, echoed back as "userid" in the API2 params.
     */
    private String geetTest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_bindphone);
        // Must run before initView, which uses the bound tbToobar and tvTitle.
        ButterKnife.bind(this);
        initView();
    }

    private void initData() {
    }

    private void initView() {
        sp = getSharedPreferences("config", MODE_PRIVATE);
        editor = sp.edit();
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("账号绑定");
        // Publishes this instance through the static field.
        WorkerRegisterBindPhoneActivity_2 = this;
        mDataLoadingDialog = new DataLoadingDialog(this);
        mDataLoadingDialog1 = new HuanxinLoadingDialog(this);
        // Missing extras leave wechatOpenid null, and that null is still passed to loginInfo.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            wechatOpenid = bundle.getString("wechatOpenid");
        }
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);
        action = new SealAction(this);
        // Looked up directly rather than through ButterKnife, so it must exist in the layout or
        // the next line throws a NullPointerException.
        verificationcodeview = findViewById(R.id.verificationcodeview);
        //验证监听事件
        verificationcodeview.setOnCodeFinishListener(new VerificationCodeView.OnCodeFinishListener() {
            @Override
            public void onComplete(String content) {
                messageCode = content;
                // phoneNumber comes from the last next-button click, not from the edit text, so a
                // number typed later and never submitted is not seen here.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showMessage("请输入手机号!", WorkerRegisterBindPhoneActivity.this);
                    return;
                }
                // Only the length is checked: exactly 11 characters pass, and no digit check is
                // made.
                if (phoneNumber.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", WorkerRegisterBindPhoneActivity.this);
                    return;
                }
                if (!NetWorkUtil.isNetWorkAvailable(WorkerRegisterBindPhoneActivity.this)) {
                    ToastUtil.showMessage("请开启移动网络!", WorkerRegisterBindPhoneActivity.this);
                    return;
                }
                loginInfo();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in initView, closes the screen.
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
        super.onDestroy();
        // Stops presenter work and cancels the captcha helper, so no callbacks reach a destroyed
        // activity.
        mPresenter.dispose();
        gt3GeetestUtils.cancelUtils();
        // Clears the static only if it still points here, so a newer instance that has replaced it
        // keeps its reference.
        if (WorkerRegisterBindPhoneActivity_2 == this) {
            WorkerRegisterBindPhoneActivity_2 = null;
        }
        if(timeCountUtil!=null){
            timeCountUtil.cancel();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the captcha dialog re-lay itself out after a configuration change such as rotation.
        gt3GeetestUtils.changeDialogLayout();
    }

    @Override
    public void getcodeInfo() {
        // Sends the phone stored by the last next-button click.
        mPresenter.getcodeInfo(phoneNumber);
    }

    @Override
    public void showCodeInfo(WechatBean bean) {
        //微信登录-获取验证码成功
        if (bean.getCode() == 0) {
            SendAnalyticsUtil.onTouchButton(this, "微信登录-获取验证码成功");
            timeCountUtil.start();
            llBindphone.setVisibility(View.GONE);
            llInputcode.setVisibility(View.VISIBLE);
        }
        ToastUtil.showMessage(bean.getMsg(), this);
    }

    @Override
    public void getcodeInfoFail() {
        ToastUtil.showMessage("获取验证码失败!", this);
    }

    @Override
    public void loginInfo() {
        // The openid may be null when the activity was started without extras.
        mPresenter.loginInfo(phoneNumber, messageCode, wechatOpenid);
    }

    @Override
    public void showMyInfo(WorkerLoginBean bean) {
        // Code 0 is success. Concatenating with "" turns a null worker name or logo into the text
        // "null" instead of leaving a null.
        if (bean.getCode() == 0) {
            isHasInfo = bean.getIsHasInfo();
            token = bean.getTonken();
            ryName = bean.getWorker().getName() + "";
            ryLogo = bean.getWorker().getLogo() + "";
            loginToken = bean.getRy_token();
            // Logs only whether a RongIM token arrived, never the token itself.
            LogUtil.e("showgetRyTokenInfo", "loginToken received: " + !TextUtils.isEmpty(loginToken));
            //存储数据
            SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(true);
            SharePreferencesUtils.getSharePreferencesUtils().setUserName(phoneNumber);
            SharePreferencesUtils.getSharePreferencesUtils().setToken(token);
            editor.putString("loginnickname", ryName);
            editor.putString("loginPortrait", ryLogo);
            editor.commit();
            // Runs only after the login data is saved; it connects RongIM and, on success, leaves
            // the screen through goToMain.
            loginRongyun();
        }
        // Shown on success and failure alike, so the server's message always reaches the user.
        ToastUtil.showMessage(bean.getMsg(), this);
    }

    @Override
    public void loginInfoFail() {
        ToastUtil.showMessage("提交验证码失败!", this);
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
     * Handles both the next button and the resend text; the ViewBinding class also routes both
     * views' clicks here.
     */
    @OnClick({R.id.bt_bindphone_next, R.id.tv_bindphone_message})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_bindphone_next:
                // Read before the countdown is built, because the countdown takes the phone
                // number.
                phoneNumber = etBindphoneInputphone.getText().toString();
                // Cancelling first stops two timers from driving the same TextView.
                if(timeCountUtil!=null){
                    timeCountUtil.cancel();
                }
                // 60000 ms in all with 1000 ms ticks gives 60 ticks. It is created even when the
                // checks below reject the input, but only started after a code is sent.
                timeCountUtil = new TimeCountTextViewUtil(this, tvBindphoneMessage, phoneNumber, 60000, 1000);
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.showMessage("请输入手机号!", this);
                    return;
                }
                if (phoneNumber.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", this);
                    return;
                }
                if (!NetWorkUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showMessage("请开启移动网络!", this);
                    return;
                }
                //极验验证码
                getVerify();
                break;
            // The resend path skips validation and reuses the phoneNumber from the last
            // next-button click.
            case R.id.tv_bindphone_message:
                if(timeCountUtil!=null){
                    timeCountUtil.cancel();
                }
                timeCountUtil = new TimeCountTextViewUtil(this, tvBindphoneMessage, phoneNumber, 60000, 1000);
                //极验验证码
                getVerify();
                break;
        }
    }

    /**
     * 环信登录
     */
    private void loginHuanxin(boolean isLogin) {
    }

    /**
     * Message 1 shows the entry dialog and 2 hides it. Handler(Callback) binds to the Looper of
     * the thread that creates the activity, normally the main thread, so RongIM callbacks sending
     * these messages update the dialog there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 显示进入动画
                    mDataLoadingDialog1.show();
                    break;
                case 2:
                    // 取消显示进入动画
                    mDataLoadingDialog1.dismiss();
                    break;
                default:
                    break;
            }
            // Returning true marks the message as handled.
            return true;
        }
    });

    /**
     * 注册环信
     */
    private void registerHuanxin() {
    }

    /**
     * 融云统一登录
     */
    private void loginRongyun() {
        // The loading dialog shown here is dismissed in goToMain, or when no connection is made.
        // With an empty loginToken no connection is attempted.
        mHandler.sendEmptyMessage(1);
        if (!TextUtils.isEmpty(loginToken)) {
            // Every failure path below sends message 2 so the dialog never stays open. On success
            // the dialog is dismissed later, inside goToMain.
            RongIM.connect(loginToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("loginRongyun", "reToken Incorrect");
                    mHandler.sendEmptyMessage(2);
                    ToastUtil.showMessage("登录失败!", WorkerRegisterBindPhoneActivity.this);
                }

                @Override
                public void onSuccess(String userId) {
                    NLog.e("connect", "onSuccess userid:" + userId);
                    connectResultId = userId;
                    // Caches the worker's name and logo under the connected user id. A logo of
                    // "null" still parses into a Uri.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(connectResultId, ryName, Uri.parse(ryLogo)));
                    SealUserInfoManager.getInstance().openDB();
                    try {
                        // An HttpException is only printed, and the flow still continues to
                        // goToMain.
                        action.getUserInfoById(connectResultId);
                    } catch (HttpException e) {
                        e.printStackTrace();
                    }
                    // Saves the RongIM user id under "loginid".
                    editor.putString("loginid", userId);
                    editor.commit();
                    SealUserInfoManager.getInstance().getAllUserInfo();
                    goToMain();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    mHandler.sendEmptyMessage(2);
                    ToastUtil.showMessage("登录失败!", WorkerRegisterBindPhoneActivity.this);
                }
            });
        } else {
            mHandler.sendEmptyMessage(2);
            ToastUtil.showMessage("登录失败!", this);
        }
    }

    private void goToMain() {
        // The RongIM token is saved only after a successful connect.
        editor.putString("loginToken", loginToken);
        editor.commit();
        mHandler.sendEmptyMessage(2);
        SendAnalyticsUtil.onTouchButton(this, "微信登录-登录成功");
        //判断用户是否第一次登录
        if (1 == isHasInfo) {
            Intent intent = new Intent(this, WorkerLoginDataActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MainWorkerActivity.class);
            startActivity(intent);
        }
        // Closes the login choose screen through its static handle, so going back from the next
        // screen skips both login screens.
        if (null != WorkerLoginChooseActivity.WorkerLoginChooseActivity_2) {
            WorkerLoginChooseActivity.WorkerLoginChooseActivity_2.finish();
        }
        finish();
    }

    /**
     * 极验验证码
     */
    private void getVerify() {
        // Steps run in this order: API1 gets the empty map below, gt3FirstResult keeps its userid,
        // the user solves the captcha, gt3SecondResult supplies phone and userid for API2, and
        // gt3DialogSuccessResult receives the API2 reply.
        gt3GeetestUtils.getGeetest(WorkerRegisterBindPhoneActivity.this, captchaURL, validateURL, null, new GT3GeetestBindListener() {

            /**
             * 返回false，不使用自定义二次验证
             */
            @Override
            public boolean gt3SetIsCustom() {
                return false;
            }

            /**
             * Dialog消失的监听
             */
            @Override
            public void gt3CloseDialog(int i) {

            }

            /**
             * Dialog显示的回调
             */
            @Override
            public void gt3DialogReady() {
                LogUtil.e("gt3GeetestUtils", "*********************此时弹出验证码");
            }

            /**
             * 拿到第一个url（API1）返回的数据
             */
            @Override
            public void gt3FirstResult(JSONObject jsonObject) {
                LogUtil.e("gt3GeetestUtils", "*********************拿到第一个url（API1）返回的数据: " + jsonObject);
                try {
                    // getString throws when "userid" is missing. geetTest then keeps its earlier
                    // value, which may be null, and that value goes into the API2 params.
                    geetTest = jsonObject.getString("userid");
                    LogUtil.e("geetTest", "geetTest: " + geetTest);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            /**
             * 拿到第二个url（API2）需要的数据
             */
            @Override
            public void gt3GetDialogResult(String result) {
                LogUtil.e("gt3GeetestUtils", "*********************拿到第二个url（API2）需要的数据: " + result);
            }

            /**
             * 对二次验证的结果进行处理
             */
            @Override
            public void gt3GetDialogResult(boolean status, String result) {
                if (status) {
                    LogUtil.e("gt3GeetestUtils", status + "*********************对api2的结果进行处理: " + result);
                }
            }

            /**
             * 需要做验证统计的可以打印此处的JSON数据
             */
            @Override
            public void gt3GeetestStatisticsJson(JSONObject jsonObject) {
                LogUtil.e("gt3GeetestUtils", "*********************需要做验证统计的可以打印此处的JSON数据: " + jsonObject);
            }

            /**
             * api2 二次验证的参数
             */
            @Override
            public Map<String, String> gt3SecondResult() {
                Map<String, String> params = new HashMap<>();
                // Carries the phone from the last next-button click together with the userid from
                // API1.
                params.put("phone", phoneNumber);
                params.put("userid", geetTest);
                LogUtil.e("gt3SecondResult", "*********************往二次验证里面put数据: " + geetTest);
                return params;
            }

            /**
             * api1 第一次验证的参数
             */
            @Override
            public Map<String, String> gt3CaptchaApi1() {
                // No extra parameters are sent with API1.
                Map<String, String> mapApi1 = new HashMap<String, String>();
                return mapApi1;
            }

            @Override
            public void gt3DialogSuccessResult(String obj) {
                LogUtil.e("gt3DialogSuccessResult", "*********************需要做验证统计的可以打印此处的JSON数据: " + obj);

                // A null or empty reply closes the dialog without sending a code.
                if (!TextUtils.isEmpty(obj)) {
                    try {
                        JSONObject object = new JSONObject(obj);
                        // Only code 0 counts as sent. Another code closes the dialog, and a
                        // missing or non-numeric code throws into the catch, which also closes it.
                        if (object.getInt("code") == 0) {
                            ToastUtil.showMessage("获取验证码成功!", WorkerRegisterBindPhoneActivity.this);
                            SendAnalyticsUtil.onTouchButton(WorkerRegisterBindPhoneActivity.this, "微信登录-获取验证码成功");
                            // timeCountUtil is non-null here because onClick always creates it
                            // before calling getVerify.
                            timeCountUtil.start();
                            llBindphone.setVisibility(View.GONE);
                            llInputcode.setVisibility(View.VISIBLE);

                            gt3GeetestUtils.gt3TestFinish();
                        } else {
                            ToastUtil.showMessage("获取验证码失败!", WorkerRegisterBindPhoneActivity.this);
                            gt3GeetestUtils.gt3TestClose();
                        }

                        LogUtil.e("gt3DialogSuccessResult", "*********************需要做验证统计的可以打印此处的JSON数据: " + object);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        gt3GeetestUtils.gt3TestClose();
                    }
                } else {
                    gt3GeetestUtils.gt3TestClose();
                }

            }

            @Override
            public void gt3DialogOnError(String error) {
                Log.i("dsd", "gt3DialogOnError:  " + error);
            }
        });

        /**
         * 设置触摸外部是否可以关闭验证框
         */
        gt3GeetestUtils.setDialogTouch(false);
    }
}
