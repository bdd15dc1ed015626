/*
 * Lists invoice orders and lets the user tick single rows or all of them before going on to
 * EditInvoiceActivity. Each MyLiveList row keeps its own selected flag. The screen mirrors that
 * state in index (the count of selected rows) and isSelectAll, and the check-all handler and
 * row-click handler keep these in step. The count decides whether the next button is enabled and
 * what the summary line says. The rows are 17 locally generated entries, and the
 * UserSetContract.View callbacks have empty bodies.
 */
package com.elveren.ogxworker.features.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.ogx.MyLiveList;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.invoice.editinvoice.EditInvoiceActivity;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票与报销界面
 */
public class InvoiceActivity extends AppCompatActivity implements InvoiceListAdapter.OnItemClickListener, UserSetContract.View {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.rv_lend)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_invoice_next)
    Button btInvoiceNext;
    @BindView(R.id.tv_invoice_checkall)
    TextView tvInvoiceCheckall;
    @BindView(R.id.tv_invoice_order)
    TextView tvInvoiceOrder;
    @BindView(R.id.cb_invoice_checkall)
    CheckBox cbInvoiceCheckall;
    @BindView(R.id.ll_invoice_checkall)
    LinearLayout llInvoiceCheckall;

    public InvoiceListAdapter adapters;
    private List<MyLiveList> list1 = new ArrayList<>();
    /**
     * True only when every row is selected. selectAllMain uses it to choose between selecting all
     * rows and clearing all of them.
     */
    private boolean isSelectAll=false;
    /**
     * Number of selected rows. It stays correct only while every selection change goes through
     * selectAllMain or onItemClickListener.
     */
    private int index=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        ButterKnife.bind(this);
        // initView must come first, because getData uses the adapter created there.
        initView();
        initData();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar=getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("发票与报销");
        llRedbag.setVisibility(View.VISIBLE);
        tvRightTitle.setText("开票历史");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the adapter exists before any data is added.
        adapters = new InvoiceListAdapter(new ArrayList<MyLiveList>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);
    }

    private void initData() {
        getData();
    }

    private void getData() {
        // Builds 17 rows: row i has title "刘师傅"+i and source "(i+1).09". For example, i=0 gives
        // "1.09" and i=16 gives "17.09". The whole list goes back to the adapter after each
        // addition, so after the loop it shows all 17.
        for (int i = 0; i < 17; i++) {
            MyLiveList myLiveList=new MyLiveList();
            myLiveList.setTitle("刘师傅"+i);
            myLiveList.setSource((i+1)+".09");
            list1.add(myLiveList);
            adapters.setNewData(list1);
            adapters.notifyAdapter(list1, false);
        }
    }

    private void selectAllMain() {
        if (adapters==null){
            return;
        }
        // From the unselected state, every row is marked and index becomes the row count (17
        // here). Otherwise every row is cleared and index becomes 0.
        if (!isSelectAll){
            for (int i=0;i<adapters.getMyLiveList().size();i++){
                adapters.getMyLiveList().get(i).setSelect(true);
            }
            index=adapters.getMyLiveList().size();
            tvInvoiceCheckall.setSelected(true);
            cbInvoiceCheckall.setChecked(true);
            isSelectAll=true;
        }else {
            for (int i=0;i<adapters.getMyLiveList().size();i++){
                adapters.getMyLiveList().get(i).setSelect(false);
            }
            index=0;
            tvInvoiceCheckall.setSelected(false);
            cbInvoiceCheckall.setChecked(false);
            isSelectAll=false;
        }
        adapters.notifyDataSetChanged();
        setBtnBackground(index);
        // Shows the selected count, for example "17个订单,共5555.00元" after check-all. The amount text
        // is the same whatever is selected.
        tvInvoiceOrder.setText(String.valueOf(index)+"个订单,共5555.00元");
    }

    /**
     * Only changes the enabled state: any nonzero count enables the next button, and 0 disables
     * it.
     */
    private void setBtnBackground(int index) {
        if (index!=0){
            btInvoiceNext.setEnabled(true);
        }else {
            btInvoiceNext.setEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        // The toolbar's up arrow closes the screen; the item is still passed on to super.
        if (id==android.R.id.home){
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
     * Both IDs come here through the generated binding, which wraps them in debounced listeners.
     */
    @OnClick({R.id.bt_invoice_next, R.id.ll_invoice_checkall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_invoice_next:
                startActivity(new Intent(this, EditInvoiceActivity.class));
                break;
            case R.id.ll_invoice_checkall:
               selectAllMain();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickListener(int position, List<MyLiveList> list) {
        // list is the adapter's own list, so setting the row's flag changes what the adapter draws
        // after notifyDataSetChanged.
        MyLiveList myLiveList=list.get(position);
        if (!myLiveList.isSelect()){
            index++;
            myLiveList.setSelect(true);
            // Check-all turns on once the count reaches the list size. For example, with 17 rows
            // and 16 selected, tapping the last unselected row makes index 17 and sets it.
            if (index ==list.size()){
                isSelectAll=true;
                tvInvoiceCheckall.setSelected(true);
                cbInvoiceCheckall.setChecked(true);
            }
        }else {
            // Clearing any single row always turns check-all off, whatever the count was.
            myLiveList.setSelect(false);
            index--;
            isSelectAll=false;
            tvInvoiceCheckall.setSelected(false);
            cbInvoiceCheckall.setChecked(false);
        }
        setBtnBackground(index);
        tvInvoiceOrder.setText(String.valueOf(index)+"个订单,共5555.00元");
        adapters.notifyDataSetChanged();
        LogUtil.e("111111111111***********"+position);
    }

    /**
     * The UserSetContract.View callbacks from here to the end of the class have empty bodies, so
     * any call to them does nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean contractBean) {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void showCodeInfo(SmsBean smsBean) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void showPayTestInfo(SignContracBean contractBean) {

    }

    /**
     * With no IDs, the binding attaches this method to the root view it was bound from; the body
     * is empty.
     */
    @OnClick
    public void onViewClicked() {
    }
}
