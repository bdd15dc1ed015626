/*
 * Shows an invoice editing screen with a toolbar titled by a fixed string and a next button.
 * ButterKnife binds the views in onCreate before initView uses them. The toolbar's home button and
 * the next button both close the activity. The UserSetContract.View callbacks have empty bodies,
 * so calls to them change nothing on this screen.
 */
package com.elveren.ogxworker.features.invoice.editinvoice;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;
import com.elveren.ogxworker.features.usersetting.UserSetContract;

public class EditInvoiceActivity extends AppCompatActivity implements UserSetContract.View, View.OnClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_editinvoice_next)
    Button btEditinvoiceNext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editinvoice);
        // Must run after setContentView so the views exist, and before initView, which reads
        // tbToobar and tvTitle.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar title is left blank so only tvTitle shows the heading. Home-as-up adds
        // the back arrow that onOptionsItemSelected handles.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("发票与报销");

    }

    private void initData() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After finish the switch falls through to super, and super's result is returned
                // for every item, including home.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showCodeInfo(SmsBean smsBean) {

    }


    @Override
    public void codeInfo() {

    }

    @Override
    public void codeInfoFail() {

    }


    @Override
    public void showPayTestInfo(SignContracBean subBean) {

    }

    @Override
    public void payTestInfo() {

    }

    @Override
    public void payTestInfoFail() {

    }

    @Override
    public void showQianYueInfo(SignContracBean subBean) {

    }

    @Override
    public void qianYueInfo() {

    }

    @Override
    public void qianYueInfoFail() {

    }

    /**
     * Reached through the binder's debounced listener on the next button. The id check only
     * matches that button, which just closes the screen.
     */
    @OnClick({R.id.bt_editinvoice_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_editinvoice_next:
                finish();
                break;
        }
    }
}
