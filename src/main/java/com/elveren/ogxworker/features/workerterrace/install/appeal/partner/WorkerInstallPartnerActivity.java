/*
 * Shows the appeal screen: a toolbar titled "我要申诉", a group of five radio options and a vertical
 * list of four fixed worker names. onCreate inflates the layout, binds the annotated fields
 * through ButterKnife, and then calls initView and initData in that order. initView creates the
 * adapter empty, and initData then fills it from getData through list1. Both the submit button and
 * the toolbar's up arrow finish the activity.
 */
package com.elveren.ogxworker.features.workerterrace.install.appeal.partner;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.common.utils.ObservableScrollView;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 描    述：我要申诉
 * <p>
 */


public class WorkerInstallPartnerActivity extends AppCompatActivity implements UserSetContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_appeal_tijiao)
    Button btAppealTijiao;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.rb_appeal1)
    RadioButton rbAppeal1;
    @BindView(R.id.rb_appeal2)
    RadioButton rbAppeal2;
    @BindView(R.id.rb_appeal3)
    RadioButton rbAppeal3;
    @BindView(R.id.rb_appeal4)
    RadioButton rbAppeal4;
    @BindView(R.id.rb_appeal5)
    RadioButton rbAppeal5;
    @BindView(R.id.rg_appeal)
    RadioGroup rgAppeal;

    private int isMore = 0;

    /**
     * The adapter is created in initView. initData relies on it existing, so initView must run
     * first.
     */
    public WorkerInstallPartnerListAdapter adapters;
    /**
     * Backing list for the rows. initData appends the names to it and hands this same list to
     * setNewData.
     */
    private List<String> list1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_installpartner);
        // Binding must follow setContentView so the views exist. Required views are looked up
        // here, and a missing id fails the bind before initView touches any field.
        ButterKnife.bind(this);
        initView();

        initData();
    }

    private void initView() {
        // setSupportActionBar must come first, or getSupportActionBar returns null and the next
        // lines throw.
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar's own title is blanked because tvTitle carries the visible title.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);

        tvTitle.setText("我要申诉");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Starts with an empty list, so the list shows nothing until initData supplies the names.
        adapters = new WorkerInstallPartnerListAdapter(new ArrayList<String>(0));
        mRecyclerView.setAdapter(adapters);
        // Row taps are delivered to this activity's onItemClick.
        adapters.setOnItemClickListener(this);
    }

    private void initData() {
        // Appends rather than replaces, so calling initData again would list each name twice
        // (eight rows instead of four).
        list1.addAll(getData());
        adapters.setNewData(list1);
    }

    /**
     * Returns the same four names in a new list on each call. The first, "李师傅", is the only one
     * for which the adapter shows the marker.
     */
    private List<String> getData() {
        List<String> list = new ArrayList<>();
        list.add("李师傅");
        list.add("刘师傅");
        list.add("张师傅");
        list.add("段师傅");
        return list;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow in the toolbar arrives as android.R.id.home. After finish(), the call
            // still falls through to the superclass result.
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
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showCodeInfo(SmsBean mBeans) {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean mBeans) {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }

    @Override
    public void showPayTestInfo(SignContracBean mBeans) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }

    /**
     * Reached through the generated binding's debounced listener, which passes the clicked view,
     * so the id switch matches only the submit button.
     */
    @OnClick(R.id.bt_appeal_tijiao)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_appeal_tijiao:
                finish();
                break;
        }
    }
}
