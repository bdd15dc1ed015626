/*
 * Collects an address in three parts and hands it back through EventBus. The province, city and
 * district wheels come from the bundled citys.json asset, which initMapData parses into three
 * parallel nested lists. A picker over those lists writes its choice into the shared
 * addressMapBean. The street part comes from MapChooseAddressActivity, started for a result, and
 * the bean it returns replaces addressMapBean entirely. The save button checks the three parts in
 * order, copies the typed detail text in, posts the bean and closes the screen.
 */
package com.elveren.ogxworker.features.address.setupaddress;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.ogx.AddressMapBean;
import com.elveren.ogxworker.common.bean.ogx.China;
import com.elveren.ogxworker.common.bean.ogx.ProvinceBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.address.map.MapChooseAddressActivity;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SetupAddressActivity extends AppCompatActivity implements UserSetContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_step_address)
    LinearLayout llStepAddress;
    @BindView(R.id.ll_step_address_jiedao)
    LinearLayout llStepAddressJiedao;
    @BindView(R.id.et_step_address_menmian)
    EditText etStepAddressMenmian;
    @BindView(R.id.tv_step_address_shengshiqu)
    TextView tvStepAddressShengshiqu;
    @BindView(R.id.tv_step_address_jiedao)
    TextView tvStepAddressJiedao;


    //传入的经纬度，打开地图时带上
    private String addressJingdu;
    private String addressWeidu;

    /**
     * One bean carries every part of the address. It is replaced by the one passed in extras or
     * the one returned from the map screen, so picker writes go to whichever instance is current
     * at that moment.
     */
    private AddressMapBean addressMapBean = new AddressMapBean();

    /**
     * True only when the starting intent sets this flag; only then is addressMapBean read from the
     * extras.
     */
    private boolean isAddreBack = false;
    /**
     * Longitude and latitude joined by a comma after the map returns; here it is only logged.
     */
    private String langString;
    /**
     * Request code that onActivityResult matches to recognise the map screen's reply.
     */
    private final static int GO_FOR_BAIDU_MAP = 1;

    // 省份
    private String stSheng;
    // 城市
    private String stShi;
    // 区县
    private String stQu;
    /**
     * Each picker confirmation appends another province.city.district string, joined by dots, and
     * nothing here resets it.
     */
    StringBuffer sbSubmit = new StringBuffer();
    // 省级列表
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    // 市级列表
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /*** 区级列表
     ***/
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Picker built over the three lists in initData. Index p in options1Items pairs with
     * options2Items[p] and options3Items[p], and city index c pairs with options3Items[p][c].
     */
    private OptionsPickerView pvOptions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setupaddress);
        // Binding must come after setContentView and before initView, because initView writes to
        // the bound views straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar bar = getSupportActionBar();
        // The toolbar's own title is blanked so only tvTitle shows the heading.
        bar.setTitle("");
        bar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("安装地点");
        // llRedbag holds the save action, which onClick handles.
        llRedbag.setVisibility(View.VISIBLE);
        tvRightTitle.setTextColor(getResources().getColor(R.color.text_green));
        tvRightTitle.setText("保存");
        //得到经纬度方式传值
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            addressJingdu = extras.getString("addressJingdu");
            addressWeidu = extras.getString("addressWeidu");
            // Bundle.getBoolean returns false when the key is absent, so no bean is restored in
            // that case.
            isAddreBack = extras.getBoolean("addressMapBeanSting");
            if (isAddreBack) {
                LogUtil.e("上个页面传了地址啊  啊啊啊啊啊啊啊啊 !");
                addressMapBean = (AddressMapBean) extras.getSerializable("addressMapBean");

                // Saved parts are shown only when a longitude is present, and each part only if it
                // is non-empty. The region line joins province, city and district with tabs, for
                // example "P\tC\tD".
                if (addressMapBean != null && !TextUtils.isEmpty(addressMapBean.getLongitude())) {
                    if (!TextUtils.isEmpty(addressMapBean.getProvince())) {
                        tvStepAddressShengshiqu.setText(addressMapBean.getProvince() + "\t" + addressMapBean.getCity() + "\t" + addressMapBean.getDistrict());
                    }
                    if (!TextUtils.isEmpty(addressMapBean.getStreet())) {
                        tvStepAddressJiedao.setText(addressMapBean.getStreet() + addressMapBean.getRoad());
                    }
                    if (!TextUtils.isEmpty(addressMapBean.getDetailAddress())) {
                        etStepAddressMenmian.setText(addressMapBean.getDetailAddress());
                    }
                }


            }


        }
        // initData runs after the bean is restored, so picker selections write into that restored
        // bean.
        initData();

    }

    private void initData() {

        //地区选择器
        initMapData();
        // initMapData has to fill the lists before setPicker receives them.
        pvOptions = new OptionsPickerView<>(SetupAddressActivity.this);
        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        // Cyclic wheels wrap around at both ends. setSelectOptions(1, 1, 1) below starts each
        // wheel on its second entry.
        pvOptions.setCyclic(true, true, true);
        pvOptions.setCancelable(true);
        //设置默认选中的三级项目
        pvOptions.setSelectOptions(1, 1, 1);
        //监听确定选择按钮
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                StringBuffer stringBuffer = new StringBuffer();
                // The three arguments are wheel positions that index the parallel lists. For
                // example, (0, 2, 1) reads options1Items[0], options2Items[0][2] and
                // options3Items[0][2][1]. sbSubmit separates the names with dots, while the local
                // stringBuffer joins them with no separator.
                sbSubmit.append(options1Items.get(options1).getPickerViewText()).append(".").append(options2Items.get(options1).get(option2)).append(".").append(options3Items.get(options1).get(option2).get(options3));
                stringBuffer.append(options1Items.get(options1).getPickerViewText()).append(options2Items.get(options1).get(option2)).append(options3Items.get(options1).get(option2).get(options3));
                //     根据三级联动效果，存储文字信息
                //返回的分别是三个级别的选中位置
                String tx_s = options1Items.get(options1).getPickerViewText();
                String tx_c = options2Items.get(options1).get(option2);
                String tx_d = options3Items.get(options1).get(option2).get(options3);


                // An empty province or city name leaves the earlier value in place. An empty
                // district, which is the placeholder for a city without districts, clears the
                // bean's district so an old one is not kept.
                if (!TextUtils.isEmpty(tx_s)) {
                    stSheng = tx_s;
                    addressMapBean.setProvince("" + tx_s);
                }
                if (!TextUtils.isEmpty(tx_c)) {
                    stShi = tx_c;
                    addressMapBean.setCity("" + tx_c);
                }
                if (!TextUtils.isEmpty(tx_d)) {
                    stQu = tx_d;
                    addressMapBean.setDistrict("" + tx_d);
                } else {
                    addressMapBean.setDistrict("");
                }

                tvStepAddressShengshiqu.setText(tx_s + "\t" + tx_c + "\t" + tx_d);

            }

        });
    }

    // 解析数据
    public void initMapData() {
        // Reads the whole asset into one buffer sized by available(), decodes it as UTF-8 and
        // parses it with Gson into China. On IOException the trace is printed, and the lists keep
        // whatever was added before the failure, possibly nothing.
        try (InputStream is = getResources().getAssets().open("citys.json")) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String json = new String(buffer, "UTF-8");
            Gson gson = new Gson();
            China bean = gson.fromJson(json, China.class);
            for (China.Province mWheelObj : bean.citylist) {
                String pName = mWheelObj.p;
                ArrayList<China.Province.Area> pCities = mWheelObj.c;

                // The id and the two extra strings are fixed; only the name differs between
                // provinces.
                options1Items.add(new ProvinceBean(0, pName, "", ""));// 添加省名称
                ArrayList<ArrayList<String>> oArraylistTwo = new ArrayList<>();

                ArrayList<String> oCityList = new ArrayList<>();
                if (pCities != null) {
                    for (China.Province.Area mWheelObj2 : pCities) {


                        oCityList.add(mWheelObj2.n);
                        ArrayList<China.Province.Area.Street> oCountes = mWheelObj2.a;
                        ArrayList<String> oCouteList2 = new ArrayList<>();

                        // A city with no street list still gets a single empty entry, so its
                        // third-level wheel has an item to show.
                        if (oCountes != null) {
                            for (China.Province.Area.Street mWheelObj3 : oCountes) {
                                oCouteList2.add(mWheelObj3.s);
                            }
                            oArraylistTwo.add(oCouteList2);
                        } else {
                            oCouteList2.add("");
                            oArraylistTwo.add(oCouteList2);
                        }

                    }
                } else {
                    // A province with no cities gets one empty city name, so its second-level
                    // wheel is not empty.
                    oCityList.add("");
                }
                options2Items.add(oCityList);
                options3Items.add(oArraylistTwo);
                // This extra [""] goes into the list already stored in options3Items, so it
                // appears there as well. For a province without cities it serves as the district
                // list of the placeholder city; otherwise it sits after the last city's list.
                ArrayList<String> oCouteList2 = new ArrayList<>();
                oCouteList2.add("");
                oArraylistTwo.add(oCouteList2);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar up arrow closes the screen, and the result of super is still returned.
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

    @OnClick({R.id.ll_step_address, R.id.ll_step_address_jiedao, R.id.ll_redbag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_step_address:
                pvOptions.show();
                break;
            case R.id.ll_step_address_jiedao:
                Intent intent = new Intent(this, MapChooseAddressActivity.class);
                Bundle extras = new Bundle();
                // The current bean is sent along with the intent. The coordinates are added only
                // when both are non-empty.
                extras.putSerializable("addressMapBean", addressMapBean);
                if (!TextUtils.isEmpty(addressJingdu) && !TextUtils.isEmpty(addressWeidu)) {
                    extras.putString("addressJingdu", addressJingdu);
                    extras.putString("addressWeidu", addressWeidu);
                }
                intent.putExtras(extras);
                startActivityForResult(intent, GO_FOR_BAIDU_MAP);

                break;
            case R.id.ll_redbag:
                String et_menmian = etStepAddressMenmian.getText().toString().trim().toString();
                LogUtil.e("************" + addressMapBean.getProvince());
                // The checks run in the order province, longitude, detail text, and only the first
                // failing check shows a toast. Longitude comes only from a bean returned by the
                // map screen or passed in the starting extras, so the street step has to be
                // completed.
                if (TextUtils.isEmpty(addressMapBean.getProvince())) {
                    ToastUtil.showMessage("请选择地区!", this);
                } else if (TextUtils.isEmpty(addressMapBean.getLongitude())) {
                    ToastUtil.showMessage("请选择街道地址!", this);
                } else if (TextUtils.isEmpty(et_menmian)) {
                    ToastUtil.showMessage("请输入详细地址!", this);
                } else {
                    addressMapBean.setDetailAddress(et_menmian);
                    // Posts to the default EventBus, where subscribers for AddressMapBean receive
                    // this same instance; the screen finishes afterwards.
                    EventBus.getDefault().post(addressMapBean);
                    finish();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for the map request is handled, so a cancelled map screen
        // leaves the current bean unchanged.
        if (resultCode == RESULT_OK && requestCode == GO_FOR_BAIDU_MAP) {
            if (data != null) {
                if (data.getExtras() != null) {
                    // The returned bean replaces the current one. Any province, city or district
                    // picked earlier remains only if the returned bean carries it.
                    addressMapBean = (AddressMapBean) data.getSerializableExtra("addressMapBean");
                    langString = addressMapBean.getLongitude() + "," + addressMapBean.getLatitude();
                    tvStepAddressJiedao.setText(addressMapBean.getStreet() + addressMapBean.getRoad());
                    LogUtil.e("******langString****" + langString);
                    LogUtil.e("******tvStepAddressJiedao****" + addressMapBean.getStreet() + addressMapBean.getRoad());
                }
            }
        }

    }

    /**
     * The UserSetContract.View callbacks from here to the end of the class have empty bodies, so
     * calls to them change nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCodeInfo(SmsBean mSmsBean) {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean mItemBean) {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }

    @Override
    public void showPayTestInfo(SignContracBean mItemBean) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }
}
