/*
 * Detail screen for one balance transaction. onCreate sets up the toolbar and loading dialog,
 * reads "itemId" from the intent extras, and asks the presenter for that transaction. The
 * presenter calls back on the main thread with showLoading, showtransactionDetailInfo or
 * transactionDetailInfoFail, and hideLoading. Only a response with code 0 fills the views. The
 * transaction type picks the sign and which of the pay-type and account-number rows is visible.
 */
package com.elveren.ogxworker.features.mywallet.accountdata.information;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AccountDataInfoBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.SimpleDateUtils;

public class AccountDataInfoActivity extends AppCompatActivity implements AccountDataInfoContract.View {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_accountinfo_type)
    TextView tvAccountinfoType;
    @BindView(R.id.tv_accountdata_info_price)
    TextView tvAccountdataInfoPrice;
    @BindView(R.id.tv_accountinfo_price_type)
    TextView tvAccountinfoPriceType;
    @BindView(R.id.tv_accountinfo_price_time)
    TextView tvAccountinfoPriceTime;
    @BindView(R.id.tv_accountinfo_price_paytype)
    TextView tvAccountinfoPricePaytype;
    @BindView(R.id.ll_accountinfo_price_paytype)
    LinearLayout llAccountinfoPricePaytype;
    @BindView(R.id.tv_accountinfo_price_tixianid)
    TextView tvAccountinfoPriceTixianid;
    @BindView(R.id.ll_accountinfo_price_tixianid)
    LinearLayout llAccountinfoPriceTixianid;
    @BindView(R.id.tv_accountinfo_price_id)
    TextView tvAccountinfoPriceId;
    @BindView(R.id.tv_accountinfo_price_note)
    TextView tvAccountinfoPriceNote;

    /**
     * Created in the constructor with this activity as its view, so it exists before onCreate
     * issues the request.
     */
    private AccountDataInfoPresenter mPresenter;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Taken from the extras under "itemId" and passed unchanged to the presenter; it is null if
     * the key is absent.
     */
    private  String itemId;
    public AccountDataInfoActivity() {
        mPresenter = new AccountDataInfoPresenter(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accountdata_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * setSupportActionBar must come before getSupportActionBar, or the action bar would be null
     * here.
     */
    private void initView() {
        setSupportActionBar(tbToobar);
        //返回箭头
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("余额明细详情");
        // The dialog must exist before transactionDetailInfo runs, because the presenter calls
        // showLoading at once.
        mDataLoadingDialog = new DataLoadingDialog(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras no request is made, and the views keep their layout defaults.
        if (bundle!= null) {
            itemId=bundle.getString("itemId");
            transactionDetailInfo();
        }
    }

    private void initData() {
        // Only the amount view uses this font.
        Typeface typeface = Typeface.createFromAsset( getAssets(), "fonts/Impact.ttf");
        tvAccountdataInfoPrice.setTypeface(typeface);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes the activity, and the event still goes on to the superclass.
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
        // Cleanup of pending requests is left to the presenter's dispose from BasePresenter.
        mPresenter.dispose();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
    @Override
    public void transactionDetailInfo() {
        mPresenter.transactionDetailInfo(itemId);
    }
    @Override
    public void showtransactionDetailInfo(AccountDataInfoBean value) {
        // Any other code leaves every view unchanged and shows no message.
        if (value.getCode() == 0) {
            String pt="-";
            String paytype="支付宝";
            // Type 1 shows the pay-type row and hides the account-number row. Pay types 1, 2 and 3
            // pick one of three labels, and any other pay type keeps the first label.
            if (value.getDetail().getTransactionType()==1){
                pt="-";
                llAccountinfoPricePaytype.setVisibility(View.VISIBLE);
                llAccountinfoPriceTixianid.setVisibility(View.GONE);

                    if (value.getDetail().getPayType()==1){
                        paytype="支付宝";
                    }else if (value.getDetail().getPayType()==2){
                        paytype="微信";
                    }else if (value.getDetail().getPayType()==3){
                        paytype="银行卡";
                    }

                tvAccountinfoPricePaytype.setText(paytype+"");
            }else if (value.getDetail().getTransactionType()==2){
                pt="-";
                llAccountinfoPricePaytype.setVisibility(View.GONE);
                llAccountinfoPriceTixianid.setVisibility(View.VISIBLE);
                tvAccountinfoPriceTixianid.setText(value.getDetail().getAccountNo()+"");
            }else if (value.getDetail().getTransactionType()==3){
                pt="+";
                llAccountinfoPricePaytype.setVisibility(View.VISIBLE);
                llAccountinfoPriceTixianid.setVisibility(View.GONE);
            }
            tvAccountinfoType.setText(value.getDetail().getDescribe());
            // Any type other than 1 to 3 keeps "-" and leaves the row visibility as it was; money
            // 50 with type 3 shows "+50".
            tvAccountdataInfoPrice.setText(pt+ value.getDetail().getMoney());
            tvAccountinfoPriceTime.setText( SimpleDateUtils.getLongToString1(value.getDetail().getTime()));
            tvAccountinfoPriceId.setText(value.getDetail().getTransactionNo());
            // String concatenation turns a null note into the text "null".
            tvAccountinfoPriceNote.setText(value.getDetail().getNote()+"" );
            // The price-type view receives the same description as the type view above.
            tvAccountinfoPriceType.setText(value.getDetail().getDescribe());
        }
    }
    @Override
    public void transactionDetailInfoFail() {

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
