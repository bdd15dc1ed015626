/*
 * Runs the screen where a worker waits for the customer to confirm a task. It reads taskId,
 * taskCost and orderId from the launching intent, derives taskType from taskId and shows a QR code
 * built from Config.WEBVIEW_QCODE followed by orderId. The confirm button asks
 * CustomerConfirmationPresenter for the confirmation state, and the presenter calls back
 * showLoading, hideLoading and the result or failure methods. A confirmed result opens
 * WorkerInstallEndActivity with the task data and closes this screen.
 */
package com.elveren.ogxworker.features.workerterrace.customerconfirmation;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.CustomerIsAffimBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.ZXingUtils;
import com.elveren.ogxworker.features.workerterrace.install.installend.WorkerInstallEndActivity;

/**
 * 客户确认页
 */

public class CustomerConfirmationActivity extends AppCompatActivity implements CustomerConfirmationContract.View, View.OnClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.about_icon)
    ImageView aboutIcon;
    @BindView(R.id.bt_queren)
    Button btQueren;
    /**
     * Created when the field is initialised and holds this activity as its view. Its subscriptions
     * are disposed in onDestroy.
     */
    private CustomerConfirmationPresenter mPresenter = new CustomerConfirmationPresenter(this);
    private DataLoadingDialog mDataLoadingDialog;
    private CustomDialog mCustomDialog;
    private String taskId;
    private String taskCost;
    private String taskType;
    /**
     * Without intent extras, all four of these task fields stay null.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customerconfirmation);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    //初始化view
    private void initView() {
        //设置Toolbar标题
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        //显示返回箭头
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("待客户确认");
        // Created here so the dialog exists before any tap can trigger showLoading.
        mDataLoadingDialog = new DataLoadingDialog(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("taskId");
            taskCost = bundle.getString("taskCost");
            orderId = bundle.getString("orderId");
            // taskType is the last character of taskId; for example, "10231" gives "1", the
            // install type. An empty taskId throws here.
            taskType = taskId.substring(taskId.length() - 1, taskId.length());
        }
    }

    //初始化数据
    private void initData() {
        // Runs after initView so orderId is already read. The QR code encodes the prefix plus
        // orderId, with 288 passed for both sizes.
        Bitmap bitmap = ZXingUtils.createQRImage(Config.WEBVIEW_QCODE + orderId, 288, 288);
        aboutIcon.setImageBitmap(bitmap);
    }

    /**
     * 点击返回箭头时关闭页面。
     */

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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the subscriptions that the presenter records through addDisposable when a
        // request starts.
        mPresenter.dispose();
    }

    @OnClick({R.id.bt_queren})
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bt_queren:
                // Each tap sends a new query for the current taskId. Nothing is cached between
                // taps.
                getCustomerIsAffirmInfo();
                break;
        }
    }

    /**
     * 获取客户确认信息
     */

    @Override
    public void getCustomerIsAffirmInfo() {
        mPresenter.getCustomerIsAffirmInfo(taskId);
    }

    @Override
    public void showgetCustomerIsAffirmInfo(CustomerIsAffimBean bean) {
        // Any nonzero code falls through silently, and the presenter still hides the loading
        // dialog.
        if (bean.getCode() == 0) {
            // Only isFinish equal to 1 moves on. Any other value asks the worker to guide the
            // customer and keeps this screen open.
            if (bean.getIsFinish() == 1) {
                ToastUtil.showMessage("客户已进行确认!", this);
                // Forwards taskCost, taskType and taskId. orderId is not passed on.
                Bundle bundle = new Bundle();
                bundle.putString("taskCost", taskCost);
                bundle.putString("taskType", taskType);
                bundle.putString("taskId", taskId);
                Intent intent = new Intent(this, WorkerInstallEndActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                // Finishing here means Back from the end screen does not return to this QR page.
                finish();
            } else {
                ToastUtil.showMessage("客户未进行确认,请引导操作!", this);
            }
        }
    }

    @Override
    public void getCustomerIsAffirmInfoFail() {
        // Reached through the presenter's onError, for example on a network or parsing failure.
        ToastUtil.showMessage("出现异常,确认失败!", this);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

}
