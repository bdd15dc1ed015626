/*
 * Settings screen that routes taps on its rows to other screens, a share sheet, the app store
 * page, and one confirm sheet used both for logging out and for clearing cache. Login state is
 * read once in initView; it decides whether the exit row shows and where the security row leads. A
 * single onClick serves both the rows bound through ButterKnife and the buttons of the two sheets,
 * which their init methods point at this activity. isLoginout is set before the confirm sheet
 * opens and tells its OK button which action to run.
 */
package com.elveren.ogxworker.features.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.config.Constants;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.receiver.TagAliasOperatorHelper;
import com.elveren.ogxworker.common.service.PollingService;
import com.elveren.ogxworker.common.service.PollingUtils;
import com.elveren.ogxworker.common.store.PersistentCookieStore;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.ShareUtils;
import com.elveren.ogxworker.common.utils.SkipUtils;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.address.shopaddress.ShopAddressManagerActivity;
import com.elveren.ogxworker.features.setting.about.SettingAboutActivity;
import com.elveren.ogxworker.features.setting.accountsecurity.AccountSecurityActivity;
import com.elveren.ogxworker.features.usersetting.UserSetContract;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.rongcloud.im.SealUserInfoManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import java.io.File;

/**
 * @Description: 设置activity
 */

public class SettingActivity extends AppCompatActivity implements UserSetContract.View, View.OnClickListener {


    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_setting_tuijian)
    LinearLayout llSettingTuijian;
    @BindView(R.id.ll_setting_anquan)
    LinearLayout llSettingAnquan;
    @BindView(R.id.ll_setting_address)
    LinearLayout llSettingAddress;
    @BindView(R.id.ll_setting_about)
    LinearLayout llSettingAbout;
    @BindView(R.id.ll_setting_clear)
    LinearLayout llSettingClear;
    @BindView(R.id.ll_setting_pingfen)
    LinearLayout llSettingPingfen;
    @BindView(R.id.ll_setting_exit)
    LinearLayout llSettingExit;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.ll_setting_xieyi)
    LinearLayout llSettingXieyi;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Static, so one store is shared by every instance of this class; each initView replaces it
     * with a new one built on this activity.
     */
    private static PersistentCookieStore persistentCookieStore;
    /**
     * Read once in initView and not read again anywhere in this class.
     */
    private boolean isLogin;
    /**
     * mCustomDialog is the share sheet, and mCustomDialog2 is the confirm sheet for both logout
     * and cache clearing; each is rebuilt every time it is opened.
     */
    private CustomDialog mCustomDialog,mCustomDialog2;
    /**
     * These are the title and subtitle views inside the confirm sheet; only the logout path
     * overwrites them, so cache clearing shows the layout's own text.
     */
    private TextView loginoutText,loginoutText1;
    /**
     * true means the confirm sheet's OK runs logout, and false means it clears the cache.
     */
    private boolean isLoginout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elveren.ogxworker.R.layout.activity_setting);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("设置");
        mDataLoadingDialog = new DataLoadingDialog(this);
        persistentCookieStore = new PersistentCookieStore(this);
        isLogin = SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
        // The logout row is hidden when no user is logged in.
        if (!isLogin) {
            llSettingExit.setVisibility(View.GONE);
        } else {
            llSettingExit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
    }

    @Override
    public void showPayTestInfo(SignContracBean signContracBean) {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void payTestInfo() {

    }


    @Override
    public void showCodeInfo(SmsBean failBean) {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void showQianYueInfo(SignContracBean signContracBean) {

    }

    @Override
    public void qianYueInfoFail() {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    private void initCunguanDialog() {
        // Every button in the sheet routes back to this activity's onClick, where the ll_share_*
        // cases handle the tap and dismiss it; touching outside does not close it.
        mCustomDialog = new CustomDialog(this, 200, 200, R.layout.dialog_share, R.style.Theme_dialog, Gravity.BOTTOM);
        mCustomDialog.setCanceledOnTouchOutside(false);
        mCustomDialog.findViewById(R.id.ll_share_wx).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_pyq).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_qq).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_wb).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_cancle).setOnClickListener(this);

    }

    private void initClearDialog() {
        // Created fresh on each open, so the text views are looked up again and the logout texts
        // set afterwards apply only to this instance.
        mCustomDialog2 = new CustomDialog(this, 200, 200, R.layout.dialog_clear, R.style.Theme_dialog, Gravity.BOTTOM);
        mCustomDialog2.setCanceledOnTouchOutside(false);
        loginoutText=mCustomDialog2.findViewById(R.id.dialog_takephoto);
        loginoutText1=mCustomDialog2.findViewById(R.id.dialog_takephoto_1);
        mCustomDialog2.findViewById(R.id.dialog_cancle).setOnClickListener(this);
        mCustomDialog2.findViewById(R.id.dialog_ok).setOnClickListener(this);
    }

    private void openAppStore(){
        try {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showMessage("您的手机没有安装Android应用市场!");
            e.printStackTrace();
        }

    }

    @OnClick({R.id.ll_redbag, R.id.ll_setting_tuijian, R.id.ll_setting_pingfen, R.id.ll_setting_exit, R.id.ll_setting_xieyi, R.id.ll_setting_anquan, R.id.ll_setting_about, R.id.ll_setting_clear, R.id.ll_setting_address})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_redbag:
                finish();
                break;
            case R.id.ll_setting_exit:
                // The flag must be set before the sheet is shown, since dialog_ok reads it to
                // choose logout.
                isLoginout = true;
                initClearDialog();
                loginoutText.setText("退出登录");
                loginoutText1.setText("退出登录将清除账号信息");
                mCustomDialog2.show();
                break;
            case R.id.ll_setting_xieyi:
                SkipUtils.toWeb(Config.WEBVIEW_USERXIEYI, "注册协议", WebViewActivityTwo.class);
                break;
            case R.id.ll_setting_about:
                startActivity(new Intent(this, SettingAboutActivity.class));
                break;
            case R.id.ll_setting_address:
                startActivity(new Intent(this, ShopAddressManagerActivity.class));
                break;
            case R.id.ll_setting_anquan:
                // Without a login, the security row leads to the login choice screen instead.
                if (isLogin) {
                    startActivity(new Intent(this, AccountSecurityActivity.class));
                } else {
                    startActivity(new Intent(this, WorkerLoginChooseActivity.class));
                }
                break;
            case R.id.ll_setting_tuijian:
                initCunguanDialog();
                mCustomDialog.show();
                break;
            case R.id.ll_setting_clear:
                // Reset here so that a sheet opened after an earlier logout tap runs cache
                // clearing.
                isLoginout = false;
                initClearDialog();
                mCustomDialog2.show();
                break;
            case R.id.ll_setting_pingfen:
                openAppStore();
                break;
            case R.id.ll_share_wx:

                weiXin();
                mCustomDialog.dismiss();
                break;
            case R.id.ll_share_pyq:
                weixinCircle();
                mCustomDialog.dismiss();
                break;
            case R.id.ll_share_qq:
                qq();
                mCustomDialog.dismiss();
                break;
            case R.id.ll_share_wb:

                mCustomDialog.dismiss();
                break;
            case R.id.ll_share_cancle:
                mCustomDialog.dismiss();
                break;
            case R.id.dialog_cancle:
                mCustomDialog2.dismiss();
                break;
            case R.id.dialog_ok:
                if(isLoginout){
                    // Logout steps run in this order: the loading dialog opens; the stored user
                    // name, login flag and token are reset; cookies are removed; the polling
                    // service is stopped; the push alias is cleared; and an analytics event is
                    // sent. signOut then ends the session and dismisses the dialog.
                    mDataLoadingDialog.show();
                    SharePreferencesUtils.getSharePreferencesUtils().setUserName(null);
                    SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(false);
                    SharePreferencesUtils.getSharePreferencesUtils().setToken("");
                    //清空Cookie
                    persistentCookieStore.removeAll();
                    SharePreferencesUtils.getSharePreferencesUtils().setUserName(null);
                    // The third argument is an action string handed to PollingUtils along with the
                    // service class.
                    PollingUtils.stopPollingService(this, PollingService.class, "com.elveren.ogxworker.common.service");
                    setJpushTags();//清除极光别名
                    SendAnalyticsUtil.onTouchButton(this,"设置-退出登录");
                    signOut();
                }else{
                    // Deletes the package-named folder in external storage,
                    // recursively through deleteFile.
                    deleteFile(new File(Environment.getExternalStorageDirectory().getPath() + "/" + getPackageName()));
                    // The toast shows whatever the deletes returned, since deleteFile ignores each
                    // File.delete result.
                    ToastUtil.showMessage("缓存清理成功!", this);
                }
                // Runs on both branches; after logout the activity has already called finish in
                // signOut, and the sheet is still dismissed.
                mCustomDialog2.dismiss();
                break;
            default:
                break;
        }
    }

    public void qq() {
        // qq, weiXin and weixinCircle share the same recommend page, title, text and images and
        // differ only in the SHARE_MEDIA target.
        ShareUtils.shareWeb(this, Config.WEBVIEW_RECOMMEND, Constants.WORKER_SHARE_TITLE, Constants.WORKER_SHARE_CONTENT, Constants.WORKER_SHARE_IMAGE, R.mipmap.icon_about, SHARE_MEDIA.QQ);
    }

    public void weiXin() {
        ShareUtils.shareWeb(this, Config.WEBVIEW_RECOMMEND, Constants.WORKER_SHARE_TITLE, Constants.WORKER_SHARE_CONTENT, Constants.WORKER_SHARE_IMAGE, R.mipmap.icon_about, SHARE_MEDIA.WEIXIN);
    }

    public void weixinCircle() {
        ShareUtils.shareWeb(this, Config.WEBVIEW_RECOMMEND, Constants.WORKER_SHARE_TITLE, Constants.WORKER_SHARE_CONTENT, Constants.WORKER_SHARE_IMAGE, R.mipmap.icon_about, SHARE_MEDIA.WEIXIN_CIRCLE);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK, which needs them to finish shares that return through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Overloads Context.deleteFile(String) with a File argument. A plain file is deleted at once.
     * A directory has its children deleted depth first and then itself, because File.delete does
     * not remove a non-empty directory. For a folder holding sub/a.txt, a.txt goes first, then
     * sub, then the folder. A path that does not exist is neither file nor directory and is left
     * alone.
     */
    public  void deleteFile(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            // listFiles returns null if the directory cannot be read; in that case only deleting
            // the directory itself is tried.
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }
            for (File childFile : childFiles) {
                deleteFile(childFile);
            }
            file.delete();
        }
    }

    private void initData() {

    }
    /**
     * 退出登录
     */
    private void signOut() {
        // A separate preferences file named config is reset here; commit writes it synchronously
        // before the IM session closes.
        SharedPreferences.Editor sp = this.getSharedPreferences("config", MODE_PRIVATE).edit();
        sp.putBoolean("exit", true);
        sp.putString("loginToken", "");
        sp.putString("loginid", "");
        sp.putInt("getAllUserInfoState", 0);
        sp.commit();
        // The local user database is closed before the IM client logs out.
        SealUserInfoManager.getInstance().closeDB();
        RongIM.getInstance().logout();
        // MainWorkerActivity keeps a static reference to a running instance; finishing it means
        // the logged-in main screen is not left behind the login screen.
        if (MainWorkerActivity.mLauncherUI != null) {
            MainWorkerActivity.mLauncherUI.finish();
        }
        // The login choice screen is started before this one finishes, and the loading dialog
        // opened by the logout tap is dismissed last.
        startActivity(new Intent(this, WorkerLoginChooseActivity.class));
        this.finish();
        mDataLoadingDialog.dismiss();

    }
    /**
     * 清除极光别名
     */
    private void setJpushTags() {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // The shared sequence counter is incremented first, so this request is handled under a new
        // sequence number; a null alias with isAliasAction set directs the helper to the alias.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = null;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

}
