/*
 * Shows the repair locations of one maintenance task and lets the worker navigate to a location or
 * start the repair for it. onCreate reads taskId, isMore, taskCost and orderId from the intent
 * extras, builds the adapter and asks the presenter for the task's addresses. onResume asks again,
 * so the list reloads whenever the screen comes back to the front. The presenter answers on the
 * main thread through the View methods, and showgetMaintaintaskDianInfo refills list1, the rows
 * the adapter shows. A row tap either opens a bottom dialog offering Baidu or Amap routing, or
 * starts WorkerInstallActivity with the task's ids.
 */
package com.elveren.ogxworker.features.workerterrace.map.addresslist;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AddressListManagerBean;
import com.elveren.ogxworker.common.bean.ogx.AddressMapBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.OtherUtils;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 维修列表地址详情
 */

public class AddressListManagerActivity extends AppCompatActivity implements AddressListManagerContract.View, BaseQuickAdapter.OnItemClickListener , BaseQuickAdapter.OnItemChildClickListener,View.OnClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    /**
     * Rows shown in the list; onItemChildClick indexes it by adapter position, so it must match
     * what the adapter displays.
     */
    private List<AddressListManagerBean.AddressListBean> list1 = new ArrayList<>();
    @BindView(R.id.rv_lend)
    RecyclerView mRecyclerView;
    public AddressListManagerListAdapter adapters;
    /**
     * Points to the live instance. It is set in initView and cleared in onDestroy only while it
     * still points to this instance, so a newer instance's reference is not wiped.
     */
    public static AddressListManagerActivity AddressListManagerActivity;
    private DataLoadingDialog mDataLoadingDialog;
    private AddressListManagerBean addressMapBean = new AddressListManagerBean();
    private AddressListManagerPresenter mPresenter = new AddressListManagerPresenter(this);
    /**
     * Rebuilt on every navigation tap by initMapDialog; onClick dismisses it after each choice.
     */
    private CustomDialog mCustomDialog2;
    private TextView baiduMap, gaodeMap;
    /**
     * Filled from the tapped row just before the dialog shows, and read by onClick when a map app
     * is chosen.
     */
    private String dlat, dlon;
    private String destinations;
    /**
     * Stays false when the intent has no extras; the adapter uses it to hide the row buttons.
     */
    private boolean isMore=false;
    private String taskId;
    /**
     * Id of the tapped row, sent with the parent taskId to the install screen.
     */
    private String taskId_is;
    private String taskCost;
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresslistmanager);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar title is left empty so that only tvTitle shows the screen name.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("维修地点");
        AddressListManagerActivity=this;
        mDataLoadingDialog = new DataLoadingDialog(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(
                this, LinearLayoutManager.VERTICAL, false));
        // Without extras, taskId stays null and the request below is still sent with it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            taskId = bundle.getString("taskId");
            isMore = bundle.getBoolean("isMore");
            taskCost = bundle.getString("taskCost");
            orderId = bundle.getString("orderId");
        }
        // The adapter starts empty; rows appear only once a response reaches
        // showgetMaintaintaskDianInfo.
        List<AddressListManagerBean.AddressListBean> homes = new ArrayList<>(0);
        adapters = new AddressListManagerListAdapter(homes,isMore);
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);
        adapters.setOnItemChildClickListener(this);
        // onResume always follows onCreate, so a fresh start sends this request twice.
        getMaintaintaskDianInfo();
    }
    private void initData() {
        adapters.setNewData(list1);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreads(AddressMapBean type) {
        Log.i("AddressMapBean", "收到eventbus请求 type:");
        AddressListManagerBean addressMapBeanData = addressMapBean;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen.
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
        getMaintaintaskDianInfo();
        // onResume runs on every return to the screen, so registration is checked to avoid
        // registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Releases the subscriptions the presenter stored through addDisposable.
        mPresenter.dispose();
        if (AddressListManagerActivity == this) {
            AddressListManagerActivity = null;
        }
    }
    @Override
    public void onClick(View v) {
        // These ids belong to the dialog built in initMapDialog, whose two text views are
        // relabelled as the map choices.
        switch (v.getId()) {
            case R.id.dialog_cancle:
                mCustomDialog2.dismiss();
                break;
            case R.id.tv_dialog_photo:
                // Baidu gets the whole address string, while Amap gets the split dlat and dlon.
                openBaiduMap(destinations);
                mCustomDialog2.dismiss();
                break;
            case R.id.tv_dialog_camera:
                openGaoDeMap(dlat,dlon);
                mCustomDialog2.dismiss();
                break;
        }
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both the navigation button and the address text start navigation.
        switch (view.getId()) {
            case R.id.bt_address_daohang:
            case R.id.tv_address_content:
                // The address is split at the first comma. "30.5,114.3" gives dlat "30.5" and dlon
                // "114.3", while Baidu receives the whole string. A non-empty address without a
                // comma leaves dlat and dlon empty.
                destinations = list1.get(position).getAddress();
                int status = list1.get(position).getStatus();
                if (!TextUtils.isEmpty(destinations)) {
                    // Only a not-started row (status 0) opens the dialog; any other status does
                    // nothing.
                    if (status==0) {
                        int comma = destinations.indexOf(",");
                        dlat = comma >= 0 ? destinations.substring(0, comma) : "";
                        dlon = comma >= 0 ? destinations.substring(comma + 1, destinations.length()) : "";
                        LogUtil.e("destinations******" + destinations + "  dlat*******" + dlat + "  dlon*******" + dlon);
                        initMapDialog();
                        mCustomDialog2.show();
                    }
                } else {
                    ToastUtil.showMessage("进入地图错误!", this);
                }
                break;
            case R.id.bt_address_weixiu:
                // Builds the string from the row's id, so id 12 gives "12".
                taskId_is =""+ list1.get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putString("taskId", taskId);
                bundle.putString("taskId_is", taskId_is);
                bundle.putString("taskCost", taskCost);
                bundle.putString("orderId", orderId);
                Intent mIntent = new Intent(this, WorkerInstallActivity.class);
                mIntent.putExtras(bundle);
                startActivity(mIntent);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
    private void initMapDialog() {
        // Bottom-anchored dialog that reuses the dialog_photo layout. Touching outside does not
        // close it, so the user must pick a map or cancel.
        mCustomDialog2 = new CustomDialog(AddressListManagerActivity.this, 200, 200, R.layout.dialog_photo, R.style.Theme_dialog, Gravity.BOTTOM);
        mCustomDialog2.setCanceledOnTouchOutside(false);
        baiduMap = (TextView) mCustomDialog2.findViewById(R.id.tv_dialog_photo);
        baiduMap.setOnClickListener(this);
        baiduMap.setText("百度地图");
        gaodeMap = (TextView) mCustomDialog2.findViewById(R.id.tv_dialog_camera);
        gaodeMap.setOnClickListener(this);
        gaodeMap.setText("高德地图");
        mCustomDialog2.findViewById(R.id.dialog_cancle).setOnClickListener(this);
    }

    /*************************************百度地图*****************************************/
    private void openBaiduMap(String destination) {
        try {
            Intent intent = new Intent();
            // Region and origin are left empty, the destination is the raw address string, and the
            // mode is driving.
            intent.setData(Uri.parse("baidumap://map/direction?"//
                    + "region=" + "&origin=" + "&destination=" + destination//
                    + "&mode=driving"));
            // Starts only if the Baidu package is installed; otherwise it shows a toast. The catch
            // prints any exception, such as a failed activity start.
            if (OtherUtils.isInstallByread("com.baidu.BaiduMap")) {
                startActivity(intent);
            } else {
                ToastUtil.showMessage("没有安装百度地图客户端!",this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*************************************高德地图*****************************************/
    private void openGaoDeMap(String dlat,String dlon) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Restricts the intent to the Amap app, so no other handler can take the URI.
            intent.setPackage("com.autonavi.minimap");        //设置意图为高德地图
            //“amapuri://route/plan/”+”目的地”+”目的经纬度”+”当前位置”+”当前位置经纬度”
            intent.setData(Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=BGVIS2&dlat="+dlat+"&dlon="+dlon+"&dname=&dev=0&t=0"));
            if (OtherUtils.isInstallByread("com.autonavi.minimap")) {
                startActivity(intent);
            } else {
                ToastUtil.showMessage("没有安装高德地图客户端!",this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void getMaintaintaskDianInfo() {
        // Cleared before the request, and again when a response arrives (onCreate and onResume
        // both fetch), so rows from another fetch are not kept.
        if(list1!=null)
            list1.clear();
        // Refreshes the list so it empties at once while the request runs.
        adapters.notifyDataSetChanged();
        // The result comes back through showgetMaintaintaskDianInfo, or through
        // getMaintaintaskDianInfoFail on error.
        mPresenter.getMaintaintaskDian(taskId);
    }

    @Override
    public void showgetMaintaintaskDianInfo(AddressListManagerBean data) {
        // Code 0 refills the list and code -1 shows a login-expired toast. Any other code leaves
        // the list as cleared by the request.
        if (data.getCode() == 0) {
            list1.clear();
            // A null or empty address list leaves list1 empty, so the screen shows no rows.
            if(data.getAddressList()!=null&&data.getAddressList().size()>0){
                list1.addAll(data.getAddressList());
            }
            if (list1 != null) {
                adapters.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                adapters.setNewData(list1);
                // Records the first row's id so the adapter can title that row as the main
                // location.
                adapters.AddressLists(list1);
                adapters.notifyDataSetChanged();
            }
            int number = list1.size();
        }else if (data.getCode() == -1) {
            ToastUtil.showMessage("登录失效,请重新登录!",this);
            LogUtil.e("**********登录失效,请重新登录********");
        }
    }

    @Override
    public void getMaintaintaskDianInfoFail() {

    }

    @Override
    public void finishMaintaintaskDianInfo() {

    }

    @Override
    public void showfinishMaintaintaskDianInfo(WechatBean data) {
        // On success the list is fetched again to show the new statuses; the server message is
        // shown either way.
        if (data.getCode()==0) {
            //完成订单
            getMaintaintaskDianInfo();
        }
        ToastUtil.showMessage(data.getMsg(),this);
    }



    @Override
    public void finishMaintaintaskDianInfoFail() {
        ToastUtil.showMessage("完成维修失败!",this);
    }

    @Override
    public void showLoading() {
        // Called by the presenter before each request and dismissed when it answers.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }
}
