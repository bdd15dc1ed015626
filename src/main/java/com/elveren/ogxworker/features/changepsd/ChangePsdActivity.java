/*
 * Screen for setting a new password with an SMS code sent to the stored user phone. Tapping the
 * code button asks the presenter for a code. On a success response the code row becomes visible
 * and a countdown starts on that button. Tapping OK validates the inputs and sends the reset
 * through the presenter. A success response logs the user out locally (cookies cleared, login flag
 * false, token emptied) and closes this screen and other open account screens; the presenter calls
 * every result callback on the main thread.
 */
package com.elveren.ogxworker.features.changepsd;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ForgetPsdBean;
import com.elveren.ogxworker.common.bean.PwReplaceBean;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.store.PersistentCookieStore;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.MD5Utils;
import com.elveren.ogxworker.common.utils.SnackbarUtils;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.common.utils.TimeCountUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.changephone.ChangePhoneActivity;
import com.elveren.ogxworker.features.pwdmanager.PwdManagerActivity;
import com.elveren.ogxworker.features.usersetting.UserSetActivity;

public class ChangePsdActivity extends AppCompatActivity implements ChangePsdContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;//toolbar
    @BindView(R.id.tv_title)
    TextView tvTitle;//标题

    @BindView(R.id.et_new_psd)
    EditText etNewPsd;//新密码

    @BindView(R.id.et_new_repsd)
    EditText etNewRepsd;//确认新密码

    @BindView(R.id.bt_new_ok)
    Button btNewOk;//确定

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_new_phone)
    TextView tvNewPhone;
    @BindView(R.id.et_new_inputcode)
    EditText etNewInputcode;
    @BindView(R.id.bt_new_gtcode)
    Button btNewGtcode;
    @BindView(R.id.ll_getcode)
    LinearLayout llGetcode;


    /**
     * Created during field initialisation, before onCreate, with this as the view; the presenter
     * only stores the reference, so no widget is touched that early.
     */
    private ChangePsdPresenter mPresenter = new ChangePsdPresenter(this);
    private TimeCountUtil timeCountUtil;

    /**
     * Read from the saved user name in initView; used as the phone for both the code request and
     * the reset.
     */
    private String userPhone;
    /**
     * smscodes, psd1 and psd2 are filled by initData from the inputs and read later by
     * forgetPsdInfo and changePsdInfo, so those calls see whatever initData last read.
     */
    private String smscodes;
    private String psd1;
    private String psd2;
    private String oldpsd;


    private static PersistentCookieStore persistentCookieStore;
    private MD5Utils mMD5Utils;
    private DataLoadingDialog mDataLoadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepsd);
        ButterKnife.bind(this);
        initView();

    }

    /**
     * Must run after ButterKnife.bind, because it uses the bound toolbar, title, phone label and
     * code button.
     */
    private void initView() {
        mDataLoadingDialog = new DataLoadingDialog(this);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // Empties the action bar title so only tvTitle shows the heading, and enables the up arrow
        // handled in onOptionsItemSelected.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText(R.string.changepsd);
        userPhone = SharePreferencesUtils.getSharePreferencesUtils().getUserName();
        // Shows the phone masked by StringReplaceUtil rather than in full.
        tvNewPhone.setText(StringReplaceUtil.idPhoneReplaceWithStar(userPhone));
        persistentCookieStore = new PersistentCookieStore(this);
        // The countdown is bound to the code button here but only started in showCodeInfo after a
        // successful code request.
        timeCountUtil = new TimeCountUtil(ChangePsdActivity.this, btNewGtcode, 120000, 1000);//事件倒计时
    }

    /**
     * Reads all three inputs, then checks in order: code present, both passwords present,
     * passwords equal; the first failed check shows a warning snackbar and stops. For example, a
     * code with "abc123" and "abc124" passes the first two checks and stops at the mismatch, so no
     * request is sent.
     */
    private void initData() {
        smscodes = etNewInputcode.getText().toString();
        psd1 = etNewPsd.getText().toString();
        psd2 = etNewRepsd.getText().toString();
        if (TextUtils.isEmpty(smscodes)) {
            SnackbarUtils.Short(btNewOk,"请输入验证码!").warning().show();
            return;
        }
        if (TextUtils.isEmpty(psd1) || TextUtils.isEmpty(psd2)) {
            SnackbarUtils.Short(btNewOk,getString(R.string.changepsd_new)).warning().show();
            return;
        }
        if (!psd1.equals(psd2)) {
            SnackbarUtils.Short(btNewOk,getString(R.string.changepsd_no)).warning().show();
            return;
        }
        // Only reached when every check passes; this screen submits through the reset-password
        // request, not changePsdInfo.
        forgetPsdInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();//返回
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One handler serves both buttons, which are told apart by view id.
     */
    @OnClick({R.id.bt_new_ok, R.id.bt_new_gtcode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_new_ok://提交
                initData();
                break;
            case R.id.bt_new_gtcode://获取验证码
                codeInfo();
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
        // Hands off to the presenter's dispose; every request subscription was registered with it
        // through addDisposable.
        mPresenter.dispose();
        // Cancels the countdown that is tied to btNewGtcode.
        timeCountUtil.cancel();
    }

    @Override
    public void changePsdInfo() {
        // Sends the uc_save_pwd request with the values last read by initData.
        mPresenter.changePsdInfo(userPhone,smscodes,psd1,psd2);
    }

    @Override
    public void showMyInfo(PwReplaceBean bean) {
        // A response_code of 1 counts as success; any other code shows the server's show_err text
        // in a danger snackbar.
        if (bean.getResponse_code()==1){
            ToastUtil.showMessage("密码更换成功,请重新登录!");
            persistentCookieStore.removeAll();//清理持久化的cookies
            SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(false);//设置为用户未登录
            SharePreferencesUtils.getSharePreferencesUtils().setToken("");
            // ChangePhoneActivity is reached through a static reference, which is null-checked
            // before finishing it.
            if (ChangePhoneActivity.ChangePhoneActivity!=null){
                ChangePhoneActivity.ChangePhoneActivity.finish();
            }
            finish();
        }else {
            SnackbarUtils.Short(btNewOk,bean.getShow_err()+"!").danger().show();
        }
    }

    @Override
    public void changePsdInfoFail() {
        SnackbarUtils.Short(btNewOk,getString(R.string.changepsd_faile)).danger().show();
    }

    @Override
    public void codeInfo() {
        mPresenter.changePsdCode(userPhone);
    }

    @Override
    public void showCodeInfo(SmsBean bean) {
        // The code input row is shown and the countdown started only on success; a failed response
        // shows show_err and starts no countdown.
        if (bean.getResponse_code()==1){
            llGetcode.setVisibility(View.VISIBLE);
            timeCountUtil.start();
            SnackbarUtils.Short(btNewOk,bean.getShow_err()+"!").confirm().show();
        }else {
            SnackbarUtils.Short(btNewOk,bean.getShow_err()+"!").danger().show();
        }
    }

    @Override
    public void codeInfoFail() {
        SnackbarUtils.Short(btNewOk,"获取验证码失败!").danger().show();
    }

    @Override
    public void forgetPsdInfo() {
        // Argument order matters: the presenter takes phone, first password, code, then second
        // password, and reorders them for the request.
        mPresenter.forgetPsd(userPhone,psd1,smscodes,psd2);
    }

    @Override
    public void showMyInfo(ForgetPsdBean bean) {
        // Same local logout as the other showMyInfo, but it closes the password manager and user
        // settings screens instead of the phone-change screen.
        if (bean.getResponse_code()==1){
            ToastUtil.showMessage("密码更换成功,请重新登录!");
            persistentCookieStore.removeAll();//清理持久化的cookies
            SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(false);//设置为用户未登录
            SharePreferencesUtils.getSharePreferencesUtils().setToken("");
            //密码管理界面销毁
            if (PwdManagerActivity.PwdManagerActivity!=null){
                PwdManagerActivity.PwdManagerActivity.finish();
            }
            if (UserSetActivity.UserSetActivity!=null){
                UserSetActivity.UserSetActivity.finish();
            }
            finish();
        }else {
            SnackbarUtils.Short(btNewOk,bean.getShow_err()+"!").danger().show();
        }
    }

    @Override
    public void forgetPsdInfoFail() {
        SnackbarUtils.Short(btNewOk,getString(R.string.changepsd_faile)).danger().show();
    }


    @Override
    public void showLoading() {
        // Paired with hideLoading; each presenter request calls this first and hideLoading on
        // every outcome.
        mDataLoadingDialog.show();
    }

    /*
        * 隐藏具体数据时的progressBar
        * */
    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }


}
