/*
 * Shows a list of city names read from a bundled JSON asset and, when one is tapped, posts that
 * name on the default EventBus as a CityBean with code 1, then closes. onCreate fills cityList
 * before it builds the adapter, so a tapped row's position indexes the same list that onItemClick
 * reads. The toolbar's up arrow closes the screen without posting anything.
 */
package com.elveren.ogxworker.selectcity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.China;
import com.elveren.ogxworker.common.bean.ogx.CityBean;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市：列出assets/citys.json里的城市，点选后通过EventBus发出CityBean(1, 城市)并关闭。
 */
public class SelectCityActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private Toolbar tbToobar;
    private TextView tvTitle;
    private ListView lvCity;
    private List<String> cityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        tbToobar = (Toolbar) findViewById(R.id.tb_toobar);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        lvCity = (ListView) findViewById(R.id.lv_select_city);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar's own title is blanked because the heading is shown in tvTitle instead.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("选择城市");
        // Must run before the adapter is built, because the adapter is created over cityList and
        // should find it already filled.
        initCityData();
        lvCity.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, cityList));
        lvCity.setOnItemClickListener(this);
    }

    private void initCityData() {
        try {
            // Reads the whole asset into memory, decodes it as UTF-8 and maps it with Gson onto
            // China, where each province's c holds its areas and each area's n holds a name.
            InputStream is = getResources().getAssets().open("citys.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String json = new String(buffer, "UTF-8");
            China bean = new Gson().fromJson(json, China.class);
            for (China.Province province : bean.citylist) {
                // Provinces that have no area list are skipped.
                if (province.c == null) {
                    continue;
                }
                for (China.Province.Area area : province.c) {
                    String city = area.n;
                    // 首页显示时会补上"市"
                    if (city.endsWith("市")) {
                        // Only one trailing character is removed, so "宁波市" becomes "宁波".
                        city = city.substring(0, city.length() - 1);
                    }
                    // Names that are the same after trimming appear once, in the order they were
                    // first seen.
                    if (!cityList.contains(city)) {
                        cityList.add(city);
                    }
                }
            }
        } catch (IOException e) {
            // If reading fails, the list keeps whatever names were added before the failure, and
            // the screen shows only those.
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is the tapped row, and it matches the index in cityList because the adapter was
        // built on that list.
        EventBus.getDefault().post(new CityBean(1, cityList.get(position)));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Going up posts no CityBean, so a listener gets no event when the user backs out.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
