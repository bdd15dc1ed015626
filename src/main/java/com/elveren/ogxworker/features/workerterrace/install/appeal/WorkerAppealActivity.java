/*
 * Screen where a worker files an appeal against a task. The task id comes from the launching
 * intent, and a radio group sets the appeal type to "1", "2" or "3". On submit the activity checks
 * that the description is not empty, then passes task id, type and text to the presenter. The
 * presenter calls back showLoading and hideLoading and a result or failure method. A reply with
 * code 0 closes the screen. Destroying the activity disposes the presenter's pending requests.
 */
package com.elveren.ogxworker.features.workerterrace.install.appeal;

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

public class WorkerAppealActivity extends AppCompatActivity implements WorkerAppealContract.View, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_appeal_huoban)
    LinearLayout llAppealHuoban;
    @BindView(R.id.ll_appeal_shangjia)
    LinearLayout llAppealShangjia;
    @BindView(R.id.ll_appeal_kehu)
    LinearLayout llAppealKehu;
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
     * Created with this activity as its view, so presenter callbacks land directly on the methods
     * below.
     */
    private WorkerAppealPresenter mPresenter = new WorkerAppealPresenter(this);
    /**
     * Stays null when the intent carries no extras or no "taskId" key, and is then sent as null.
     */
    private String taskId;
    private String type;
    private String desc;
    private DataLoadingDialog mDataLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_appeal);
        // Binding has to come before initView, because initView uses the bound toolbar, title and
        // radio group.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        setSupportActionBar(tbToobar);//初始化toolbar
        // The toolbar was just installed as the action bar, so this returns it.
        ActionBar actionBar = getSupportActionBar();//返回
        actionBar.setTitle("");
        // Shows the up arrow; pressing it reaches onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("我要申诉");
        rgAppeal.setOnCheckedChangeListener(this);
        mDataLoadingDialog = new DataLoadingDialog(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("taskId");
        }
        // Default appeal type until the user picks another radio button; a submit without any
        // selection sends "1".
        type="1";
    }

    private void initData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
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
        // Disposes the subscriptions the presenter collected in onSubscribe, so a late reply is
        // not delivered to this finished screen.
        mPresenter.dispose();
    }

    @Override
    public void submitTaskComplainInfo() {
         // Reads the fields set by onClick (desc) and onCheckedChanged (type) and the taskId taken
         // from the intent.
         mPresenter.submitTaskComplainInfo(taskId,type,desc);
    }

    @Override
    public void showsubmitTaskComplainInfo(WechatBean result) {
        // Code 0 is treated as success and closes the screen; with any other code the user stays
        // on the screen to retry.
        if (result.getCode()==0){
            finish();

        }
        // The server message is shown in both cases; the "" + concatenation turns a null message
        // into the text "null".
        ToastUtil.showMessage(""+result.getMsg(),this);

    }

    @Override
    public void submitTaskComplainInfoFail() {
        ToastUtil.showMessage("提交申诉失败!",this);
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
            // Captured at submit time, so edits made after tapping do not change the request
            // already sent.
            desc = etWorkerDesc.getText().toString();
            // Only a zero-length text is rejected; text made only of spaces passes and is sent.
            if (TextUtils.isEmpty(desc)) {
                ToastUtil.showMessage("请输入申诉内容!",this);
                return;

            }
            StringBuffer stringBuffer=new StringBuffer();
            LogUtil.e("--------vvtag---------" + type);
            submitTaskComplainInfo();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any checked id other than the three buttons, including -1 when the selection is cleared,
        // leaves type unchanged.
        if (R.id.rb_appeal1 == checkedId) {
            type="1";
        } else if (R.id.rb_appeal2 == checkedId) {
            type="2";
        }else if (R.id.rb_appeal3 == checkedId){
            type="3";
        }

    }
}
