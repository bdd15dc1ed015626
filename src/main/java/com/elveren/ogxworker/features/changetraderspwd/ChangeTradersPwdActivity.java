/*
 * Runs a screen where the user sets or changes a payment password after SMS verification. On
 * creation it asks the presenter for the account's phone number and shows it. The get-code button
 * asks the presenter to send a code, and only a successful reply starts the countdown tied to that
 * button. The OK button copies the three inputs into fields, checks them locally, and only then
 * hands them to the presenter. Results come back through the View callbacks on the main thread,
 * and onDestroy cancels the countdown and the presenter's subscriptions.
 */
package com.elveren.ogxworker.features.changetraderspwd;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ChangeTradersPhoneBean;
import com.elveren.ogxworker.common.bean.ChangeTradersPwdBean;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.MD5Utils;
import com.elveren.ogxworker.common.utils.SnackbarUtils;
import com.elveren.ogxworker.common.utils.TimeCountUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;

/**
 * Acts as the View half of the contract, so the presenter only ever reaches this screen through
 * those callback methods.
 */
public class ChangeTradersPwdActivity extends AppCompatActivity implements ChangeTradersPwdContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_traders_phone)
    TextView tvTradersPhone;
    @BindView(R.id.et_traders_inputcode)
    EditText etTradersInputcode;
    @BindView(R.id.bt_traders_gtcode)
    Button btTradersGtcode;
    @BindView(R.id.et_traders_inputpsd)
    EditText etTradersInputpsd;
    @BindView(R.id.iv_scelect_hid)
    ImageView ivScelectHid;
    @BindView(R.id.iv_scelect_hid1)
    ImageView ivScelectHid1;
    @BindView(R.id.bt_traders_ok)
    Button btTradersOk;
    @BindView(R.id.et_traders_inputpsd2)
    EditText etTradersInputpsd2;

    private MD5Utils mMD5Utils;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Snapshots of the code and both password entries, taken when OK is clicked; tradersPsdInfo
     * reads these fields, so they must be filled before it runs.
     */
    private String code;
    private String psd;
    private String psd1;
    /**
     * Created in a field initializer, before onCreate, so the presenter exists before any view is
     * bound; it must not call back into the view until initView has run.
     */
    private ChangeTradersPwdPresenter mPresenter = new ChangeTradersPwdPresenter(this);
    private TimeCountUtil timeCountUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changetraderspwd);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("修改支付密码");
        mDataLoadingDialog = new DataLoadingDialog(this);
        // The countdown is started only in showCodeInfo after a successful send, and is cancelled
        // in onDestroy.
        timeCountUtil = new TimeCountUtil(this, btTradersGtcode, 120000L, 1000L);
        Bundle extras = getIntent().getExtras();
        // Swaps the title for the set variant only when the launching intent carries changepwd set
        // to true; missing extras or false keep the change title.
        if (extras != null && extras.getBoolean("changepwd")) {
            tvTitle.setText("设置支付密码");
        }
        // Starts fetching the phone number straight away, so the loading dialog must already
        // exist, which is why it is created above.
        tradersPhoneInfo();
    }

    @Override
    public void codeInfo() {
        mPresenter.tradersPsdCode("", "");
    }

    @Override
    public void tradersPhoneInfo() {
        mPresenter.tradersPhone("", "");
    }

    @Override
    public void tradersPhoneInfoFail() {

    }

    @Override
    public void tradersPsdInfo() {
        // Passes the values saved by the OK click; if called without that click first, code, psd
        // and psd1 are still null.
        mPresenter.tradersPsd("", "", code, psd, psd1);
    }

    @OnClick({R.id.bt_traders_gtcode, R.id.iv_scelect_hid, R.id.iv_scelect_hid1, R.id.bt_traders_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_traders_gtcode:
                codeInfo();
                break;
            // Each eye icon keeps its own selected state: selected shows the password as plain
            // text, unselected masks it again, so two clicks return to the masked state.
            case R.id.iv_scelect_hid:
                ivScelectHid.setSelected(!ivScelectHid.isSelected());
                if (ivScelectHid.isSelected()) {
                    etTradersInputpsd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etTradersInputpsd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_scelect_hid1:
                ivScelectHid1.setSelected(!ivScelectHid1.isSelected());
                if (ivScelectHid1.isSelected()) {
                    etTradersInputpsd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etTradersInputpsd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.bt_traders_ok:
                // Text is read at click time, so edits made after a failed check are picked up on
                // the next click.
                code = etTradersInputcode.getText().toString();
                psd = etTradersInputpsd.getText().toString();
                psd1 = etTradersInputpsd2.getText().toString();
                // The code must be exactly six characters, for example "12345" fails here and
                // nothing is sent.
                if (TextUtils.isEmpty(code) || code.length() != 6) {
                    SnackbarUtils.Short(btTradersGtcode, getResources().getString(R.string.register_inputcode_error)).warning().show();
                    return;
                }
                if (TextUtils.isEmpty(psd) || TextUtils.isEmpty(psd1)) {
                    SnackbarUtils.Short(btTradersGtcode, getResources().getString(R.string.register_inputpsd_nonull)).warning().show();
                    return;
                }
                // Both entries must match exactly, for example "abc" and "abd" stop here with the
                // mismatch warning.
                if (!psd.equals(psd1)) {
                    SnackbarUtils.Short(btTradersGtcode, getResources().getString(R.string.register_inputpsd_nolike)).warning().show();
                    return;
                }
                tradersPsdInfo();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen, but the event still goes on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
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
        // Cancelling the countdown and disposing subscriptions here keeps late timer ticks or
        // network replies from reaching a destroyed screen.
        timeCountUtil.cancel();
        mPresenter.dispose();
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @Override
    public void showMyInfo(ChangeTradersPwdBean changeTradersPwdBean) {
        // A response_code of 1 means success: a toast is shown and the screen closes. Any other
        // code shows the server's show_err text with "!" appended.
        if (changeTradersPwdBean.getResponse_code() == 1) {
            ToastUtil.showMessage("支付密码设置成功!");
            finish();
        } else {
            SnackbarUtils.Short(btTradersGtcode, changeTradersPwdBean.getShow_err() + "!").danger().show();
        }
    }

    @Override
    public void showMyPhoneInfo(ChangeTradersPhoneBean changeTradersPhoneBean) {
        // A null bean clears the phone text rather than leaving any earlier value.
        if (changeTradersPhoneBean != null) {
            String mobile = changeTradersPhoneBean.getMobile();
            tvTradersPhone.setText(mobile);
        }else {
            tvTradersPhone.setText("");
        }
    }

    @Override
    public void showCodeInfo(SmsBean modifyBean) {
        // Only a successful send starts the countdown, so a failed request leaves the button
        // usable for another try.
        if (modifyBean.getResponse_code() == 1) {
            SnackbarUtils.Short(btTradersGtcode, getResources().getString(R.string.register_codesuccess)).confirm().show();
            timeCountUtil.start();
        } else {
            SnackbarUtils.Short(btTradersGtcode, modifyBean.getShow_err() + "!").danger().show();
        }
    }

    @Override
    public void codeInfoFail() {
        SnackbarUtils.Short(btTradersGtcode, getResources().getString(R.string.register_codefail)).danger().show();
    }

    @Override
    public void tradersPsdInfoFail() {
        SnackbarUtils.Short(btTradersGtcode, "支付密码修改失败!").danger().show();
    }
}
