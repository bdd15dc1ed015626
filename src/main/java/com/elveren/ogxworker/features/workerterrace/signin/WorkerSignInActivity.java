/*
 * Sign-in screen for a coin account. It shows the sign state for seven days, the coin total and
 * the per-task rewards, and offers a sign-in button and a reminder toggle. Each get* or is* method
 * only forwards to mPresenter, and the matching show* and *Fail methods are the View callbacks
 * that write results back to the widgets. onResume requests the coin detail and the reminder
 * status every time the screen comes to the front, and onDestroy disposes the presenter. One
 * onClick serves the annotated views and also the close buttons of the two dialogs built at the
 * bottom of the class.
 */
package com.elveren.ogxworker.features.workerterrace.signin;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.IsRemindSignBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.XiangCoinDetailBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.SkipUtils;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.signin.signindetails.WorkerSignInDetailsActivity;

public class WorkerSignInActivity extends AppCompatActivity implements WorkerSignInContract.View, View.OnClickListener {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_signin_hua_1)
    ImageView ivSigninHua1;
    @BindView(R.id.iv_signin_hua_2)
    ImageView ivSigninHua2;
    @BindView(R.id.iv_signin_hua_3)
    ImageView ivSigninHua3;
    @BindView(R.id.iv_signin_hua_4)
    ImageView ivSigninHua4;
    @BindView(R.id.iv_signin_hua_5)
    ImageView ivSigninHua5;
    @BindView(R.id.iv_signin_hua_6)
    ImageView ivSigninHua6;
    @BindView(R.id.iv_signin_hua_7)
    ImageView ivSigninHua7;
    @BindView(R.id.tv_signin_button)
    TextView tvSigninButton;
    @BindView(R.id.tv_signin_total)
    TextView tvSigninTotal;
    @BindView(R.id.tv_signin_danren)
    TextView tvSigninDanren;
    @BindView(R.id.tv_signin_pindan)
    TextView tvSigninPindan;
    @BindView(R.id.tv_signin_wuxing)
    TextView tvSigninWuxing;
    @BindView(R.id.iv_signin_choosebutton)
    ImageView ivSigninChoosebutton;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.ll_signin_guize)
    LinearLayout llSigninGuize;
    @BindView(R.id.ll_signin_danren)
    LinearLayout llSigninDanren;
    @BindView(R.id.ll_signin_pindan)
    LinearLayout llSigninPindan;
    @BindView(R.id.ll_signin_wuxing)
    LinearLayout llSigninWuxing;

    private CustomDialog mCustomDialog, mCustomDialog1;
    private DataLoadingDialog mDataLoadingDialog;

    private boolean isSignin = false;           //是否签到
    private boolean isStartSignin = false;      //是否开启签到提醒
    // 服务器返回的数据
    private int coinTotle;
    /**
     * Reward counts and reminder flag copied from the last detail response. They are used only to
     * fill the reward labels and the toggle.
     */
    private int pipei, wuxing, pindan, isRemind;

    /**
     * Built at field initialisation with this activity as its view, so it exists before onCreate
     * runs.
     */
    private WorkerSignInPresenter mPresenter = new WorkerSignInPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signin);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The action bar title is emptied so that only the layout's own tvTitle text shows.
        // Home-as-up enables the arrow that onOptionsItemSelected handles.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("我的象币");
        mDataLoadingDialog = new DataLoadingDialog(this);
        // The button stays disabled until a detail response with isSignTaday 0 enables it.
        tvSigninButton.setEnabled(false);
        initData();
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
    protected void onResume() {
        super.onResume();
        // Both requests are repeated on every resume, so the screen refreshes after returning from
        // the details or web pages.
        getXiangCoinDetailInfo();
        isRemindSignInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's work when the activity goes away.
        mPresenter.dispose();
    }

    private void initData() {
    }

    /**
     * 获取任务与奖励数据
     */
    @Override
    public void getXiangCoinDetailInfo() {
        mPresenter.getXiangCoinDetailInfo();
    }

    @Override
    public void showXiangCoinDetailInfo(XiangCoinDetailBean detailBean) {
        // Only a response with code 0 and a non-null list is applied. The list is read at indexes
        // 0 to 6, so it has to hold at least seven entries, one per day image.
        if (detailBean.getCode() == 0) {
            if (detailBean.getSt_list() != null) {
                // An isSign value of exactly "1" marks the day as signed by selecting its image;
                // any other string clears it.
                if (detailBean.getSt_list().get(0).getIsSign().equals("1")) {
                    ivSigninHua1.setSelected(true);
                } else {
                    ivSigninHua1.setSelected(false);
                }
                if (detailBean.getSt_list().get(1).getIsSign().equals("1")) {
                    ivSigninHua2.setSelected(true);
                } else {
                    ivSigninHua2.setSelected(false);
                }
                if (detailBean.getSt_list().get(2).getIsSign().equals("1")) {
                    ivSigninHua3.setSelected(true);
                } else {
                    ivSigninHua3.setSelected(false);
                }
                if (detailBean.getSt_list().get(3).getIsSign().equals("1")) {
                    ivSigninHua4.setSelected(true);
                } else {
                    ivSigninHua4.setSelected(false);
                }
                if (detailBean.getSt_list().get(4).getIsSign().equals("1")) {
                    ivSigninHua5.setSelected(true);
                } else {
                    ivSigninHua5.setSelected(false);
                }
                if (detailBean.getSt_list().get(5).getIsSign().equals("1")) {
                    ivSigninHua6.setSelected(true);
                } else {
                    ivSigninHua6.setSelected(false);
                }
                if (detailBean.getSt_list().get(6).getIsSign().equals("1")) {
                    ivSigninHua7.setSelected(true);
                } else {
                    ivSigninHua7.setSelected(false);
                }
                pipei = detailBean.getPipei();
                wuxing = detailBean.getWuxing();
                coinTotle = detailBean.getCoinTotle();
                pindan = detailBean.getPindan();
                isRemind = detailBean.getIsRemind();
                int signTotle = detailBean.getSignTotle();
                int isSignTaday = detailBean.getIsSignTaday();
                // Example: signTotle 5 with isSignTaday 1 disables the button and shows "已连续签到5天".
                // isSignTaday 0 enables it as "立即签到". If isSignTaday is 1 but signTotle is 0,
                // neither branch runs and the button keeps its earlier state.
                if (signTotle > 0 && isSignTaday == 1) {
                    tvSigninButton.setEnabled(false);
                    tvSigninButton.setSelected(false);
                    tvSigninButton.setText("已连续签到" + signTotle + "天");
                    tvSigninButton.setTextColor(getResources().getColor(R.color.text_alltext25));
                } else if (isSignTaday == 0) {
                    tvSigninButton.setEnabled(true);
                    tvSigninButton.setSelected(true);
                    tvSigninButton.setText("立即签到");
                    tvSigninButton.setTextColor(getResources().getColor(R.color.bg_all_color));
                }
                // Only 0 shows the reminder as off; any other value shows it as on.
                if (isRemind == 0) {
                    ivSigninChoosebutton.setSelected(false);
                } else {
                    ivSigninChoosebutton.setSelected(true);
                }
                // Prefixing an empty string turns the int total into text.
                tvSigninTotal.setText("" + coinTotle);
                tvSigninDanren.setText("+" + pipei);
                tvSigninPindan.setText("+" + pindan);
                tvSigninWuxing.setText("+" + wuxing);
            }
        }
    }

    @Override
    public void getXiangCoinDetailInfoFail() {
    }

    /**
     * 立即签到
     */
    @Override
    public void getSignInfo() {
        mPresenter.getSignInfo();
    }

    @Override
    public void showSignInfo(WechatBean bean) {
        // Code 0 means a new sign-in: the success dialog opens and the details are reloaded, so
        // the button switches to the streak text. Code 1 means today was already signed, and only
        // a reload and a toast follow. Any other code just reports failure.
        if (bean.getCode() == 0) {
            initSucceedDialog();
            mCustomDialog1.show();
            getXiangCoinDetailInfo();
            ToastUtil.showMessage("签到成功!", this);
        } else if (bean.getCode() == 1) {
            getXiangCoinDetailInfo();
            ToastUtil.showMessage("今天已经签到!", this);
        } else {
            ToastUtil.showMessage("签到失败!", this);
        }
    }

    @Override
    public void getSignInfoFail() {
        ToastUtil.showMessage("签到失败!", this);
    }

    /**
     * 获取签到提醒状态
     */
    @Override
    public void isRemindSignInfo() {
        mPresenter.isRemindSignInfo();
    }

    @Override
    public void showisRemindSignInfo(IsRemindSignBean remindSignBean) {
        // Replies with a non-zero code leave the toggle as it was.
        if (remindSignBean.getCode() == 0) {
            if (remindSignBean.getIsRemindSign() == 0) {
                ivSigninChoosebutton.setSelected(false);
            } else {
                ivSigninChoosebutton.setSelected(true);
            }
        }
    }

    @Override
    public void isRemindSignInfoFail() {

    }

    @Override
    public void getopenOrCloseRemindSignInfo() {
        mPresenter.getopenOrCloseRemindSignInfo();
    }

    @Override
    public void showopenOrCloseRemindSignInfo(IsRemindSignBean remindSignBean) {
        // A non-zero code keeps whatever state onClick set locally. The server message is toasted
        // for every reply.
        if (remindSignBean.getCode() == 0) {
            if (remindSignBean.getIsRemind() == 0) {
                ivSigninChoosebutton.setSelected(false);
            } else {
                ivSigninChoosebutton.setSelected(true);
            }
        }
        ToastUtil.showMessage(remindSignBean.getMsg(), this);
    }

    @Override
    public void openOrCloseRemindSignInfoFail() {
        ivSigninChoosebutton.setSelected(!ivSigninChoosebutton.isSelected());
        ToastUtil.showMessage("开启或关闭签到提醒失败!", this);
    }

    @Override
    public void showLoading() {
        // mDataLoadingDialog is created in initView, so this can be used from onCreate onward.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    @Override
    @OnClick({R.id.ll_redbag, R.id.ll_signin_guize, R.id.tv_signin_button, R.id.iv_signin_choosebutton,
            R.id.ll_signin_danren, R.id.ll_signin_pindan, R.id.ll_signin_wuxing})
    public void onClick(View v) {
        // Beyond the annotated views, this also receives clicks from the two dialog close buttons,
        // whose listeners are set in initSigniningDialog and initSucceedDialog.
        switch (v.getId()) {
            case R.id.ll_dialog_sigin_succeed_close:
                // mCustomDialog1 is set by initSucceedDialog, which runs before the dialog holding
                // this button is shown.
                mCustomDialog1.dismiss();
                break;
            case R.id.ll_dialog_signining_close:
                // mCustomDialog exists only after initSigniningDialog, the method that attaches
                // this listener. The in-progress dialog is then swapped for a fresh success
                // dialog.
                mCustomDialog.dismiss();
                //普通签到成功
                initSucceedDialog();
                mCustomDialog1.show();
                break;
            case R.id.tv_signin_button:

                getSignInfo();
                break;
            case R.id.iv_signin_choosebutton:
                // The toggle flips locally at once. The server reply in
                // showopenOrCloseRemindSignInfo then sets the final state, and a failed request
                // flips it back in openOrCloseRemindSignInfoFail.
                ivSigninChoosebutton.setSelected(!ivSigninChoosebutton.isSelected());
                getopenOrCloseRemindSignInfo();
                break;
            case R.id.ll_redbag:

                break;
            case R.id.ll_signin_guize:

                // 网页跳转 第二个参数是title
                SkipUtils.toWeb(Config.WEBVIEW_XIANGBI, "象币说明", WebViewActivityTwo.class);
                break;

            case R.id.ll_signin_danren:
                // All three reward rows open the same details screen, with no extras.
                startActivity(new Intent(this, WorkerSignInDetailsActivity.class));
                break;
            case R.id.ll_signin_pindan:
                startActivity(new Intent(this, WorkerSignInDetailsActivity.class));
                break;
            case R.id.ll_signin_wuxing:
                startActivity(new Intent(this, WorkerSignInDetailsActivity.class));
                break;
        }
    }

    /*
    *
    * 签到中弹窗，刚出来时的弹框
    * */
    private void initSigniningDialog() {
        //实例化一个Dialog CustomDialog(具备上下文Context，宽，高，View，style，Gravity)
        mCustomDialog = new CustomDialog(this, 200, 200, R.layout.dialog_signin_ing, R.style.Theme_dialog,
                Gravity.CENTER);
        //点击对话框外部不能关闭
        mCustomDialog.setCanceledOnTouchOutside(false);
        //获取View,并赋值
        ImageView ivSigninHua1 = (ImageView) mCustomDialog.findViewById(R.id.iv_dialog_signining_hua4);
        // These locals reuse the names of the bound day images but point to views inside the
        // dialog. Only the dialog's images at ids hua4 and hua7 are marked selected.
        ImageView ivSigninHua2 = (ImageView) mCustomDialog.findViewById(R.id.iv_dialog_signining_hua7);
        LinearLayout llSigninClose = (LinearLayout) mCustomDialog.findViewById(R.id.ll_dialog_signining_close);
        // The close button routes to onClick, which closes this dialog and opens the success one.
        llSigninClose.setOnClickListener(this);
        ivSigninHua1.setSelected(true);
        ivSigninHua2.setSelected(true);
    }

    /*
    *普通签到成功弹框
    * */
    private void initSucceedDialog() {
        // A new dialog is built on each call and replaces the previous reference. Callers show it
        // right after building it.
        mCustomDialog1 = new CustomDialog(this, 200, 200, R.layout.dialog_signin_succeed, R.style.Theme_dialog,
                Gravity.CENTER);

        //获取View,并赋值
        LinearLayout llSigninClose = (LinearLayout) mCustomDialog1.findViewById(R.id.ll_dialog_sigin_succeed_close);
        // Routes the close button to onClick, which dismisses mCustomDialog1.
        llSigninClose.setOnClickListener(this);
    }

}
