/*
 * Shows the user's saved bank cards in a pull-to-refresh list and lets the user either pick one or
 * open the screen for adding a new card. The intent extras choose what a tap does: with isPay the
 * card is bound to the order through the presenter and, on success, RechargeCodeActivity opens;
 * with only isBack the card's details are returned to the caller as RESULT_OK. Requests go through
 * mPresenter, and results come back on the main thread through the show… and …Fail callbacks of
 * AddBankCardListContract.View. The card list is requested from initView and again on every
 * onResume, so on first start it is requested twice.
 */
package com.elveren.ogxworker.features.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AddBankCardListBean;
import com.elveren.ogxworker.common.bean.ogx.BankListBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.bankcard.rechargecode.RechargeCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class AddBankCardActivity extends AppCompatActivity implements AddBankCardListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_add_bankcard)
    LinearLayout llAddBankcard;
    @BindView(R.id.rv_addbanklist)
    RecyclerView mRecyclerView;
    @BindView(R.id.sr_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Built while the activity object is constructed, so it holds this activity as its view from
     * the start; it is disposed in onDestroy.
     */
    private AddBankCardListPresenter mPresenter = new AddBankCardListPresenter(this);
    public AddBankCardListAdapter adapters;
    /**
     * Wait in milliseconds between a pull-to-refresh gesture and the reload in onRefresh.
     */
    private int delayMillis = 1000;
    private boolean isPay = false; //是否入口来自于支付
    private boolean isBack = false; //是否需要返回银行卡信息
    private String orderId; //订单号
    private String teamId; //团队Id
    private String cardId; //选择的银行卡的Id
    private String bankId; //银行Id
    private String cardNo; //银行卡号
    private String realName; //银行用户名
    private String batch_amount; //金额
    private String bindPhone; //绑定的银行卡手机号
    /**
     * Cards from the last successful list response. onItemClick reads the tapped position from
     * this list, so it must hold the same items, in the same order, as the adapter shows.
     */
    private List<AddBankCardListBean.BankCardList> list1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addbankcard);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        mDataLoadingDialog = new DataLoadingDialog(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));
        // Starts with an empty list; the adapter is given real data only in showbandCardListInfo.
        adapters = new AddBankCardListAdapter(new ArrayList<AddBankCardListBean.BankCardList>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);
        Bundle bundle = getIntent().getExtras();
        // Both flags stay false when the activity is started without extras.
        if (bundle != null) {
            isPay = bundle.getBoolean("isPay");
            isBack = bundle.getBoolean("isBack");
        }
        // Order id, team id and amount are read only in pay mode; they are later passed to the
        // bind request and forwarded to RechargeCodeActivity.
        if (isPay) {
            orderId = bundle.getString("orderId");
            teamId = bundle.getString("teamId");
            batch_amount = bundle.getString("batch_amount");
            tvTitle.setText("银行卡");
        } else {
            tvTitle.setText("添加银行卡");
        }
        initData();
    }

    private void initData() {
        bandCardListInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen the same way as the back key.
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
        // Also runs after returning from EditBankCardActivity, so a newly added card appears
        // without a manual refresh.
        bandCardListInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request registers its Disposable with the presenter through addDisposable, so the
        // presenter is told here that the activity is gone.
        mPresenter.dispose();
    }

    @Override
    public void bandCardListInfo() {
        // Clears the cached cards and redraws before asking the presenter, so old rows are not
        // kept while the new list loads.
        if (list1 != null)
            list1.clear();
        adapters.notifyDataSetChanged();
        mPresenter.bandCardListInfo();
    }

    @Override
    public void showbandCardListInfo(AddBankCardListBean result) {
        // Only a response code of 0 changes the list; any other code leaves it as cleared by
        // bandCardListInfo.
        if (result.getCode() == 0) {
            // A null or empty card list skips the copy. For example, a response with 3 cards gives
            // list1 a size of 3, while an empty response leaves list1 at size 0.
            if (result.getBankCardList() != null && result.getBankCardList().size() > 0) {
                if (list1 != null)
                    list1.clear();
                list1.addAll(result.getBankCardList());
            }
            if (list1 != null) {
                adapters.openLoadAnimation(1);//渐显动画
                adapters.setNewData(list1);
                adapters.notifyDataSetChanged();
            }
            // With no cards the adapter is given null, so it shows its empty state rather than
            // stale rows.
            if (list1.size() == 0) {
                adapters.setNewData(null);
            }
        }
    }

    @Override
    public void bandCardListInfoFail() {

    }

    @Override
    public void getSportBankListInfo() {
        mPresenter.getSportBankListInfo();
    }

    @Override
    public void showgetSportBankListInfo(BankListBean result) {
        result.getCode();
    }

    @Override
    public void getSportBankListInfoFail() {

    }

    @Override
    public void addbandCardInfo() {
        // Sends the stored bankId, cardNo and realName, with empty strings for the phone number
        // and the ID card.
        mPresenter.addBankCardInfo(bankId, cardNo, realName, "", "");
    }

    @Override
    public void showaddbandCardInfo(WechatBean result) {
        result.getCode();
        ToastUtil.showMessage(result.getMsg(), this);
    }

    @Override
    public void addbandCardInfoFail() {
        ToastUtil.showMessage("添加银行卡失败!", this);
    }

    @Override
    public void rongBaoBindCardInfo() {
        // cardId must already hold the tapped card's id; onItemClick sets it just before calling
        // this.
        mPresenter.rongBaoBindCardInfo(orderId, teamId, cardId);
    }

    @Override
    public void showrongBaoBindCardInfo(WechatBean result) {
        // Code 0 means the card was bound. The phone number and the order details move on to
        // RechargeCodeActivity, and this screen finishes so that back does not return to the card
        // list.
        if (result.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("bindPhone", bindPhone);
            bundle.putBoolean("isPay", isPay);
            bundle.putString("orderId", orderId);
            bundle.putString("teamId", teamId);
            bundle.putString("batch_amount", batch_amount);
            Intent intent = new Intent(this, RechargeCodeActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            finish();
        } else {
            ToastUtil.showMessage("银行卡支付失败,请换卡重试!", this);
        }
    }

    @Override
    public void rongBaoBindCardInfoFail() {
        ToastUtil.showMessage("银行卡支付失败!", this);
    }

    @Override
    public void showLoading() {
        // Called by the presenter at the start of each request.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The presenter calls this after onNext and again from onComplete, so it can run twice for
        // one request.
        mDataLoadingDialog.dismiss();
    }

    @OnClick(R.id.ll_add_bankcard)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_bankcard:
                // Only starts the add-card screen; the list reloads through onResume when the user
                // comes back.
                startActivity(new Intent(this, EditBankCardActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Load-more and the list are disabled during the delay so the list is not used while it is
        // being replaced.
        adapters.setEnableLoadMore(false);//加载的时候暂停加载更多
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);
        // The Handler is created on the main thread here, so the delayed reload and the spinner
        // reset also run on the main thread, after delayMillis (1000 ms).
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bandCardListInfo();
                mSwipeRefreshLayout.setRefreshing(false);
                adapters.setEnableLoadMore(true);
            }
        }, delayMillis);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Pay mode takes priority over isBack. If neither flag is set, a tap does nothing.
        if (isPay) {
            bindPhone = list1.get(position).getBankphone();
            // The card id is turned into a string with + "", because the bind request takes string
            // arguments.
            cardId = list1.get(position).getId() + "";
            rongBaoBindCardInfo();
        } else {
            if (isBack) {
                // The caller receives the keys bankname, bankcard, cardId and bindPhone, taken
                // from the tapped card.
                Bundle bundle = new Bundle();
                bundle.putString("bankname", list1.get(position).getBankName());
                bundle.putString("bankcard", list1.get(position).getBankcardNo());
                bundle.putString("cardId", list1.get(position).getId() + "");
                bundle.putString("bindPhone", list1.get(position).getBankphone());
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        }

    }
}
