/*
 * Shows the account settings screen. After ButterKnife binds the layout, it fills the title, the
 * app version and two status labels from Constants flags. Every row tap and every dialog button
 * tap goes through one onClick switch. Rows either open other screens or build a confirmation
 * dialog on demand; each dialog registers this activity as its buttons' click listener, so those
 * buttons land in the same switch. Logging out clears stored cookies and the login flag before
 * closing. The presenter is created with the activity and disposed in onDestroy.
 */
package com.elveren.ogxworker.features.usersetting;

import android.content.Intent;
import android.os.Bundle;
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
import com.elveren.ogxworker.common.config.Constants;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.store.PersistentCookieStore;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.StrUtils;
import com.elveren.ogxworker.features.about.AboutActivity;
import com.elveren.ogxworker.features.certification.CertificationActivity;
import com.elveren.ogxworker.features.changephone.newphone.ChangePhoneNewActivity;
import com.elveren.ogxworker.features.pwdmanager.PwdManagerActivity;

/**
 * 用户设置
 */

public class UserSetActivity extends AppCompatActivity implements View.OnClickListener, UserSetContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_my_yaoqing)
    LinearLayout ll_my_yaoqing;
    @BindView(R.id.ll_change_pwd)
    LinearLayout ll_change_pwd;
    @BindView(R.id.ll_change_phone)
    LinearLayout ll_change_phone;
    @BindView(R.id.ll_change_autonym)
    LinearLayout ll_change_autonym;
    @BindView(R.id.ll_change_bank)
    LinearLayout ll_change_bank;
    @BindView(R.id.ll_change_link)
    LinearLayout ll_change_link;
    @BindView(R.id.ll_change_lianxi)
    LinearLayout ll_change_lianxi;
    @BindView(R.id.ll_change_exit)
    LinearLayout ll_change_exit;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_idcardbind)
    TextView tvIdcardbind;
    @BindView(R.id.tv_bankbind)
    TextView tvBankbind;
    /**
     * Public static handle to the live instance, set in initView and cleared in onDestroy.
     */
    public static UserSetActivity UserSetActivity;

    /**
     * Built during field initialization, before onCreate; the constructor only stores the view
     * reference, so no view callback may be triggered until onCreate has run.
     */
    private UserSetPresenter mPresenter = new UserSetPresenter(this);
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * mCustomDialog holds the dialog_cunguan prompt and mCustomDialog1 the dialog_exitlogin one.
     * Both stay null until their row is tapped, and the dialog-button cases in onClick depend on
     * that order.
     */
    private CustomDialog mCustomDialog;
    private CustomDialog mCustomDialog1;
    private String userPhones;
    private String phone;
    /**
     * Static and recreated on each initView from the application context rather than the activity.
     */
    private static PersistentCookieStore persistentCookieStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userset);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        UserSetActivity = this;
        mDataLoadingDialog = new DataLoadingDialog(UserSetActivity.this);
        //页面标题栏添加到ActionBar管理
        setSupportActionBar(tbToobar);
        ActionBar mActionBar = getSupportActionBar();
        // The ActionBar title is blanked because tvTitle carries the visible title; the up arrow
        // it enables is handled in onOptionsItemSelected.
        mActionBar.setTitle("");
        mActionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("账户设置");
        persistentCookieStore = new PersistentCookieStore(getApplicationContext());

        userPhones = SharePreferencesUtils.getSharePreferencesUtils().getUserName();
        String version = StrUtils.getAppVersionName(UserSetActivity.this);
        // For example, a version name of 1.2.0 shows as V1.2.0.
        tvVersion.setText("V" + version);

        // Constants.isCunguan sets this label and also decides in onClick whether the bank row
        // shows its dialog.
        if (Constants.isCunguan) {
            tvIdcardbind.setText("已认证");
        } else {
            tvIdcardbind.setText("未认证");
        }
        // The bank label follows isBankCards, a different flag from the one the bank row checks.
        if (Constants.isBankCards) {
            tvBankbind.setText("已绑定");
        } else {
            tvBankbind.setText("未绑定");
        }
    }

    private void initData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, the toolbar up arrow, closes the screen and then returns super's result like any
        // other item.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles both the eight rows bound by ButterKnife and the four dialog buttons registered by
     * initExitDialog and initCunguanDialog; the dialog cases can only fire after the matching
     * dialog has been built.
     */
    @OnClick({R.id.ll_my_yaoqing, R.id.ll_change_pwd, R.id.ll_change_phone, R.id.ll_change_autonym,
            R.id.ll_change_bank, R.id.ll_change_link, R.id.ll_change_lianxi, R.id.ll_change_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_my_yaoqing://我的邀请

                break;
            case R.id.ll_change_pwd://修改密码
                startActivity(new Intent(UserSetActivity.this, PwdManagerActivity.class));
                break;
            case R.id.ll_change_phone://更换手机号
                startActivity(new Intent(UserSetActivity.this, ChangePhoneNewActivity.class));

                break;
            case R.id.ll_change_autonym://实名认证
                startActivity(new Intent(UserSetActivity.this, CertificationActivity.class));
                break;
            case R.id.ll_change_bank://银行卡管理
                // When isCunguan is true the tap does nothing; otherwise a new dialog is built on
                // every tap and shown.
                if (!Constants.isCunguan) {
                    initCunguanDialog();
                    mCustomDialog.show();
                }
                break;
            case R.id.ll_change_link://关于
                startActivity(new Intent(UserSetActivity.this, AboutActivity.class));
                break;
            case R.id.ll_change_lianxi://联系客服
                payTestInfo();
                break;
            case R.id.ll_change_exit://退出登录
                initExitDialog();
                mCustomDialog1.show();
                break;

            // Opens certification, then closes the prompt.
            case R.id.bt_dilog_cunguan_kaitong:
                startActivity(new Intent(UserSetActivity.this, CertificationActivity.class));
                mCustomDialog.dismiss();
                break;
            case R.id.bt_dilog_cunguan_nokaitong:
                mCustomDialog.dismiss();
                break;

            // Cookies and the login flag are cleared before finishing. Dismissing after finish
            // still works because finish only schedules the teardown.
            case R.id.tv_exit_confirm:
                //清除cookie
                persistentCookieStore.removeAll();
                SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(false);
                this.finish();
                mCustomDialog1.dismiss();
                break;
            case R.id.tv_exit_cancel:
                mCustomDialog1.dismiss();
                break;
        }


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
        // Clears the static handle only if it still points here, so a newer instance that already
        // replaced it keeps its handle.
        if (UserSetActivity == this) {
            UserSetActivity = null;
        }
        // Releases, through BasePresenter, the subscriptions the presenter registered with
        // addDisposable.
        mPresenter.dispose();
    }

    @Override
    public void codeInfo() {
        mPresenter.changePhoneCode(phone);

    }

    @Override
    public void showCodeInfo(SmsBean baseInfo) {
        int response_code = baseInfo.getResponse_code();

    }

    @Override
    public void codeInfoFail() {

    }


    @Override
    public void payTestInfo() {//-----------------支付测试-------------

    }

    @Override
    public void showPayTestInfo(SignContracBean baseInfo) {
        // UserSetPresenter routes the replies of both payTest and qianYue here.
        LogUtil.e("--" + baseInfo.getOrderNo());
        LogUtil.e("--" + baseInfo.getErrorMsg());
    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void qianYueInfo() {//-----------------签约信息-------------

    }

    @Override
    public void showQianYueInfo(SignContracBean baseInfo) {

    }

    @Override
    public void qianYueInfoFail() {

    }

    @Override
    public void showLoading() {
        // mDataLoadingDialog is created in initView, so showLoading and hideLoading need onCreate
        // to have run.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    //退出dialog
    private void initExitDialog() {
        int screenWidth = 200;
        int screenHeight = 200;
        // Passes 200 for both size arguments, with the Theme_dialog style and centered. A tap
        // outside does not close it, so the confirm or cancel button must be pressed.
        mCustomDialog1 = new CustomDialog(UserSetActivity.this, screenWidth, screenHeight, R.layout.dialog_exitlogin, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog1.setCanceledOnTouchOutside(false);
        mCustomDialog1.findViewById(R.id.tv_exit_confirm).setOnClickListener(this);
        mCustomDialog1.findViewById(R.id.tv_exit_cancel).setOnClickListener(this);
    }


    //存管dialog
    private void initCunguanDialog() {
        int screenWidth = 200;
        int screenHeight = 200;
        mCustomDialog = new CustomDialog(UserSetActivity.this, screenWidth, screenHeight, R.layout.dialog_cunguan, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog.setCanceledOnTouchOutside(false);
        // Both buttons route back into onClick through this activity as their listener.
        mCustomDialog.findViewById(R.id.bt_dilog_cunguan_kaitong).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.bt_dilog_cunguan_nokaitong).setOnClickListener(this);
    }
}
