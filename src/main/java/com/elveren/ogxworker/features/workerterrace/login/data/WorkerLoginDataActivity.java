/*
 * Screen where a newly bound worker completes a profile by choosing a work type and at least one
 * skill before entering the worker main screen. The two row layouts set typeOfWork through
 * initData1, which also moves the selected state between the two icons; the four checkboxes only
 * recolour their text. On submit, onClick checks the choice and the network, joins the checked
 * skill numbers into tag, and calls myselfInfo, which passes phone, typeOfWork and tag to the
 * presenter. The presenter reports back through showmyselfInfo or myselfInfoFail, and a result
 * code of 1 closes the bind-phone screen and this one and opens MainWorkerActivity.
 */
package com.elveren.ogxworker.features.workerterrace.login.data;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerTagListBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.bindphone.WorkerRegisterBindPhoneActivity;

public class WorkerLoginDataActivity extends AppCompatActivity implements WorkerLoginDataContract.View, View.OnClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_login_data)
    Button btLoginData;
    @BindView(R.id.iv_login_data_anzhuang)
    ImageView ivLoginDataAnzhuang;
    @BindView(R.id.ll_login_data_anzhuang)
    LinearLayout llLoginDataAnzhuang;
    @BindView(R.id.iv_login_data_gaokong)
    ImageView ivLoginDataGaokong;
    @BindView(R.id.ll_login_data_gaokong)
    LinearLayout llLoginDataGaokong;
    @BindView(R.id.cb_check_data_1)
    CheckBox cbCheckData1;
    @BindView(R.id.cb_check_data_2)
    CheckBox cbCheckData2;
    @BindView(R.id.cb_check_data_3)
    CheckBox cbCheckData3;
    @BindView(R.id.cb_check_data_4)
    CheckBox cbCheckData4;


    private String phone;//手机号
    private int typeOfWork=0;//0:安装工单   1：高空施工
    /**
     * Created during field initialisation with this activity as its view, so it exists before
     * onCreate runs; onDestroy calls its dispose.
     */
    private WorkerLoginDataPresenter mPresenter = new WorkerLoginDataPresenter(this);
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Stays null until the submit branch of onClick builds it, for example "1,3"; myselfInfo sends
     * whatever value it holds.
     */
    private String tag;//所选技能编号，逗号分隔

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_login_data);
        ButterKnife.bind(this);
        // initView must run after binding, because it uses the toolbar, title and icon fields that
        // ButterKnife.bind fills.
        initView();
        initData();
    }


    private void initData() {

    }



    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle("");
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("完善信息");

        mDataLoadingDialog=new DataLoadingDialog(this);
        // Starts with the first work type selected so typeOfWork and the icons agree before any
        // tap.
        initData1(0);//默认安装工单



        // The phone number sent with the profile is the user name saved in shared preferences,
        // read once here.
        phone= SharePreferencesUtils.getSharePreferencesUtils().getUserName();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home://点击返回图标事件
                // The bind-phone activity is reached through a static reference and is finished
                // only when that reference is set; then the main screen is opened and this one
                // closed.
                if (WorkerRegisterBindPhoneActivity.WorkerRegisterBindPhoneActivity_2!=null){
                    WorkerRegisterBindPhoneActivity.WorkerRegisterBindPhoneActivity_2.finish();
                }
                startActivity(new Intent(this, MainWorkerActivity.class));
                this.finish();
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
        mPresenter.dispose();
    }


    @Override
    public void showtagListInfo(WorkerTagListBean bean) {

    }

    @Override
    public void tagListInfoFail() {


    }

    @Override
    public void tagListInfo() {
        mPresenter.tagListInfo();
    }

    @Override
    public void myselfInfo() {
        // Concatenating with an empty string turns typeOfWork 0 or 1 into "0" or "1".
        mPresenter.myselfInfo(phone,typeOfWork+"",tag);
    }

    @Override
    public void showmyselfInfo(WechatBean bean) {
        // Only code 1 navigates away, finishing the bind-phone activity if its static reference is
        // set, opening MainWorkerActivity and finishing this screen; the server message is shown
        // as a toast either way.
        if (bean.getCode()==1) {
            if (WorkerRegisterBindPhoneActivity.WorkerRegisterBindPhoneActivity_2!=null){
                WorkerRegisterBindPhoneActivity.WorkerRegisterBindPhoneActivity_2.finish();
            }
            startActivity(new Intent(this, MainWorkerActivity.class));
            this.finish();
        }
        ToastUtil.showMessage(bean.getMsg(),this);
    }

    @Override
    public void myselfInfoFail() {
        ToastUtil.showMessage("完善信息失败!",this);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @OnClick({R.id.bt_login_data, R.id.ll_login_data_anzhuang, R.id.ll_login_data_gaokong,
            R.id.cb_check_data_1,R.id.cb_check_data_2,R.id.cb_check_data_3,R.id.cb_check_data_4,})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each checkbox case reads the state the click has just toggled and colours the label
            // text_green when checked and text_alltext17 when not.
            case R.id.cb_check_data_1:
                if (cbCheckData1.isChecked()){
                    cbCheckData1.setChecked(true);
                    cbCheckData1.setTextColor(getResources().getColor(R.color.text_green));
                }else {
                    cbCheckData1.setChecked(false);
                    cbCheckData1.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
            break;
            case R.id.cb_check_data_2:
                if (cbCheckData2.isChecked()){
                    cbCheckData2.setChecked(true);
                    cbCheckData2.setTextColor(getResources().getColor(R.color.text_green));
                }else {
                    cbCheckData2.setChecked(false);
                    cbCheckData2.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
            break;
            case R.id.cb_check_data_3:
                if (cbCheckData3.isChecked()){
                    cbCheckData3.setChecked(true);
                    cbCheckData3.setTextColor(getResources().getColor(R.color.text_green));
                }else {
                    cbCheckData3.setChecked(false);
                    cbCheckData3.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
            break;
            case R.id.cb_check_data_4:
                if (cbCheckData4.isChecked()){
                    cbCheckData4.setChecked(true);
                    cbCheckData4.setTextColor(getResources().getColor(R.color.text_green));
                }else {
                    cbCheckData4.setChecked(false);
                    cbCheckData4.setTextColor(getResources().getColor(R.color.text_alltext17));
                }
            break;
            case R.id.bt_login_data:
                boolean cb1 = cbCheckData1.isChecked();
                boolean cb2= cbCheckData2.isChecked();
                boolean cb3= cbCheckData3.isChecked();
                boolean cb4= cbCheckData4.isChecked();
                // At least one skill is required, which also guarantees the buffer below is
                // non-empty before its last character is cut.
                if (!cb1&&!cb2&&!cb3&&!cb4){
                    ToastUtil.showMessage("请选择一个擅长的技能!",this);
                    return;
                }
                if (!NetWorkUtil.isNetWorkAvailable(this)) {//检测网络是否可用
                    ToastUtil.showMessage("请开启移动网络!", this);
                    return;
                }
                // Skill numbers are appended in fixed order 1 to 4, each followed by a comma.
                StringBuffer stringBuffer = new StringBuffer();
                if (cb1){
                    stringBuffer.append("1,");
                }
                if (cb2){
                    stringBuffer.append("2,");
                }
                if (cb3){
                    stringBuffer.append("3,");
                }
                if (cb4){
                    stringBuffer.append("4,");
                }
                // Drops the trailing comma: boxes 1 and 3 checked give "1,3," of length 4, and
                // substring(0, 3) leaves "1,3".
                tag = stringBuffer.toString().substring(0, stringBuffer.length() - 1);
                LogUtil.e("--------vvtag---------"+tag);
                myselfInfo();

                break;
            case R.id.ll_login_data_anzhuang:
                //安装工单0
                initData1(0);
                break;
            case R.id.ll_login_data_gaokong:
                //高空施工1
                initData1(1);
                break;
        }
    }

    /**
     * Any value other than 0 selects the second icon, while typeOfWork keeps the exact value
     * passed; only 0 and 1 are passed here.
     */
    private void initData1(int i) {
        typeOfWork=i;
        if (i==0){
            ivLoginDataAnzhuang.setSelected(true);
            ivLoginDataGaokong.setSelected(false);
        }else{
            ivLoginDataAnzhuang.setSelected(false);
            ivLoginDataGaokong.setSelected(true);
        }
    }
}
