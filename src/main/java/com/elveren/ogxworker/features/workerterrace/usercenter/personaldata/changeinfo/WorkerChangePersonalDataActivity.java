/*
 * Shows a screen that edits one part of the worker's profile, picked by the "personaltitle" extra:
 * 1 name, 2 occupational identity, 3 area, 4 skill tags. The save view (ll_redbag) checks the
 * input and stores it in the one matching field. It then calls updateMerchantInfo, which hands all
 * four fields to the presenter; any field this screen did not set is sent as null. The presenter
 * shows the loading dialog and reports back through showUpdateMerchantInfo or
 * updateMerchantInfoFail. The screen closes itself only when the response code is 0.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.personaldata.changeinfo;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;

public class WorkerChangePersonalDataActivity extends AppCompatActivity implements WorkerChangePersonalDataContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.et_changedata_name)
    EditText etChangedataName;
    @BindView(R.id.ic_workertag)
    View icWorkertag;
    @BindView(R.id.ll_workereditext)
    LinearLayout llWorkereditext;
    @BindView(R.id.cb_check_data_1)
    CheckBox cbCheckData1;
    @BindView(R.id.cb_check_data_2)
    CheckBox cbCheckData2;
    @BindView(R.id.cb_check_data_3)
    CheckBox cbCheckData3;
    @BindView(R.id.cb_check_data_4)
    CheckBox cbCheckData4;

    /**
     * Built when the field is initialised, with this activity as its view, so the presenter keeps
     * a reference to the activity for its callbacks.
     */
    private WorkerChangePersonalDataPresenter mPresenter = new WorkerChangePersonalDataPresenter(this);
    /**
     * Read once in initView. It stays 0 when there are no extras, and Bundle.getInt also returns 0
     * for a missing key. Zero matches no layout branch, and on save it takes the text path without
     * assigning any field.
     */
    private int infoType;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Each of these four is assigned only by its own infoType branch in onClick, so a save sends
     * one filled value and three nulls.
     */
    private String name;
    private String city;
    private String identity;
    private String tag;
    private String nameStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepersonaldata);
        // Binding has to happen before initView, because every @BindView field is null until this
        // call.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // An empty bar title leaves tvTitle as the only visible heading; initView sets tvTitle per
        // infoType below.
        actionBar.setTitle("");
        //给左上角图标的左边加上一个返回的图标
        actionBar.setDisplayHomeAsUpEnabled(true);
        // llRedbag is the save button here: it is made visible with a green "save" label, and
        // onClick handles its taps.
        llRedbag.setVisibility(View.VISIBLE);
        tvRightTitle.setText("保存");
        tvRightTitle.setTextColor(getResources().getColor(R.color.text_green));
        mDataLoadingDialog = new DataLoadingDialog(this);
        Bundle extras = getIntent().getExtras();
        // Types 1 to 3 show the text input and hide the tag view. Type 4 does the reverse, so its
        // hint is set but never visible.
        if (extras != null) {
            infoType = extras.getInt("personaltitle");
            if (infoType == 1) {
                tvTitle.setText("名称");
                icWorkertag.setVisibility(View.GONE);
                llWorkereditext.setVisibility(View.VISIBLE);
                etChangedataName.setHint("请输入名称");
            } else if (infoType == 2) {
                tvTitle.setText("职业身份");
                icWorkertag.setVisibility(View.GONE);
                llWorkereditext.setVisibility(View.VISIBLE);
                etChangedataName.setHint("请输入职业身份");
            } else if (infoType == 3) {
                tvTitle.setText("所在地区");
                icWorkertag.setVisibility(View.GONE);
                llWorkereditext.setVisibility(View.VISIBLE);
                etChangedataName.setHint("请输入所在地区");
            } else if (infoType == 4) {
                tvTitle.setText("擅长标签");
                icWorkertag.setVisibility(View.VISIBLE);
                llWorkereditext.setVisibility(View.GONE);
                etChangedataName.setHint("请输入擅长标签");
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //左上角返回键
        if (item.getItemId() == android.R.id.home) {
            // Finishing here makes the toolbar's up arrow act like the back key.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void initData() {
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
    public void updateMerchantInfo() {
        // Argument order is name, identity, city, tag, which matches the presenter's signature,
        // not the order the fields are declared in.
        mPresenter.updateMerchantInfo(name, identity, city, tag);
    }

    @Override
    public void showUpdateMerchantInfo(WorkerPersonalInfoBean workerPersonalInfoBean) {
        // The server message is shown whatever the code. With a code other than 0 the screen stays
        // open so the user can edit and save again.
        ToastUtil.showMessage(workerPersonalInfoBean.getMsg(), this);
        if (workerPersonalInfoBean.getCode() == 0) {
            finish();
        }
    }

    @Override
    public void updateMerchantInfoFail() {
        // Reached through the presenter's onError, so it covers network and parsing failures
        // alike.
        ToastUtil.showMessage("修改个人信息失败", this);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    /**
     * A single handler serves the save view and all four check boxes; the switch on view id
     * separates them.
     */
    @OnClick({R.id.ll_redbag, R.id.cb_check_data_1, R.id.cb_check_data_2, R.id.cb_check_data_3, R.id.cb_check_data_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_redbag: {
                // Without a network nothing is validated or sent.
                if (!NetWorkUtil.isNetWorkAvailable(this)) {
                    ToastUtil.showMessage("请开启移动网络!", this);
                    return;
                }
                if (infoType == 4) {
                    boolean isTrue1 = cbCheckData1.isChecked();
                    boolean isTrue2 = cbCheckData2.isChecked();
                    boolean isTrue3 = cbCheckData3.isChecked();
                    boolean isTrue4 = cbCheckData4.isChecked();
                    // At least one box must be checked, which guarantees the buffer below holds at
                    // least "n," before it is trimmed.
                    if (isTrue1 || isTrue2 || isTrue3 || isTrue4) {
                        if (!NetWorkUtil.isNetWorkAvailable(this)) {
                            ToastUtil.showMessage("请开启移动网络!", this);
                            return;
                        }
                        // 选中的技能编号用逗号拼接
                        StringBuffer buffer = new StringBuffer();
                        if (isTrue1) {
                            buffer.append("1,");
                        }
                        if (isTrue2) {
                            buffer.append("2,");
                        }
                        if (isTrue3) {
                            buffer.append("3,");
                        }
                        if (isTrue4) {
                            buffer.append("4,");
                        }
                        // Drops the trailing comma. For example, with boxes 1 and 3 checked the
                        // buffer is "1,3," (length 4), and substring(0, 3) gives "1,3".
                        tag = buffer.toString().substring(0, buffer.length() - 1);
                        LogUtil.e("--------vvtag---------" + tag);

                        updateMerchantInfo();
                    } else {
                        ToastUtil.showMessage("请选择一个擅长的技能!", this);
                    }
                } else {
                    // Text path for types 1 to 3. The same EditText value goes to whichever field
                    // infoType selects.
                    nameStr = etChangedataName.getText().toString();
                    // TextUtils.isEmpty rejects only null or zero-length text, so input made only
                    // of spaces passes and is saved.
                    if (!TextUtils.isEmpty(nameStr)) {
                        if (infoType == 1) {
                            name = nameStr;
                        } else if (infoType == 2) {
                            identity = nameStr;
                        } else if (infoType == 3) {
                            city = nameStr;
                        }
                        updateMerchantInfo();
                    } else {
                        ToastUtil.showMessage("请输入完整信息!");
                    }
                }
            }
            break;
            case R.id.cb_check_data_1: {
                // By the time this runs, the click has already toggled the box, so isChecked is
                // its new state. Only the text colour follows it: green when checked,
                // text_alltext17 when not. The same pattern repeats for the other three boxes.
                if (cbCheckData1.isChecked()) {
                    cbCheckData1.setChecked(true);
                    cbCheckData1.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData1.setChecked(false);
                    cbCheckData1.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
            }
            break;
            case R.id.cb_check_data_2: {
                if (cbCheckData2.isChecked()) {
                    cbCheckData2.setChecked(true);
                    cbCheckData2.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData2.setChecked(false);
                    cbCheckData2.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
            }
            break;
            case R.id.cb_check_data_3: {
                if (cbCheckData3.isChecked()) {
                    cbCheckData3.setChecked(true);
                    cbCheckData3.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData3.setChecked(false);
                    cbCheckData3.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
            }
            break;
            case R.id.cb_check_data_4: {
                if (cbCheckData4.isChecked()) {
                    cbCheckData4.setChecked(true);
                    cbCheckData4.setTextColor(getResources().getColor(R.color.text_green));
                } else {
                    cbCheckData4.setChecked(false);
                    cbCheckData4.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
            }
            break;
        }

    }

}
