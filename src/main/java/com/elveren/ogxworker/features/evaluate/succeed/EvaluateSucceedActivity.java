/*
 * Shows a fixed rating-succeeded screen with a toolbar back arrow and two buttons, and each button
 * simply closes the activity. It implements UserSetContract.View, but every one of those callbacks
 * has an empty body and the class holds no presenter, so no request is made from here.
 */
package com.elveren.ogxworker.features.evaluate.succeed;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

public class EvaluateSucceedActivity extends AppCompatActivity implements UserSetContract.View {


    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_pingjia_ok)
    Button btPingjiaOk;
    @BindView(R.id.bt_pingjia_home)
    Button btPingjiaHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluatesucceed);
        // Binding must run before initView, which reads the toolbar and title fields that
        // ButterKnife fills in.
        ButterKnife.bind(this);
        initView();
    }

    private void initData() {

    }

    //初始化UI
    private void initView() {
        //设置toom
        setSupportActionBar(tbToobar);
        // Not null here, because setSupportActionBar was just given the toolbar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle(""); //设置toom的title不显示，默认有个应用名称
        actionBar.setDisplayHomeAsUpEnabled(true);//设置返回键
        tvTitle.setText("评价成功");

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //点击返回键销毁当前activity
        if (item.getItemId() == android.R.id.home) {
            // finish only marks the activity to close. The call still falls through to super, so
            // the framework's default handling runs.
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

    @OnClick({R.id.bt_pingjia_ok, R.id.bt_pingjia_home})
    public void onClick(View view) {
        // Both buttons end the same way, by finishing this activity and returning to whatever
        // screen is below it in the back stack.
        switch (view.getId()) {
            case R.id.bt_pingjia_ok:
                finish();
                break;
            case R.id.bt_pingjia_home:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * From here down are the UserSetContract.View methods. All have empty bodies, so showLoading
     * and hideLoading show nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void showCodeInfo(SmsBean smsBean) {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void showPayTestInfo(SignContracBean signContracBean) {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void showQianYueInfo(SignContracBean signContracBean) {

    }

    @Override
    public void qianYueInfoFail() {

    }

}
