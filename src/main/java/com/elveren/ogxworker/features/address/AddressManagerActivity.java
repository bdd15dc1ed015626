/*
 * Lists the worker's repair locations passed in through the intent and lets the user add more
 * through SetupAddressActivity. It then hands the whole list back to EventBus subscribers. New
 * addresses arrive as AddressMapBean events, which this activity registers for in onResume and
 * stops receiving in onDestroy. Each event is appended to the list and the adapter is refreshed.
 * Saving posts the list and closes the screen. A static helper formats the distance from a fixed
 * coordinate to a "lat,lng" string in metres or kilometres.
 */
package com.elveren.ogxworker.features.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AddressMapBean;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.address.setupaddress.SetupAddressActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressManagerActivity extends AppCompatActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.rv_lend)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_addressmanager_save)
    Button btAddressmanagerSave;
    private List<String> list1 = new ArrayList<>();
    public AddressManagerListAdapter adapters;
    /**
     * Backing list for the adapter: events append to it, and its size drives both the ten-address
     * limit and the save check.
     */
    private List<AddressMapBean> addressMapBeanList = new ArrayList<>();
    private AddressMapBean addressMapBean = new AddressMapBean();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_addressmanager);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        setSupportActionBar(tbToobar);
        final ActionBar ab = getSupportActionBar();
        ab.setTitle("");
        ab.setDisplayHomeAsUpEnabled(true); //返回键
        tvTitle.setText("维修地点");
        // Shows the header's right-hand "add" action; its click is handled by onClick under
        // R.id.ll_redbag.
        llRedbag.setVisibility(View.VISIBLE);
        tvRightTitle.setTextColor(this.getResources().getColor(R.color.text_green));
        tvRightTitle.setText("新增");
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the RecyclerView has an adapter before the intent extras
        // are read.
        adapters = new AddressManagerListAdapter(new ArrayList<AddressMapBean>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);

        Bundle bundle = this.getIntent().getExtras();
        if(bundle != null) {
            // The extra "addressMapListBean" must hold a List<AddressMapBean>. A bundle without
            // this key leaves the field as an empty list.
            addressMapBeanList = (List<AddressMapBean>) bundle.getSerializable("addressMapListBean");
            if(addressMapBeanList == null) {
                addressMapBeanList = new ArrayList<>();
            }
            // An empty incoming list leaves the adapter on its initial empty list.
            if(addressMapBeanList.size() != 0 ) {
                initData();
            }
        }
    }

    private void initData() {

        // Each call passes the current list to the adapter again, which is how onEventMainThreads
        // shows a newly appended address.
        adapters.setNewData(addressMapBeanList);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreads(AddressMapBean mAddressMapBean) {
        Log.i("AddressMapBean", "收到eventbus请求 type:" );
        if (addressMapBean != null) {
            addressMapBean = mAddressMapBean;
            addressMapBeanList.add(addressMapBean);
            initData();
            adapters.notifyDataSetChanged();
        }
    }

    /*
      获取点之间的距离
      参数类型是(“坐标,坐标”)
     */
    public static String getDistance_km( String hotelPosition) {
        // Measures from a fixed coordinate to the point in hotelPosition, which must be "lat,lng";
        // a string without a comma or with non-numeric parts throws. Under 1000 m the raw double
        // is printed, e.g. 850.5 gives "850.5米". Otherwise it is divided by 1000 and rounded to
        // two decimals, e.g. 2345.678 gives "2.35km".
        double distance = DistanceUtil.getDistance(new LatLng(Double.valueOf("22.500997"),Double.valueOf("113.923941")), new LatLng(Double.valueOf(hotelPosition.split(",")[0]), Double.valueOf(hotelPosition.split(",")[1])));
        if (distance < 1000) {
            return distance + "米";
        } else {
            double kmdistance = distance / 1000;
            return String.format("%.2f", kmdistance) + "km";
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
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
        // Guarded because onResume runs on every return to this screen, and EventBus throws if the
        // same subscriber registers twice.
        if(!EventBus.getDefault().isRegistered(this)) {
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
        // Unregistering on destroy rather than on pause keeps this activity subscribed while
        // SetupAddressActivity is on top, so the address it posts still arrives.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @OnClick({R.id.ll_redbag, R.id.bt_addressmanager_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_redbag:
                // With at least one address, ten or more blocks adding. Otherwise entry 0's
                // longitude and latitude go to SetupAddressActivity; e.g. three saved addresses
                // open it with the first one's coordinates. With no address it opens without
                // extras.
                if(addressMapBeanList.size() != 0) {
                    if(addressMapBeanList.size() >= 10) {
                        ToastUtil.showMessage("最多只能添加10个地址!", this);
                    } else {

                        Bundle mBundle = new Bundle();
                        mBundle.putString("addressJingdu", addressMapBeanList.get(0).getLongitude());
                        mBundle.putString("addressWeidu", addressMapBeanList.get(0).getLatitude());
                        Intent mIntent = new Intent(this, SetupAddressActivity.class);
                        mIntent.putExtras(mBundle);
                        startActivity(mIntent);
                    }
                }
                else {
                    startActivity(new Intent(AddressManagerActivity.this, SetupAddressActivity.class));
                }

                break;

            case R.id.bt_addressmanager_save:
                // Posts the whole List on EventBus so subscribers to that list type receive every
                // address, then closes; an empty list only shows a toast.
                if(addressMapBeanList != null && addressMapBeanList.size() != 0) {
                    EventBus.getDefault().post(addressMapBeanList);
                    finish();
                } else {
                    ToastUtil.showMessage("请先添加1个地址!", this);
                }
                break;

            default:
                break;
        }
    }
}
