/*
 * Shows the technical-level screen: a toolbar with a back arrow, a centred title and a right-side
 * strip that opens a web page. onCreate inflates the layout, lets ButterKnife fill the view fields
 * and wire the strip's click, then initView sets up the toolbar and texts. Toolbar Up closes the
 * activity. The UserSetContract.View callbacks (loading, code, pay test, signing) have empty
 * bodies here.
 */
package com.elveren.ogxworker.features.workerterrace.technologyrank;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.utils.SkipUtils;
import com.elveren.ogxworker.features.usersetting.UserSetContract;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;

/**
 * 功能描述：技术等级
 */
public class TechnologyRankActivity extends AppCompatActivity implements UserSetContract.View, View.OnClickListener {

    /**
     * These fields are null until ButterKnife.bind in onCreate fills them.
     */
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technology_rank);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and initView must follow binding because it reads these fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        // This returns the toolbar installed on the previous line; its own title is blanked so
        // only tvTitle's text shows.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        // The Up arrow arrives in onOptionsItemSelected as android.R.id.home.
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("技术等级");

        // The right-side strip is shown on this screen; taps on it reach onClick.
        llRedbag.setVisibility(View.VISIBLE);
        tvRightTitle.setText("等级说明");
        initData();
    }

    private void initData() {


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity; any other item id falls through to the superclass.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The generated binding calls this through a debounced listener for ll_redbag; the id check
     * keeps other views from triggering navigation.
     */
    @OnClick(R.id.ll_redbag)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_redbag:
                // Opens WebViewActivityTwo on Config.WEBVIEW_DENGJI, titled with the same text as
                // the right-side label.
                SkipUtils.toWeb(Config.WEBVIEW_DENGJI, "等级说明", WebViewActivityTwo.class);
                break;
        }
    }

    @Override
    public void showCodeInfo(SmsBean model) {

    }

    @Override
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }

    @Override
    public void showPayTestInfo(SignContracBean model) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean model) {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }
}
