/*
 * Runs phone-number login with an SMS code. A click checks the input, then either shows a Geetest
 * captcha that makes the server send a code, or passes the phone and code to the presenter. A
 * successful login response is stored in preferences and used to connect RongIM, and goToMain then
 * opens the profile-data screen or the main screen. The phone and pwd fields are filled at click
 * time and read later by the presenter calls and the captcha callbacks. The loginToken, ryName,
 * ryLogo and isHasInfo fields are set in showMyInfo, and loginRongyun and goToMain depend on them.
 */
package com.elveren.ogxworker.features.workerterrace.login.phone;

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
import com.elveren.ogxworker.common.receiver.ExampleUtil;
import com.elveren.ogxworker.common.receiver.TagAliasOperatorHelper;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.HuanxinLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.TimeCountUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.elveren.ogxworker.features.workerterrace.login.data.WorkerLoginDataActivity;
import com.rongcloud.im.SealUserInfoManager;
import com.rongcloud.im.server.SealAction;
import com.rongcloud.im.server.network.http.HttpException;
import com.rongcloud.im.server.utils.NLog;
import com.tendcloud.tenddata.TCAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号登录页
 */
public class WorkerLoginPhoneActivity extends AppCompatActivity implements WorkerLoginPhoneContract.View, View.OnClickListener {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_login_inputphone)
    EditText etLoginInputphone;
    @BindView(R.id.et_login_inputcode)
    EditText etLoginInputcode;
    @BindView(R.id.bt_login_phone)
    Button btLoginPhone;
    @BindView(R.id.tv_login_getcode)
    Button tvLoginGetcode;
    /**
     * Static handle to the live instance. It is set in initView and cleared in onDestroy only
     * while it still points at this object, so destroying an older instance does not wipe a newer
     * one.
     */
    public static WorkerLoginPhoneActivity WorkerLoginPhoneActivity_2;
    /**
     * The presenter is built with this view when the field is initialised and disposed in
     * onDestroy.
     */
    private WorkerLoginPhonePresenter mPresenter = new WorkerLoginPhonePresenter(this);
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * A snapshot of the phone input taken on each button click. It is null until the first click,
     * and it is also sent with the second captcha step.
     */
    private String phone;
    private String pwd;
    private TimeCountUtil timeCountUtil;
    private String token;
    /**
     * Overwritten by showMyInfo. In goToMain a value of 1 opens WorkerLoginDataActivity and any
     * other value opens MainWorkerActivity.
     */
    private int isHasInfo = 1;
    private String currentUsername;
    private String currentPassword;
    private String rePhone;

    protected SealAction action;

    private HuanxinLoadingDialog mDataLoadingDialog1;

    /* 登录过程中的加载框：1 显示，2 隐藏 */
    private Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    mDataLoadingDialog1.show();

                    break;

                case 2:
                    mDataLoadingDialog1.dismiss();
                    break;

                default:
                    break;
            }
            return true;
        }
    });
    /**
     * These four fields are filled from the login response and the RongIM connection, and are then
     * read by loginRongyun and goToMain.
     */
    private String loginToken;
    private String ryName;
    private String ryLogo;
    private String connectResultId;


    private GT3GeetestUtilsBind gt3GeetestUtils;

    /**
     * Passed to getGeetest: the first URL fetches the captcha (API1) and the second checks the
     * answer (API2), whose reply reaches gt3DialogSuccessResult.
     */
    private static final String captchaURL = Config.WEBVIEW_GETCODE_API1;
    private static final String validateURL = Config.WEBVIEW_GETCODE_API2;
    private String geetest_challenge;
    /**
     * Holds the "userid" from the API1 result, which gt3SecondResult sends back to the server.
     */
    private String geetTest;
    private String geetest_validate;
    private String geetest_seccode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_login_phone);
        ButterKnife.bind(this);
        // Must run after ButterKnife.bind, because initView uses the bound toolbar, title and
        // get-code button.
        initView();
    }

    private void initData() {

    }

    public void initView() {
        //TODO(偏好设置)
        sp = getSharedPreferences("config", MODE_PRIVATE);
        editor = sp.edit();
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar's own title is blanked so that only tvTitle shows text.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        //TODO(标题)
        tvTitle.setText(getResources().getString(R.string.login_login));

        WorkerLoginPhoneActivity_2 = this;
        getIntent().getExtras();

        // Created once here, resized in onConfigurationChanged and cancelled in onDestroy.
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);
        mDataLoadingDialog = new DataLoadingDialog(this);
        mDataLoadingDialog1 = new HuanxinLoadingDialog(this);

        //TODO(时长)
        timeCountUtil = new TimeCountUtil(WorkerLoginPhoneActivity.this, tvLoginGetcode, 60000, 1000);

        // Used in the RongIM onSuccess callback to fetch the connected user's info.
        action = new SealAction(this);

    }

    /**
     * @点击退出键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow closes the screen, and the item still goes to super
                // afterwards.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * @点击返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "登录-验证码登录");
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "登录-验证码登录");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dispose();
        if (WorkerLoginPhoneActivity_2 == this) {
            WorkerLoginPhoneActivity_2 = null;
        }
        gt3GeetestUtils.cancelUtils();
        timeCountUtil.cancel();
    }

    /**
     * @Desc 屏幕方向变化时调整验证对话框布局
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        gt3GeetestUtils.changeDialogLayout();
    }

    /**
     * @说明 获取验证码
     */
    @Override
    public void getcodeInfo() {
        mPresenter.getcodeInfo(phone);
    }

    @Override
    public void showCodeInfo(WechatBean wechatBean) {
        // Code 0 means the code was sent, so the countdown starts. The server message is shown as
        // a toast in every case.
        if (wechatBean.getCode() == 0) {
            timeCountUtil.start();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), WorkerLoginPhoneActivity.this);
    }

    @Override
    public void getcodeInfoFail() {
        ToastUtil.showMessage("获取验证码失败!", WorkerLoginPhoneActivity.this);
    }

    /**
     * @说明 登录
     */
    @Override
    public void loginInfo() {
        mPresenter.loginInfo(phone, pwd);
    }

    @Override
    public void showMyInfo(WorkerLoginBean WorkerLoginBean) {
        // Only code 0 stores credentials and connects RongIM. The server's message is shown as a
        // toast whatever the code.
        if (WorkerLoginBean.getCode() == 0) {
            token = WorkerLoginBean.getTonken();
            isHasInfo = WorkerLoginBean.getIsHasInfo();
            // Appending "" turns a null name or logo into the text "null", so Uri.parse and the
            // preferences below always receive a non-null string.
            ryName = WorkerLoginBean.getWorker().getName() + "";
            ryLogo = WorkerLoginBean.getWorker().getLogo() + "";
            loginToken = WorkerLoginBean.getRy_token();
            LogUtil.e("showgetRyTokenInfo", "loginToken received");
            // The phone saved as the user name here is what getInPutAlias later reads as the push
            // alias.
            SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(true);
            SharePreferencesUtils.getSharePreferencesUtils().setUserName(phone);
            SharePreferencesUtils.getSharePreferencesUtils().setToken(token);
            editor.putString("loginnickname", ryName);
            editor.putString("loginPortrait", ryLogo);
            // commit writes synchronously, so the nickname and portrait are stored before the
            // RongIM connection starts.
            editor.commit();

            //融云
            loginRongyun();

        }
        ToastUtil.showMessage(WorkerLoginBean.getMsg(), WorkerLoginPhoneActivity.this);
    }

    @Override
    public void loginInfoFail() {
        ToastUtil.showMessage("登录出现异常!", WorkerLoginPhoneActivity.this);
    }

    /**
     * @显示等待
     */
    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    /**
     * @取消等待
     */
    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @OnClick({R.id.bt_login_phone, R.id.tv_login_getcode})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_login_phone:
                // Checks run in order: empty phone, length other than 11, empty code, no network.
                // The first failure shows a toast and break skips the login. For example, "12345"
                // fails the length check with "手机号格式不正确!".
                phone = etLoginInputphone.getText().toString();
                pwd = etLoginInputcode.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage("请输入手机号!", this);
                    break;
                }
                if (phone.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", this);
                    break;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showMessage("请输入验证码!", this);
                    break;
                }
                if (!NetWorkUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showMessage("请开启移动网络!", this);
                    break;
                }
                loginInfo();
                break;
            // The get-code path does not check the code field. Instead of calling the presenter
            // directly, it runs the captcha, and the server sends the SMS after validation.
            case R.id.tv_login_getcode:
                phone = etLoginInputphone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showMessage("请输入手机号!", this);
                    break;
                }
                if (phone.length() != 11) {
                    ToastUtil.showMessage("手机号格式不正确!", this);
                    break;
                }
                if (!NetWorkUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showMessage("请开启移动网络!", this);
                    break;
                }
                //TODO(极验)
                getVerify();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setJpushTags() {

        String alias = getInPutAlias();
        // 调用JPush API设置Alias（action 2 为设置）
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // The shared static sequence is incremented before use, so each alias request is passed to
        // handleAction with a new number.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = alias;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    private String getInPutAlias() {

        // Returns null when no user name is stored or when ExampleUtil rejects its format.
        // Otherwise the stored phone is used as the alias.
        String alias = SharePreferencesUtils.getSharePreferencesUtils().getUserName();
        if (TextUtils.isEmpty(alias)) {
            LogUtil.e("*********alias不能为空************");
            return null;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            LogUtil.e("*********alias格式不对************");
            return null;
        }
        return alias;
    }

    private void registerHuanxin() {
    }

    private void loginHuanxin(final boolean flag) {
    }

    private void loginRongyun() {
        // The dialog is hidden in goToMain on success, or in the token and error callbacks.
        mHandler.sendEmptyMessage(1);
        // Opens the SealUserInfoManager database before connecting, because onSuccess calls
        // getAllUserInfo on the same manager.
        SealUserInfoManager.getInstance().openDB();
        // With an empty token no connection is tried: the loading dialog is hidden and an error
        // toast is shown.
        if (!TextUtils.isEmpty(loginToken)) {
            RongIM.connect(loginToken, new RongIMClient.ConnectCallback() {

                @Override
                public void onTokenIncorrect() {
                    Log.e("loginRongyun", "reToken Incorrect");
                    // A rejected token hides the dialog and leaves the user on this screen with an
                    // error toast.
                    mHandler.sendEmptyMessage(2);
                    ToastUtil.showMessage("登录出现异常!", WorkerLoginPhoneActivity.this);
                }

                @Override
                public void onSuccess(String userId) {
                    NLog.e("connect", "onSuccess userid:" + userId);
                    connectResultId = userId;
                    // Caches the name and portrait from the login response under the id RongIM
                    // returned, so RongIM can show them before any server lookup.
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(connectResultId, ryName, Uri.parse(ryLogo)));
                    try {
                        // An HttpException from the lookup is only printed, and login carries on
                        // to goToMain.
                        action.getUserInfoById(connectResultId);
                    } catch (HttpException e1) {
                        e1.printStackTrace();
                    }
                    // The RongIM user id is saved as "loginid" next to the nickname and portrait.
                    editor.putString("loginid", userId);
                    editor.commit();
                    SealUserInfoManager.getInstance().getAllUserInfo();

                    goToMain();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    mHandler.sendEmptyMessage(2);
                    ToastUtil.showMessage("登录出现异常!", WorkerLoginPhoneActivity.this);
                }
            });
        } else {
            mHandler.sendEmptyMessage(2);
            ToastUtil.showMessage("登录出现异常!", this);
        }
    }

    private void goToMain() {
        // Saves the RongIM token, hides the loading dialog and records the success event, then
        // picks the next screen from isHasInfo.
        editor.putString("loginToken", loginToken);
        editor.commit();
        mHandler.sendEmptyMessage(2);
        SendAnalyticsUtil.onTouchButton(this, "手机号登录-登录成功");
        if (isHasInfo == 1) {
            startActivity(new Intent(this, WorkerLoginDataActivity.class));
        } else {
            startActivity(new Intent(this, MainWorkerActivity.class));
        }
        // Also finishes the login-choice screen if it is still alive, so Back from the next screen
        // does not return to the login flow.
        if (WorkerLoginChooseActivity.WorkerLoginChooseActivity_2 != null) {
            WorkerLoginChooseActivity.WorkerLoginChooseActivity_2.finish();
        }
        finish();
    }

    /**
     * @Desc 弹出极验验证，验证通过后由服务器下发验证码
     */
    private void getVerify() {

        // The parameter map is null and the listener drives the steps. gt3FirstResult keeps the
        // userid from API1, gt3SecondResult supplies phone and userid for API2, and
        // gt3DialogSuccessResult reads the server's reply to decide whether the code was sent.
        gt3GeetestUtils.getGeetest(this, captchaURL, validateURL, null, new GT3GeetestBindListener() {
            /**
             * 验证码加载完成
             */
            @Override
            public void gt3DialogReady() {
                LogUtil.e("gt3GeetestUtils", "*********************此时弹出验证码");
            }

            /**
             * 第一个url返回的数据，取出其中的 userid
             */
            @Override
            public void gt3FirstResult(JSONObject geetest) {
                LogUtil.e("gt3GeetestUtils", "*********************拿到第一个url（API1）返回的数据: " + geetest);
                try {
                    // getString throws when "userid" is missing. The catch only prints the error,
                    // so geetTest keeps its earlier value, which is null on the first run.
                    geetTest = geetest.getString("userid");
                    LogUtil.e("geetTest", "geetTest: " + geetTest);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public Map<String, String> gt3CaptchaApi1() {
                // No extra parameters are sent with the API1 request.
                return new HashMap<>();
            }

            @Override
            public void gt3GetDialogResult(String result) {
                LogUtil.e("gt3GeetestUtils", "*********************拿到第二个url（API2）需要的数据: " + result);
            }

            @Override
            public void gt3GetDialogResult(boolean status, String result) {
                if (status) {
                    LogUtil.e("gt3GeetestUtils", status + "*********************对api2的结果进行处理: " + result);
                }
            }

            @Override
            public void gt3GeetestStatisticsJson(JSONObject result) {
                LogUtil.e("gt3GeetestUtils", "*********************需要做验证统计的可以打印此处的JSON数据: " + result);
            }

            /**
             * 二次验证时附带手机号和 userid
             * @return
             */
            @Override
            public Map<String, String> gt3SecondResult() {
                Map<String, String> map = new HashMap<>();
                // Uses the phone captured at the get-code click, not the current text of the
                // field.
                map.put("phone",phone);
                map.put("userid", geetTest);
                LogUtil.e("gt3SecondResult", "*********************往二次验证里面put数据: " + geetTest);
                return map;
            }

            /**
             * 验证结果
             * @param result
             */
            @Override
            public void gt3DialogSuccessResult(String result) {
                LogUtil.e("gt3DialogSuccessResult", "*********************需要做验证统计的可以打印此处的JSON数据: " + result);
                // An empty reply from the server closes the captcha dialog without starting the
                // countdown.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject object = new JSONObject(result);
                        // getInt throws when "code" is missing or not a number. The catch then
                        // closes the dialog.
                        if (object.getInt("code") == 0) {
                            // Code 0 starts the 60-second countdown and marks the captcha
                            // finished. Any other code shows a failure toast and closes the
                            // dialog.
                            timeCountUtil.start();
                            ToastUtil.showMessage("获取验证码成功!", WorkerLoginPhoneActivity.this);
                            gt3GeetestUtils.gt3TestFinish();
                        } else {
                            ToastUtil.showMessage("获取验证码失败!", WorkerLoginPhoneActivity.this);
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
            public void gt3CloseDialog(int status) {

            }

            @Override
            public void gt3DialogOnError(String error) {
                Log.i("dsd", "gt3DialogOnError:  " + error);
            }

            @Override
            public boolean gt3SetIsCustom() {
                return false;
            }
        });

        gt3GeetestUtils.setDialogTouch(false);
    }


}
