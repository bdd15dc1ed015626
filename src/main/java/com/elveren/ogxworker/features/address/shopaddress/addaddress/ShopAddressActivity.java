/*
 * Collects a consignee name, phone, region and street detail, checks them, and submits them
 * through AddShopAddressPresenter, returning a result to the caller when the server reports code
 * 0. At creation it parses a bundled city list into three index-aligned lists that feed a
 * three-level region picker. A picker choice fills addressMapBean, and the save click joins its
 * province, city and district with the detail text. The presenter is built with this activity as
 * its view and is disposed in onDestroy.
 */
package com.elveren.ogxworker.features.address.shopaddress.addaddress;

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

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.AddressMapBean;
import com.elveren.ogxworker.common.bean.ogx.China;
import com.elveren.ogxworker.common.bean.ogx.ProvinceBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.okhttp.NetWorkUtil;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ShopAddressActivity extends AppCompatActivity implements AddShopAddressContract.View {

    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_input_address_name)
    EditText etInputAddressName;
    @BindView(R.id.et_input_address_phone)
    EditText etInputAddressPhone;
    @BindView(R.id.tv_address_city)
    TextView tvAddressCity;
    @BindView(R.id.ll_address_city)
    LinearLayout llAddressCity;
    @BindView(R.id.et_input_address_detail)
    EditText etInputAddressDetail;
    @BindView(R.id.bt_address_save)
    Button btAddressSave;
    /**
     * Holds the last picked province, city and district; the save click reads the region only from
     * here, not from tvAddressCity.
     */
    private AddressMapBean addressMapBean=new AddressMapBean();
    StringBuffer sbSubmit = new StringBuffer();
    /**
     * Picker data aligned by index: options2Items.get(p) lists the cities of province p, and
     * options3Items.get(p).get(c) lists the districts of city c in that province.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();
    private OptionsPickerView pvOptions;
    private String name;
    private String telephone;
    private  String address;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Built during field initialisation with this as the view; the constructor only stores the
     * reference, so no view method runs before onCreate.
     */
    private AddShopAddressPresenter mPresenter = new AddShopAddressPresenter(this);
    private String stSheng;
    private String stQu;
    private String stShi;
    private String langString;
    private String addressJingdu;
    private String addressWeidu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopaddaddress);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("新增地址");
        mDataLoadingDialog = new DataLoadingDialog(this);
        initData();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        if (i == android.R.id.home) {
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
        // Pairs with the addDisposable call made when saveInfo subscribes.
        mPresenter.dispose();
    }

    @Override
    public void saveShopAddressInfo() {
        // The presenter's parameters are named return_id, token and return_token; the name,
        // telephone and address fields filled by the save click go into them in that order.
        mPresenter.saveInfo(name,telephone,address);
    }

    @Override
    public void showsaveShopAddressInfo(WechatBean wechatBean) {
        // Code 0 counts as accepted: the caller gets RESULT_OK with an isResher extra of "true",
        // and the screen finishes. The server message is toasted on both paths.
        if(wechatBean.getCode()==0){
            Bundle bundle = new Bundle();
            bundle.putString("isResher", "true");
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        }
        ToastUtil.showMessage("" + wechatBean.getMsg(), this);
    }

    @Override
    public void saveShopAddressInfoFail() {
        ToastUtil.showMessage("保存地址失败!", this);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }
    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    private void initData() {
        // initMapData must fill the lists before they are handed to setPicker.
        initMapData();
        pvOptions = new OptionsPickerView<>(this);
        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvOptions.setCyclic(true, true, true);
        pvOptions.setCancelable(true);
        // Indexes are zero-based, so the picker opens on the second entry at each level.
        pvOptions.setSelectOptions(1, 1, 1);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3) {
                StringBuffer sb = new StringBuffer();
                sbSubmit.append(options1Items.get(options1).getPickerViewText()).append(".")
                        .append(options2Items.get(options1).get(options2)).append(".")
                        .append(options3Items.get(options1).get(options2).get(options3));
                sb.append(options1Items.get(options1).getPickerViewText())
                        .append(options2Items.get(options1).get(options2))
                        .append(options3Items.get(options1).get(options2).get(options3));
                String cityOne = options1Items.get(options1).getPickerViewText();
                String cityTwo = options2Items.get(options1).get(options2);
                String cityThree = options3Items.get(options1).get(options2).get(options3);
                // Province and city are written only when non-empty, so a blank city leaves the
                // previous pick in place; a blank district instead clears the stored district.
                if (cityOne != null && !TextUtils.isEmpty(cityOne)) {
                    stSheng = cityOne;//取省市区一级最后结果
                    addressMapBean.setProvince(""+cityOne);//当前选择市区的结果
                }
                if (cityTwo != null && !TextUtils.isEmpty(cityTwo)) {
                    stShi = cityTwo;
                    addressMapBean.setCity(""+cityTwo);//当前选择市区的结果
                }
                if (cityThree != null && !TextUtils.isEmpty(cityThree)) {
                    stQu = cityThree;
                    addressMapBean.setDistrict(""+cityThree);//当前选择市区的结果
                }else {
                    addressMapBean.setDistrict("");
                }
                // Shows the three names separated by tabs, empty ones included.
                tvAddressCity.setText(cityOne + "\t" + cityTwo + "\t" + cityThree);
            }
        });
    }

    /**
     * Reads the citys.json asset as UTF-8 and parses it with Gson into China. For every province
     * it appends exactly one entry to each of the three lists, which keeps index p aligned across
     * them.
     */
    public void initMapData() {
        try (InputStream open = getResources().getAssets().open("citys.json")) {
            int length = open.available();
            byte[] buffer = new byte[length];
            open.read(buffer);
            String jsonContent = new String(buffer, "UTF-8");
            China mapName = new Gson().fromJson(jsonContent, China.class);
            for (China.Province p : mapName.citylist) {
                String provinceName = p.p;//获取省份名字
                ArrayList<China.Province.Area> areas = p.c;//获取到每个市的整个区域对象
                options1Items.add(new ProvinceBean(0, provinceName, "", ""));
                ArrayList<String> options2 = new ArrayList<>();
                ArrayList<ArrayList<String>> options3 = new ArrayList<>();
                if (areas != null) {
                    for (China.Province.Area cityArea : areas) {
                        options2.add(cityArea.n);//城市名字所有
                        ArrayList<China.Province.Area.Street> counties = cityArea.a;//街离县的集合
                        ArrayList<String> options = new ArrayList<>();
                        // A city without districts still gets a list holding one empty name, so
                        // options3 gets one list per city in options2.
                        if (counties != null) {
                            // 县
                            for (China.Province.Area.Street county : counties) {
                                options.add(county.s);//县的名字集合
                            }
                            options3.add(options);
                        } else {
                            options.add("");
                            options3.add(options);
                        }
                    }
                } else {
                    // A province without cities gets one empty city name, so the second picker
                    // column is never empty for it.
                    options2.add("");
                }
                // keep the city list aligned with the province list
                options2Items.add(options2);
                options3Items.add(options3);
                // One more list holding a single empty name is appended after options3 was added
                // to options3Items; it is the same list object, so the extra entry shows up there
                // too. A province with 3 cities therefore has 4 district lists, and a province
                // with no cities has 1, which is read at city index 0.
                ArrayList<String> options3Count = new ArrayList<>();
                options3Count.add("");
                options3.add(options3Count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.ll_address_city, R.id.bt_address_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_city:
                pvOptions.show();
                break;
            case R.id.bt_address_save:
                name = etInputAddressName.getText().toString();
                telephone = etInputAddressPhone.getText().toString();
                // Region and detail are joined with no separator, so the address is the province,
                // city and district names followed directly by the street text.
                String region = addressMapBean.getProvince()+addressMapBean.getCity()+addressMapBean.getDistrict();
                address =region+etInputAddressDetail.getText().toString();
                // Checks run in the order name, phone, region, network; the first one that fails
                // shows its toast and stops the save.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showMessage("请输入收货人姓名!", this);
                    return;
                }
                if (TextUtils.isEmpty(telephone)) {
                    ToastUtil.showMessage("请输入收货人电话!", this);
                    return;
                }
                if (TextUtils.isEmpty(region)) {
                    ToastUtil.showMessage("请选择收货人地址!", this);
                    return;
                }
                if (!NetWorkUtil.isNetWorkAvailable(ShopAddressActivity.this)) {
                    ToastUtil.showMessage("请开启移动网络!", this);
                    return;
                }
                saveShopAddressInfo();
                break;
        }
    }
}
