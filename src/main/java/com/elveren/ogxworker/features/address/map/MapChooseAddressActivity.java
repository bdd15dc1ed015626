/*
 * Collects a street address with coordinates and returns it to the caller. initView takes its
 * starting values from the intent, preferring a passed AddressMapBean that already has a
 * longitude, and starts the shared location service only when a coordinate is missing. mListener
 * fills in the longitude, latitude and street from the first usable fix, then stops the service.
 * The locate button clears the coordinates and asks again, while the OK button checks them and the
 * street before writing all four into the bean and finishing with RESULT_OK. The map view only
 * follows the activity lifecycle.
 */
package com.elveren.ogxworker.features.address.map;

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
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.baidu.LocationService;
import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.common.bean.ogx.AddressMapBean;
import com.elveren.ogxworker.common.utils.ToastUtil;

/**
 * 地图选点：用定位得到的坐标和街道填好表单，确认后把AddressMapBean
 * （经度、纬度、街道、道路）以"addressMapBean"带回上一页。
 */
public class MapChooseAddressActivity extends AppCompatActivity implements View.OnClickListener {

    private Toolbar tbToobar;
    private TextView tvTitle;
    private MapView bmapView;
    private TextView tvLocation;
    private EditText etStreet;
    private EditText etRoad;
    private Button btLocate;
    private Button btOk;

    /**
     * Taken from the application object; this screen only adds and removes its own listener and
     * starts and stops the service.
     */
    private LocationService locationService;
    /**
     * When the caller passes a bean, that same bean is filled and returned, so any fields other
     * than the four set here go back as they came.
     */
    private AddressMapBean addressMapBean;
    /**
     * Coordinates held as text; null or empty means there is no position yet, which blocks the OK
     * button and shows the locating label.
     */
    private String longitude;
    private String latitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_choose_address);
        tbToobar = (Toolbar) findViewById(R.id.tb_toobar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        bmapView = (MapView) findViewById(R.id.bmapView);
        tvLocation = (TextView) findViewById(R.id.tv_mapchoose_location);
        etStreet = (EditText) findViewById(R.id.et_mapchoose_street);
        etRoad = (EditText) findViewById(R.id.et_mapchoose_road);
        btLocate = (Button) findViewById(R.id.bt_mapchoose_locate);
        btOk = (Button) findViewById(R.id.bt_mapchoose_ok);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("选择街道地址");
        btLocate.setOnClickListener(this);
        btOk.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            addressMapBean = (AddressMapBean) extras.getSerializable("addressMapBean");
            longitude = extras.getString("addressJingdu");
            latitude = extras.getString("addressWeidu");
        }
        if (addressMapBean == null) {
            addressMapBean = new AddressMapBean();
        }
        // A bean with a longitude wins over the separate addressJingdu and addressWeidu extras,
        // and its street and road fill the form.
        if (!TextUtils.isEmpty(addressMapBean.getLongitude())) {
            longitude = addressMapBean.getLongitude();
            latitude = addressMapBean.getLatitude();
            etStreet.setText(addressMapBean.getStreet());
            etRoad.setText(addressMapBean.getRoad());
        }
        showPoint();

        // The listener is registered before start so the first fix reaches it; it stays registered
        // until onDestroy.
        locationService = ((BaseApplication) getApplication()).locationService;
        locationService.registerListener(mListener);
        // 没有带来坐标时先定位
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            locationService.start();
        }
    }

    private void showPoint() {
        if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
            tvLocation.setText("正在定位...");
        } else {
            tvLocation.setText("经度:" + longitude + "  纬度:" + latitude);
        }
    }

    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null result or a server error is ignored, and the service keeps running while it
            // waits for another fix.
            if (null == location || location.getLocType() == BDLocation.TypeServerError) {
                return;
            }
            // The service is stopped after the first usable fix, so later fixes do not overwrite
            // the coordinates or a street the user has edited.
            locationService.stop();
            longitude = "" + location.getLongitude();
            latitude = "" + location.getLatitude();
            showPoint();
            // An empty street from the fix leaves the field's current text in place.
            if (!TextUtils.isEmpty(location.getStreet())) {
                etStreet.setText(location.getStreet());
            }
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_mapchoose_locate:
                // Clearing the coordinates first makes the label read as locating and blocks OK
                // until the new fix arrives.
                longitude = null;
                latitude = null;
                showPoint();
                locationService.start();
                break;
            case R.id.bt_mapchoose_ok:
                String street = etStreet.getText().toString().trim();
                String road = etRoad.getText().toString().trim();
                // The coordinates are checked before the street; the road may stay empty.
                if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
                    ToastUtil.showMessage("正在定位,请稍候!", this);
                    return;
                }
                if (TextUtils.isEmpty(street)) {
                    ToastUtil.showMessage("请输入街道!", this);
                    return;
                }
                addressMapBean.setLongitude(longitude);
                addressMapBean.setLatitude(latitude);
                addressMapBean.setStreet(street);
                addressMapBean.setRoad(road);
                Intent intent = new Intent();
                intent.putExtra("addressMapBean", addressMapBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super, and the listener is removed so the shared
        // service no longer calls into this finished screen.
        bmapView.onDestroy();
        super.onDestroy();
        locationService.unregisterListener(mListener);
        locationService.stop();
    }
}
