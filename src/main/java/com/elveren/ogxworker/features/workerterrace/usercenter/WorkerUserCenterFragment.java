/*
 * Builds the worker's personal-center screen: a header with name, avatar, coins, sign-in state and
 * grade, a row of order shortcuts, and a fixed six-entry menu list. On every resume it rereads the
 * stored login flag. When logged in it asks the presenter for profile data, which comes back
 * through showUserInfo; otherwise it resets the header to a login prompt. Click handlers recheck
 * the login flag and send logged-out users to the login chooser instead. The share dialog built by
 * initCunguanDialog routes its buttons back into onClick, and share results reach the share SDK
 * through onActivityResult.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.config.Constants;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.ObservableScrollView;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.ShareUtils;
import com.elveren.ogxworker.common.utils.SkipUtils;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.setting.SettingActivity;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.elveren.ogxworker.features.workerterrace.myordermanager.WorkerMyOrderManagerActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.WorkerMyWalletActivity;
import com.elveren.ogxworker.features.workerterrace.signin.WorkerSignInActivity;
import com.elveren.ogxworker.features.workerterrace.technologyrank.TechnologyRankActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.personaldata.WorkerPersonalDataActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the View side of the user-center contract; the presenter below is built with this
 * instance, and profile results arrive through showUserInfo or getuserInfoFail.
 */
public class WorkerUserCenterFragment extends Fragment implements BaseQuickAdapter.OnItemClickListener, WorkerUserCenterContract.View,View.OnClickListener {

    /**
     * Holds the ButterKnife bindings made in onCreateView; once onDestroyView unbinds them, the
     * bound view fields must not be touched.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_usercenter_header)
    ImageView ivUsercenterHeader;
    @BindView(R.id.tv_usercenter_name)
    TextView tvUsercenterName;
    @BindView(R.id.tv_usercenter_info)
    TextView tvUsercenterInfo;
    @BindView(R.id.ll_usercenter_header)
    LinearLayout llUsercenterHeader;
    @BindView(R.id.ll_usercenter_xiangbi)
    LinearLayout llUsercenterXiangbi;
    @BindView(R.id.tv_usercenter_xiangbi)
    TextView tvUsercenterXiangbi;
    @BindView(R.id.ll_usercenter_qiandao)
    LinearLayout llUsercenterQiandao;
    @BindView(R.id.ll_usercenter_weiqiandao)
    LinearLayout llUsercenterWeiqiandao;
    @BindView(R.id.ll_usercenter_yiqiandao)
    LinearLayout llUsercenterYiqiandao;
    @BindView(R.id.fl_recycle)
    FrameLayout flRecycle;
    @BindView(R.id.rv_lend)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.tv_usercenter_daifu)
    TextView tvUsercenterDaifu;
    @BindView(R.id.ll_usercenter_daifu)
    LinearLayout llUsercenterDaifu;
    @BindView(R.id.ll_usercenter_quanbu)
    LinearLayout llUsercenterQuanbu;
    @BindView(R.id.ll_usercenter_jinxing)
    LinearLayout llUsercenterJinxing;
    @BindView(R.id.tv_usercenter_chengdanliang)
    TextView tvUsercenterChengdanliang;
    @BindView(R.id.tv_usercenter_shouyi)
    TextView tvUsercenterShouyi;
    @BindView(R.id.tv_usercenter_grade)
    TextView tvUsercenterGrade;
    @BindView(R.id.ll_usercenter_grade)
    LinearLayout llUsercenterGrade;
    @BindView(R.id.ll_user_logininfo)
    LinearLayout llUserLogininfo;
    /**
     * Backing list handed to the adapter; initData clears and refills it, so calling initData
     * again never duplicates rows.
     */
    private List<String> list1 = new ArrayList<>();
    /**
     * Only a cached copy; onResume and every click handler reread the stored flag before using it.
     */
    private boolean isLogin=false;
    public WorkerUserCenterListAdapter adapters;
    Intent intent;
    Bundle bundle1;
    /**
     * Created at field initialisation, so it exists before any view does; onDestroy disposes it.
     */
    private WorkerUserCenterPresenter mPresenter = new WorkerUserCenterPresenter(this);
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * mCustomDialog stays null until the recommend item is first tapped, and is rebuilt on each
     * such tap.
     */
    private CustomDialog mCustomDialog,mCustomDialog2;

    public static WorkerUserCenterFragment newInstance(){
        return new WorkerUserCenterFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the container passed in is not used for the root's
        // layout parameters.
        View view = View.inflate(getContext(), R.layout.frag_workerusercenter, null);
        // Binding must happen here, before onViewCreated, because initView reads the bound fields.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first: initData feeds the adapter that initView creates.
        initView(view);
        initData();
    }

    private void initView(View view) {
        mDataLoadingDialog = new DataLoadingDialog(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapters = new WorkerUserCenterListAdapter(new ArrayList<>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);
        // Disabling nested scrolling lets the list scroll along with the enclosing
        // ObservableScrollView instead of on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        tvUsercenterDaifu.setText("待接单");

        // The font is loaded from assets each time the view is created and applied only to the
        // order-count and earnings figures.
        Typeface typeface1 = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Impact.ttf");
        tvUsercenterChengdanliang.setTypeface(typeface1);
        tvUsercenterShouyi.setTypeface(typeface1);
         // Shared by all avatar loads: the placeholder and the error image are the same default
         // header icon, and with no disk cache an avatar is fetched again rather than served from
         // disk. circleCrop is added before each load.
         options = new RequestOptions().centerCrop()
                .placeholder(R.mipmap.icon_header1)
                .error(R.mipmap.icon_header1)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

    }
    /**
     * Replaces the adapter's contents with the fixed menu entries from getData.
     */
    private void initData() {
        List<String> data = getData();
        list1.clear();
        list1.addAll(data);
        adapters.setNewData(list1);
    }
    /**
     * The order of these entries fixes the positions onItemClick switches on (0 wallet through 5
     * settings), so the two must be changed together.
     */
    private List<String> getData(){
        List<String> list=new ArrayList<>();
        list.add("我的钱包");
        list.add("帮助中心");
        list.add("意见反馈");
        list.add("推荐给好友");
        list.add("技术等级");
        list.add("设置");
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereading here lets the header catch up after returning from the login, settings or
        // profile screens.
        isLogin = SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
        if (isLogin){
            llUserLogininfo.setVisibility(View.VISIBLE);
            // Only the login block is shown at this point; the name, coins, sign-in state and
            // avatar are filled later by showUserInfo.
            getuserInfo();

        }else {
            // Logged-out state hides the coin, sign-in and grade blocks and shows the login prompt
            // text.
            llUserLogininfo.setVisibility(View.GONE);
            tvUsercenterName.setText("点击登录");
            tvUsercenterInfo.setText("1秒登录,体验更多功能");
            //象币
            llUsercenterXiangbi.setVisibility(View.GONE);
            //签到
            llUsercenterWeiqiandao.setVisibility(View.GONE);
            llUsercenterYiqiandao.setVisibility(View.GONE);
            //等级
            llUsercenterGrade.setVisibility(View.GONE);

            // Applies circle cropping to the shared options before loading the default avatar.
            options.circleCrop();
            Glide.with(this).load(R.mipmap.icon_header1).apply(options).into(ivUsercenterHeader);
        }
        Log.e("LonResume","//////////"+isLogin);

    }

    private String loginFlag;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the presenter in onDestroy rather than onDestroyView keeps it alive across
        // view recreation.
        mPresenter.dispose();
    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reread so a login or logout done elsewhere takes effect on the next tap.
        isLogin = SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
        // Positions follow getData: wallet, recommend and grade require login; help, feedback and
        // settings do not.
        switch (position) {
            case 0:
                if (isLogin){
                    startActivity(new Intent(getActivity(), WorkerMyWalletActivity.class));
                    SendAnalyticsUtil.onTouchButton(getActivity(),"我的-我的钱包");
                }else {
                    startActivity(new Intent(getActivity(), WorkerLoginChooseActivity.class));
                }
                break;
            case 1://帮助中心
                SkipUtils.toWeb(Config.WEBVIEW_HELP, "帮助中心", WebViewActivityTwo.class);
                SendAnalyticsUtil.onTouchButton(getActivity(),"我的-帮助中心");
                break;
            case 2://意见反馈
                SkipUtils.toWeb(Config.WEBVIEW_FEEDBACK_WORKER, "意见反馈", WebViewActivityTwo.class);
                SendAnalyticsUtil.onTouchButton(getActivity(),"我的-意见反馈");
                break;
            case 3://推荐给好友
                if (isLogin){
                    loginFlag = SharePreferencesUtils.getSharePreferencesUtils().getToken();

                    // The dialog is rebuilt on every tap before showing; its buttons send their
                    // clicks to onClick.
                    initCunguanDialog();
                    mCustomDialog.show();
                }else{
                    startActivity(new Intent(getActivity(), WorkerLoginChooseActivity.class));
                }
                break;
            case 4://技术等级
                if (isLogin){
                    startActivity(new Intent(getActivity(), TechnologyRankActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), WorkerLoginChooseActivity.class));
                }
                break;
            case 5://设置
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }
    @Override
    @OnClick({R.id.ll_usercenter_header, R.id.ll_usercenter_daifu, R.id.ll_usercenter_jinxing, R.id.ll_usercenter_quanbu, R.id.ll_usercenter_yiqiandao})
    public void onClick(View view) {
        // Serves both the header views bound below and the share-dialog buttons set in
        // initCunguanDialog; the login check comes first, so a logged-out user reaches the login
        // chooser from any of them.
        isLogin = SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
        if (isLogin){
            switch (view.getId()) {
                case R.id.ll_usercenter_header://个人资料
                    startActivity(new Intent(getActivity(), WorkerPersonalDataActivity.class));
                    SendAnalyticsUtil.onTouchButton(getActivity(),"我的-个人资料");
                    break;
                case R.id.ll_usercenter_daifu://待接单
                    // The tab index passed per shortcut is 0 for pending, 3 for all and 2 for in
                    // progress.
                    setOrderManager(0);

                    break;
                case R.id.ll_usercenter_quanbu://全部
                    setOrderManager(3);
                    break;
                case R.id.ll_usercenter_jinxing://进行中
                    setOrderManager(2);
                    break;
                case R.id.ll_share_wx:
                    // Each platform button shares first and then dismisses the dialog; the weibo
                    // and cancel buttons only dismiss it.
                    weiXin();
                    mCustomDialog.dismiss();
                    break;
                case R.id.ll_share_pyq:
                    weixinCircle();
                    mCustomDialog.dismiss();
                    break;
                case R.id.ll_share_qq:
                    qq();
                    mCustomDialog.dismiss();
                    break;
                case R.id.ll_share_wb:
                    mCustomDialog.dismiss();
                    break;
                case R.id.ll_share_cancle:
                    mCustomDialog.dismiss();
                    break;
                default:
                    break;
            }
        }else {
            startActivity(new Intent(getActivity(), WorkerLoginChooseActivity.class));
        }

    }
    /**
     * Sends the tab index under the key "ordermanager"; for example, tapping "all" starts the
     * order screen with ordermanager = 3.
     */
    private void setOrderManager(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("ordermanager", i);
        Intent intent = new Intent(getActivity(), WorkerMyOrderManagerActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        SendAnalyticsUtil.onTouchButton(getActivity(),"我的-订单管理");
    }

    @Override
    public void getuserInfo() {
        // Delegates to the presenter; the outcome comes back through showUserInfo or
        // getuserInfoFail.
        mPresenter.userInfo();
    }

    /**
     * coinTotle and isSignTaday cache the values from the latest successful response.
     */
    private int coinTotle;
    private int isSignTaday;
    @Override
    public void showUserInfo(WorkerPersonalInfoBean bean) {
        // Code 0 fills the header and code -1 clears the stored login; any other code leaves the
        // screen as it is.
        if (bean.getCode()==0){
            // A null or empty name falls back to a fixed default display name.
            if (null != bean.getWorker().getName() && !TextUtils.isEmpty(bean.getWorker().getName())) {
                tvUsercenterName.setText(bean.getWorker().getName() + "");
            } else {
                tvUsercenterName.setText("象涂师傅");
            }
            //个人信息
            tvUsercenterInfo.setText("点击查看或编辑个人信息");
            //象币
            llUsercenterXiangbi.setVisibility(View.VISIBLE);
            //等级
            llUsercenterGrade.setVisibility(View.VISIBLE);
            coinTotle = bean.getCoinTotle();
            isSignTaday = bean.getIsSignTaday();
            tvUsercenterXiangbi.setText("象币: "+coinTotle);
            // Only the value 1 shows the signed-in block; every other value shows the
            // not-signed-in block.
            if (isSignTaday == 1){
                llUsercenterYiqiandao.setVisibility(View.VISIBLE);
                llUsercenterWeiqiandao.setVisibility(View.GONE);
            }else {
                llUsercenterYiqiandao.setVisibility(View.GONE);
                llUsercenterWeiqiandao.setVisibility(View.VISIBLE);
            }
            // The "" + prefix turns a null logo into the text "null", which passes isEmpty, so the
            // separate null check is what sends a null logo to the default icon.
            if (!TextUtils.isEmpty("" + bean.getWorker().getLogo()) && bean.getWorker().getLogo() != null) {
                options.circleCrop();
                Glide.with(this).load("" + bean.getWorker().getLogo()).apply(options).into(ivUsercenterHeader);

            } else {
                options.circleCrop();
                Glide.with(this).load(R.mipmap.icon_header1).apply(options).into(ivUsercenterHeader);
            }

        }else if (bean.getCode()==-1){
            //登录失效
            SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(false);
            SharePreferencesUtils.getSharePreferencesUtils().setToken("");

        }
    }
    /**
     * Assigned in initView, so onResume and showUserInfo rely on initView having run before they
     * load an avatar.
     */
    RequestOptions options;

    /**
     * A failed request leaves the header exactly as it was.
     */
    @Override
    public void getuserInfoFail() {

    }

    @Override
    public void showLoading() {
        // The dialog is created in initView, so loading callbacks require the view to have been
        // set up.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    /**
     * These handlers open their screens without checking login; while logged out, onResume hides
     * every one of these views except ll_usercenter_qiandao.
     */
    @OnClick({R.id.ll_usercenter_qiandao, R.id.ll_usercenter_yiqiandao, R.id.ll_usercenter_weiqiandao, R.id.ll_usercenter_xiangbi, R.id.ll_usercenter_grade})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_usercenter_qiandao:
            case R.id.ll_usercenter_yiqiandao:
            case R.id.ll_usercenter_weiqiandao:
            case R.id.ll_usercenter_xiangbi:
                startActivity(new Intent(getActivity(), WorkerSignInActivity.class));
                LogUtil.e("------------------签到签到签到签到签到签到签到------------------------");
                break;
            case R.id.ll_usercenter_grade://技术等级
                startActivity(new Intent(getActivity(), TechnologyRankActivity.class));
                LogUtil.e("------------------技术等级技术等级技术等级------------------------");
                break;
        }
    }

    //推荐给好友弹框
    private void initCunguanDialog() {
        // Builds a bottom-anchored dialog from dialog_share that outside touches do not cancel;
        // all five buttons use this fragment's onClick.
        mCustomDialog = new CustomDialog(getActivity(), 200, 200, R.layout.dialog_share, R.style.Theme_dialog, Gravity.BOTTOM);
        mCustomDialog.setCanceledOnTouchOutside(false);

        mCustomDialog.findViewById(R.id.ll_share_wx).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_pyq).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_qq).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_wb).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_cancle).setOnClickListener(this);
        tvShareTitle = (TextView)mCustomDialog.findViewById(R.id.tv_share_title);

        SpannableStringBuilder styleShareTitle = new SpannableStringBuilder("推荐给好友，对方完成首单安装\n即可获得20元现金红包");
        // Colours the title in three spans over its 26 characters: 0 to 19 covers the text up to
        // "获得", 19 to 22 highlights "20元" in the second colour, and 22 to 26 covers "现金红包".
        styleShareTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#4F5054")),0,19,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styleShareTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6D00")),19,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styleShareTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#4F5054")),22,26,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvShareTitle.setText(styleShareTitle);
    }
    private TextView tvShareTitle;
    /**
     * qq, weiXin and weixinCircle share the same page, title, text and image and differ only in
     * the target platform.
     */
    public void qq() {
        //分享网页
        ShareUtils.shareWeb(getActivity(),
                Config.WEBVIEW_RECOMMEND,
                Constants.WORKER_SHARE_TITLE,
                Constants.WORKER_SHARE_CONTENT,
                Constants.WORKER_SHARE_IMAGE,
                R.mipmap.icon_about,
                SHARE_MEDIA.QQ);

    }
    public void weiXin() {
        //分享网页
        ShareUtils.shareWeb(getActivity(),
                Config.WEBVIEW_RECOMMEND,
                Constants.WORKER_SHARE_TITLE,
                Constants.WORKER_SHARE_CONTENT,
                Constants.WORKER_SHARE_IMAGE,
                R.mipmap.icon_about,
                SHARE_MEDIA.WEIXIN);
    }
    public void weixinCircle() {
        //分享网页
        ShareUtils.shareWeb(getActivity(),
                Config.WEBVIEW_RECOMMEND,
                Constants.WORKER_SHARE_TITLE,
                Constants.WORKER_SHARE_CONTENT,
                Constants.WORKER_SHARE_IMAGE,
                R.mipmap.icon_about,
                SHARE_MEDIA.WEIXIN_CIRCLE);

    }

    /**
     * 分享结果回传给友盟
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on so the share SDK receives the outcome of a share started from the
        // dialog.
        UMShareAPI.get(getActivity( )).onActivityResult(requestCode, resultCode, data);
    }
}
