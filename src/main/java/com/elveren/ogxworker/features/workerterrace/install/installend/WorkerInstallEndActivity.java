/*
 * Shows the completion screen for an install or repair task, reading the cost and type from the
 * launching Intent's extras. The price is drawn in a typeface loaded from the app's assets. The
 * "go home" button posts an InstallBean(1, "") to the default EventBus and then finishes. The
 * other button only finishes. Views are bound in onCreate before initView reads them.
 */
package com.elveren.ogxworker.features.workerterrace.install.installend;

import android.graphics.Typeface;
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
import com.elveren.ogxworker.common.bean.ogx.InstallBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

import org.greenrobot.eventbus.EventBus;

/**
 * 描    述：完成安装或维修
 * <p>
 */


public class WorkerInstallEndActivity extends AppCompatActivity implements UserSetContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_installend_price)
    TextView tvInstallendPrice;
    @BindView(R.id.bt_installend_shaidan)
    Button btInstallendShaidan;
    @BindView(R.id.bt_installend_gohome)
    Button btInstallendGohome;
    @BindView(R.id.tv_installend_title)
    TextView tvInstallendTitle;
    /**
     * A value of "1" selects the install wording, and any other value selects the repair wording.
     */
    private String taskType;
    /**
     * Shown after a "￥" prefix as is, with no number formatting. A missing extra concatenates as
     * "￥null".
     */
    private String taskCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_installend);
        ButterKnife.bind(this);
        initView();

        initData();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);

        // This default title stays when the activity is started without extras.
        tvTitle.setText("完成安装");
        //取出传入页面的值
        Bundle bundle = getIntent().getExtras();
        // With no extras, the title keeps its default and the price view keeps whatever the layout
        // supplies.
        if (bundle != null) {
            taskCost = bundle.getString("taskCost");
            tvInstallendPrice.setText("￥"+taskCost);
            taskType = bundle.getString("taskType");
            // Once extras are present, taskType must be set, since equals is called on it. For
            // example, "1" gives "完成安装" and "2" gives "完成维修".
            if(taskType.equals("1")){
                tvTitle.setText("完成安装");
                tvInstallendTitle.setText("完成安装");
            }else{
                tvTitle.setText("完成维修");
                tvInstallendTitle.setText("完成维修");
            }
        }
    }

    private void initData() {
        //设置字体
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Impact.ttf");
        tvInstallendPrice.setTypeface(typeface);

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up arrow: finish, then return the superclass result.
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

    @Override
    public void showCodeInfo(SmsBean mBeans) {
        
    }

    @Override
    public void codeInfo() {
        
    }

    @Override
    public void codeInfoFail() {
        
    }

    @Override
    public void showQianYueInfo(SignContracBean mBeans) {
        
    }

    @Override
    public void qianYueInfo() {
        
    }

    @Override
    public void qianYueInfoFail() {
        
    }

    @Override
    public void showPayTestInfo(SignContracBean mBeans) {
        
    }

    @Override
    public void payTestInfo() {
        
    }

    @Override
    public void payTestInfoFail() {
        
    }

    @OnClick({R.id.bt_installend_shaidan, R.id.bt_installend_gohome})
    public void onClick(View view) {
        switch (view.getId()) {
            // This button closes the screen without posting anything.
            case R.id.bt_installend_shaidan:
                finish();
                break;
            case R.id.bt_installend_gohome:
                //发送安装事件
                InstallBean installBean = new InstallBean(1,"");
                EventBus.getDefault().post(installBean);
                finish();
                break;
        }
    }
}
