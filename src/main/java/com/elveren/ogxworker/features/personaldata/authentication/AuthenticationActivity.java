/*
 * Shows a screen with a toolbar, two EditText inputs and a button, all bound by ButterKnife after
 * the layout is set. The toolbar's up arrow and the button each close the screen. The
 * UserSetContract.View callbacks are declared with empty bodies, so calls to them have no effect
 * here.
 */
package com.elveren.ogxworker.features.personaldata.authentication;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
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
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

public class AuthenticationActivity extends AppCompatActivity implements UserSetContract.View {


    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.et_auth_name)
    EditText etAuthName;
    @BindView(R.id.et_auth_sfz)
    EditText etAuthSfz;
    @BindView(R.id.bt_renzheng)
    Button btRenzheng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication);
        // Binding must follow setContentView, because the generated binding looks views up in the
        // window's decor view.
        ButterKnife.bind(this);
        // initView dereferences tbToobar and tvTitle, so it has to run after bind has filled them.
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        final ActionBar actionBar = getSupportActionBar();
        // The action bar's own title is blanked so only the centred tvTitle text shows;
        // setSupportActionBar just above ensures getSupportActionBar returns the toolbar's bar.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("实名认证");
    }

    private void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the up arrow enabled in initView; the activity finishes and the
            // event still goes on to the superclass.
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
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @OnClick(R.id.bt_renzheng)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_renzheng:
                finish();
                break;
        }
    }

    @Override
    public void showCodeInfo(SmsBean smsBean) {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void showPayTestInfo(SignContracBean wechatBean) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean wechatBean) {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }


}
