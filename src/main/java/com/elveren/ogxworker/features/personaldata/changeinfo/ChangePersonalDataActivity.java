/*
 * Lets the user edit one merchant profile field, chosen by the integer extra "personaltitle": 1
 * company name, 2 main business, 3 area, 4 principal name, 5 principal phone. initView sets the
 * title and input hint for that field. Tapping the save area copies the typed text into the
 * matching field and passes all five fields to ChangePersonalDataPresenter. The presenter then
 * calls back showLoading, then showUpdateMerchantInfo or updateMerchantInfoFail, then hideLoading.
 * A delivered response closes the screen.
 */
package com.elveren.ogxworker.features.personaldata.changeinfo;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.ToastUtil;

/*
 * 个人信息修改名称
 */
public class ChangePersonalDataActivity extends AppCompatActivity implements ChangePersonalDataContract.View {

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
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Stays 0 when there are no extras or no "personaltitle" key. Then no title or hint is set,
     * and saving fills no field.
     */
    private int infoType;
    /**
     * Built during field initialization, before onCreate runs, with this activity as its view
     * callback.
     */
    private ChangePersonalDataPresenter mPresenter = new ChangePersonalDataPresenter(this);
    private String nameEditext;
    /**
     * These five fields hold what is sent to the server. Only the one matching infoType is ever
     * assigned, so the other four stay null for the life of the activity.
     */
    private String name;
    private String principalName;
    private String principalPhone;
    private String address;
    private String business;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepersonaldata);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The visible title comes from tvTitle in the layout, so the action bar's own title is
        // blanked.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        // ll_redbag serves as the save button, and tvRightTitle inside it carries the label.
        llRedbag.setVisibility(View.VISIBLE);
        tvRightTitle.setText("保存");
        tvRightTitle.setTextColor(getResources().getColor(R.color.text_green));
        // Must exist before showLoading or hideLoading can be called, which only happens after a
        // save tap.
        mDataLoadingDialog = new DataLoadingDialog(this);

        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            infoType = bundle.getInt("personaltitle");
            if (infoType == 1){
                tvTitle.setText("公司名称");
                etChangedataName.setHint("请输入公司名称");
            }else if (infoType == 2){
                tvTitle.setText("主营业务");
                etChangedataName.setHint("请输入主营业务");
            }else if (infoType == 3){
                tvTitle.setText("所在地区");
                etChangedataName.setHint("请输入所在地区");
            }else if (infoType == 4) {
                tvTitle.setText("负责人姓名");
                etChangedataName.setHint("请输入负责人姓名");
            }else if (infoType == 5) {
                tvTitle.setText("负责人电话");
                etChangedataName.setHint("请输入负责人电话");
            }
        }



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
    }

    /**
     * 修改用户信息
     */
    @Override
    public void updateMerchantInfo() {
        // Sends all five fields. For example, with infoType 2 only business holds text and the
        // other four are null.
        mPresenter.updateMerchantInfo(name,principalName,principalPhone,address,business);
    }

    @Override
    public void showUpdateMerchantInfo(WechatBean wechatBean) {
        // Shows whatever message the server returns, then closes the screen for any response that
        // reaches onNext.
        ToastUtil.showMessage(wechatBean.getMsg());
        finish();
    }

    @Override
    public void updateMerchantInfoFail() {
        // The screen stays open with the typed text, so the user can tap save again.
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


    @OnClick(R.id.ll_redbag)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_redbag:
                // Empty input gets a toast and sends no request. Whitespace-only text is not empty
                // under TextUtils.isEmpty, so it is submitted as typed.
                nameEditext = etChangedataName.getText().toString();
                if (!TextUtils.isEmpty(nameEditext)){
                    // For an infoType outside 1–5, no field is set, but the request is still sent
                    // with every field null.
                    if (infoType == 1){
                        name = nameEditext;

                    }else if (infoType == 2){
                        business = nameEditext;
                    }else if (infoType == 3){
                        address = nameEditext;
                    }else if (infoType == 4) {
                        principalName = nameEditext;
                    }else if (infoType == 5) {
                        principalPhone = nameEditext;
                    }
                    updateMerchantInfo();

                }else {
                    ToastUtil.showMessage("请输入完整信息!");
                }


                break;
            default:
                break;
        }
    }
}
