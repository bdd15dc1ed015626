/*
 * Runs the real-name verification screen through a presenter. On start it asks for the credit
 * status and, from the reply, shows either a read-only card with masked details or an input form
 * with a submit button. Tapping the button reads the three inputs and passes them to the presenter
 * to check. A passing check calls back into succeedInfo, which submits the stored values. A reply
 * code of 1 broadcasts a refresh event and closes the screen; the presenter's subscriptions are
 * released in onDestroy.
 */
package com.elveren.ogxworker.features.certification;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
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

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.CreditShowBean;
import com.elveren.ogxworker.common.bean.OpenBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.EventBusMessageEvent;
import com.elveren.ogxworker.common.utils.SnackbarUtils;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class CertificationActivity extends AppCompatActivity implements CertificationContract.View {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_inputreal_name)
    EditText etInputrealName;
    @BindView(R.id.et_inputreal_sfzh)
    EditText etInputrealSfzh;
    @BindView(R.id.bt_renzheng)
    Button btRenzheng;
    @BindView(R.id.et_inputreal_email)
    EditText etInputrealEmail;
    @BindView(R.id.cv_edit)
    CardView cvEdit;
    @BindView(R.id.tv_creid_rename)
    TextView tvCreidRename;
    @BindView(R.id.tv_creid_idno)
    TextView tvCreidIdno;
    @BindView(R.id.tv_creid_email)
    TextView tvCreidEmail;
    @BindView(R.id.tv_creid_yhkh)
    TextView tvCreidYhkh;
    @BindView(R.id.cv_text)
    CardView cvText;
    /**
     * Created in initView; the presenter shows it before each request and dismisses it when the
     * request ends.
     */
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Read once in initView from shared preferences; showCreditstatusInfo needs both this flag and
     * a non-empty ips_acct_no before it shows the read-only card.
     */
    private boolean isLogin;
    /**
     * Set by carIDInfo at click time and read later by certificationInfo, so the submit sends
     * exactly the text that passed validation.
     */
    private  String name,sfzh,emails;

    /**
     * Built during field initialisation with this activity as its view, so every presenter
     * callback comes back to the methods below.
     */
    private CertificationPresenter mPresenter = new CertificationPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // Must come before initView, which uses tbToobar and tvTitle; without it those fields are
        // null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mDataLoadingDialog = new DataLoadingDialog(this);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar title is blanked because the layout's own tvTitle carries the visible
        // heading.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("实名认证");
        isLogin = SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
        // The request starts only after isLogin is read, so the response handler always sees the
        // stored flag.
        creditstatusInfo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the call still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * The generated binding wires this to the button through a debouncing listener; the id check
     * keeps other views from triggering a submit.
     */
    @OnClick(R.id.bt_renzheng)
    public void onClick(View view) {
        if (view.getId() == R.id.bt_renzheng) {
            carIDInfo();
        }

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
        // Lets the presenter release the subscriptions it collected through addDisposable once the
        // screen is gone.
        mPresenter.dispose();
    }

    @Override
    public void creditstatusInfo() {
        // Fixed arguments; the presenter sends the same constants to creditShow whatever is passed
        // here.
        mPresenter.creditstatusInfo("1", "uc_credit");
    }

    @Override
    public void creditstatusInfoFail() {
    }


    @Override
    public void showCreditstatusInfo(CreditShowBean mBean) {
        // Views change only when the login status is 1; any other value just logs, and both cards
        // keep their layout defaults.
        if (mBean.getUser_login_status() == 1) {
            String ips_acct_no = mBean.getUser_info().getIps_acct_no();
            String idno = mBean.getUser_info().getIdno();
            // Both conditions must hold. For example, a null or empty ips_acct_no, or isLogin
            // false, falls to the else branch and shows the editable form instead.
            if (!TextUtils.isEmpty(ips_acct_no)&&isLogin) {
                cvText.setVisibility(View.VISIBLE);
                cvEdit.setVisibility(View.GONE);
                btRenzheng.setVisibility(View.GONE);

                String mRemob = mBean.getUser_info().getReal_name();
                String mPhone = mBean.getUser_info().getMobile();
                String mBankcrd = mBean.getUser_info().getYhk();
                String mEmail = mBean.getUser_info().getEmail();
                // Name, ID and card numbers are masked by StringReplaceUtil before display; the email
                // is shown unchanged.
                tvCreidRename.setText(StringReplaceUtil.replaceActionName(mRemob));
                tvCreidIdno.setText(StringReplaceUtil.idCardReplaceWithStar(idno));
                tvCreidEmail.setText(mEmail);
                tvCreidYhkh.setText(StringReplaceUtil.bankCardReplaceWithStar(mBankcrd));
            } else {
                // The heading changes only in the form branch; the read-only branch keeps the
                // title set in initView.
                tvTitle.setText("银行存管开户");
                cvText.setVisibility(View.GONE);
                cvEdit.setVisibility(View.VISIBLE);
                btRenzheng.setVisibility(View.VISIBLE);
            }
        } else {
            Log.e("showCreditstatusInfo", "未登录");
        }
    }


    @Override
    public void certificationInfo() {
        // Uses the fields captured by the last carIDInfo call, so it must follow a successful
        // validation.
        mPresenter.certificationInfo("1", "save_user_info", name, sfzh, emails);
    }


    @Override
    public void certificationInfoFail() {
        SnackbarUtils.Short(btRenzheng, "认证提交失败,请重试!").danger().show();
    }

    @Override
    public void showMyInfo(OpenBean mOpe) {
        // Code 1 shows a toast, posts "refresh" on the default EventBus for any subscribers, and
        // finishes. Any other code shows the server's show_err text with "!" appended.
        if (mOpe.getResponse_code() == 1) {
            ToastUtil.showMessage("恭喜您开户成功!");
            EventBus.getDefault().post(new EventBusMessageEvent("refresh"));
            finish();
        } else {
            SnackbarUtils.Short(btRenzheng, mOpe.getShow_err() + "!").danger().show();
        }
    }

    @Override
    public void carIDInfo() {
        // Raw text is read without trimming; empty or badly formed values are caught by the
        // presenter's validate.
        name = etInputrealName.getText().toString();
        sfzh = etInputrealSfzh.getText().toString();
        emails = etInputrealEmail.getText().toString();
        mPresenter.carIDInfo(name, sfzh, emails);
    }

    @Override
    public void succeedInfo() {
        // The presenter calls this only after all checks pass, which chains straight into the
        // submit request.
        certificationInfo();
    }

    @Override
    public void carIDInfoFail(String msg) {
        // msg is the first failing check's message from the presenter's validate.
        SnackbarUtils.Short(btRenzheng, msg).warning().show();
    }


    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

}
