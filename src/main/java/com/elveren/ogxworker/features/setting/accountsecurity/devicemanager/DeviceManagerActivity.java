/*
 * Shows a scrollable list of device names under a toolbar whose up arrow closes the screen.
 * onCreate inflates the layout, binds the views, then runs initView and initData in that order:
 * initView sets up the toolbar and a RecyclerView with an adapter that starts empty, and initData
 * fills list1 from getData and gives it to that adapter. Row taps come back through onItemClick
 * with the tapped row's position.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.devicemanager;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理
 */
public class DeviceManagerActivity  extends AppCompatActivity implements UserSetContract.View, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_lend)
    RecyclerView mRecyclerView;

    private List<String> list1 = new ArrayList<>();
    public DeviceManagerListAdapter adapters;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devicemanager);
        // Binding must come after setContentView, because the view IDs only exist once the layout
        // is inflated.
        ButterKnife.bind(this);
        initView();
        // initData uses the adapter that initView creates, so it has to run second or adapters
        // would still be null.
        initData();

    }

    private void initView() {
        setSupportActionBar(tbToobar);
        // The action bar is the toolbar that was just installed, which is why the next lines can
        // use it directly.
        ActionBar actionBar = getSupportActionBar();
        // The built-in toolbar title is blanked so that only tvTitle shows the heading.
        actionBar.setTitle("");

        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("登录设备管理");


        // Fixed size lets RecyclerView skip relayout of itself when items change, since its size
        // does not depend on the content.
        mRecyclerView.setHasFixedSize(true);
        //使用线性布局
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //设置适配器
        adapters = new DeviceManagerListAdapter(new ArrayList<String>(0));
        mRecyclerView.setAdapter(adapters);
        //Item的点击事件
        adapters.setOnItemClickListener(this);
    }

    private void initData() {

        // list1 accumulates entries, so running this twice would append the five names again and
        // show ten rows.
        list1.addAll(getData());
        adapters.setNewData(list1);

    }

    /**
     * Builds a new list of the same five fixed names on every call.
     */
    private List<String> getData() {
        List<String> list = new ArrayList<>();
        list.add("Apple iPhone7");
        list.add("Apple iPhone8");
        list.add("Apple iPhoneX");
        list.add("三星 S8+");
        list.add("Apple iPhone6");
        return list;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initView; it finishes the screen and still
        // falls through to the superclass result.
        switch (item.getItemId()) {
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
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void showCodeInfo(SmsBean bean) {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean bean) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void showPayTestInfo(SignContracBean bean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * position is the index of the tapped row in the adapter's data, which is list1.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


    }
}
