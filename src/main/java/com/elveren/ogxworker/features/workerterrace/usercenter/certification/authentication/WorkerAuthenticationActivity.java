/*
 * Collects a name and an ID card number, checks them locally, then passes them to
 * WorkerAuthenticationPresenter, which sends the request and answers through the contract
 * callbacks. A reply with code 0 logs an analytics event, posts a CityBean on EventBus and closes
 * the screen, and any reply's message is toasted. The presenter shows and hides the loading dialog
 * around the request, and onDestroy hands the presenter its dispose call.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication;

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
import com.elveren.ogxworker.common.bean.ogx.CityBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.IDCard;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class WorkerAuthenticationActivity extends AppCompatActivity implements WorkerAuthenticationContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_auth_name)
    EditText etAuthName;
    @BindView(R.id.et_auth_sfz)
    EditText etAuthSfz;
    @BindView(R.id.bt_renzheng)
    Button btRenzheng;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    /**
     * Field initialisers run before onCreate, so the presenter exists before any view is bound. It
     * only calls back after a request started from onClick, by which time binding is done.
     */
    private WorkerAuthenticationPresenter mPresenter = new WorkerAuthenticationPresenter(this);
    private WechatBean wechatBean = new WechatBean();
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * realName and cardNo hold the last submitted values. onClick sets them before
     * realNameAuthenticationInfo reads them.
     */
    private String realName;
    private String cardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        //给左上角图标的左边加上一个返回的图标
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("实名认证");
        // showLoading and hideLoading depend on this dialog. They are only reached after a click,
        // which in turn comes after initView.
        mDataLoadingDialog = new DataLoadingDialog(this);
    }

    private void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            this.finish();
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
        // The request's Disposable was registered through addDisposable in the presenter's
        // onSubscribe, and this is where the activity asks for it to be dropped.
        mPresenter.dispose();
    }

    @Override
    public void realNameAuthenticationInfo() {
        // Reached only from onClick once every check has passed, so both fields hold the values
        // just typed.
        mPresenter.realNameAuthentication(realName, cardNo);
    }


    @Override
    public void showrealNameAuthenticationInfo(WechatBean wechatBean) {
        // A code of 0 takes the success path. The toast below runs for every reply, so after a
        // success the server message still shows as the screen closes, and a nonzero code only
        // shows the message while keeping the screen open.
        if (wechatBean.getCode() == 0) {
            SendAnalyticsUtil.onTouchButton(WorkerAuthenticationActivity.this,"实名认证-认证成功");
            CityBean cityBean = new CityBean(2,"");
            EventBus.getDefault().post(cityBean);
            this.finish();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), this);
    }

    @Override
    public void realNameAuthenticationInfoFail() {
        // Reached on a request error rather than a server reply, so a fixed message is shown
        // instead of one from the server.
        ToastUtil.showMessage("实名认证失败!", this);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @OnClick(R.id.bt_renzheng)
    public void onClick(View v) {
        // The checks run in order, and the first failure toasts and returns without sending
        // anything. For example, an empty name with a card number filled in shows only the name
        // message.
        if (v.getId() == R.id.bt_renzheng) {
            // Values are taken as typed, without trimming, so a name made only of spaces counts as
            // not empty.
            realName = etAuthName.getText().toString();
            cardNo = etAuthSfz.getText().toString();
            if (TextUtils.isEmpty(realName)) {
                ToastUtil.showMessage("请输入真实姓名!", this);
                return;
            }
            if (TextUtils.isEmpty(cardNo)) {
                ToastUtil.showMessage("请输入身份证号码!", this);
                return;
            }

            // IDCardValidate is called twice, once to test and once to show. Any non-empty result
            // counts as an error text, and an empty or null result lets the request go ahead.
            if (!TextUtils.isEmpty(IDCard.IDCardValidate(cardNo))) {
                ToastUtil.showMessage(IDCard.IDCardValidate(cardNo), this);
                return;
            }

            realNameAuthenticationInfo();
        }
    }
}
