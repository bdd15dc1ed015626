/*
 * Lets a worker file an appeal against a task. The task id comes from the launching intent, the
 * radio group sets a type code from "1" to "3", and the description comes from the text field. A
 * click on submit checks that the description is not empty, stores it, and then asks
 * NotAppointmentPresenter to send all three values. The presenter calls back to show and hide a
 * loading dialog and to report the server reply or a failure. On code 0 the screen closes.
 */
package com.elveren.ogxworker.features.workerterrace.notappointment;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;

public class NotAppointmentActivity extends AppCompatActivity implements NotAppointmentContract.View, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_appeal1)
    RadioButton rbAppeal1;
    @BindView(R.id.rb_appeal2)
    RadioButton rbAppeal2;
    @BindView(R.id.rb_appeal3)
    RadioButton rbAppeal3;
    @BindView(R.id.rg_appeal)
    RadioGroup rgAppeal;
    @BindView(R.id.bt_appeal_tijiao)
    Button btAppealTijiao;
    @BindView(R.id.et_worker_desc)
    EditText etWorkerDesc;

    /**
     * Built when the field is initialised, before onCreate; the constructor shown only stores this
     * reference.
     */
    private NotAppointmentPresenter mPresenter = new NotAppointmentPresenter(this);
    /**
     * type starts at "1" in initView, taskId stays null when no extras arrive, and desc is set
     * only when submit is clicked.
     */
    private String type, taskId, desc;
    private DataLoadingDialog mDataLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_notappointment);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("我要申诉");
        rgAppeal.setOnCheckedChangeListener(this);
        // Created before any submit, because the presenter calls showLoading as its first step.
        mDataLoadingDialog = new DataLoadingDialog(this);
        Bundle extras = getIntent().getExtras();
        // Without extras, taskId remains null and is sent that way.
        if (extras != null) {
            taskId = extras.getString("taskId");
        }
        // Keeps "1" until the radio group reports a change.
        type = "1";
    }

    private void initData() {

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
        // Presenter cleanup runs after super, once the activity is being destroyed.
        mPresenter.dispose();
    }

    @Override
    public void submitTaskComplainInfo() {
        // Sends the values that the fields hold right now, so desc must already be set by onClick.
        mPresenter.submitTaskComplainInfo(taskId, type, desc);
    }

    @Override
    public void showsubmitTaskComplainInfo(WechatBean wechatBean) {
        // Code 0 counts as success and closes the screen. The server message is shown as a toast
        // in every case, and a null message shows as the text "null".
        if (wechatBean.getCode() == 0) {
            finish();
        }
        ToastUtil.showMessage("" + wechatBean.getMsg(), this);
    }

    @Override
    public void submitTaskComplainInfoFail() {
        // Reached on a request error, and the screen stays open so the user can retry.
        ToastUtil.showMessage("提交申诉失败!", this);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @OnClick(R.id.bt_appeal_tijiao)
    public void onClick(View view) {
        if (view.getId() == R.id.bt_appeal_tijiao) {
            // getText().toString() is never null, so isEmpty only rejects "". A description made
            // only of spaces still passes.
            desc = etWorkerDesc.getText().toString();
            if (TextUtils.isEmpty(desc)) {
                ToastUtil.showMessage("请输入申诉内容!", this);
                return;
            }
            StringBuffer buffer = new StringBuffer();

            LogUtil.e("--------vvtag---------" + type);
            submitTaskComplainInfo();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Maps each button id to its type code; any other id, such as -1 after the group is
        // cleared, leaves the current type unchanged.
        if (R.id.rb_appeal1 == i) {
            type = "1";
        } else if (R.id.rb_appeal2 == i) {
            type = "2";
        } else if (R.id.rb_appeal3 == i) {
            type = "3";
        }
    }
}
