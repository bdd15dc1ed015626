package com.elveren.ogxworker.features.workerterrace.home;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.baidu.LocationService;
import com.elveren.ogxworker.common.base.BaseApplication;
import com.elveren.ogxworker.common.base.mvp.BaseActivity;
import com.elveren.ogxworker.common.bean.InitBean;
import com.elveren.ogxworker.common.bean.ogx.CityBean;
import com.elveren.ogxworker.common.bean.ogx.InstallBean;
import com.elveren.ogxworker.common.bean.ogx.IsRemindSignBean;
import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkTaskListBean;
import com.elveren.ogxworker.common.bean.ogx.XiangCoinDetailBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.service.PollingService;
import com.elveren.ogxworker.common.service.PollingUtils;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.NetUtil;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.StrUtils;
import com.elveren.ogxworker.common.utils.SystemBarTintManager;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.UpdateDownloadDialog;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.workerterrace.customerconfirmation.CustomerConfirmationActivity;
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;
import com.elveren.ogxworker.features.workerterrace.install.appeal.WorkerAppealActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication.WorkerAuthenticationActivity;
import com.elveren.ogxworker.selectcity.SelectCityActivity;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home workbench screen. It shows the worker's task list, the start and stop order button,
 * location and city, update and sign-in dialogs, and the unread private-message count.
 */
public class WorkerHomeFragment extends Fragment implements View.OnClickListener,
        WorkerHomeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener, IUnReadMessageObserver {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    Unbinder unbinder;
    @BindView(R.id.tv_go_renzheng)
    TextView tvGoRenzheng;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_workerhome_recycler)
    LinearLayout llWorkerhomeRecycler;
    @BindView(R.id.ic_workerhome_null)
    View icWorkerHomenull;
    @BindView(R.id.bt_workerhome_bom)
    Button btWorkerhomeBom;
    @BindView(R.id.ll_workerhome_bom)
    LinearLayout llWorkerhomeBom;
    @BindView(R.id.ll_toobar_message)
    RelativeLayout llToobarMessage;
    @BindView(R.id.tv_toobar_message_count)
    TextView tvToobarMessageCount;
    @BindView(R.id.iv_toobar_message)
    ImageView ivToobarMessage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean isRealName = false;
    private LocationService locationService;
    private List<InitBean.IndexListBean.AdvListBean> lists = new ArrayList<>();
    private List<InitBean.IndexListBean.RecDealListBean> lists1 = new ArrayList<>();
    private boolean isPrinte = false;
    private int imageHeight;
    protected BaseActivity mContext;
    protected FragmentManager fragmentManager;
    private List<WorkTaskListBean.ListBean> list1 = new ArrayList<>();
    private WorkerHomePresenter mPresenter = new WorkerHomePresenter(this);
    public WorkerHomeListAdapter adapters;// 适配器
    private View errorView;
    private View notDataView;
    private boolean mError = true;
    private boolean mNoData = true;
    private SystemBarTintManager tintManager;

    private TextView tvWorkerhomeTopShouru, tvWorkerhomeTopChengdan;
    private View headView;
    private View noData, noError;
    /**
     * page is the last page requested, and page_total is the page count from the latest list
     * response.
     */
    private int page = 1;
    private int page_total = 0;
    private int page_size = 0;
    private int pageCounter = 1;
    /**
     * Delay in milliseconds shared by pull-to-refresh, the load-more check and the delayed empty
     * or error header.
     */
    private int delayMillis = 1000;
    private boolean isErr = true;

    private TextView taskText;
    private CustomDialog mCustomDialog, mCustomDialog1, mCustomDialog2, mCustomDialog3, mCustomDialog4, mCustomDialog5;
    private DataLoadingDialog mDataLoadingDialog;

    private String task_id;
    private String taskId, taskType, taskCost, orderId, orderstatus;
    private int isOrderstatus;
    private String address;
    private boolean isUpdate = false;
    private TextView tvUpdateCancel, tvUpdateOK, tvUpdateContent;
    private View viewDialogLine;
    private String updateAppUrl, updateContent, updateVersion;
    private IsUpdateBean isUpdateBean = new IsUpdateBean();

    public static WorkerHomeFragment newInstance() {
        return new WorkerHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent, so the layout's root layout params are not
        // applied.
        View view = View.inflate(getContext(), R.layout.frag_workerhome, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initEvent();
        initData();
        // initDingwei must run before initLocation, because it assigns locationService, which
        // initLocation starts directly on older devices or after the permission is granted.
        initDingwei();
        initLocation();
    }

    private void initView(View view) {
        mDataLoadingDialog = new DataLoadingDialog(getActivity());
        ((AppCompatActivity) getActivity()).setSupportActionBar(tbToobar);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        supportActionBar.setTitle("");
        tvTitle.setText("工作台");
        String citys = SharePreferencesUtils.getSharePreferencesUtils().getCitys();
        if (!TextUtils.isEmpty(citys) && !citys.equals("未知")) {
            tvName.setText(citys);
        } else {
            tvName.setText("未知");
        }
        supportActionBar.setDisplayHomeAsUpEnabled(false);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.sr_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.text_green));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setOnClickListener(null);
        mRecyclerView.setOnTouchListener(null);
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(this);
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(this);
        adapters = new WorkerHomeListAdapter(new ArrayList<WorkTaskListBean.ListBean>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(this);
        adapters.setOnItemChildClickListener(this);
        // The header is inflated against the list's parent only for layout params. The adapter
        // attaches it in addHeadView.
        headView = getLayoutInflater().inflate(R.layout.item_workerhome_top, (ViewGroup) mRecyclerView.getParent(), false);
        tvWorkerhomeTopShouru = headView.findViewById(R.id.tv_workerhome_top_shouru);
        tvWorkerhomeTopChengdan = headView.findViewById(R.id.tv_workerhome_top_chengdan);
        noData = headView.findViewById(R.id.ic_nodata);
        noError = headView.findViewById(R.id.ic_error);
        updateAppInfo();
        getOrderWeiwanchengInfo();
        addHeadView();
        intiRongMessageCount();
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Impact.ttf");
        tvWorkerhomeTopShouru.setTypeface(typeface);
        tvWorkerhomeTopChengdan.setTypeface(typeface);
    }

    private void intiRongMessageCount() {
        Conversation.ConversationType[] conversationType = {Conversation.ConversationType.PRIVATE};
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, conversationType);
    }

    @Override
    public void onCountChanged(int count) {
        if (tvToobarMessageCount == null) {
            return;
        }
        if (count > 0) {
            tvToobarMessageCount.setVisibility(View.VISIBLE);
            tvToobarMessageCount.setText(count + "");
        } else {
            tvToobarMessageCount.setVisibility(View.GONE);
        }
    }

    private void initLocation() {
        LogUtil.e("定位*************initLocation");
        // Location is a runtime permission from API 23. Below that it is granted at install, so
        // location starts directly.
        if (Build.VERSION.SDK_INT >= 23) {
            initPermission();
        } else {
            locationService.start();// 启动定位SDK
        }
    }

    /**
     * The header counters are reset to zero before the header is attached. Its views were looked
     * up in initView, so this must run after them.
     */
    private void addHeadView() {
        addHeadViews();
        adapters.addHeaderView(headView);
    }


    private void addHeadViews() {
        tvWorkerhomeTopShouru.setText("0.00");
        tvWorkerhomeTopChengdan.setText("0");
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // onAttach can run again for the same instance, and EventBus rejects registering a
        // subscriber twice, so registration is guarded. It is undone in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Code 1 carries a chosen city. Any other code is treated as a request to reload the task
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreads(CityBean event) {
        if (event.getCode() == 1) {
            Log.i("ogx", "收到eventbus请求 city:" + event.getCity());
            String city = event.getCity();
            // Null or empty city names are ignored, so the stored city and the label stay as they
            // were.
            if (city == null || TextUtils.isEmpty(city)) {
                return;
            }
            SharePreferencesUtils.getSharePreferencesUtils().setCitys(city);
            // Names that already carry an administrative suffix, and Hong Kong and Macau, are
            // shown unchanged. Others get "市" added, e.g. "武汉" is shown as "武汉市", while the stored
            // value keeps the name as received.
            if (city.contains("自治州") || city.contains("地区")
                    || city.contains("盟") || city.contains("香港") || city.contains("澳门")) {
                tvName.setText(city);
            } else {
                tvName.setText(city + "市");
            }
        } else {
            Log.i("ogx", "收到eventbus请求 认证刷新首页");
            getOrderWeiwanchengInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreads(InstallBean event) {
        Log.i("ogx", "收到eventbus请求 安装完成刷新页面:" + event.getCode());
        if (event.getCode() == 1) {
            getOrderWeiwanchengInfo();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    private void initDingwei() {
        locationService = ((BaseApplication) getActivity().getApplication()).locationService;
        locationService.registerListener(mListener);// 注册监听
        // The "from" extra chooses the location option: 0 or missing uses the default option, 1
        // uses getOption, and any other value leaves the current option unchanged.
        int type = getActivity().getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
    }

    /**
     * The task list and the sign-in reminder are fetched again every time the fragment resumes,
     * including on return from task pages.
     */
    @Override
    public void onResume() {
        super.onResume();
        getOrderWeiwanchengInfo();
        isRemindSignInfo();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (locationService != null) {
            locationService.unregisterListener(mListener);
            locationService.registerListener(mListener);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The listener added in initDingwei is removed and location stops whenever the fragment is
        // no longer visible.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the observer added in intiRongMessageCount and unregisters from EventBus,
        // pairing with onAttach.
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(this);
        mPresenter.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void updateAppInfo() {
        mPresenter.updateAppList();
    }

    @Override
    public void showupdateAppInfo(IsUpdateBean isUpdateBean) {
        // Only code 0 with a non-null payload is handled. Anything else leaves the update fields
        // unchanged.
        if (isUpdateBean.getCode() == 0) {
            if (isUpdateBean.getVa() == null) {
                return;
            }
            updateAppUrl = isUpdateBean.getVa().getUrl();
            updateContent = isUpdateBean.getVa().getContent();
            updateVersion = isUpdateBean.getVa().getVersionNo();
            isUpdate = isUpdateBean.getVa().isIsupdate();
            this.isUpdateBean = isUpdateBean;
            // The dialog is rebuilt for every response, so the field views set below always belong
            // to the dialog that is shown.
            initAppUpdateDialog();
            if (!TextUtils.isEmpty(updateContent)) {
                StringBuffer s = new StringBuffer();
                // Items in updateContent are separated by ';' and each is put on its own line,
                // e.g. "a;b" becomes "a\nb\n".
                String ss[] = updateContent.split("[;]");
                for (int i = 0; i < ss.length; i++) {
                    s.append(ss[i] + "\n");
                }
                String t = s.toString();
                tvUpdateContent.setText(t);
            }
            if (!TextUtils.isEmpty(updateVersion) && updateVersion != null) {
                // versionNo must be a plain integer string for parseInt. It is compared with the
                // installed version code, e.g. server "12" against installed 11 shows the dialog.
                int ver = Integer.parseInt(updateVersion);
                if (StrUtils.getAppVersionCode(getActivity()) < ver) {
                    // A forced update hides the cancel button and its divider. The dialog is also
                    // built as non-cancelable, so it can only be left through the confirm button.
                    if (isUpdate == true) {
                        tvUpdateCancel.setVisibility(View.GONE);
                        viewDialogLine.setVisibility(View.GONE);
                        tvUpdateOK.setVisibility(View.VISIBLE);
                        mCustomDialog.show();
                    } else {
                        tvUpdateCancel.setVisibility(View.VISIBLE);
                        viewDialogLine.setVisibility(View.VISIBLE);
                        tvUpdateOK.setVisibility(View.VISIBLE);
                        mCustomDialog.show();
                    }
                }
            }
        }
    }

    @Override
    public void updateAppInfoFail() {
        LogUtil.e("**********updateAppInfoFail********");
    }

    @Override
    public void getOrderWeiwanchengInfo() {
        // A full reload always starts again from page "1". The success callback empties the shared
        // list for page 1 before appending, because it appends to list1 instead of replacing it.
        page = 1;
        mPresenter.getOrderWeiwanchengInfo("1");
    }

    @Override
    public void getOrderWeiwanchengMoreInfo() {
        mPresenter.getOrderWeiwanchengInfo("" + page);
    }

    @Override
    public void showgetOrderWeiwanchengInfo(WorkTaskListBean workTaskListBean) {
        if (workTaskListBean.getCode() == 0) {
            isRealName = workTaskListBean.isRealName();
            // Accounts without real-name verification see the placeholder instead of the task list
            // and the order button.
            if (isRealName) {
                llWorkerhomeRecycler.setVisibility(View.VISIBLE);
                icWorkerHomenull.setVisibility(View.GONE);
                llWorkerhomeBom.setVisibility(View.VISIBLE);
            } else {
                llWorkerhomeRecycler.setVisibility(View.GONE);
                icWorkerHomenull.setVisibility(View.VISIBLE);
                llWorkerhomeBom.setVisibility(View.GONE);
            }
            if (page == 1) {
                list1.clear();
            }
            if (workTaskListBean.getList() != null && workTaskListBean.getList().size() > 0) {
                // New rows are appended, so page results pile up in list1 until the next full
                // reload clears it.
                list1.addAll(workTaskListBean.getList());
            }
            if (list1 != null) {
                // Reaching this branch means data arrived, so any earlier empty or error header is
                // hidden before the list is redrawn.
                noData.setVisibility(View.GONE);
                noError.setVisibility(View.GONE);
                page_total = workTaskListBean.getPage_total();
                adapters.setOnItemChildClickListener(this);
                adapters.setOnLoadMoreListener(this, mRecyclerView);
                adapters.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
                adapters.disableLoadMoreIfNotFullPage();
                // The adapter is given list1 itself, so reloads and later pages all go into the
                // same list.
                adapters.setNewData(list1);
                adapters.notifyDataSetChanged();
            }
            if (list1.size() == 0) {
                noData.setVisibility(View.VISIBLE);
                noError.setVisibility(View.GONE);
            }
        } else if (workTaskListBean.getCode() == -1) {
            SharePreferencesUtils.getSharePreferencesUtils().setUserLogin(false);
            SharePreferencesUtils.getSharePreferencesUtils().setToken("");
            ToastUtil.showMessage("登录失效,请重新登录!", getActivity());
            LogUtil.e("**********登录失效,请重新登录********");
        }
    }

    @Override
    public void getOrderWeiwanchengInfoFail() {
        LogUtil.e("**********pagesListInfoFail********");
        // A failed next page keeps the rows, steps page back so that page is requested again, and
        // lets the load-more check report the failure.
        if (page > 1) {
            page -= pageCounter;
            isErr = false;
            return;
        }
        // Without a network the error header is shown; with a network the failure is shown as no
        // data.
        if (NetUtil.hasNetwork(getActivity()) == false) {
            mError = true;
            mNoData = false;
        } else {
            mError = false;
            mNoData = true;
        }
        // Clears the adapter before the delayed header change, so no stale rows remain visible.
        adapters.setNewData(null);
        onRefreshs();
    }

    @Override
    public void startTaskInfo() {
        mPresenter.startTaskInfo(address);
    }

    @Override
    public void showstartTaskInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            // The polling service runs only while orders are being taken. It is started here on
            // success and stopped in showstopTaskInfo.
            PollingUtils.startPollingService(getActivity(), 8, PollingService.class, "com.elveren.ogxworker.common.service");
            // The button's selected state is flipped only after the server confirms. Selected
            // means orders are being taken, so its label offers to stop.
            btWorkerhomeBom.setSelected(!btWorkerhomeBom.isSelected());
            if (btWorkerhomeBom.isSelected() == true) {
                btWorkerhomeBom.setText("停止接单");
            } else {
                btWorkerhomeBom.setText("开始接单");
            }
            getOrderWeiwanchengInfo();
        } else if (wechatBean.getCode() == 1) {
            initMaxDialog();
            mCustomDialog3.show();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), getActivity());
    }

    @Override
    public void startTaskInfoFail() {
        ToastUtil.showMessage("开始接单失败!", getActivity());
    }

    @Override
    public void stopTaskInfo() {
        mPresenter.stopTaskInfo();
    }

    @Override
    public void showstopTaskInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            PollingUtils.stopPollingService(getActivity(), PollingService.class, "com.elveren.ogxworker.common.service");
            btWorkerhomeBom.setSelected(!btWorkerhomeBom.isSelected());
            if (btWorkerhomeBom.isSelected() == true) {
                btWorkerhomeBom.setText("停止接单");
            } else {
                btWorkerhomeBom.setText("开始接单");
            }
            getOrderWeiwanchengInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), getActivity());
    }

    @Override
    public void stopTaskInfoFail() {
        ToastUtil.showMessage("停止接单失败!", getActivity());
    }

    @Override
    public void cancalTaskInfo() {
        mPresenter.cancleTaskInfo(taskId);
    }

    @Override
    public void showcancalTaskInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            getOrderWeiwanchengInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), getActivity());
    }

    @Override
    public void cancalTaskInfoFail() {
        ToastUtil.showMessage("取消订单失败!", getActivity());
    }

    @Override
    public void acceptTaskInfo() {
        mPresenter.acceptTaskInfo(taskId);
    }

    @Override
    public void showacceptTaskInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            getOrderWeiwanchengInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), getActivity());
    }

    @Override
    public void acceptTaskInfoFail() {
        ToastUtil.showMessage("接单失败!", getActivity());
    }

    @Override
    public void rejectTaskInfo() {
        mPresenter.rejectTaskInfo(taskId);
    }

    @Override
    public void showrejectTaskInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            getOrderWeiwanchengInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), getActivity());
    }

    @Override
    public void rejectTaskInfoFail() {
        ToastUtil.showMessage("拒绝接单失败!", getActivity());
    }

    @Override
    public void prepareStartInfo() {
        mPresenter.prepareStartInfo(taskId);
    }

    @Override
    public void showprepareStartInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            getOrderWeiwanchengInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), getActivity());
    }

    @Override
    public void prepareStartInfoFail() {
        ToastUtil.showMessage("准备出发失败!", getActivity());
    }

    @Override
    public void startDoTaskInfo() {
        mPresenter.startDoTaskInfo(taskId);
    }

    @Override
    public void showstartDoTaskInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            getOrderWeiwanchengInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), getActivity());
    }

    @Override
    public void startDoTaskInfoFail() {
        ToastUtil.showMessage("开始安装失败!", getActivity());
    }

    @Override
    public void getXiangCoinDetailInfo() {
        mPresenter.getXiangCoinDetailInfo();
    }

    @Override
    public void showXiangCoinDetailInfo(XiangCoinDetailBean detailInfo) {
        if (detailInfo.getCode() == 0) {
            // The dialog is rebuilt and shown before its icons are set. Its views exist as soon as
            // it is constructed, so the updates below still apply.
            initSigniningDialog();
            mCustomDialog4.show();
            if (detailInfo.getSt_list() != null) {
                // Expects st_list to hold at least seven entries: entries 0 to 6 drive the seven
                // day icons, and "1" marks a signed day.
                if (detailInfo.getSt_list().get(0).getIsSign().equals("1")) {
                    ivSigninHua1.setSelected(true);
                } else {
                    ivSigninHua1.setSelected(false);
                }
                if (detailInfo.getSt_list().get(1).getIsSign().equals("1")) {
                    ivSigninHua2.setSelected(true);
                } else {
                    ivSigninHua2.setSelected(false);
                }
                if (detailInfo.getSt_list().get(2).getIsSign().equals("1")) {
                    ivSigninHua3.setSelected(true);
                } else {
                    ivSigninHua3.setSelected(false);
                }
                if (detailInfo.getSt_list().get(3).getIsSign().equals("1")) {
                    ivSigninHua4.setSelected(true);
                } else {
                    ivSigninHua4.setSelected(false);
                }
                if (detailInfo.getSt_list().get(4).getIsSign().equals("1")) {
                    ivSigninHua5.setSelected(true);
                } else {
                    ivSigninHua5.setSelected(false);
                }
                if (detailInfo.getSt_list().get(5).getIsSign().equals("1")) {
                    ivSigninHua6.setSelected(true);
                } else {
                    ivSigninHua6.setSelected(false);
                }
                if (detailInfo.getSt_list().get(6).getIsSign().equals("1")) {
                    ivSigninHua7.setSelected(true);
                } else {
                    ivSigninHua7.setSelected(false);
                }
                detailInfo.getCoinTotle();
                int day = detailInfo.getSignTotle();
                signTotleTv.setText(day + "");
            }
        }
    }

    @Override
    public void getXiangCoinDetailInfoFail() {

    }

    @Override
    public void getSignInfo() {
        mPresenter.getSignInfo();
    }

    @Override
    public void showSignInfo(WechatBean WechatBean) {
        // The sign-in dialog is closed before the result is handled, whether the sign-in succeeded
        // or failed.
        mCustomDialog4.dismiss();
        if (WechatBean.getCode() == 0) {
            initSucceedDialog();
            mCustomDialog5.show();
        } else if (WechatBean.getCode() == 1) {
            ToastUtil.showMessage("今天已经签到!", getActivity());
        } else {
            ToastUtil.showMessage("签到失败!", getActivity());
        }
    }

    @Override
    public void getSignInfoFail() {
        mCustomDialog4.dismiss();
        ToastUtil.showMessage("签到失败!", getActivity());
    }

    @Override
    public void isRemindSignInfo() {
        mPresenter.isRemindSignInfo();
    }

    @Override
    public void showisRemindSignInfo(IsRemindSignBean remindSignBean) {
        if (remindSignBean.getCode() == 0) {
            // 0 means this is the first access today. Because onResume calls this check, the
            // sign-in dialog can appear on any resume until the server reports a visit.
            if (remindSignBean.getIsTadayAccess() == 0) {//是否今天第一次弹出窗口*是否开启签到提醒接口*
                getXiangCoinDetailInfo();
            } else {
                LogUtil.e("------showisRemindSignInfo------今天不是第一次访问*是否开启签到提醒接口*");
            }

        }
    }

    @Override
    public void isRemindSignInfoFail() {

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
    public void onRefresh() {
        // Load-more is off during the refresh delay so a page request cannot add rows while page 1
        // is being reloaded.
        adapters.setEnableLoadMore(false);
        mRecyclerView.setFocusable(false);
        mRecyclerView.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getOrderWeiwanchengInfo();
                // page is reset after the reload starts, so further load-more calls begin again
                // from page 2.
                page = 1;
                mSwipeRefreshLayout.setRefreshing(false);
                adapters.setEnableLoadMore(true);
            }
        }, delayMillis);

    }

    @Override
    public void onLoadMoreRequested() {
        // Pages advance by pageCounter only while below page_total. With page_total 3, the calls
        // fetch page 2 and then page 3, and the next call requests nothing.
        if (page < page_total) {
            page += pageCounter;
            getOrderWeiwanchengMoreInfo();
        }
        // This check runs after delayMillis, whether or not a page was requested, and ends
        // load-more once page reaches page_total.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (page >= page_total) {
                    LogUtil.e("---当前个数----" + page + "-数据全部加载完毕----全部个数---" + page_total);
                    adapters.loadMoreEnd(false);
                } else {
                    LogUtil.e("----当前个数---" + page + "-数据加载----全部个数---" + page_total);
                    if (isErr) {
                        adapters.loadMoreComplete();
                        LogUtil.e("--------成功获取更多数据" + page);
                    } else {
                        LogUtil.e("--------获取更多数据失败");
                        // The flag is set back to true after a failure is reported, so the next
                        // attempt does not report the same failure again.
                        isErr = true;
                        adapters.loadMoreFail();
                    }
                }
            }
        }, delayMillis);
    }

    /**
     * Shows the error or empty header once after delayMillis, then clears that flag. A second call
     * with both flags false reloads page 1 instead.
     */
    private void onRefreshs() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mError) {
                    LogUtil.e("**************mError********");
                    noData.setVisibility(View.GONE);
                    noError.setVisibility(View.VISIBLE);
                    mError = false;
                } else if (mNoData) {
                    LogUtil.e("**************mNoData********");
                    noData.setVisibility(View.VISIBLE);
                    noError.setVisibility(View.GONE);
                    mNoData = false;
                } else {
                    getOrderWeiwanchengInfo();
                    LogUtil.e("**************setNewData********");
                }
            }
        }, delayMillis);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle sbundle = new Bundle();
        // task_idd holds the row's status and the local task_id holds its push status.
        String task_idd = list1.get(position).getStatus() + "";
        String task_id = list1.get(position).getPushStatus() + "";
        // A total count of 1 is titled as a single order; any other count is titled as a group
        // order.
        if (list1.get(position).getTotleCount() == 1) {
            sbundle.putString("taskName", "订单详情");
        } else {
            sbundle.putString("taskName", "拼单详情");
        }
        sbundle.putString("taskId", list1.get(position).getTaskId() + "");
        sbundle.putString("taskStatus", task_idd);
        Intent sintent = new Intent(getActivity(), WorkerShareOrderDataActivity.class);
        sintent.putExtras(sbundle);
        // 状态为0或4时，只有推送状态为1才进入详情
        if (task_idd.equals("0") || task_idd.equals("4")) {
            if (task_id.equals("1")) {
                startActivity(sintent);
            }
        } else {
            startActivity(sintent);
        }
    }

    /**
     * Builds the shared confirm dialog. Its title view is kept in taskText so each action can set
     * its own question.
     */
    private void initExitDialog() {
        mCustomDialog1 = new CustomDialog(getActivity(),
                200, 200, R.layout.dialog_exitlogin, R.style.Theme_dialog,
                Gravity.CENTER);
        mCustomDialog1.setCanceledOnTouchOutside(false);
        taskText = mCustomDialog1.findViewById(R.id.tv_dialog_title);
        mCustomDialog1.findViewById(R.id.tv_exit_confirm).setOnClickListener(this);
        mCustomDialog1.findViewById(R.id.tv_exit_cancel).setOnClickListener(this);
    }

    @OnClick({R.id.tv_go_renzheng, R.id.bt_workerhome_bom, R.id.ll_address, R.id.ll_toobar_message})
    @Override
    public void onClick(View v) {
        // One handler serves both the ButterKnife-bound views and the dialog buttons that register
        // this fragment as their listener, so ids from several layouts meet here.
        switch (v.getId()) {
            case R.id.error_view:
                onRefreshs();
                break;
            case R.id.tv_go_renzheng:
                if (!isRealName) {
                    startActivity(new Intent(getActivity(), WorkerAuthenticationActivity.class));
                    SendAnalyticsUtil.onTouchButton(getActivity(), "实名认证-我要去认证");
                }
                break;
            case R.id.ll_address:
                String citys = SharePreferencesUtils.getSharePreferencesUtils().getCitys();
                // An unknown city triggers a new location request instead of opening the city
                // picker.
                if (TextUtils.isEmpty(citys) || citys.equals("未知")) {
                    initLocation();
                    return;
                }
                startActivity(new Intent(getActivity(), SelectCityActivity.class));
                break;
            case R.id.bt_workerhome_bom:
                if (btWorkerhomeBom.isSelected() == true) {
                    stopTaskInfo();
                } else {
                    // Starting needs stored coordinates. If there are none, a location request is
                    // started and this tap ends, so the user has to tap again after the fix
                    // arrives.
                    address = SharePreferencesUtils.getSharePreferencesUtils().getJingweidu();
                    if (TextUtils.isEmpty(address)) {
                        initLocation();
                        return;
                    }
                    startTaskInfo();
                }
                break;
            case R.id.tv_exit_confirm:
                // isOrderstatus and the task fields are set by onItemChildClick just before this
                // dialog opens. Codes: 1 cancel order, 2 cancel group order, 3 accept, 4 reject, 5
                // group order, 6 confirm completion, 7 start work, 8 appeal, 9 prepare to depart.
                if (isOrderstatus == 1) {
                    cancalTaskInfo();
                } else if (isOrderstatus == 2) {
                    cancalTaskInfo();
                } else if (isOrderstatus == 3) {
                    acceptTaskInfo();
                } else if (isOrderstatus == 4) {
                    rejectTaskInfo();
                } else if (isOrderstatus == 5) {

                } else if (isOrderstatus == 6) {
                    Bundle sbundle = new Bundle();
                    sbundle.putString("taskId", taskId);
                    sbundle.putString("taskCost", taskCost);
                    sbundle.putString("orderId", orderId);
                    Intent sintent;
                    // For confirm completion, status "8" opens customer confirmation. Any other
                    // status opens the install page.
                    if (orderstatus.equals("8")) {
                        sintent = new Intent(getActivity(), CustomerConfirmationActivity.class);
                    } else {
                        sintent = new Intent(getActivity(), WorkerInstallActivity.class);
                    }
                    sintent.putExtras(sbundle);
                    startActivity(sintent);
                } else if (isOrderstatus == 7) {
                    // Type "1" starts the install through the server. Other types open the address
                    // list with the task's cost and order id.
                    if (taskType.equals("1")) {
                        startDoTaskInfo();
                    } else {
                        Bundle sbundle = new Bundle();
                        sbundle.putString("taskId", taskId);
                        sbundle.putString("taskCost", taskCost);
                        sbundle.putString("orderId", orderId);
                        Intent sintent = new Intent(getActivity(), AddressListManagerActivity.class);
                        sintent.putExtras(sbundle);
                        startActivity(sintent);
                    }
                } else if (isOrderstatus == 8) {
                    insrt(taskId, WorkerAppealActivity.class);
                } else if (isOrderstatus == 9) {
                    prepareStartInfo();
                }
                mCustomDialog1.dismiss();
                break;
            case R.id.ll_toobar_message:
                startActivity(new Intent(getActivity(), CustomerConfirmationActivity.class));
                break;
            case R.id.bt_dialog_signining_sign:  //立即签到
                getSignInfo();
                break;
            case R.id.ll_dialog_signining_close: //关闭签到窗口
                mCustomDialog4.dismiss();
                break;
            case R.id.ll_dialog_sigin_succeed_close://关闭签到成功窗口
                mCustomDialog5.dismiss();
                break;
            case R.id.tv_exit_cancel:
                mCustomDialog1.dismiss();
                break;
            case R.id.tv_update_confirm:
                if (isUpdate) {
                    SendAnalyticsUtil.onTouchButton(getActivity(), "强制更新-立即更新");
                }
                // From API 26 the app needs the install-unknown-apps permission. If it is missing,
                // the settings page is opened, but the download dialog below is still shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    boolean flag = getActivity().getPackageManager().canRequestPackageInstalls();
                    if (!flag) {
                        ToastUtil.showMessage("请打开未知来源权限才能安装新版APP", getActivity());
                        // 注意这个是8.0新API
                        Uri packageURI = Uri.parse("package:" + getActivity().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, 10086);
                    }
                    mCustomDialog.dismiss();
                    // The URL and version are read from the stored bean, not from the fields
                    // parsed earlier.
                    UpdateDownloadDialog.getUpdateDialog(getActivity(), true, isUpdateBean.getVa().getUrl(), isUpdateBean.getVa().getVersionNo()).show();
                } else {
                    mCustomDialog.dismiss();
                    UpdateDownloadDialog.getUpdateDialog(getActivity(), true, isUpdateBean.getVa().getUrl(), isUpdateBean.getVa().getVersionNo()).show();
                }
                break;
            case R.id.tv_update_cancel:
                mCustomDialog.dismiss();
                break;
            case R.id.tv_maxdialog_ok:
                mCustomDialog3.dismiss();
                break;

        }
    }

    private void initAppUpdateDialog() {
        mCustomDialog = new CustomDialog(getActivity(), 200, 200, R.layout.dialog_appupdate, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog.setCancelable(false);
        mCustomDialog.setCanceledOnTouchOutside(false);
        tvUpdateCancel = mCustomDialog.findViewById(R.id.tv_update_cancel);
        tvUpdateCancel.setOnClickListener(this);
        tvUpdateOK = mCustomDialog.findViewById(R.id.tv_update_confirm);
        tvUpdateOK.setOnClickListener(this);
        viewDialogLine = mCustomDialog.findViewById(R.id.view_dialog_line);
        tvUpdateContent = mCustomDialog.findViewById(R.id.tv_update_content);
    }

    private void initMaxDialog() {
        mCustomDialog3 = new CustomDialog(getActivity(),
                200, 200, R.layout.dialog_maxdialog, R.style.Theme_dialog,
                Gravity.CENTER);
        mCustomDialog3.setCanceledOnTouchOutside(false);
        mCustomDialog3.findViewById(R.id.tv_maxdialog_ok).setOnClickListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each button stores the row's task fields and an action code, then opens the shared
        // confirm dialog. The stored values are read when confirm is tapped, so they always belong
        // to the last row clicked.
        switch (view.getId()) {
            case R.id.bt_shardorder_jiedan://接单
                isOrderstatus = 3;
                taskId = list1.get(position).getTaskId() + "";
                taskType = list1.get(position).getType() + "";
                // The dialog is recreated each time, so taskText must be set after this call, not
                // before.
                initExitDialog();
                taskText.setText("是否接单?");
                mCustomDialog1.show();
                if (taskType.equals("1")) {
                    SendAnalyticsUtil.onTouchButton(getActivity(), "安装任务-接单");
                } else {
                    SendAnalyticsUtil.onTouchButton(getActivity(), "维修任务-接单");
                }
                break;
            case R.id.bt_shardorder_pindan://拼单
                isOrderstatus = 5;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("是否拼单?");
                mCustomDialog1.show();
                SendAnalyticsUtil.onTouchButton(getActivity(), "拼单任务-一键拼单");
                break;
            case R.id.bt_shardorder_jujue://拒绝接单的
                isOrderstatus = 4;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("您确定要拒绝此任务吗?拒绝\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_shardorder_startset://开始执行任务
                isOrderstatus = 7;
                taskId = list1.get(position).getTaskId() + "";
                taskType = list1.get(position).getType() + "";
                taskCost = list1.get(position).getAverageCost() + "";
                orderId = list1.get(position).getOrderId() + "";
                orderstatus = list1.get(position).getStatus() + "";
                initExitDialog();
                // Type "1" is an install task; any other type is treated as a repair task in the
                // text and analytics.
                if ("1".equals(list1.get(position).getType())) {
                    taskText.setText("是否开始安装?");
                    SendAnalyticsUtil.onTouchButton(getActivity(), "安装任务-开始安装");
                } else {
                    taskText.setText("是否开始维修?");
                    SendAnalyticsUtil.onTouchButton(getActivity(), "维修任务-开始维修");
                }
                mCustomDialog1.show();
                break;
            case R.id.bt_shardorder_loading://准备出发的
                isOrderstatus = 9;
                taskId = list1.get(position).getTaskId() + "";
                taskType = list1.get(position).getType() + "";
                initExitDialog();
                taskText.setText("是否准备出发?");
                mCustomDialog1.show();
                if (taskType.equals("1")) {
                    SendAnalyticsUtil.onTouchButton(getActivity(), "安装任务-准备出发");
                } else {
                    SendAnalyticsUtil.onTouchButton(getActivity(), "维修任务-准备出发");
                }
                break;
            case R.id.bt_shardorder_ok://确认完成
                isOrderstatus = 6;
                taskId = list1.get(position).getTaskId() + "";
                orderId = list1.get(position).getOrderId() + "";
                taskCost = list1.get(position).getAverageCost() + "";
                orderstatus = list1.get(position).getStatus() + "";
                initExitDialog();
                if ("1".equals(list1.get(position).getType())) {
                    taskText.setText("是否完成安装?");
                    SendAnalyticsUtil.onTouchButton(getActivity(), "安装任务-确认完成");
                } else {
                    taskText.setText("是否完成维修?");
                }
                mCustomDialog1.show();
                break;
            case R.id.bt_shardorder_shensu://申诉
                isOrderstatus = 8;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("是否申诉?");
                mCustomDialog1.show();
                break;
            case R.id.bt_shardorder_cancaelpindan://取消拼单
                isOrderstatus = 2;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("您确定要取消此任务吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_shardorder_cancaelorder://取消订单的
                isOrderstatus = 1;
                taskId = list1.get(position).getTaskId() + "";
                initExitDialog();
                taskText.setText("您确定要取消此任务吗?取消\n后将对您的评分造成影响");
                mCustomDialog1.show();
                break;

        }
    }

    /**
     * Opens the target activity with only the task id in its extras.
     */
    private void insrt(String ids, Class<?> target) {
        Bundle bundle = new Bundle();
        bundle.putString("taskId", ids);
        Intent intent = new Intent(getContext(), target);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    /**
     * Request codes that separate the location request from the settings dialog in the permission
     * callbacks.
     */
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 200;  //获取手机定位权限提示
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Rationale支持，这里自定义对话框。
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            AlertDialog.newBuilder(getActivity())
                    .setTitle(R.string.dialog_permission_title)
                    .setMessage(R.string.dialog_permission_content)
                    .setPositiveButton(R.string.dialog_btn_next, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Resuming shows the system permission prompt again. Cancelling ends
                            // the request as denied, which calls onFailed.
                            rationale.resume(); //继续申请权限
                        }
                    })
                    .setNegativeButton(R.string.dialog_btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel(); //取消申请权限
                        }
                    }).show();
        }
    };

    /**
     * Only coarse location is requested. Results arrive in permissionListener under
     * REQUEST_CODE_PERMISSION_LOCATION.
     */
    private void initPermission() {
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .callback(permissionListener)
                .rationale(rationaleListener)
                .start();
    }

    // 回调监听。
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_LOCATION: {
                    locationService.start();// 启动定位SDK
                    LogUtil.e("PermissionListener", "--------获取手机定位权限成功");
                    break;
                }
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_LOCATION: {
                    LogUtil.e("PermissionListener", "--------获取手机定位权限失败");
                    break;
                }
            }
            // When the user has chosen never to be asked again, a request cannot show the system
            // prompt, so the user is sent to the settings page instead.
            if (AndPermission.hasAlwaysDeniedPermission(getActivity(), deniedPermissions)) {
                // 权限被永久拒绝时，引导用户去设置中开启。
                AndPermission.defaultSettingDialog(getActivity(), REQUEST_CODE_SETTING)
                        .setTitle(R.string.dialog_permission_error)
                        .setMessage(R.string.dialog_permission_error_content)
                        .setPositiveButton(R.string.dialog_permission_set)
                        .setNegativeButton(R.string.dialog_btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        }
    };


    /**
     * 定位SDK监听函数
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null == location) {
                return;
            }
            // Server-error results are skipped entirely, so the stored coordinates and the city
            // label keep their previous values.
            if (location.getLocType() != BDLocation.TypeServerError) {
                // This text is built only for the log below; nothing else reads it.
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(location.getTime());
                sb.append("\nlocType : ");// 定位类型
                sb.append(location.getLocType());
                sb.append("\nlocType description : ");// *****对应的定位类型说明*****
                sb.append(location.getLocTypeDescription());
                sb.append("\nlatitude : ");// 纬度
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");// 经度
                sb.append(location.getLongitude());
                sb.append("\nradius : ");// 半径
                sb.append(location.getRadius());
                sb.append("\nCountryCode : ");// 国家码
                sb.append(location.getCountryCode());
                sb.append("\nCountry : ");// 国家名称
                sb.append(location.getCountry());
                sb.append("\ncitycode : ");// 城市编码
                sb.append(location.getCityCode());
                sb.append("\ncity : ");// 城市
                sb.append(location.getCity());
                sb.append("\nDistrict : ");// 区
                sb.append(location.getDistrict());
                sb.append("\nStreet : ");// 街道
                sb.append(location.getStreet());
                sb.append("\naddr : ");// 地址信息
                sb.append(location.getAddrStr());
                sb.append("\nUserIndoorState: ");// *****返回用户室内外判断结果*****
                sb.append(location.getUserIndoorState());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(location.getDirection());// 方向
                sb.append("\nlocationdescribe: ");
                sb.append(location.getLocationDescribe());// 位置语义化信息
                sb.append("\nPoi: ");// POI信息
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    for (int i = 0; i < location.getPoiList().size(); i++) {
                        Poi poi = (Poi) location.getPoiList().get(i);
                        sb.append(poi.getName() + ";");
                    }
                }
                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(location.getSpeed());// 速度 单位：km/h
                    sb.append("\nsatellite : ");
                    sb.append(location.getSatelliteNumber());// 卫星数目
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());// 海拔高度 单位：米
                    sb.append("\ngps status : ");
                    sb.append(location.getGpsAccuracyStatus());// *****gps质量判断*****
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    if (location.hasAltitude()) {// *****如果有海拔高度*****
                        sb.append("\nheight : ");
                        sb.append(location.getAltitude());// 单位：米
                    }
                    sb.append("\noperationers : ");// 运营商信息
                    sb.append(location.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }
                // Unlike the city event handler, this shows the city exactly as reported, with no
                // suffix added.
                String citys = location.getCity();
                if (!TextUtils.isEmpty(citys) && citys != null) {
                    tvName.setText(citys + "");
                }
                // Stored as "latitude,longitude", e.g. "30.5,114.3". This is the value that the
                // start-taking-orders button sends as its address.
                SharePreferencesUtils.getSharePreferencesUtils().setJingweidu(location.getLatitude() + "," + location.getLongitude());
                // The city is saved even when it is null or empty. The address click then treats
                // it as unknown and asks for a new location instead of opening the city picker.
                SharePreferencesUtils.getSharePreferencesUtils().setCitys(location.getCity());
                LogUtil.e(location.getProvince() + "*************" + location.getCity() + "***********" + location.getLatitude() + "," + location.getLongitude());
                LogUtil.e("定位:" + sb.toString());
                // Each start yields one accepted fix: the service is stopped after the first
                // non-server-error result, so another fix needs another initLocation call.
                locationService.stop();
            }
        }

    };

    private ImageView ivSigninHua1, ivSigninHua2, ivSigninHua3, ivSigninHua4, ivSigninHua5, ivSigninHua6, ivSigninHua7;
    private TextView signTotleTv;

    /**
     * Builds the sign-in dialog. Its seven icons match entries 0 to 6 of st_list in
     * showXiangCoinDetailInfo.
     */
    private void initSigniningDialog() {
        mCustomDialog4 = new CustomDialog(getActivity(),
                200, 200, R.layout.dialog_signin_ing, R.style.Theme_dialog,
                Gravity.CENTER);
        mCustomDialog4.setCanceledOnTouchOutside(false);
        mCustomDialog4.findViewById(R.id.ll_dialog_signining_close).setOnClickListener(this);
        mCustomDialog4.findViewById(R.id.bt_dialog_signining_sign).setOnClickListener(this);
        ivSigninHua1 = mCustomDialog4.findViewById(R.id.iv_dialog_signining_hua1);
        ivSigninHua2 = mCustomDialog4.findViewById(R.id.iv_dialog_signining_hua2);
        ivSigninHua3 = mCustomDialog4.findViewById(R.id.iv_dialog_signining_hua3);
        ivSigninHua4 = mCustomDialog4.findViewById(R.id.iv_dialog_signining_hua4);
        ivSigninHua5 = mCustomDialog4.findViewById(R.id.iv_dialog_signining_hua5);
        ivSigninHua6 = mCustomDialog4.findViewById(R.id.iv_dialog_signining_hua6);
        ivSigninHua7 = mCustomDialog4.findViewById(R.id.iv_dialog_signining_hua7);
        signTotleTv = mCustomDialog4.findViewById(R.id.tv_dialog_signining_day);
    }

    private void initSucceedDialog() {
        mCustomDialog5 = new CustomDialog(getActivity(),
                200, 200, R.layout.dialog_signin_succeed, R.style.Theme_dialog,
                Gravity.CENTER);
        mCustomDialog5.findViewById(R.id.ll_dialog_sigin_succeed_close).setOnClickListener(this);
    }


    private void initEvent() {

    }

    private void initData() {
    }


}
