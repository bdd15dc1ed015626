/*
 * Collects a company name, principal name and principal phone, checks them on the confirm tap, and
 * passes them to a presenter that submits them and answers through this screen's View callbacks.
 * onClick copies the three inputs into fields, stops with a toast at the first failed check, and
 * otherwise calls updateMerchantInfo, which forwards the stored fields. The presenter shows the
 * loading dialog, then calls showUpdateMerchantInfo or updateMerchantInfoFail, then hides the
 * dialog. onDestroy disposes the presenter.
 */
package com.elveren.ogxworker.features.register.updatemerchantinfo;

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
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.ToastUtil;

/**
 * Description : 商家修改页面
 */
public class UpdateMerchantInfoActivity extends AppCompatActivity implements UpdateMerchantInfoContract.View,View.OnClickListener{

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_updateinfo_name)
    EditText tvUpdateinfoName;
    @BindView(R.id.tv_updateinfo_fzrname)
    EditText tvUpdateinfoFzrname;
    @BindView(R.id.tv_updateinfo_fzrphone)
    EditText tvUpdateinfoFzrphone;
    @BindView(R.id.bt_updateinfo_ok)
    Button btUpdateinfoOk;

    private String name;
    private String principalName;
    private String principalPhone;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Built during field initialisation with this activity as its view, so it exists before
     * onCreate and keeps that reference for its callbacks.
     */
    private UpdateMerchantInfoPresenter mPresenter = new UpdateMerchantInfoPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elveren.ogxworker.R.layout.activity_updatemerchantinfo);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("完善商家信息");
        // showLoading and hideLoading use this dialog, so it has to be created here before any
        // request can start.
        mDataLoadingDialog = new DataLoadingDialog(this);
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
        // The presenter registers each request's Disposable through addDisposable, so this call is
        // what reaches a request still running when the screen closes.
        mPresenter.dispose();
    }

    @Override
    public void updateMerchantInfo() {
        // Reads the fields that onClick last set; before any click all three are still null.
        mPresenter.updateMerchantInfo(name, principalName, principalPhone);
    }

    @Override
    public void showUpdateMerchantInfo(WechatBean wechatBean) {
        ToastUtil.showMessage(wechatBean.getMsg());
        // Code 0 closes the screen; any other code leaves the form open after toasting the server
        // message, so the user can correct it and send again.
        if (wechatBean.getCode() == 0){
            finish();
        }
    }

    @Override
    public void updateMerchantInfoFail() {
        ToastUtil.showMessage("修改个人信息失败");
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @OnClick({R.id.bt_updateinfo_ok})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_updateinfo_ok) {
            name = tvUpdateinfoName.getText().toString();
            principalName = tvUpdateinfoFzrname.getText().toString();
            principalPhone = tvUpdateinfoFzrphone.getText().toString();
            // Checks run in order and stop at the first failure with its own toast; for example
            // name "A", principal "B" and phone "1380013800" pass the first three checks and stop
            // at the length check, since that phone has 10 characters.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showMessage("请输公司名称!", this);
                return;
            } else if (TextUtils.isEmpty(principalName)) {
                ToastUtil.showMessage("请输入负责人姓名!", this);
                return;
            } else if (TextUtils.isEmpty(principalPhone)) {
                ToastUtil.showMessage("请输入负责人手机号!", this);
                return;
            } else if (principalPhone.length() != 11) {
                ToastUtil.showMessage("请输入正确的手机号码!", this);
                return;
            } else if (!NetWorkUtil.isNetWorkAvailable(this)) {
                ToastUtil.showMessage("请开启移动网络!", this);
                return;
            }
            updateMerchantInfo();
        }
    }

    private void initData() {

    }
}
