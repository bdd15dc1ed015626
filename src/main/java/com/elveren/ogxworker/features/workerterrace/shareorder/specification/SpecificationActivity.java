/*
 * Shows the lightbox specifications handed in by the starting screen as a list, with a title
 * header above the rows and a totals footer below them. onCreate binds the views, then initView
 * reads the three string extras, inflates the header and footer and installs an empty
 * SpecificationListAdapter. Last, initView calls initData. initData parses the JSON extra into
 * LightboxJsonListBean rows and only then attaches the header and footer, so a missing or
 * unparsable JSON leaves an empty list with neither.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.specification;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.LightboxJsonListBean;
import com.elveren.ogxworker.common.bean.ogx.TeamDataListBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 灯箱规格
 */

public class SpecificationActivity extends AppCompatActivity {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_specification)
    RecyclerView mRecyclerView;
    /**
     * Holds the rows; initView creates it empty and initData fills it.
     */
    public SpecificationListAdapter adapters;
    @BindView(R.id.iv_toobar_shadow)
    ImageView ivToobarShadow;
    RequestOptions options;


    private DataLoadingDialog mDataLoadingDialog;
    private String lightboxJson;
    private String lightboxCount;
    private String lightboxArea;
    /**
     * Header and footer rows are kept as fields because initData adds them to the adapter after
     * the data is parsed.
     */
    private View headView;
    private View bottomView;
    private TextView tvArea;
    private List<TeamDataListBean.FinishtaskBean> list1 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specification);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle("");
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("灯箱规格");
        mDataLoadingDialog = new DataLoadingDialog(this);
        ivToobarShadow.setVisibility(View.GONE);
        // All three extras are read as strings; if the intent has no extras they stay null and
        // initData returns before showing anything.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            lightboxJson = data.getString("lightboxJson");
            lightboxCount = data.getString("lightboxCount");
            lightboxArea = data.getString("lightboxArea");
        }
        /*初始化header*/
        headView = getLayoutInflater().inflate(R.layout.item_lightbox_guige_title, (ViewGroup) mRecyclerView.getParent(), false);
        /*初始化Footer*/
        bottomView = getLayoutInflater().inflate(R.layout.item_lightbox_guige_bottom, (ViewGroup) mRecyclerView.getParent(), false);
        // Header and footer are inflated against the RecyclerView's parent with attach false, so
        // they get layout params from it without being added to it. tvArea is the footer text that
        // initData fills.
        tvArea = (TextView) bottomView.findViewById(R.id.tv_amountarea);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, 1, false));
        // Starts with an empty list so the RecyclerView has an adapter before initData supplies
        // rows.
        adapters = new SpecificationListAdapter(new ArrayList<LightboxJsonListBean>(0), this);
        mRecyclerView.setAdapter(adapters);

        initData();
    }

    private void initData() {
        // A null or empty JSON extra ends here, with no rows, header or footer.
        if (TextUtils.isEmpty(lightboxJson) || lightboxJson == null) {
            return;
        }
        Gson gson = new Gson();
        try {
            // Gson needs the TypeToken to build a List of LightboxJsonListBean rather than raw
            // maps. Malformed JSON throws and is caught below; JSON that is the literal null
            // yields a null list, whose size call throws into the same catch.
            List<LightboxJsonListBean> list = gson.fromJson(lightboxJson, new TypeToken<List<LightboxJsonListBean>>() {
            }.getType());
            for (int i = 0; i < list.size(); i++) {
                LogUtil.e("------lightboxJson------" + list.get(i));
            }
            if (list1 != null) {
                adapters.setNewData(list);
                // Example: area "12.5" and count "3" give "总面积：12.5m² 3个灯箱". The extras are joined
                // as given, so a missing one prints as null.
                tvArea.setText("总面积：" + lightboxArea + "m² " + lightboxCount + "个灯箱");
                // The header goes in after setNewData. SpecificationListAdapter subtracts the
                // header count from each row's position, so with this one header the first data
                // row is numbered 1.
                adapters.addHeaderView(headView);
                adapters.addFooterView(bottomView);
                adapters.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in initView, arrives as android.R.id.home and closes the
        // screen.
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
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
