/*
 * Verifies the user's phone by SMS before a bank-card withdrawal. Tapping the get-code button runs
 * a Geetest captcha through getVerify. The captcha's challenge, validate and seccode values, plus
 * the userid from its first response, go to the presenter, which requests the SMS and, on code 0,
 * starts the resend countdown. Tapping submit sends the typed code with the amount and card id
 * from the launching intent. Success opens WithdrawDataActivity and closes this screen and the
 * withdraw screen. Presenter results arrive here on the main thread, and onDestroy releases the
 * presenter, captcha helper and countdown together.
 */
package com.elveren.ogxworker.features.bankcard.rechargecode;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.geetest.sdk.Bind.GT3GeetestBindListener;
import com.geetest.sdk.Bind.GT3GeetestUtilsBind;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.GeeTestBean;
import com.elveren.ogxworker.common.bean.ogx.TixianDataInfoBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.common.utils.TimeCountUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.mywallet.withdraw.data.WithdrawDataActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.withdraw.WorkerWithdrawActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeCodeActivity extends AppCompatActivity implements RechargeCodeContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_rechargecode_inputcode)
    EditText etRechargecodeInputcode;
    @BindView(R.id.tv_rechargecode_getcode)
    TextView tvRechargecodeGetcode;
    @BindView(R.id.bt_getbank_net)
    Button btGetbankNet;
    @BindView(R.id.tv_codephone)
    TextView tvCodephone;
    @BindView(R.id.bt_rechargecode_getcode)
    Button btRechargecodeGetcode;
    /**
     * The presenter keeps this activity as its view, so every show/fail callback below is invoked
     * on this same instance.
     */
    private RechargeCodePresenter mPresenter = new RechargeCodePresenter(this);
    private boolean isPay = false;
    private GT3GeetestUtilsBind gt3GeetestUtils;
    /**
     * These three values are set only by the captcha's second-stage callback and are passed
     * unchanged to getcodeInfo; they stay null until a captcha has completed.
     */
    private String geetest_challenge;
    private String geetest_validate;
    private String geetest_seccode;
    private DataLoadingDialog mDataLoadingDialog;
    private String teamId;
    /**
     * Set from the input field when submit is tapped with non-empty text; rongbaoPayInfo also
     * sends it.
     */
    private String msgcode;
    private String orderId;
    private String phone;
    private TimeCountUtil timeCountUtil;
    /**
     * The userid from the captcha's first response; it is sent as the user id of the SMS request
     * and as the userid parameter of the second validation.
     */
    private String geetTest;
    /**
     * These three come from the intent extras in initView; with no extras they stay null and the
     * submit request carries nulls.
     */
    private String batch_amount;
    private String cardId;
    private String bindPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargecode);
        ButterKnife.bind(this);
        mDataLoadingDialog = new DataLoadingDialog(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("验证手机号");
        gt3GeetestUtils = new GT3GeetestUtilsBind(this);
        mDataLoadingDialog = new DataLoadingDialog(this);
        // Bound to the get-code button with 60000 ms in 1000 ms ticks, i.e. 60 one-second steps;
        // it is started only after a response reports the SMS as sent.
        timeCountUtil = new TimeCountUtil(this, btRechargecodeGetcode, 60000L, 1000L);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            batch_amount = extras.getString("batch_amount");
            cardId = extras.getString("cardId");
            bindPhone = extras.getString("bindPhone");
            // The phone number is masked by StringReplaceUtil before being shown in the prompt.
            tvCodephone.setText("本次操作需要短信确认，请输入" + StringReplaceUtil.idPhoneReplaceWithStar(bindPhone) + "收到的短信验证码");
        }
    }


    private void initData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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
        // Disposing the presenter stops pending requests from calling back into this destroyed
        // activity; the captcha helper and countdown are cancelled for the same reason.
        mPresenter.dispose();
        gt3GeetestUtils.cancelUtils();
        timeCountUtil.cancel();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the captcha helper lay out its dialog again after rotation or another configuration
        // change.
        gt3GeetestUtils.changeDialogLayout();
    }

    @OnClick({R.id.bt_rechargecode_getcode, R.id.bt_getbank_net})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_rechargecode_getcode:
                getVerify();
                break;
            case R.id.bt_getbank_net:
                // TextUtils.isEmpty only rejects null or zero-length text, so "" shows the toast
                // but a code of spaces is still submitted.
                msgcode = etRechargecodeInputcode.getText().toString();
                if (!TextUtils.isEmpty(msgcode)) {
                    getRongBaoTiXianInfo();
                } else {
                    ToastUtil.showMessage("请输入验证码!", this);
                }
                break;
        }
    }

    @Override
    public void getGeetTestInfo() {
        // Called from the captcha callback only after all three geetest values were parsed;
        // geetTest may still be null if the first response had no userid.
        mPresenter.getcodeInfo(geetest_challenge, geetest_validate, geetest_seccode, geetTest);
    }

    @Override
    public void showgetGeetTestInfo(GeeTestBean data) {
        // Only code 0 starts the countdown; the server's message is shown either way.
        if (data.getCode() == 0) {
            timeCountUtil.start();
        }
        ToastUtil.showMessage(data.getMsg(), this);
    }

    @Override
    public void getGeetTestInfoFail() {
        ToastUtil.showMessage("获取验证码失败!", this);
    }

    @Override
    public void getRongBaoTiXianInfo() {
        mPresenter.getRongBaoTiXianInfo(batch_amount,
                cardId,
                msgcode);
    }

    @Override
    public void showgetRongBaoTiXianInfo(TixianDataInfoBean data) {
        int code = data.getCode();
        // Example: code 0 with card number, amount, fee and bank name puts those four strings into
        // the extras for WithdrawDataActivity. Any other code only shows the server's message.
        if (code == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("cardNo", data.getCardNo());
            bundle.putString("batch_amount", data.getBatch_amount());
            bundle.putString("shouxufei", data.getShouxufei());
            bundle.putString("bankName", data.getBankName());

            Intent intent = new Intent();
            intent.setClass(this, WithdrawDataActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            // The withdraw screen is reached through its static reference and finished only when
            // that reference is set, so the back stack does not return to it.
            if (WorkerWithdrawActivity.WorkerWithdrawActivity != null) {
                WorkerWithdrawActivity.WorkerWithdrawActivity.finish();
            }
            finish();
        }
        // Runs on both branches, so a success message is shown even though the activity is already
        // finishing.
        ToastUtil.showMessage(data.getMsg(), this);
    }

    @Override
    public void getRongBaoTiXianInfoFail() {
        ToastUtil.showMessage("提现异常!", this);
    }

    @Override
    public void rongbaoPayInfo() {
        // Sends orderId and teamId as currently held, with the last submitted msgcode.
        mPresenter.rongbaoPayInfo(
                orderId,
                teamId,
                msgcode
        );
    }

    @Override
    public void showrongbaoPayInfo(WechatBean data) {
        ToastUtil.showMessage(data.getMsg(), this);
    }

    @Override
    public void rongbaoPayInfoFail() {
        ToastUtil.showMessage("支付失败!", this);
    }

    @Override
    public void rongbaoPayReSendMsgInfo() {
        mPresenter.rongbaoPayReSendMsgInfo(orderId);
    }

    @Override
    public void showrongbaoPayReSendMsgInfo(WechatBean data) {
        int code = data.getCode();
        // A non-zero code and a network failure both show the same "send failed" toast, but only
        // code 0 restarts the countdown.
        if (code == 0) {
            timeCountUtil.start();
            ToastUtil.showMessage("短信发送成功!", this);
        } else {
            ToastUtil.showMessage("短信发送失败!", this);
        }
    }

    @Override
    public void rongbaoPayReSendMsgInfoFail() {
        ToastUtil.showMessage("短信发送失败!", this);
    }

    @Override
    public void showLoading() {
        // One dialog serves all four requests: the presenter shows it before each call and hides
        // it in each terminal callback.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();

    }

    /**
     * The first and second captcha URLs come from Config and are passed to getGeetest on every
     * tap.
     */
    private static final String captchaURL = Config.WEBVIEW_GETCODE_API1;
    private static final String validateURL = Config.WEBVIEW_GETCODE_API3;

    private void getVerify() {
        // Each tap starts a new captcha. The listener's callbacks write geetTest and the three
        // geetest fields, which later requests read.
        gt3GeetestUtils.getGeetest(this, captchaURL, validateURL, null, new GT3GeetestBindListener() {
            /*
             * 二次验证时附带的参数
             **/
            @Override
            public Map<String, String> gt3SecondResult() {
                Map<String, String> map = new HashMap<>();
                // If the first response had no userid, this sends whatever geetTest already held,
                // which is null on the first attempt.
                map.put("userid", geetTest);
                LogUtil.e("gt3SecondResult", "*********************往二次验证里面put数据: " + geetTest);
                return map;
            }

            /**
             * 请求API1时附带的参数
             *
             * @return
             */
            @Override
            public Map<String, String> gt3CaptchaApi1() {
                // The first captcha request gets no extra parameters.
                Map<String, String> mmp = new HashMap<>();
                return mmp;
            }

            @Override
            public boolean gt3SetIsCustom() {
                return true;
            }
            /**
             * 拿到第一个url（API1）返回的数据，取出userid
             *
             * @param result
             */
            @Override
            public void gt3FirstResult(JSONObject result) {
                LogUtil.e("gt3GeetestUtils", "*********************拿到第一个url（API1）返回的数据: " + result);
                if (result != null) {
                    try {
                        // A response without "userid" throws here; the exception is only printed
                        // and geetTest keeps its previous value.
                        geetTest = result.getString("userid");
                        LogUtil.e("geetTest", "geetTest: " + geetTest);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            /**
             * 需要做验证统计的可以打印此处的JSON数据
             *
             * @param result
             */
            @Override
            public void gt3GeetestStatisticsJson(JSONObject result) {
                LogUtil.e("gt3GeetestUtils", "*********************需要做验证统计的可以打印此处的JSON数据: " + result);
            }

            /**
             * 拿到第二个url（API2）需要的数据
             *
             * @param result
             */
            @Override
            public void gt3GetDialogResult(String result) {
                LogUtil.e("gt3GeetestUtils", "*********************拿到第二个url（API2）需要的数据: " + result);
            }

            @Override
            public void gt3CloseDialog(int num) {
            }

            /**
             * 验证码弹出时的回调
             */
            @Override
            public void gt3DialogReady() {
                LogUtil.e("gt3GeetestUtils", "*********************此时弹出验证码");
            }

            /**
             * 对api2的结果进行处理，取出验证参数后请求短信验证码
             */
            @Override
            public void gt3GetDialogResult(boolean result, String string) {
                // A false result is ignored here: no SMS request is made and the dialog is neither
                // finished nor closed.
                if (result) {
                    LogUtil.e("gt3GeetestUtils", result + "*********************对api2的结果进行处理: " + string);
                    // An empty result closes the dialog without requesting an SMS.
                    if (!TextUtils.isEmpty(string)) {
                        try {
                            JSONObject joBan = new JSONObject(string);
                            // If one of the three keys is missing, the JSON error leaves no SMS
                            // request sent and the dialog left open.
                            geetest_challenge = joBan.getString("geetest_challenge");
                            geetest_validate = joBan.getString("geetest_validate");
                            geetest_seccode = joBan.getString("geetest_seccode");
                            // The SMS request is sent before the dialog is marked finished; the
                            // request runs asynchronously, so finishing the dialog does not wait
                            // for it.
                            getGeetTestInfo();
                            gt3GeetestUtils.gt3TestFinish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        gt3GeetestUtils.gt3TestClose();
                    }
                }
            }

            /**
             * 二次验证结果回调
             *
             * @param result
             */
            @Override
            public void gt3DialogSuccessResult(String result) {
                LogUtil.e("gt3DialogSuccessResult", "*********************需要做验证统计的可以打印此处的JSON数据: " + result);
                if (!TextUtils.isEmpty(result)) {
                    try {
                        JSONObject joBan = new JSONObject(result);
                        // This path reads the code itself: 0 starts the countdown and finishes the
                        // dialog, and any other value closes it. It never calls the presenter.
                        if (joBan.getInt("code") == 0) {
                            timeCountUtil.start();
                            ToastUtil.showMessage("获取验证码成功!", RechargeCodeActivity.this);
                            gt3GeetestUtils.gt3TestFinish();
                        } else {
                            ToastUtil.showMessage("获取验证码失败!", RechargeCodeActivity.this);
                            gt3GeetestUtils.gt3TestClose();
                        }
                        LogUtil.e("gt3DialogSuccessResult", "*********************需要做验证统计的可以打印此处的JSON数据: " + joBan);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    gt3GeetestUtils.gt3TestClose();
                }
            }

            /**
             * 验证出错回调
             *
             * @param result
             */
            @Override
            public void gt3DialogOnError(String result) {
                Log.i("dsd", "gt3DialogOnError:  " + result);
            }
        });
        gt3GeetestUtils.setDialogTouch(false);
    }
}
