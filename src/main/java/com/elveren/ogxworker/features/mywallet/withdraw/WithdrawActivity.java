/*
 * Shows the user's withdrawable balance and the bank card a withdrawal will go to, collects an
 * amount, and passes the amount, card id and bound phone on to RechargeCodeActivity. onCreate
 * binds the views, then initData asks WithdrawPresenter for the balance details. The presenter
 * calls back into showLoading, showbalanceTixianInfo or balanceTixianInfoFail, and hideLoading on
 * the main thread. cardId and bindPhone come from whichever arrived last: that server reply, or
 * the card picked in AddBankCardActivity. The withdraw button reads them when it is pressed.
 * onDestroy disposes the presenter's pending requests.
 */
package com.elveren.ogxworker.features.mywallet.withdraw;

import android.content.Intent;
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
import com.elveren.ogxworker.common.bean.ogx.BalanceTixianBean;
import com.elveren.ogxworker.common.bean.ogx.TixianDataInfoBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.bankcard.AddBankCardActivity;
import com.elveren.ogxworker.features.bankcard.rechargecode.RechargeCodeActivity;
import com.elveren.ogxworker.features.mywallet.withdraw.data.WithdrawContract;
import com.elveren.ogxworker.features.mywallet.withdraw.data.WithdrawPresenter;

public class WithdrawActivity extends AppCompatActivity implements WithdrawContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_nameandlv)
    TextView tvBankNameandlv;
    @BindView(R.id.et_bank_price)
    EditText etBankPrice;
    @BindView(R.id.tv_bank_price_tixian)
    TextView tvBankPriceTixian;
    @BindView(R.id.tv_bank_alltixian)
    TextView tvBankAlltixian;
    @BindView(R.id.bt_bank_tixian)
    Button btBankTixian;
    @BindView(R.id.ll_allbank_list)
    LinearLayout llAllbankList;
    @BindView(R.id.tv_bankwithdraw_no)
    TextView tvBankwithdrawNo;
    @BindView(R.id.ll_bankwithdraw_ok)
    LinearLayout llBankwithdrawOk;
    //提现金额
    private String tixianPrice;
    //银行卡选择成功后返回的
    private String cardId;
    //绑定银行卡手机号
    private String bindPhone;

    /**
     * Public static field, reassigned to the newest instance in every onCreate. onDestroy clears
     * it while it still points at the instance being destroyed.
     */
    public static WithdrawActivity WithdrawActivity;

    /**
     * Created in onCreate, so nothing may call showLoading or hideLoading before onCreate has run.
     */
    private DataLoadingDialog mDataLoadingDialog;

    /**
     * Built during field initialisation with this activity as its view, and it keeps that
     * reference for every callback it makes.
     */
    private WithdrawPresenter mPresenter = new WithdrawPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankwithdraw);
        ButterKnife.bind(this);
        // The dialog must exist before initData runs, because the presenter's first step is
        // showLoading.
        mDataLoadingDialog = new DataLoadingDialog(this);
        WithdrawActivity = this;
        initView();
        initData();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        //获取ActionBar
        ActionBar actionBar = getSupportActionBar();
        // Clears the action bar's own title; the visible screen title is written into tvTitle
        // instead.
        actionBar.setTitle("");
        //给左上角图标的左边加上一个返回的图标
        actionBar.setDisplayHomeAsUpEnabled(true);

        tvTitle.setText("余额提现");

    }

    private void initData() {
        balanceTixianInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView arrives as android.R.id.home and closes the screen the
        // same way back does.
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
        if (WithdrawActivity == this) {
            WithdrawActivity = null;
        }
        mPresenter.dispose();
    }


    @Override
    public void balanceTixianInfo() {
        mPresenter.balanceTixianInfo();
    }

    @Override
    public void showbalanceTixianInfo(BalanceTixianBean bean) {
        // The balance text is written for any reply, before the code check; for example, a balance
        // of 12.5 shows as ¥12.5 followed by a comma. Only a code of 0 touches the card section.
        tvBankPriceTixian.setText("可提现余额¥" + bean.getKe_balance() + "，");
        if (bean.getCode() == 0) {
            // With a card, the card row replaces the no-card text and cardId and bindPhone are
            // taken from it. Without a card the visibilities are swapped, and cardId and bindPhone
            // keep whatever they held before.
            if (bean.getCard() != null) {
                //选择银行卡 Id
                cardId = bean.getCard().getId() + "";
                bindPhone = bean.getCard().getBankphone();
                tvBankwithdrawNo.setVisibility(View.GONE);
                llBankwithdrawOk.setVisibility(View.VISIBLE);
                // The card number is turned into a string with "" + before masking, so a null
                // number becomes the text "null".
                tvBankName.setText(bean.getCard().getBankName() + "(" + StringReplaceUtil.idNumberReplaceWithStar("" + bean.getCard().getBankcardNo()) + ")");
                // The 0.1% fee is fixed text; no fee is computed anywhere in this screen.
                tvBankNameandlv.setText("提现到" + bean.getCard().getBankName() + "，手续费0.1%");
            } else {
                tvBankwithdrawNo.setVisibility(View.VISIBLE);
                llBankwithdrawOk.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void balanceTixianInfoFail() {
        ToastUtil.showMessage("获取提现详情失败!", this);
    }

    @Override
    public void getRongBaoTiXianInfo() {

    }


    @Override
    public void getRongBaoTiXianInfoFail() {
    }

    @Override
    public void showgetRongBaoTiXianInfo(TixianDataInfoBean bean) {
    }

    @OnClick({R.id.tv_bank_alltixian, R.id.bt_bank_tixian, R.id.ll_allbank_list})
    public void onClick(View v) {
        // Dispatches on the view id; these ids are the ones the binding class attaches listeners
        // to.
        switch (v.getId()) {
            //提现
            case R.id.bt_bank_tixian:
                // Only emptiness is checked. The raw text goes on unparsed as batch_amount,
                // together with the current cardId and bindPhone, which are null if no card has
                // been set yet.
                tixianPrice = etBankPrice.getText().toString();
                if (!TextUtils.isEmpty(tixianPrice)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("batch_amount", tixianPrice);
                    bundle.putString("cardId", cardId);
                    bundle.putString("bindPhone", bindPhone);
                    Intent intent = new Intent(WithdrawActivity.this, RechargeCodeActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtil.showMessage("请输入提现金额!", this);
                }
                break;
            case R.id.ll_allbank_list:
                //选择银行卡列表
                Bundle bundle = new Bundle();
                // The list is started for a result, so the chosen card comes back through
                // onActivityResult.
                bundle.putBoolean("isBack", true);
                Intent intent = new Intent(WithdrawActivity.this, AddBankCardActivity.class);
                intent.putExtras(bundle);

                startActivityForResult(intent, 2);
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. Any other result, such as a cancelled selection, leaves the
        // current card and labels untouched.
        if (resultCode == -1) {
            //获得传递过来的参数
            String bankname = data.getStringExtra("bankname");
            String bankcard = data.getStringExtra("bankcard");
            // These replace the card taken from the server reply, so the next withdrawal uses the
            // selected card.
            cardId = data.getStringExtra("cardId");
            bindPhone = data.getStringExtra("bindPhone");
            LogUtil.e("******银行卡选择返回返回******", "bankname: " + bankname + "  bankcard: " + bankcard + "  cardId: "
                    + cardId + "  bindPhone: " + bindPhone);
            tvBankName.setText(bankname + "(" + StringReplaceUtil.idNumberReplaceWithStar("" + bankcard) + ")");
            tvBankNameandlv.setText("提现到" + bankname + "，手续费0.1%");
        }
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
