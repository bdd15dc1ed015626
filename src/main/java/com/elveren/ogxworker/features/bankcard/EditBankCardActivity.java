/*
 * Shows a form for adding a bank card: the user picks a bank from a wheel dialog, fills in card
 * number, holder name, reserved phone and ID number, then submits. Taps reach onClick, which
 * either asks the presenter for the supported-bank list or validates the form and asks it to add
 * the card. The presenter reports back through the AddBankCardListContract.View callbacks below,
 * which open the picker, show toasts or close the screen. The chosen bankId and the two bank lists
 * are shared between the picker callback and the submit path, so a bank must be picked before
 * submitting succeeds.
 */
package com.elveren.ogxworker.features.bankcard;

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
import com.elveren.ogxworker.common.bean.ogx.AddBankCardListBean;
import com.elveren.ogxworker.common.bean.ogx.BankListBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.SetupContentWheelViewDialog;
import com.elveren.ogxworker.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加银行卡
 */

public class EditBankCardActivity extends AppCompatActivity implements
        AddBankCardListContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_editbank_next)
    Button btEditbankNext;
    @BindView(R.id.tv_bankcard_name)
    TextView tvBankcardName;
    @BindView(R.id.ll_choose_bankcard)
    LinearLayout llChooseBankcard;
    @BindView(R.id.et_bankcard_id)
    EditText etBankcardId;
    @BindView(R.id.et_bankcard_ximing)
    EditText etBankcardXiming;
    @BindView(R.id.et_bankcard_phone)
    EditText etBankcardPhone;
    @BindView(R.id.et_bankcard_sfz)
    EditText etBankcardSfz;

    /**
     * Built at field initialisation with this activity as its view, and released in onDestroy.
     */
    private AddBankCardListPresenter mPresenter = new AddBankCardListPresenter(this);
    /**
     * Parallel to mBankListString: the wheel shows names by index, and the picked position indexes
     * back into this list to get the bank's id.
     */
    private List<BankListBean.ListBean> mBankList = new ArrayList<>();

    private List<String> mBankListString = new ArrayList<>();

    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Set only by the picker callback in showDialog; while it is empty, submit stops at the first
     * check.
     */
    private String bankId;
    /**
     * These four are copied from the edit texts on each submit tap and then passed unchanged to
     * addbandCardInfo.
     */
    private String cardNo;
    private String realName;
    private String bankphone;
    private String idcardNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editbankcard);
        ButterKnife.bind(this);
        initView();
    }

    private void initData() {
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        final ActionBar actionBar = getSupportActionBar();
        // The built-in title is blanked so only the custom tvTitle text shows in the toolbar.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("添加银行卡");

        // Created here so showLoading and hideLoading have a dialog once onCreate has run.
        mDataLoadingDialog = new DataLoadingDialog(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen like back does.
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
        mPresenter.dispose();
    }

    @OnClick({R.id.bt_editbank_next, R.id.ll_choose_bankcard})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_editbank_next:
                //提交添加银行卡
                cardNo = etBankcardId.getText().toString();
                realName = etBankcardXiming.getText().toString();
                bankphone = etBankcardPhone.getText().toString();
                idcardNo = etBankcardSfz.getText().toString();

                // The bank check comes first and returns early; after it, only the first empty
                // field gets a toast, e.g. with card number and phone both blank only the
                // card-number prompt appears.
                if (TextUtils.isEmpty(bankId)) {
                    ToastUtil.showMessage("请选择所属银行!", EditBankCardActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtil.showMessage("请输入银行卡号!", EditBankCardActivity.this);
                } else if (TextUtils.isEmpty(realName)) {
                    ToastUtil.showMessage("请输入持卡人姓名!", EditBankCardActivity.this);
                } else if (TextUtils.isEmpty(bankphone)) {
                    ToastUtil.showMessage("请输入持卡人银行预留手机号!", EditBankCardActivity.this);
                } else if (TextUtils.isEmpty(idcardNo)) {
                    ToastUtil.showMessage("请输入持卡人身份证号码!", EditBankCardActivity.this);
                } else {
                    // Reached only when bankId and all four text fields are non-empty.
                    addbandCardInfo();


                }
                break;
            case R.id.ll_choose_bankcard:
                //选择银行卡
                getSportBankListInfo();
                break;
            default:
                break;
        }
    }

    @Override
    public void rongBaoBindCardInfo() {
    }

    @Override
    public void showrongBaoBindCardInfo(WechatBean wechatBean) {
    }

    @Override
    public void rongBaoBindCardInfoFail() {

    }

    //获取银行卡列表接口
    @Override
    public void bandCardListInfo() {
        mPresenter.bandCardListInfo();
    }

    @Override
    public void showbandCardListInfo(AddBankCardListBean addBankCardListBean) {
        addBankCardListBean.getCode();
    }

    @Override
    public void bandCardListInfoFail() {

    }

    //银行列表
    @Override
    public void getSportBankListInfo() {
        // Both lists are emptied before each request so that opening the picker again does not
        // append the banks a second time.
        if (mBankList != null && mBankList.size() > 0) {
            mBankList.clear();
        }
        if (mBankListString != null && mBankListString.size() > 0) {
            mBankListString.clear();
        }
        mPresenter.getSportBankListInfo();
    }

    @Override
    public void showgetSportBankListInfo(BankListBean bankListBean) {
        int code = bankListBean.getCode();
        // The picker opens only for code 0 with a non-empty list; any other reply does nothing
        // here.
        if (code == 0 && bankListBean.getList() != null && bankListBean.getList().size() > 0) {
            mBankList.addAll(bankListBean.getList());
            for (int i = 0; i < mBankList.size(); i++) {
                mBankListString.add(mBankList.get(i).getCardName());
            }

            // The cast holds because mBankListString is created as an ArrayList.
            showDialog((ArrayList<String>) mBankListString, "");
        }
    }

    @Override
    public void getSportBankListInfoFail() {
    }

    //添加银行卡接口
    @Override
    public void addbandCardInfo() {
        mPresenter.addBankCardInfo(bankId, cardNo, realName, bankphone, idcardNo);
    }

    @Override
    public void showaddbandCardInfo(WechatBean wechatBean) {
        int code = wechatBean.getCode();
        if (code == 0) {
            finish();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), EditBankCardActivity.this);
    }

    @Override
    public void addbandCardInfoFail() {
        ToastUtil.showMessage("添加银行卡失败!", EditBankCardActivity.this);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    private void showDialog(ArrayList<String> options1Items, String chooseDate) {

        SetupContentWheelViewDialog setupContentWheelViewDialog = new SetupContentWheelViewDialog(
                EditBankCardActivity.this, new SetupContentWheelViewDialog.DateChooseInterface() {
            @Override
            public void getDateTime(int position) { //选择银行后回调
                // position is an index into mBankList, matching the name order built in
                // showgetSportBankListInfo; e.g. picking the third name takes mBankList.get(2),
                // and an id of 7 becomes the string "7".
                bankId = mBankList.get(position).getId() + "";//银行id
                String cardName = mBankList.get(position).getCardName() + "";//银行名字
                // Shows the chosen bank name so the user can see which bank will be submitted.
                tvBankcardName.setText(cardName);
            }
        }, options1Items, false);
        setupContentWheelViewDialog.showDateChooseDialog();
    }

}
