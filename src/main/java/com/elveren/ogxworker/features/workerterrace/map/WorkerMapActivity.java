/*
 * Map screen: a Baidu MapView bound with ButterKnife, with the start and destination text taken
 * from the intent's "from" and "to" extras. The activity forwards its resume, pause and destroy
 * events to the MapView. Both buttons close the screen, and only the finish button sets RESULT_OK.
 */
package com.elveren.ogxworker.features.workerterrace.map;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.MapView;
import com.elveren.ogxworker.R;

/**
 * 地图路线：地图上方显示出发地与目的地（intent的"from"、"to"），返回和完成都关闭本页。
 */
public class WorkerMapActivity extends AppCompatActivity {

    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.about_version)
    TextView aboutVersion;
    @BindView(R.id.ll_map_back)
    LinearLayout llMapBack;
    @BindView(R.id.tv_map_from)
    TextView tvMapFrom;
    @BindView(R.id.tv_map_to)
    TextView tvMapTo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_map);
        // bind must come after setContentView, since it looks the annotated views up in the
        // inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        String from = getIntent().getStringExtra("from");
        String to = getIntent().getStringExtra("to");
        // A missing or empty extra falls back to fixed text instead of leaving the label blank.
        tvMapFrom.setText(TextUtils.isEmpty(from) ? "我的位置" : from);
        tvMapTo.setText(TextUtils.isEmpty(to) ? "未知" : to);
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
        // The map view is destroyed before the activity's own teardown.
        bmapView.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.about_version, R.id.ll_map_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.about_version:
                setResult(RESULT_OK);
                finish();
                break;
            // Back finishes without setting a result, so the caller sees the default cancelled
            // result.
            case R.id.ll_map_back:
                finish();
                break;
        }
    }
}
