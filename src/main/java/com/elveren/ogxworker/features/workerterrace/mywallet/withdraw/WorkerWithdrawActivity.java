/*
 * Shows the worker's withdrawable balance and bank card, checks an entered amount against that
 * balance, and passes a valid request on to RechargeCodeActivity. On creation it binds the views
 * and asks the presenter for balance info. The presenter shows a loading dialog and then calls
 * back either showbalanceTixianInfo or balanceTixianInfoFail. The fields ketixianPrice, cardId and
 * bindPhone are filled from that reply, and cardId and bindPhone are replaced when a card is
 * picked in AddBankCardActivity. The confirm button reads these shared fields, so it reports
 * "select a card" until one of those two paths has set cardId.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.withdraw;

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

/**
 * 余额提现页
 */
public class WorkerWithdrawActivity extends AppCompatActivity implements WorkerWithdrawContract.View {

  //控件
  @BindView(R.id.tb_toobar)
  Toolbar tbToobar;//工具栏
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_bank_name)
  TextView tvBankName;//银行卡名称
  @BindView(R.id.tv_bank_nameandlv)
  TextView tvBankNameandlv;//提现到的银行+手续费
  @BindView(R.id.et_bank_price)
  EditText etBankPrice;//输入金额
  @BindView(R.id.tv_bank_price_tixian)
  TextView tvBankPriceTixian;//可提现余额
  @BindView(R.id.tv_bank_alltixian)
  TextView tvBankAlltixian;//全部提现
  @BindView(R.id.bt_bank_tixian)
  Button btBankTixian;//提现按钮
  @BindView(R.id.ll_allbank_list)
  LinearLayout llAllbankList;//所有银行卡列表

  @BindView(R.id.tv_bankwithdraw_no)
  TextView tvBankwithdrawNo;//添加银行卡
  @BindView(R.id.ll_bankwithdraw_ok)
  LinearLayout llBankwithdrawOk;//银行卡详情布局

  //自定义dialog
  private DataLoadingDialog mDataLoadingDialog;

  //presenter层
  private WorkerWithdrawPresenter mPresenter = new WorkerWithdrawPresenter(this);

  /**
   * Static reference to the current instance. onDestroy clears it only while it still points at
   * that instance, so a newer page opened before the old one is destroyed keeps its reference.
   */
  public static WorkerWithdrawActivity WorkerWithdrawActivity;

  /**
   * Balance text from the server reply. It is copied into the input by "withdraw all" and parsed
   * as a double on confirm. It stays null until the first reply arrives.
   */
  private String ketixianPrice;//账户可提现价格
  private String tixianPrice;//选择提现多少钱
  /**
   * Set either from the card in the balance reply or from the card-list result. Confirm is refused
   * while it is empty.
   */
  private String cardId;//选择的银行卡id
  private String bindPhone;//选择的银行卡绑定手机号

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bankwithdraw);
    // Must run after setContentView so the ids resolve, and before initView uses tbToobar and
    // tvTitle.
    ButterKnife.bind(this);
    mDataLoadingDialog = new DataLoadingDialog(this);
    WorkerWithdrawActivity = this;
    initView();
    initData();
  }

  /**
   * 初始化页面
   */
  private void initView() {
    setSupportActionBar(tbToobar);//将toolbar设为actionbar
    ActionBar actionBar = getSupportActionBar();
    // The action bar title is blanked because the visible title is drawn by tvTitle.
    actionBar.setTitle("");
    actionBar.setDisplayHomeAsUpEnabled(true);//显示返回键

    tvTitle.setText("余额提现");
  }

  /**
   * 初始化数据
   */
  private void initData() {
    balanceTixianInfo();
  }

  /**
   * Toolbar返回键关闭页面
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // After finishing, the call still goes on to super's return value.
        finish();
        break;
      default:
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
    // Hands cleanup to the presenter, which registered each request's Disposable through
    // addDisposable, so a late reply does not drive this destroyed page's views.
    mPresenter.dispose();
    // The identity check keeps a newer instance's static reference from being wiped by an older
    // instance's teardown.
    if (WorkerWithdrawActivity == this) {
      WorkerWithdrawActivity = null;
    }
  }

  /**
   * 查询用户提现信息
   */
  @Override
  public void balanceTixianInfo() {
    mPresenter.balanceTixianInfo();
  }

  @Override
  public void showbalanceTixianInfo(BalanceTixianBean balanceTixianBean) {
    // The balance and its label are set whatever the reply code is. The card section below changes
    // only when the code is 0.
    ketixianPrice = balanceTixianBean.getKe_balance();
    tvBankPriceTixian.setText("可提现余额¥" + ketixianPrice + "，");
    if (balanceTixianBean.getCode() == 0) {
      if (balanceTixianBean.getCard()!=null){
        cardId = ""+balanceTixianBean.getCard().getId();//银行卡id
        bindPhone= balanceTixianBean.getCard().getBankphone();//银行卡绑定手机号
        tvBankwithdrawNo.setVisibility(View.GONE);
        llBankwithdrawOk.setVisibility(View.VISIBLE);
        // Shows the bank name with the card number masked, e.g. "<bank>(<masked number>)".
        tvBankName.setText(balanceTixianBean.getCard().getBankName() + "(" + StringReplaceUtil.idNumberReplaceWithStar(""+balanceTixianBean.getCard().getBankcardNo()) + ")");
        tvBankNameandlv.setText("提现到" + balanceTixianBean.getCard().getBankName() + "，手续费0.1%");
      }else{
        // With no card on file, the add-card prompt replaces the card details. cardId keeps
        // whatever value it already had.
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
  public void showLoading() {
    mDataLoadingDialog.show();
  }

  @Override
  public void hideLoading() {
    mDataLoadingDialog.dismiss();
  }

  @Override
  public void getRongBaoTiXianInfo() {

  }

  @Override
  public void getRongBaoTiXianInfoFail() {

  }

  @Override
  public void showgetRongBaoTiXianInfo(TixianDataInfoBean tixianDataInfoBean) {

  }

  @OnClick({R.id.tv_bank_alltixian, R.id.bt_bank_tixian, R.id.ll_allbank_list})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_bank_alltixian://全部提现
        // An empty balance leaves the input untouched rather than blanking it.
        if (!TextUtils.isEmpty(ketixianPrice)) {//可提现余额不为空，则将可提现余额赋值给输入框
          etBankPrice.setText(ketixianPrice);
        }
        break;
      case R.id.bt_bank_tixian://确认提现金额
        // The entered amount is read at tap time, so edits made after "withdraw all" are honoured.
        tixianPrice = etBankPrice.getText().toString();
        if (!TextUtils.isEmpty(cardId)) {//已选择银行卡
          if (!TextUtils.isEmpty(tixianPrice)) {//已输入提现金额
            boolean notEnough;
            try {
              // Example: with a balance of "100.00", an input of "150" gives notEnough = true, and
              // "50" gives false. A balance of "0" blocks any amount. Input that does not parse,
              // such as "abc", throws NumberFormatException, and a null balance before the reply
              // throws NullPointerException. The catch turns both into notEnough.
              notEnough = Double.parseDouble(tixianPrice) > Double.parseDouble(ketixianPrice)||(Double.parseDouble(ketixianPrice)==0);
            } catch (NumberFormatException | NullPointerException e) {
              notEnough = true;
            }
            if (notEnough) {//输入的提现金额比可提现余额还多，或者可提现余额为0提现不了
              ToastUtil.showMessage("可提现余额不足!", this);
            } else {//跳转提现码输入页面
              // The amount, card id and bound phone go to the code-entry page under these three
              // keys.
              Bundle bundle = new Bundle();
              bundle.putString("batch_amount", tixianPrice);//选择提现多少钱
              bundle.putString("cardId", cardId);//选择的银行卡id
              bundle.putString("bindPhone", bindPhone);//选择的银行卡绑定手机号

              Intent intent = new Intent(this, RechargeCodeActivity.class);
              intent.putExtras(bundle);
              startActivity(intent);
            }
          } else {
            ToastUtil.showMessage("请输入提现金额!", this);
          }
        } else {
          ToastUtil.showMessage("请选择一张银行卡!", this);
        }
        break;
      case R.id.ll_allbank_list://银行卡列表
        Bundle bundle = new Bundle();
        // The card list is opened with isBack = true and request code 2. Its reply comes back
        // through onActivityResult.
        bundle.putBoolean("isBack", true);

        Intent intent = new Intent(this, AddBankCardActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 2);
        break;
    }
  }

  //银行卡选择返回
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only resultCode is checked, so any RESULT_OK reply updates the card, whatever the request
    // code.
    switch (resultCode) {
      case RESULT_OK://选择一张银行卡
        String bankname = data.getStringExtra("bankname");//银行名称
        String bankcard = data.getStringExtra("bankcard");//银行卡卡号
        // The chosen card replaces the one from the balance reply. The next confirm sends this id
        // and phone.
        cardId = data.getStringExtra("cardId");//银行卡id
        bindPhone = data.getStringExtra("bindPhone");//银行卡绑定手机号
        // The card number is masked in the log just as it is on screen.
        LogUtil.e("******银行卡选择返回返回******", "bankname: "+bankname+"  bankcard: "+StringReplaceUtil.idNumberReplaceWithStar(""+bankcard)+"  cardId: "+cardId+"  bindPhone: "+bindPhone);
        tvBankName.setText(bankname + "(" + StringReplaceUtil.idNumberReplaceWithStar(""+bankcard) + ")");
        tvBankNameandlv.setText("提现到" + bankname + "，手续费0.1%");
        break;
      default:
    }
  }
}
