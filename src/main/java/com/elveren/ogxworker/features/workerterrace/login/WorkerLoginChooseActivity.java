/*
 * Runs the worker login entry screen: WeChat authorization, a bottom dialog that leads to phone
 * login, and a link to the user agreement. A WeChat login starts in login(), which hands a request
 * to the WeChat app. The result comes back as a WeiXin event on EventBus, then goes through
 * getAccessToken and the presenter's two requests (token exchange, then openid login). It ends
 * either in a RongIM connection followed by MainWorkerActivity, or on the phone-binding screen.
 * Fields such as wechatUrl, wechatOpenid, ryName, ryLogo and loginToken carry values between these
 * steps, so each step reads what the step before it stored.
 */
package com.elveren.ogxworker.features.workerterrace.login;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WeiXin;
import com.elveren.ogxworker.common.bean.ogx.WeiXinToken;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.config.Constants;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.HuanxinLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.SkipUtils;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.bindphone.WorkerRegisterBindPhoneActivity;
import com.elveren.ogxworker.features.workerterrace.login.phone.WorkerLoginPhoneActivity;
import com.rongcloud.im.SealUserInfoManager;
import com.rongcloud.im.server.SealAction;
import com.rongcloud.im.server.network.http.HttpException;
import com.rongcloud.im.server.utils.NLog;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the View for WorkerLoginChoosePresenter. It is also the click listener for both the
 * bound screen views and the buttons inside the phone-login dialog.
 */
public class WorkerLoginChooseActivity extends AppCompatActivity implements WorkerLoginChooseContract.View, View.OnClickListener {
    /**
     * Created during field initialization, before onCreate, so the presenter holds this activity
     * from the start.
     */
    private WorkerLoginChoosePresenter mPresenter = new WorkerLoginChoosePresenter(this);
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_toobar_shadow)
    ImageView ivToobarShadow;
    @BindView(R.id.bt_login_weteach)
    Button btLoginWeteach;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    private DataLoadingDialog mDataLoadingDialog;
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;
    /**
     * Holds the live instance. It is set in initView and cleared in onDestroy only while it still
     * points to this instance, so destroying an older instance does not wipe a newer one's
     * reference.
     */
    public static WorkerLoginChooseActivity WorkerLoginChooseActivity_2;
    private String currentUsername;
    private String currentPassword;
    /**
     * Used only for the RongIM connection step and driven through mHandler; the presenter's
     * requests use mDataLoadingDialog instead.
     */
    private HuanxinLoadingDialog mDataLoadingDialog1;
    private String token;
    private String wechatUrl;
    private IWXAPI api;
    private String wechatOpenid;
    private String rePhone;
    private String ryName;
    private String ryLogo;
    private String loginToken;
    private String connectResultId;
    protected SealAction action;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must come after setContentView so the ids exist, and before initView,
        // which uses tbToobar and the other bound views.
        setContentView(R.layout.activity_worker_login);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    private void initView() {
        // The "config" preferences later receive loginnickname, loginPortrait, loginid and
        // loginToken. The single editor is reused for every write and each group of writes ends in
        // commit().
        sp = getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = sp.edit();
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        // 显示最左侧的返回
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("");
        ivToobarShadow.setVisibility(View.GONE);
        // Replaces the back arrow with a close icon; tapping it reaches onOptionsItemSelected as
        // android.R.id.home, which finishes the screen.
        actionBar.setHomeAsUpIndicator(getResources().getDrawable(R.mipmap.icon_close));
        WorkerLoginChooseActivity_2 = this;
        // The API object is created and registered with the app id here, before login() sends any
        // request through it.
        api = WXAPIFactory.createWXAPI(this, Constants.WECHAT_APPID, true);
        api.registerApp(Constants.WECHAT_APPID);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        mDataLoadingDialog = new DataLoadingDialog(this);
        mDataLoadingDialog1 = new HuanxinLoadingDialog(this);
        // action is needed later in the RongIM success callback to fetch the user's info.
        action = new SealAction(this);
    }

    private void initData() {
        LogUtil.e("*************账号异地登录,被迫下线***************");
        // Defaults to false, so a normal launch skips the block. When true, the stored login flag,
        // user name and token are cleared, any existing MainWorkerActivity launcher is finished,
        // and a notice dialog is shown.
        boolean b = getIntent().getBooleanExtra("kickedByOtherClient", false);
        if (b) {
            SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(false);
            SharePreferencesUtils.getSharePreferencesUtils().setUserName("");
            SharePreferencesUtils.getSharePreferencesUtils().setToken("");
            if (MainWorkerActivity.mLauncherUI != null){
                MainWorkerActivity.mLauncherUI.finish();
            }

            final AlertDialog dlg = new AlertDialog.Builder(WorkerLoginChooseActivity.this).create();
            // The dialog is shown before its window content is replaced, because an AlertDialog
            // installs its own content when first shown and would overwrite an earlier
            // setContentView.
            dlg.show();
            Window window = dlg.getWindow();
            // 设置窗口里的内容,编辑框,按钮之类,并且有数据交互
            window.setContentView(R.layout.other_devices);
            // 为"确定"按钮设置点击事件
            TextView ok = (TextView) window.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The OK button only closes the notice; the user stays on this login screen.
                    dlg.cancel();
                }

            });

        }
    }/**
     * eventbus接受事件  消息类型  type=1 请求码为合法授权  2  微信分享回调  3  微信支付回调
     *
     * @param paramString
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreads(WeiXin paramString) {
        Log.i("WxEvent", "收到eventbus请求 type:" + paramString.getType());
        // Only type 1 carries an authorization code and continues the login chain; types 2 and 3
        // just log some outcomes and change nothing on screen.
        if (paramString.getType() == 1) {
            //微信登录 注册
            getAccessToken(paramString.getCode());
            LogUtil.e("WxEvent", "收到eventbus请求 微信登录登录登录~~~");
        } else if (paramString.getType() == 2) {
            //微信分享回调
            switch (paramString.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    Log.i("WxEvent", "微信分享被拒绝.....");
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Log.i("WxEvent", "微信分享成功.....");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Log.i("WxEvent", "微信分享取消.....");
                    break;
            }
        } else if (paramString.getType() == 3) {
            //微信支付回调
            switch (paramString.getErrCode()) {
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    Log.i("WxEvent", "微信支付成功.....");
                    break;
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                    break;
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    break;
            }
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Finishes the screen and still passes the item on to the superclass.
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
    protected void onResume() {
        // EventBus throws if the same subscriber registers twice, so the check lets onResume run
        // repeatedly. Registration lasts until onDestroy, so WeiXin events that arrive while the
        // screen is paused are still delivered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dispose();
        // Pairs with the registration in onResume.
        EventBus.getDefault().unregister(this);
        if (WorkerLoginChooseActivity_2 == this) {
            WorkerLoginChooseActivity_2 = null;
        }
    }
    /**
     * 单击事件
     *
     * @param view
     */
    @Override
    @OnClick({R.id.tv_xieyi, R.id.bt_login_weteach, R.id.tv_login_pwd})
    public void onClick(View view) {
        // Receives clicks from the three bound views and from the two buttons that initLoginDialog
        // wires up inside the dialog.
        switch (view.getId()) {
            case R.id.tv_xieyi:
                SkipUtils.toWeb(Config.WEBVIEW_USERXIEYI, "用户协议", WebViewActivityTwo.class);
                break;
            case R.id.bt_login_weteach:
                //微信授权登录
                if (NetWorkUtil.isNetWorkAvailable(this) == true) {
                    login();
                } else {
                    ToastUtil.showMessage("请开启移动网络!", this);
                }
                break;
            // This id can only arrive after initLoginDialog has attached this listener, so
            // mCustomDialog2 is already set here.
            case R.id.dialog_phone:
                SendAnalyticsUtil.onTouchButton(this, "手机号登录-手机号登录");
                startActivity(new Intent(this, WorkerLoginPhoneActivity.class));
                mCustomDialog2.dismiss();
                break;
            case R.id.dialog_cancle:
                mCustomDialog2.dismiss();
                break;
            case R.id.tv_login_pwd:
                //手机登录
                initLoginDialog();
                mCustomDialog2.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void wechatInfo() {
        // Relies on getAccessToken having stored wechatUrl first.
        mPresenter.wechatInfo(wechatUrl);
    }

    @Override
    public void showwechatInfo(WeiXinToken bean) {
        // A null bean or an empty openid ends the flow silently. The loading dialog is still
        // hidden by the presenter.
        if (bean != null){
            wechatOpenid = bean.getOpenid();
            if (!TextUtils.isEmpty(wechatOpenid)){
                wechatLoginInfo();
            }
        }
    }

    @Override
    public void wechatInfoFail() {
        ToastUtil.showMessage("微信登录失败!", this);
    }

    @Override
    public void wechatLoginInfo() {
        mPresenter.wechatLoginInfo(wechatOpenid);
    }
    @Override
    public void showwechatLoginInfo(WechatBean bean) {
        // Code 0 means the account is logged in, and code 1 leads to the phone-binding screen. Any
        // other code does nothing beyond the presenter hiding the loading dialog.
        if (bean.getCode() == 0) {
            token = bean.getTonken();
            // Concatenating with "" turns each value into a String, and a null becomes the text
            // "null". This is why Uri.parse(ryLogo) later never receives null.
            rePhone = "" + bean.getMerchant().getRegPhone();
            ryName = "" + bean.getMerchant().getName();
            ryLogo = "" + bean.getMerchant().getLogo();
            loginToken = bean.getRy_token();
            LogUtil.e("showgetRyTokenInfo", "loginToken received");
            // The session is saved before loginRongyun runs, so it stays stored even if the RongIM
            // connection then fails.
            SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(true);
            SharePreferencesUtils.getSharePreferencesUtils().setUserName(rePhone);
            SharePreferencesUtils.getSharePreferencesUtils().setToken(token);
            editor.putString("loginnickname", ryName);
            editor.putString("loginPortrait", ryLogo);
            editor.commit();
            loginRongyun();
            ToastUtil.showMessage("" + bean.getMsg(), WorkerLoginChooseActivity.this);
        } else if (bean.getCode() == 1){
            // The openid goes to the binding screen under the key "wechatOpenid". This activity is
            // not finished.
            Bundle bundle = new Bundle();
            bundle.putString("wechatOpenid", wechatOpenid);
            Intent intent = new Intent(this, WorkerRegisterBindPhoneActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            SendAnalyticsUtil.onTouchButton(WorkerLoginChooseActivity.this, "微信登录-绑定手机号");
            ToastUtil.showMessage("" + bean.getMsg(), this);
        }
    }

    @Override
    public void wechatLoginInfoFail() {
        ToastUtil.showMessage("微信登录失败!", this);
    }
    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }
    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    // 手机登录弹框
    private CustomDialog mCustomDialog2;
    private void initLoginDialog() {
        // Anchored at the bottom; outside taps do not close it, so only its buttons or the back
        // key dismiss it.
        mCustomDialog2 = new CustomDialog(this, 200, 200, R.layout.dialog_worker_login, R.style.Theme_dialog, Gravity.BOTTOM);
        mCustomDialog2.setCanceledOnTouchOutside(false);
        mCustomDialog2.findViewById(R.id.dialog_cancle).setOnClickListener(this);
        mCustomDialog2.findViewById(R.id.dialog_phone).setOnClickListener(this);
    }
    /**
     * 微信登录
     */
    public void login() {
        // If the WeChat app is missing, or api was never created, only a toast is shown.
        if (api != null && api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state value is the current time in milliseconds, as a string.
            req.state = String.valueOf(System.currentTimeMillis());
            api.sendReq(req);
        } else {
            ToastUtil.showMessage("您尚未安装微信!", this);
        }
    }
    /**
     * 获取openID accessToken值用于后期操作
     *
     * @param code 请求码
     */
    public void getAccessToken(final String code) {
        // Builds the OAuth token-exchange URL with the received code inserted unchanged, so a code
        // of abc gives a URL ending in "&code=abc&grant_type=authorization_code".
        String path = Config.WECHAT_API + "sns/oauth2/access_token?appid="
                + Constants.WECHAT_APPID + "&secret=" + Constants.WECHAT_SECRET
                + "&code=" + code + "&grant_type=authorization_code";
        // Kept in a field because wechatInfo() takes no argument and reads it from here.
        wechatUrl = path;
        wechatInfo();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loginRongyun() {
        // Message 1 shows the connection dialog. Each outcome below sends message 2 to dismiss it:
        // the failure branches directly, and success through goToMain.
        mHandler.sendEmptyMessage(1);
        if (!TextUtils.isEmpty(loginToken)) {
            // The callbacks show and hide the dialog only through mHandler, which posts to the
            // main thread, whatever thread the callback itself runs on.
            RongIM.connect(loginToken, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    Log.e("loginRongyun","reToken Incorrect");
                    mHandler.sendEmptyMessage(2);
                    ToastUtil.showMessage("登录出现异常!", WorkerLoginChooseActivity.this);
                }

                @Override
                public void onSuccess(final String userId) {
                    NLog.e("connect", "onSuccess userid:" + userId);

                    connectResultId = userId;

                    //todo 刷新用户
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(connectResultId, ryName, Uri.parse(ryLogo)));
                    /**
                     * 打开数据库
                     */
                    SealUserInfoManager.getInstance().openDB();

                    // An HttpException here is only printed; the flow continues and still reaches
                    // goToMain.
                    try {
                        action.getUserInfoById(connectResultId);

                    } catch (HttpException e) {
                        e.printStackTrace();
                    }
                    // The RongIM user id is saved as loginid beside the nickname and portrait
                    // stored earlier.
                    editor.putString("loginid", userId);
                    editor.commit();
                    //   顺便将云端好友信息取回并存进数据
                    SealUserInfoManager.getInstance().getAllUserInfo();
                    goToMain();
                }
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    mHandler.sendEmptyMessage(2);
                    ToastUtil.showMessage("登录出现异常!", WorkerLoginChooseActivity.this);
                }
            });

        } else {
            mHandler.sendEmptyMessage(2);
            ToastUtil.showMessage("登录出现异常!", this);
        }
    }
    private void goToMain() {
        //TODO  保存服务器返回的Token
        editor.putString("loginToken", loginToken);
        editor.commit();
        mHandler.sendEmptyMessage(2);
        Intent intent = new Intent(this, MainWorkerActivity.class);
        startActivity(intent);
        finish();
    }
    private void loginHuanxin(boolean flag){
    }
    private void registerHuanxin(){

    }
    /**
     * With no Looper argument, the Handler binds to the thread that builds the activity, which is
     * the main thread. What 1 shows mDataLoadingDialog1, 2 dismisses it, and other values are
     * ignored; returning true marks the message as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message paramAnonymousMessage) {
            switch (paramAnonymousMessage.what) {
                case 1:
                    mDataLoadingDialog1.show();
                    break;
                case 2:
                    mDataLoadingDialog1.dismiss();
                    break;
            }
            return true;
        }
    });
}
