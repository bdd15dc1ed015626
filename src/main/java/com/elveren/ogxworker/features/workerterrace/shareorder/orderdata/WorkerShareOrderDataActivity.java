/*
 * Shows one shared install or repair order to a worker and drives it through its lifecycle with
 * WorkerShareOrderDataPresenter. onCreate binds the views and reads taskId, taskName and
 * taskStatus from the launching extras. It then requests the task detail and builds the step
 * timeline from taskStatus. Each reply to showgetTaskDetailInfo refills the order, merchant,
 * member and image views, rebuilds the timeline and chooses which action buttons show from the
 * server's status. Every action button first stores a code in isOrderstatus and opens a confirm
 * dialog; confirming either calls the presenter, whose success reloads the detail, or opens
 * another screen. The activity is also the click listener for the three dialogs it builds, so
 * their view ids go through the same onClick switch.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.orderdata;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderDetaBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.config.Constants;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.ObservableScrollView;
import com.elveren.ogxworker.common.utils.OtherUtils;
import com.elveren.ogxworker.common.utils.ShareUtils;
import com.elveren.ogxworker.common.utils.SimpleDateUtils;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.evaluate.EvaluateActivity;
import com.elveren.ogxworker.features.workerterrace.customerconfirmation.CustomerConfirmationActivity;
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;
import com.elveren.ogxworker.features.workerterrace.install.appeal.WorkerAppealActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.WorkerShareOrderTimeLineListAdapter;
import com.elveren.ogxworker.features.workerterrace.shareorder.specification.SpecificationActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.taskinfo.TaskInfoActivity;
import com.elveren.ogxworker.features.workerterrace.showimage.ShowImageGuideActivity;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view contract and the adapters' item and child click listeners.
 * View.OnClickListener lets the share, confirm and map dialogs send their row clicks back into
 * onClick.
 */
public class WorkerShareOrderDataActivity extends AppCompatActivity implements WorkerShareOrderDataContract.View,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener,BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Butter Knife fills these view fields in onCreate. They are null until ButterKnife.bind has
     * run, so nothing may touch them earlier.
     */
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.bt_order_start)
    Button btOrderStart;
    @BindView(R.id.bt_order_shensu)
    Button btOrderShensu;
    @BindView(R.id.bt_order_jindu)
    Button btOrderJindu;
    @BindView(R.id.bt_order_cancle)
    Button btOrderCancle;
    @BindView(R.id.bt_order_ok)
    Button btOrderOk;
    @BindView(R.id.bt_order_jujue)
    Button btOrderJujue;
    @BindView(R.id.bt_order_jiedan)
    Button btOrderJiedan;
    @BindView(R.id.bt_order_pingjia)
    Button btOrderPingjia;
    @BindView(R.id.ll_orderlist_cancle)
    LinearLayout llOrderlistCancle;
    @BindView(R.id.rv_orderlist)
    RecyclerView mRecyclerView1;
    @BindView(R.id.tv_order_jixingzhong)
    TextView tvOrderJixingzhong;
    @BindView(R.id.ll_order_bootom)
    LinearLayout llOrderBootom;
    @BindView(R.id.ll_myservice_message)
    LinearLayout llMyserviceMessage;
    @BindView(R.id.ll_myservice_phone)
    LinearLayout llMyservicePhone;
    @BindView(R.id.ll_worker_kehuinfo)
    LinearLayout llWorkerKehuinfo;
    @BindView(R.id.bt_order_share)
    Button btOrderShare;
    @BindView(R.id.fl_orderlist)
    FrameLayout flOrderlist;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Task id from the launching extras. Every presenter call sends it, and its last character
     * decides between install and repair labels on the timeline.
     */
    private String taskId;
    private String taskName;
    /**
     * Status as text. It starts as the launch extra and is replaced by the server's status on each
     * detail load, so getData1 builds the timeline from the latest value.
     */
    private String taskStatus;
    /**
     * Last character of taskId. "1" gives install step labels in getData1, and any other character
     * gives repair labels.
     */
    private String taskType;
    /**
     * User name from shared preferences, handed to the member adapter through setWorkerPhone.
     */
    private String phoneNumber;
    @BindView(R.id.tv_renwu_type)
    TextView tvRenwuType;
    @BindView(R.id.ll_orderdata_setup_photo)
    LinearLayout llOrderdataSetupPhoto;
    @BindView(R.id.tv_orderdata_setup_shishang)
    TextView tvOrderdataSetupShishang;
    @BindView(R.id.tv_orderdata_setup_leixing)
    TextView tvOrderdataSetupLeixing;
    @BindView(R.id.tv_orderdata_setup_gaodu)
    TextView tvOrderdataSetupGaodu;

    @BindView(R.id.iv_order_kehu_chang)
    TextView ivOrderKehuChang;
    @BindView(R.id.tv_orderdata_setup_time)
    TextView tvOrderdataSetupTime;
    @BindView(R.id.ll_orderdata_setup_guige)
    LinearLayout llOrderdataSetupGuige;
    @BindView(R.id.ll_orderdata_setup_huanjing)
    TextView llOrderdataSetupHuanjing;
    @BindView(R.id.tv_orderdata_setup_shijianduan)
    TextView tvOrderdataSetupShijianduan;
    @BindView(R.id.tv_orderdata_kehu_phone)
    TextView tvOrderdataKehuPhone;
    @BindView(R.id.tv_orderdata_kehu_name)
    TextView tvOrderdataKehuName;
    @BindView(R.id.tv_orderdata_orderprice)
    TextView tvOrderdataOrderprice;
    @BindView(R.id.tv_orderdata_youhuiprice)
    TextView tvOrderdataYouhuiprice;
    @BindView(R.id.tv_orderdata_weixiu_address)
    TextView tvOrderdataWeixiuAddress;
    @BindView(R.id.tv_orderdata_weixiu_leixing)
    TextView tvOrderdataWeixiuLeixing;
    @BindView(R.id.tv_orderdata_weixiu_fangshi)
    TextView tvOrderdataWeixiuFangshi;
    @BindView(R.id.tv_orderdata_weixiu_huanjing)
    TextView tvOrderdataWeixiuHuanjing;
    @BindView(R.id.tv_orderdata_weixiu_gaodu)
    TextView tvOrderdataWeixiuGaodu;
    @BindView(R.id.tv_orderdata_weixiu_time)
    TextView tvOrderdataWeixiuTime;
    @BindView(R.id.tv_orderdata_weixiu_wenti)
    TextView tvOrderdataWeixiuWenti;
    @BindView(R.id.tv_orderdata_weixiu_dianshu)
    TextView tvOrderdataWeixiuDianshu;
    @BindView(R.id.tv_orderdata_weixiu_count)
    TextView tvOrderdataWeixiuCount;
    @BindView(R.id.ll_maintain_address)
    LinearLayout llMaintainAddress;
    @BindView(R.id.ic_setup)
    View icSetup;
    @BindView(R.id.ic_weixiu)
    View icWeixiu;
    @BindView(R.id.tv_shangjia_name)
    TextView tvShangjiaName;
    @BindView(R.id.tv_shoporder_cancle)
    TextView tvShoporderCancle;
    @BindView(R.id.fl_recycle_setup)
    FrameLayout flRecycleSetup;
    @BindView(R.id.rv_recycle_setup)
    RecyclerView mRecyclerView2;
    @BindView(R.id.fl_recycle_maintain)
    FrameLayout flRecycleMaintain;
    @BindView(R.id.rv_recycle_maintain)
    RecyclerView mRecyclerView3;
    @BindView(R.id.ll_orderdata_anzhuang_address)
    LinearLayout llOrderdataAnzhuangAddress;
    @BindView(R.id.tv_orderdata_anzhuang_address)
    TextView tvOrderdataAnzhuangAddress;
    @BindView(R.id.tv_shangjia_lianxiname)
    TextView tvShangjiaLianxiname;
    @BindView(R.id.iv_shangjia_img)
    ImageView ivShangjiaImg;
    @BindView(R.id.bt_orderdetail_yaoqing)
    Button btOrderdetailYaoqing;
    @BindView(R.id.tv_orderdetail_pindan)
    TextView tvOrderdetailPindan;
    @BindView(R.id.ll_orderdata_weixiu_photo)
    LinearLayout llOrderdataWeixiuPhoto;
    @BindView(R.id.ll_orderdata_setup_loadmore)
    LinearLayout llOrderdataSetupLoadmore;
    @BindView(R.id.ll_orderdata_weixiu_loadmore)
    LinearLayout llOrderdataWeixiuLoadmore;
    @BindView(R.id.tv_orderdata_weixiu_more)
    TextView tvOrderdataWeixiuMore;
    @BindView(R.id.scrollview)
    ObservableScrollView scrollview;
    @BindView(R.id.bt_order_loading)
    Button btOrderLoading;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_bianhao)
    TextView tvOrderBianhao;
    @BindView(R.id.tv_order_beizhu)
    TextView tvOrderBeizhu;
    @BindView(R.id.tv_traceInfo)
    TextView tvTraceInfo;
    @BindView(R.id.bt_order_cancle_pindan)
    Button btOrderCanclePindan;
    @BindView(R.id.ll_pindan_item)
    LinearLayout llPindanItem;

    /**
     * Glide options for the merchant logo. The default header icon serves as both placeholder and
     * error image, and disk caching is off.
     */
    RequestOptions options;
    /**
     * Share, confirm and map dialogs. Each one is rebuilt by its init method just before it is
     * shown, so the share and map fields stay null until they are first opened.
     */
    private CustomDialog mCustomDialog,mCustomDialog1,mCustomDialog2;
    private DataLoadingDialog mDataLoadingDialog;

    /**
     * Built with this activity as its view and disposed in onDestroy.
     */
    private WorkerShareOrderDataPresenter mPresenter = new WorkerShareOrderDataPresenter(this);
    /**
     * Task type from the detail payload. 1 selects install wording for the start and finish
     * prompts and sends start to the presenter; any other value uses maintenance wording and sends
     * start to the address list.
     */
    private int taskTypes;
    /**
     * Order id from the payload. The start and finish screens receive it as the "orderId" extra.
     */
    private String orderId;

    /**
     * Numeric status from the last detail load. It chooses the button set, gates the
     * more-addresses flag, and at 8 sends the finish confirm to CustomerConfirmationActivity.
     */
    private int moreStatus;
    /**
     * The two halves of destinations, split at the first comma when an address is tapped. dlat
     * holds the text before the comma and dlon the text after it; only the Gaode launch uses them.
     */
    private String dlat;
    private String dlon;

    /**
     * Predicted install start from the payload, shown in the status 2 note for install tasks.
     */
    private long stupTimes;

    /**
     * Maintenance time from the payload, shown in the repair details and in the status 2 note for
     * non-install tasks.
     */
    private long maintainTimes;
    /**
     * Raw address field of the task, expected as two comma-separated coordinates; the Baidu launch
     * receives it unchanged.
     */
    private String destinations;
    /**
     * Code of the pending confirm action. The button that opened the confirm dialog sets it, and
     * the confirm click reads it: 1 accept, 2 reject, 3 cancel, 4 cancel group order, 5 start, 6
     * finish, 7 evaluate, 8 appeal, 9 prepare to set out. It keeps its value after the dialog
     * closes, and the more-addresses link reads it.
     */
    private int isOrderstatus;
    /**
     * taskText is the prompt view of the current confirm dialog and is re-fetched each time that
     * dialog is rebuilt.
     */
    private TextView taskText,baiduMap,gaodeMap;
    /**
     * Light box data for SpecificationActivity, set only when an install task loads.
     */
    private String lightboxJson;
    private String lightboxCount;
    private String lightboxArea;
    /**
     * Last character of the payload's task id. "1" means an install task, and onItemClick reads it
     * for its log wording.
     */
    private String taskIndexof;
    /**
     * list1 holds the group members, list2 the timeline labels and list3 the image URLs. Each list
     * is the one handed to its adapter, so clicks can index it by position.
     */
    private List<WorkerOrderDetaBean.WorkerListBean> list1 = new ArrayList<>();
    private List<String> list2 = new ArrayList<>();
    private List<String> list3 = new ArrayList<>();
    /**
     * Merchant contact fields. They are filled only when the payload carries a merchant and feed
     * the phone and chat actions.
     */
    private String merchantPhone;
    private String merchantID;
    private String merchantName;
    private int isMore=0;
    private boolean isSetup=true;
    /**
     * Member list, timeline and image adapters. adapters2 serves both image strips.
     */
    public WorkerShareOrderDataListAdapter adapters;
    public WorkerShareOrderTimeLineListAdapter adapters1;
    public WorkerShareOrderImgListAdapter adapters2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initData. getData1 reads taskStatus from the extras and fills
        // the timeline adapter that initView creates.
        setContentView(R.layout.activity_workershareorderdata);
        ButterKnife.bind(this);
        initView();
        initData();

    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The visible title is tvTitle, so the action bar's own title is blanked.
        actionBar.setTitle("");
        //左侧添加一个默认的返回图标
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Default title, replaced by taskName when extras are present.
        tvTitle.setText("拼单详情");

        mDataLoadingDialog = new DataLoadingDialog(this);
        Bundle bundle = getIntent().getExtras();
        // Callers must pass taskId, taskName and taskStatus; taskId and taskStatus are read later
        // without further checks.
        if (bundle != null) {
            taskId = bundle.getString("taskId");
            taskName = bundle.getString("taskName");
            tvTitle.setText(taskName);
            taskStatus = bundle.getString("taskStatus");
            // taskId must be non-empty. For example, an id ending in "1" sets taskType to "1".
            taskType = taskId.substring(taskId.length() - 1, taskId.length());
            // 获取任务详情
            getTaskDetailInfo();
        }

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Member list, vertical and starting empty. Its child clicks for phone and message reach
        // onItemChildClick.
        adapters = new WorkerShareOrderDataListAdapter(new ArrayList<>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemChildClickListener(this);


        mRecyclerView1.setHasFixedSize(true);
        // Timeline grid of four columns, one for each step label that getData1 returns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(WorkerShareOrderDataActivity.this, 4);
        mRecyclerView1.setLayoutManager(gridLayoutManager);
        adapters1 = new WorkerShareOrderTimeLineListAdapter(new ArrayList<>(0));
        mRecyclerView1.setAdapter(adapters1);


        mRecyclerView2.setHasFixedSize(true);
        // Horizontal strip of install photos, backed by adapters2.
        mRecyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        adapters2 = new WorkerShareOrderImgListAdapter(new ArrayList<>(0));
        mRecyclerView2.setAdapter(adapters2);
        adapters2.setOnItemClickListener(this);

        // The repair strip is given the same adapters2, so both strips render list3 and a tap in
        // either reaches onItemClick with a position into list3.
        mRecyclerView3.setHasFixedSize(true);
        mRecyclerView3.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mRecyclerView3.setAdapter(adapters2);
        adapters2.setOnItemClickListener(this);


        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_header1)
                .error(R.mipmap.icon_header1)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // Stored here for the member adapter, which receives it when members load.
        phoneNumber = SharePreferencesUtils.getSharePreferencesUtils().getUserName();

    }

    private void initData() {
        // Rebuilds list2 from taskStatus and hands it to the timeline adapter. This runs at start
        // and after every detail load.
        list2.clear();
        list2.addAll(getData1());
        adapters1.setNewData(list2);
    }

    /**
     * Returns four step labels, each with a one-digit suffix, and as a side effect switches
     * between the cancelled panel and the timeline frame. Statuses 0, 1, 2 and 7 give suffixes
     * 1,2,2,2; 6 gives 0,1,2,2; 5 and 8 give 0,0,1,2; 3 gives 0,0,0,1. Status 9 sets the cancelled
     * text to 已过期, and any other status shows the cancelled panel with its current text. In both
     * of those cases the list is empty.
     */
    private List<String> getData1() {
        List<String> data = new ArrayList<>();

        if ((taskStatus.equals("0")) || (taskStatus.equals("1")) || (taskStatus.equals("2")) ||
                (taskStatus.equals("7"))) {
            data.add("等待材料" + "1");
            data.add("准备出发" + "2");
            // The third and fourth labels use install wording when taskType is "1" and repair
            // wording otherwise. For example, status 5 on an install task gives 开始安装1 and 完成安装2.
            if (taskType.equals("1")) {
                data.add("开始安装" + "2");
                data.add("完成安装" + "2");
            } else {
                data.add("开始维修" + "2");
                data.add("完成维修" + "2");
            }
            llOrderlistCancle.setVisibility(View.GONE);
            flOrderlist.setVisibility(View.VISIBLE);

        } else if (taskStatus.equals("6")) {
            data.add("等待材料" + "0");
            data.add("准备出发" + "1");
            if (taskType.equals("1")) {
                data.add("开始安装" + "2");
                data.add("完成安装" + "2");
            } else {
                data.add("开始维修" + "2");
                data.add("完成维修" + "2");
            }
            llOrderlistCancle.setVisibility(View.GONE);
            flOrderlist.setVisibility(View.VISIBLE);
        } else if ((taskStatus.equals("5")) || (taskStatus.equals("8"))) {
            data.add("等待材料" + "0");
            data.add("准备出发" + "0");
            if (taskType.equals("1")) {
                data.add("开始安装" + "1");
                data.add("完成安装" + "2");

            } else {
                data.add("开始维修" + "1");
                data.add("完成维修" + "2");

            }
            llOrderlistCancle.setVisibility(View.GONE);
            flOrderlist.setVisibility(View.VISIBLE);
        } else if (taskStatus.equals("3")) {
            data.add("等待材料" + "0");
            data.add("准备出发" + "0");
            if (taskType.equals("1")) {
                data.add("开始安装" + "0");
                data.add("完成安装" + "1");

            } else {
                data.add("开始维修" + "0");
                data.add("完成维修" + "1");

            }
            llOrderlistCancle.setVisibility(View.GONE);
            flOrderlist.setVisibility(View.VISIBLE);
        } else if (taskStatus.equals("9")) {
            // The expired case is the only one here that writes the cancelled panel's text.
            tvShoporderCancle.setText("已过期");
            llOrderlistCancle.setVisibility(View.VISIBLE);
            flOrderlist.setVisibility(View.GONE);
        } else {
            llOrderlistCancle.setVisibility(View.VISIBLE);
            flOrderlist.setVisibility(View.GONE);
        }
        return data;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow enabled in initView closes the screen.
        if (id == android.R.id.home) {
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
        // The presenter is disposed when the screen is destroyed.
        mPresenter.dispose();
    }

    /**
     * 获取任务详情信息
     */
    @Override
    public void getTaskDetailInfo() {
        // Every action reply with code 0 calls back here, so after each change the screen
        // re-renders from the server.
        mPresenter.getTaskDetailInfo(taskId);
    }

    @Override
    public void showgetTaskDetailInfo(WorkerOrderDetaBean bean) {
        // A non-zero code leaves the screen as it was.
        if (bean.getCode() == 0) {
            // Each action reloads the details, so the members and images of the last load go first.
            list1.clear();
            list3.clear();
            adapters.setNewData(list1);
            adapters2.setNewData(list3);
            // A missing merchant only changes the tracking text here. The merchant block further
            // down fills its fields when a merchant is present.
            if (bean.getMerchant() == null) {
                tvTraceInfo.setText("暂无物流信息");
            }

            long task_releaseTime = bean.getTask().getReleaseTime();//下单时间
            stupTimes = bean.getTask().getPredictTime();//安装开始时间
            String task_orderId = bean.getTask().getAddress();//指糖果经纬度
            // Prefixing "" turns a null field into the text "null" instead of passing null to the
            // views.
            String task_destination = "" + bean.getTask().getAddressStr();//目的地
            String task_customerName = "" + bean.getTask().getCustomerName();//客户名
            String task_customerPhone = "" + bean.getTask().getCustomerPhone();//客户手机号
            String task_expressId = "" + bean.getTask().getExpressId();//物流单号
            int task_dayornight = bean.getTask().getDayornight();//安装期望时段
            taskTypes = bean.getTask().getTaskType();//安装类型
            String task_thanksCost = "" + bean.getTask().getThanksCost();
            String task_merchantRegPhone = "" + bean.getTask().getMerchantRegPhone();//商家手机号
            Object task_note = bean.getTask().getNote();//备注
            String task_city = "" + bean.getTask().getCity();
            // The server status replaces the launch extra, and initData rebuilds the timeline from
            // it.
            moreStatus = bean.getTask().getStatus();   //工单状态
            taskStatus = "" + moreStatus;
            initData();
            int task_pushStatus = bean.getPushStatus();   //推送状态
            int task_workerComStatus = bean.getTask().getWorkerComStatus();
            int task_totleCount = bean.getTask().getTotleCount();//拼单总人数
            int task_accessCount = bean.getTask().getAccessCount();//已拼人数
            double task_youhui_cost = bean.getTask().getYouhui_cost();//工人看到的价格
            String task_id = bean.getTask().getId();
            orderId = bean.getTask().getOrder_id();

            String averageCost = "" + bean.getAverageCost();//拼到的人能领到的价

            // Both task-kind branches below overwrite this price with averageCost. The label
            // therefore ends up showing averageCost, which the start and finish flows read back as
            // taskCost.
            tvOrderdataOrderprice.setText("￥" + task_youhui_cost);
            tvOrderdataKehuPhone.setText(task_customerPhone);
            tvOrderdataKehuName.setText(task_customerName);
            tvOrderdataWeixiuAddress.setText(task_destination);
            tvOrderdataWeixiuAddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
            tvOrderdataWeixiuAddress.getPaint().setColor(getResources().getColor(R.color.text_alltext));
            tvOrderdataWeixiuAddress.getPaint().setAntiAlias(true);//抗锯齿
            // A null note shows 暂无; any other value is shown as its text.
            if (TextUtils.isEmpty("" + task_note)||task_note == "" ||task_note == null) {
                tvOrderBeizhu.setText("暂无");
            } else {
                tvOrderBeizhu.setText("" + task_note);
            }


            tvOrderBianhao.setText(""+orderId);
            tvOrderTime.setText(SimpleDateUtils.getMCHString3("" + task_releaseTime));
            // Install versus repair is decided again here, from the last character of the
            // payload's task id rather than from taskType.
            taskIndexof = task_id.substring(task_id.length() - 1, task_id.length());

            // Install branch. It shows the setup block, sets the install button wording and
            // address row, and stores the light box extras.
            if (taskIndexof.equals("1")) {
                lightboxJson= bean.getTask().getLightboxJson();
                icSetup.setVisibility(View.VISIBLE);
                icWeixiu.setVisibility(View.GONE);
                isSetup=true;
                tvRenwuType.setText("安装信息");
                btOrderStart.setText("开始安装");
                btOrderOk.setText("完成安装");

                llOrderdataAnzhuangAddress.setVisibility(View.VISIBLE);
                llMaintainAddress.setVisibility(View.GONE);
                tvOrderdataAnzhuangAddress.setText(task_destination);
                tvOrderdataAnzhuangAddress.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
                tvOrderdataAnzhuangAddress.getPaint().setColor(getResources().getColor(R.color.text_alltext));
                tvOrderdataAnzhuangAddress.getPaint().setAntiAlias(true);//抗锯齿
                destinations = bean.getTask().getAddress();



                String tasks_area = "" + bean.getTask().getArea();
                double tasks_heigher = bean.getTask().getHeigher();
                int tasks_manhour = bean.getTask().getManhour();
                lightboxCount= "" + bean.getTask().getLightboxCount();
                String tasks_installImgs = "" + bean.getTask().getInstallImgs();
                lightboxArea =  tasks_area;
                int tasks_installType = bean.getTask().getInstallType();
                int tasks_installEvn = bean.getTask().getInstallEvn();
                long tasks_predictTime = bean.getTask().getPredictTime();
                String tasks_installCost = "" + bean.getTask().getInstallCost();



                // A one-person order hides the group section. Otherwise the members are listed and
                // the missing count is total minus joined.
                if (task_totleCount == 1) {
                    llPindanItem.setVisibility(View.GONE);
                }else{
                    llPindanItem.setVisibility(View.VISIBLE);
                    if (bean.getWorker_list() != null && bean.getWorker_list().size() != 0) {
                        list1.addAll(bean.getWorker_list());
                        adapters.setNewData(list1);
                        adapters.setWorkerPhone(phoneNumber);
                    }

                    // For example, total 3 with 1 joined gives 2 and the text 还差2人拼成. Total 3 with
                    // 3 joined gives 0, shows 已拼成 and hides the invite button while keeping its
                    // space.
                    int pindanCount = task_totleCount - task_accessCount;

                    if (pindanCount == 0) {
                        tvOrderdetailPindan.setText("已拼成");
                        btOrderdetailYaoqing.setVisibility(View.INVISIBLE);
                    } else {
                        tvOrderdetailPindan.setText("还差" + pindanCount + "人拼成（安装师傅/吊机师傅）");
                        btOrderdetailYaoqing.setVisibility(View.VISIBLE);
                    }
                }

                tvOrderdataSetupGaodu.setText( tasks_heigher + "m");
                tvOrderdataSetupTime.setText(SimpleDateUtils.getMCHString5("" + tasks_predictTime));
                tvOrderdataOrderprice.setText( "￥" + averageCost);
                // installType 1 shows 灯箱, and every other value shows 软膜天花. installEvn 1 is 室内,
                // and anything else is 室外.
                if (tasks_installType == 1) {
                    tvOrderdataSetupLeixing.setText("灯箱");
                } else {
                    tvOrderdataSetupLeixing.setText("软膜天花");
                }
                if (tasks_installEvn == 1) {
                    llOrderdataSetupHuanjing.setText("室内");
                } else {
                    llOrderdataSetupHuanjing.setText("室外");
                }
                tvOrderdataSetupShishang.setText(tasks_manhour + "天");

                // dayornight 0 shows the 8:00-22:00 window, and any other value shows 22:00-8:00.
                if (task_dayornight == 0) {
                    tvOrderdataSetupShijianduan.setText("8:00-22:00");
                } else {
                    tvOrderdataSetupShijianduan.setText("22:00-8:00");
                }
                //加载图片
                if (bean.getTask().getInstallImgList() != null && bean.getTask().getInstallImgList().size() != 0) {
                    list3.addAll(bean.getTask().getInstallImgList());
                    adapters2.setNewData(list3);
                }

            } else {
                // Repair branch. The group section is hidden for every repair task.
                icSetup.setVisibility(View.GONE);
                icWeixiu.setVisibility(View.VISIBLE);
                llPindanItem.setVisibility(View.GONE);
                isSetup=false;
                tvRenwuType.setText("维修信息");
                btOrderStart.setText("开始维修");
                btOrderOk.setText("完成维修");
                llMaintainAddress.setVisibility(View.VISIBLE);
                llOrderdataAnzhuangAddress.setVisibility(View.GONE);

                String tasks_problemType= bean.getTask().getProblemType();
                int tasks_maintainType= bean.getTask().getMaintainType();
                int tasks_maintainEvn= bean.getTask().getMaintainEvn();
                int tasks_maintainCount= bean.getTask().getMaintainCount();
                double tasks_heigher= bean.getTask().getHeigher();
                int tasks_maintainMethod= bean.getTask().getMaintainMethod();
                int tasks_maintainCost= bean.getTask().getMaintainCost();
                maintainTimes= bean.getTask().getMaintainTime();
                int tasks_addressCount= bean.getTask().getAddressCount();

                tvOrderdataOrderprice.setText( "￥" + averageCost);
                tvOrderdataWeixiuDianshu.setText(tasks_maintainCount + "个");
                tvOrderdataWeixiuGaodu.setText(tasks_heigher + "m");
                tvOrderdataWeixiuTime.setText(SimpleDateUtils.getMCHString5("" + maintainTimes));
                tvOrderdataWeixiuCount.setText(tasks_addressCount + "个维修地点");

                // The same address field as for installs feeds the map actions.
                destinations = bean.getTask().getAddress();

                // Each digit 1 to 4 found anywhere in problemType appends one label and a comma,
                // then the trailing comma is cut. For example, "1,3" gives 电源问题,接线问题. At least one
                // of those digits has to be present, because the cut needs a non-empty buffer.
                if (!TextUtils.isEmpty(tasks_problemType)) {
                    StringBuffer sb3 = new StringBuffer();
                    String ym3;
                    if (tasks_problemType.contains("1")) {
                        sb3.append("电源问题,");
                    }
                    if (tasks_problemType.contains("2")) {
                        sb3.append("灯箱问题,");
                    }
                    if (tasks_problemType.contains("3")) {
                        sb3.append("接线问题,");
                    }
                    if (tasks_problemType.contains("4")) {
                        sb3.append("其他问题,");
                    }
                    ym3 = sb3.toString();
                    tvOrderdataWeixiuWenti.setText("" + ym3.substring(0, ym3.length() - 1));
                }
                if (tasks_maintainType == 1) {
                    tvOrderdataWeixiuLeixing.setText("灯箱");
                } else {
                    tvOrderdataWeixiuLeixing.setText("软膜天花");
                }
                // maintainMethod 1 shows 单点维修, and any other value shows 全部更换.
                if (tasks_maintainMethod == 1) {
                    tvOrderdataWeixiuFangshi.setText("单点维修");
                } else {
                    tvOrderdataWeixiuFangshi.setText("全部更换");
                }
                if (tasks_maintainEvn == 1) {
                    tvOrderdataWeixiuHuanjing.setText("室内");
                } else {
                    tvOrderdataWeixiuHuanjing.setText("室外");
                }
                //加载图片
                if (bean.getTask().getMaintainImgList() != null && bean.getTask().getMaintainImgList().size() != 0) {
                    list3.addAll(bean.getTask().getMaintainImgList());
                    adapters2.setNewData(list3);
                }


            }

            // Merchant fields are read only here. When the payload has no merchant, the phone, id
            // and name keep their previous values.
            if (bean.getMerchant() != null) {

                merchantPhone = bean.getMerchant().getRegPhone(); //商家电话

                String merchant_logo = "" + bean.getMerchant().getLogo();//商家头像
                String merchant_name = "" + bean.getMerchant().getName();//商家
                String merchant_principalName = bean.getMerchant().getPrincipalName();//联系人
                merchantID = bean.getMerchant().getMerchantId();
                merchantName = bean.getMerchant().getName();
                // getName went through the "" prefix, so a null name arrives as "null" and is
                // shown as blank.
                if (merchant_name == null || "null".equals(merchant_name)) {
                    tvShangjiaName.setText("");
                } else {
                    tvShangjiaName.setText("" + merchant_name);
                }
                if (merchant_principalName == null || merchant_principalName == "null" || TextUtils.isEmpty(merchant_principalName)) {
                    tvShangjiaLianxiname.setText("");
                } else {
                    tvShangjiaLianxiname.setText("" + merchant_principalName);
                }
                // circleCrop is applied to the shared options before the logo loads into the
                // merchant image.
                if (!TextUtils.isEmpty(merchant_logo) && merchant_logo != "") {
                    options.circleCrop();
                    Glide.with(this)
                            .load(merchant_logo)
                            .apply(options)
                            .into(ivShangjiaImg);
                }
            }

            // Button set chosen by status. In each branch, every action button and both panels get
            // an explicit visibility, so the result does not depend on the previous load. A status
            // outside 0 to 9 leaves the last set in place.
            if (moreStatus == 0) {//待确认
                llWorkerKehuinfo.setVisibility(View.GONE);
                llOrderBootom.setVisibility(View.VISIBLE);
                // pushStatus 1 hides accept and reject and offers a cancel button.
                if (task_pushStatus == 1) {//已推送接/拒单
                    btOrderJiedan.setVisibility(View.GONE);
                    btOrderJujue.setVisibility(View.GONE);
                    // Group install orders, with task type 1 and more than one seat, get the
                    // cancel-group-order button, which opens the confirm with code 4. Other orders
                    // get the plain cancel with code 3. Both codes lead to the same cancelTaskInfo
                    // call.
                    if (bean.getTask().getTaskType() == 1 && task_totleCount > 1) {
                        btOrderCancle.setVisibility(View.GONE);
                        btOrderCanclePindan.setVisibility(View.VISIBLE);
                    }else{
                        btOrderCancle.setVisibility(View.VISIBLE);
                        btOrderCanclePindan.setVisibility(View.GONE);
                    }
                } else {//未推送接/拒单
                    // Group orders offer only the accept button, relabelled 一键拼单. No branch resets
                    // that label on later loads.
                    if( task_totleCount > 1){
                        btOrderJiedan.setVisibility(View.VISIBLE);
                        btOrderJiedan.setText("一键拼单");
                        btOrderJujue.setVisibility(View.GONE);
                    }else{
                        btOrderJiedan.setVisibility(View.VISIBLE);
                        btOrderJujue.setVisibility(View.VISIBLE);
                    }

                    btOrderCancle.setVisibility(View.GONE);
                    btOrderCanclePindan.setVisibility(View.GONE);
                }
                tvOrderJixingzhong.setVisibility(View.GONE);
                btOrderLoading.setVisibility(View.GONE);
                btOrderStart.setVisibility(View.GONE);
                btOrderShensu.setVisibility(View.GONE);
                btOrderOk.setVisibility(View.GONE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);


            } else if (moreStatus == 1) {//已接单，待出发
                // Status 1 allows only cancelling, chosen between plain and group cancel by the
                // same rule as above.
                llWorkerKehuinfo.setVisibility(View.GONE);
                llOrderBootom.setVisibility(View.VISIBLE);
                btOrderJiedan.setVisibility(View.GONE);
                btOrderJujue.setVisibility(View.GONE);
                tvOrderJixingzhong.setVisibility(View.GONE);
                btOrderLoading.setVisibility(View.GONE);

                if (bean.getTask().getTaskType() == 1 && task_totleCount > 1) {
                    btOrderCancle.setVisibility(View.GONE);
                    btOrderCanclePindan.setVisibility(View.VISIBLE);
                }else{
                    btOrderCancle.setVisibility(View.VISIBLE);
                    btOrderCanclePindan.setVisibility(View.GONE);
                }

                btOrderStart.setVisibility(View.GONE);
                btOrderShensu.setVisibility(View.GONE);
                btOrderOk.setVisibility(View.GONE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);

            } else if (moreStatus == 2) {// 准备出发，进行中
                // Status 2 shows customer info and a note with the predicted start, taken from
                // stupTimes when taskTypes is 1 and from maintainTimes otherwise. No action button
                // is shown.
                llWorkerKehuinfo.setVisibility(View.VISIBLE);
                llOrderBootom.setVisibility(View.VISIBLE);
                btOrderJiedan.setVisibility(View.GONE);
                btOrderJujue.setVisibility(View.GONE);
                btOrderCancle.setVisibility(View.GONE);
                btOrderCanclePindan.setVisibility(View.GONE);
                btOrderStart.setVisibility(View.GONE);
                tvOrderJixingzhong.setVisibility(View.VISIBLE);
                btOrderLoading.setVisibility(View.GONE);

                if (taskTypes == 1) {
                    tvOrderJixingzhong.setText("预计" + SimpleDateUtils.getMCHString5("" + stupTimes) + "开始安装");
                } else {
                    tvOrderJixingzhong.setText("预计" + SimpleDateUtils.getMCHString5("" + maintainTimes) + "开始维修");
                }

                btOrderShensu.setVisibility(View.GONE);
                btOrderOk.setVisibility(View.GONE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);
            } else if (moreStatus == 7) {
                // Status 7 offers only the prepare button, which confirms with code 9.
                llWorkerKehuinfo.setVisibility(View.VISIBLE);
                llOrderBootom.setVisibility(View.VISIBLE);
                btOrderJiedan.setVisibility(View.GONE);
                btOrderJujue.setVisibility(View.GONE);
                tvOrderJixingzhong.setVisibility(View.GONE);
                btOrderLoading.setVisibility(View.VISIBLE);
                btOrderCancle.setVisibility(View.GONE);
                btOrderCanclePindan.setVisibility(View.GONE);
                btOrderStart.setVisibility(View.GONE);
                btOrderShensu.setVisibility(View.GONE);
                btOrderOk.setVisibility(View.GONE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);
            } else if (moreStatus == 6) {
                // Status 6 offers only the start button, which confirms with code 5.
                llWorkerKehuinfo.setVisibility(View.VISIBLE);
                llOrderBootom.setVisibility(View.VISIBLE);
                btOrderJiedan.setVisibility(View.GONE);
                btOrderJujue.setVisibility(View.GONE);
                tvOrderJixingzhong.setVisibility(View.GONE);
                btOrderLoading.setVisibility(View.GONE);
                btOrderCancle.setVisibility(View.GONE);
                btOrderCanclePindan.setVisibility(View.GONE);
                btOrderStart.setVisibility(View.VISIBLE);
                btOrderShensu.setVisibility(View.GONE);
                btOrderOk.setVisibility(View.GONE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);
            } else if (moreStatus == 5) {//进行中
                // Statuses 5 and 8 both offer appeal and finish. At 8, the finish confirm opens
                // CustomerConfirmationActivity instead of WorkerInstallActivity.
                llWorkerKehuinfo.setVisibility(View.VISIBLE);
                llOrderBootom.setVisibility(View.VISIBLE);
                btOrderJiedan.setVisibility(View.GONE);
                btOrderJujue.setVisibility(View.GONE);
                tvOrderJixingzhong.setVisibility(View.GONE);
                btOrderLoading.setVisibility(View.GONE);
                btOrderCancle.setVisibility(View.GONE);
                btOrderCanclePindan.setVisibility(View.GONE);
                btOrderStart.setVisibility(View.GONE);
                btOrderShensu.setVisibility(View.VISIBLE);
                btOrderOk.setVisibility(View.VISIBLE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);
            } else if (moreStatus == 8) {//确认完成
                llWorkerKehuinfo.setVisibility(View.VISIBLE);
                llOrderBootom.setVisibility(View.VISIBLE);
                btOrderJiedan.setVisibility(View.GONE);
                btOrderJujue.setVisibility(View.GONE);
                tvOrderJixingzhong.setVisibility(View.GONE);
                btOrderLoading.setVisibility(View.GONE);
                btOrderCancle.setVisibility(View.GONE);
                btOrderCanclePindan.setVisibility(View.GONE);
                btOrderStart.setVisibility(View.GONE);
                btOrderShensu.setVisibility(View.VISIBLE);
                btOrderOk.setVisibility(View.VISIBLE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);
            }else if(moreStatus == 3) {
                // Status 3 keeps the customer info but hides the whole bottom bar.
                llWorkerKehuinfo.setVisibility(View.VISIBLE);
                llOrderBootom.setVisibility(View.GONE);
                btOrderJiedan.setVisibility(View.GONE);
                btOrderJujue.setVisibility(View.GONE);
                tvOrderJixingzhong.setVisibility(View.GONE);
                btOrderLoading.setVisibility(View.GONE);
                btOrderCancle.setVisibility(View.GONE);
                btOrderCanclePindan.setVisibility(View.GONE);
                btOrderStart.setVisibility(View.GONE);
                btOrderShensu.setVisibility(View.GONE);
                btOrderOk.setVisibility(View.GONE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);
            }else if(moreStatus == 4) {
                // Statuses 4 and 9 hide the customer info, the bottom bar and every action.
                llWorkerKehuinfo.setVisibility(View.GONE);
                llOrderBootom.setVisibility(View.GONE);
                btOrderJiedan.setVisibility(View.GONE);
                btOrderJujue.setVisibility(View.GONE);
                tvOrderJixingzhong.setVisibility(View.GONE);
                btOrderLoading.setVisibility(View.GONE);
                btOrderCancle.setVisibility(View.GONE);
                btOrderCanclePindan.setVisibility(View.GONE);
                btOrderStart.setVisibility(View.GONE);
                btOrderShensu.setVisibility(View.GONE);
                btOrderOk.setVisibility(View.GONE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);
            } else if (moreStatus == 9) {//已过期
                llWorkerKehuinfo.setVisibility(View.GONE);
                llOrderBootom.setVisibility(View.GONE);
                btOrderJiedan.setVisibility(View.GONE);
                btOrderJujue.setVisibility(View.GONE);
                tvOrderJixingzhong.setVisibility(View.GONE);
                btOrderLoading.setVisibility(View.GONE);
                btOrderCancle.setVisibility(View.GONE);
                btOrderCanclePindan.setVisibility(View.GONE);
                btOrderStart.setVisibility(View.GONE);
                btOrderShensu.setVisibility(View.GONE);
                btOrderOk.setVisibility(View.GONE);
                btOrderShare.setVisibility(View.GONE);
                btOrderPingjia.setVisibility(View.GONE);
                btOrderJindu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failed detail load leaves the screen showing what it already had.
     */
    @Override
    public void getTaskDetailInfoFail() {
    }

    /**
     * 取消拼单信息
     */
    @Override
    public void cancelTaskInfo() {
        // Serves both cancel codes, 3 and 4.
        mPresenter.cancelTaskInfo(taskId);
    }

    @Override
    public void showcancelTaskInfo(WechatBean wechatBean) {
        // Success reloads the detail. The server's message is shown whatever the code.
        if (wechatBean.getCode() == 0) {
            getTaskDetailInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), this);

    }

    @Override
    public void cancelTaskInfoFail() {
        // Local text, shown when the presenter reports that the cancel request failed.
        ToastUtil.showMessage("取消订单失败!", this);
    }

    /**
     * 接单
     */
    @Override
    public void acceptTaskInfo() {
        // Reached from confirm code 1.
        mPresenter.acceptTaskInfo(taskId);
    }

    @Override
    public void showacceptTaskInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            getTaskDetailInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), this);
    }

    @Override
    public void acceptTaskInfoFail() {
        ToastUtil.showMessage("接单失败!", this);
    }

    /**
     * 拒绝拼单
     */
    @Override
    public void rejectTaskInfo() {
        // Reached from confirm code 2. On success the reload brings the new status and button set.
        mPresenter.rejectTaskInfo(taskId);
    }

    @Override
    public void showrejectTaskInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            getTaskDetailInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), this);
    }

    @Override
    public void rejectTaskInfoFail() {
        ToastUtil.showMessage("拒绝订单失败!", this);
    }

    /**
     * 准备出发
     */
    @Override
    public void prepareStartInfo() {
        // Reached from confirm code 9, which the prepare button offers only at status 7.
        mPresenter.prepareStartInfo(taskId);
    }

    @Override
    public void showprepareStartInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            getTaskDetailInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), this);
    }

    @Override
    public void prepareStartInfoFail() {
        ToastUtil.showMessage("准备出发失败!", this);
    }

    /**
     * 开始安装
     **/
    @Override
    public void startDoTaskInfo() {
        // Reached from confirm code 5 only when taskTypes is 1; starting a repair opens the
        // address list instead.
        mPresenter.startDoTaskInfo(taskId);
    }

    @Override
    public void showstartDoTaskInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0) {
            getTaskDetailInfo();
        }
        ToastUtil.showMessage(wechatBean.getMsg(), this);
    }

    @Override
    public void startDoTaskInfoFail() {
        ToastUtil.showMessage("开始安装失败!", this);
    }


    @Override
    public void showLoading() {
        // mDataLoadingDialog is created in initView, so these two must not be called before it.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }


    /**
     * Opens the given screen with the task id under the extra key "taskID", with a capital ID,
     * unlike insrt's "taskId".
     */
    private void instAcvitity(Class<?> clasz) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("taskID", taskId);
        Intent intent = new Intent(this, clasz);
        intent.putExtras(bundle1);
        startActivity(intent);
    }

    private void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    @OnClick({R.id.bt_order_jiedan, R.id.bt_order_jujue, R.id.bt_order_cancle,R.id.bt_order_cancle_pindan, R.id.bt_order_start,
            R.id.bt_order_loading, R.id.ll_myservice_phone, R.id.ll_myservice_message, R.id.ll_orderdata_weixiu_photo,
            R.id.ll_orderdata_setup_photo, R.id.tv_orderdata_weixiu_address, R.id.tv_orderdata_weixiu_more,
            R.id.tv_orderdata_anzhuang_address, R.id.bt_orderdetail_yaoqing, R.id.bt_order_share, R.id.ll_orderdata_setup_guige,
            R.id.bt_order_shensu, R.id.bt_order_ok, R.id.bt_order_pingjia, R.id.bt_order_jindu,
            R.id.iv_order_kehu_chang})
    public void onClick(View view) {
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.bt_orderdetail_yaoqing:
                // The invite button rebuilds the share dialog, whose rows are handled by the
                // ll_share cases below.
                initCunguanDialog();
                mCustomDialog.show();
                break;
            case R.id.bt_order_jiedan:
                // Each action button rebuilds the confirm dialog, and with it taskText, before
                // writing its prompt, then shows it. Only the confirm click performs the action.
                isOrderstatus = 1;
                initExitDialog();
                taskText.setText("是否接单?");
                mCustomDialog1.show();
                break;

            case R.id.bt_order_jujue:
                isOrderstatus = 2;
                initExitDialog();
                taskText.setText("您确定要拒绝此任务吗?拒绝\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_cancle:
                isOrderstatus = 3;
                initExitDialog();
                taskText.setText("您确定要取消此任务吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_cancle_pindan:
                isOrderstatus = 4;
                initExitDialog();
                taskText.setText("您确定要取消拼单吗?取消\n后将对您的评分造成影响?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_start:

                isOrderstatus = 5;
                initExitDialog();
                // The prompt wording follows taskTypes, the same value that decides what
                // confirming code 5 does.
                if (taskTypes == 1) {
                    taskText.setText("是否开始安装?");
                } else {
                    taskText.setText("是否开始维修?");
                }
                mCustomDialog1.show();
                break;
            case R.id.bt_order_loading:
                isOrderstatus = 9;
                initExitDialog();
                taskText.setText("是否准备出发?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_shensu:
                isOrderstatus = 8;
                initExitDialog();
                taskText.setText("是否申诉?");
                mCustomDialog1.show();
                break;
            case R.id.bt_order_ok:
                isOrderstatus = 6;
                initExitDialog();
                if (taskTypes == 1) {
                    taskText.setText("是否完成安装?");
                } else {
                    taskText.setText("是否完成维修?");
                }
                mCustomDialog1.show();
                break;
            case R.id.bt_order_pingjia:
                isOrderstatus = 7;
                initExitDialog();
                taskText.setText("是否立即评价?");
                mCustomDialog1.show();
                break;
            case R.id.ll_myservice_phone:
                // An empty merchant phone shows a toast instead of opening the dialer.
                if (!TextUtils.isEmpty(merchantPhone)) {
                    call(merchantPhone);
                } else {
                    ToastUtil.showMessage("师傅电话为空!", this);
                }
                break;
            case R.id.ll_myservice_message:
                // Opens a private chat with the merchant's id and name as loaded with the detail.
                sendMessages(merchantID,merchantName);

                break;
            case R.id.ll_orderdata_weixiu_photo:
                // Both photo rows open TaskInfoActivity with the task id.
                instAcvitity(TaskInfoActivity.class);
                break;
            case R.id.ll_orderdata_setup_photo:
                instAcvitity(TaskInfoActivity.class);
                break;
            case R.id.ll_orderdata_setup_guige:
                // Only install loads set the light box fields, so on a repair task these extras
                // are null.
                bundle = new Bundle();
                bundle.putString("lightboxJson", lightboxJson);
                bundle.putString("lightboxArea", lightboxArea);
                bundle.putString("lightboxCount", lightboxCount);
                intent = new Intent(this, SpecificationActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.tv_orderdata_anzhuang_address:
                // destinations is split at its first comma. For example, "22.5,113.9" gives dlat
                // 22.5 and dlon 113.9. The text must contain a comma for the split to work; empty
                // text shows an error toast instead.
                if (!TextUtils.isEmpty(destinations)) {
                    dlat = destinations.substring(0, destinations.indexOf(","));
                    dlon = destinations.substring(destinations.indexOf(",") + 1, destinations.length());
                    LogUtil.e("destinations******" + destinations + "  dlat*******" + dlat + "  dlon*******" + dlon);
                    initMapDialog();
                    mCustomDialog2.show();
                } else {
                    ToastUtil.showMessage("进入地图错误!", this);
                }
                break;
            case R.id.tv_orderdata_weixiu_address:
                // Same handling for the repair address row.
                if (!TextUtils.isEmpty(destinations)) {
                    dlat = destinations.substring(0, destinations.indexOf(","));
                    dlon = destinations.substring(destinations.indexOf(",") + 1, destinations.length());
                    LogUtil.e("destinations******" + destinations + "  dlat*******" + dlat + "  dlon*******" + dlon);
                    initMapDialog();
                    mCustomDialog2.show();
                } else {
                    ToastUtil.showMessage("进入地图错误!", this);
                }
                break;
            case R.id.tv_orderdata_weixiu_more:
                bundle = new Bundle();
                bundle.putString("taskId",taskId);
                bundle.putBoolean("isMore",true);
                // isMore is true except when the last confirmed or opened action was start (code
                // 5) on a non-install task that is still at status 2.
                if (isOrderstatus == 5&&taskTypes!=1&&moreStatus==2){
                    bundle.putBoolean("isMore",false);
                }
                intent = new Intent(this, AddressListManagerActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            // These share ids can only arrive after initCunguanDialog has built mCustomDialog. The
            // 微博 row and the cancel row only close the dialog.
            case R.id.ll_share_wx://分享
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
            case R.id.tv_dialog_photo:
                // The map dialog's two rows are relabelled Baidu and Gaode in initMapDialog. Baidu
                // receives the raw destinations text, and Gaode the split halves.
                openBaiduMap(destinations);
                mCustomDialog2.dismiss();
                break;
            case R.id.tv_dialog_camera:
                openGaoDeMap(dlat, dlon);
                mCustomDialog2.dismiss();
                break;
            case R.id.tv_exit_confirm://确认
                // Confirm dispatches on the stored code. Every branch ends with the dialog
                // dismissed below.
                if (isOrderstatus == 1) {
                    acceptTaskInfo();
                } else if (isOrderstatus == 2) {
                    rejectTaskInfo();
                } else if (isOrderstatus == 3) {
                    cancelTaskInfo();
                }else if (isOrderstatus == 4) {
                    cancelTaskInfo();
                } else if (isOrderstatus == 5) {
                    if (taskTypes == 1) {
                        startDoTaskInfo();
                    } else {
                        // Starting a repair opens the address list with taskId, orderId and
                        // taskCost instead of calling the presenter.
                        Bundle bundles = new Bundle();
                        bundles.putString("taskId", taskId);
                        bundles.putString("orderId", orderId);
                        // taskCost is the price label's number without its "￥" prefix, as the lists pass it.
                        bundles.putString("taskCost", tvOrderdataOrderprice.getText().toString().replace("￥", ""));
                        Intent intents = new Intent(this, AddressListManagerActivity.class);
                        intents.putExtras(bundles);
                        startActivity(intents);
                    }
                } else if (isOrderstatus == 6) {
                    Bundle bundles = new Bundle();
                    bundles.putString("taskId", taskId);
                    bundles.putString("orderId", orderId);
                    bundles.putString("taskCost", tvOrderdataOrderprice.getText().toString().replace("￥", ""));
                    Intent intents;
                    // Finishing at status 8 opens the customer confirmation screen; any other
                    // status opens the install screen, with the same three extras.
                    if (moreStatus==8){
                        intents = new Intent(this, CustomerConfirmationActivity.class);
                    }else{
                        intents = new Intent(this, WorkerInstallActivity.class);
                    }

                    intents.putExtras(bundles);
                    startActivity(intents);

                } else if (isOrderstatus == 7) {
                    // Evaluate and appeal open their screens with the task id under "taskId".
                    insrt(taskId, EvaluateActivity.class);
                } else if (isOrderstatus == 8) {
                    insrt(taskId, WorkerAppealActivity.class);
                }  else if (isOrderstatus == 9) {
                    prepareStartInfo();
                }
                mCustomDialog1.dismiss();
                break;
            case R.id.tv_exit_cancel://取消
                mCustomDialog1.dismiss();
                break;
            case R.id.dialog_cancle://取消

                // Cancel row of the map dialog.
                mCustomDialog2.dismiss();
                break;
        }
    }

    private void sendMessages(String merchantID, String merchantName) {
        // When RongIM has no instance, a toast says the message cannot be sent.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startPrivateChat(this,merchantID, merchantName);
        } else {
            ToastUtil.showMessage("无法发送!", this);

        }
    }

    /**
     * Bottom dialog built from the photo-picker layout. Its two rows are relabelled as the two map
     * apps and, like its cancel view, report to this activity.
     */
    private void initMapDialog() {
        mCustomDialog2 = new CustomDialog(this, 200, 200, R.layout.dialog_photo, R.style.Theme_dialog, Gravity.BOTTOM);
        mCustomDialog2.setCanceledOnTouchOutside(false);
        baiduMap = (TextView) mCustomDialog2.findViewById(R.id.tv_dialog_photo);
        baiduMap.setOnClickListener(this);
        baiduMap.setText("百度地图");
        gaodeMap = (TextView) mCustomDialog2.findViewById(R.id.tv_dialog_camera);
        gaodeMap.setOnClickListener(this);
        gaodeMap.setText("高德地图");
        mCustomDialog2.findViewById(R.id.dialog_cancle).setOnClickListener(this);
    }


    /**
     * Callers pass taskId, which is stored under the "taskId" key for the target screen.
     */
    private void insrt(String orderId, Class<?> activityClass) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("taskId", orderId);
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(bundle1);
        startActivity(intent);
    }


    /**
     * All three share methods send the same recommend page, title, text and image, and differ only
     * in the target platform.
     */
    public void qq() {
        ShareUtils.shareWeb(this, Config.WEBVIEW_RECOMMEND, Constants.WORKER_SHARE_TITLE, Constants.WORKER_SHARE_CONTENT, Constants.WORKER_SHARE_IMAGE, R.mipmap.icon_about, SHARE_MEDIA.QQ);
    }

    public void weiXin() {
        ShareUtils.shareWeb(this, Config.WEBVIEW_RECOMMEND, Constants.WORKER_SHARE_TITLE, Constants.WORKER_SHARE_CONTENT, Constants.WORKER_SHARE_IMAGE, R.mipmap.icon_about, SHARE_MEDIA.WEIXIN);
    }

    public void weixinCircle() {
        ShareUtils.shareWeb(this, Config.WEBVIEW_RECOMMEND, Constants.WORKER_SHARE_TITLE, Constants.WORKER_SHARE_CONTENT, Constants.WORKER_SHARE_IMAGE, R.mipmap.icon_about, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Both image strips use adapters2, so position indexes list3 in either strip. The log
        // wording follows taskIndexof.
        if (taskIndexof.equals("1")) {
            LogUtil.e("安装点击图片...."+list3.get(position));
        } else {
            LogUtil.e("维修点击图片...."+list3.get(position));
        }
        Bundle bundle = new Bundle();
        bundle.putString("urlsImage", "" + list3.get(position));
        bundle.putInt("positions", position);
        // list3 was created as an ArrayList, which this cast relies on. The viewer receives the
        // full list and the tapped position.
        bundle.putStringArrayList("listUrl", (ArrayList<String>) list3);
        Intent intents = new Intent(this, ShowImageGuideActivity.class);
        intents.putExtras(bundle);
        startActivity(intents);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share SDK receives the outcome of a share.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initCunguanDialog() {
        // Bottom share dialog. Each of its five rows reports its clicks to onClick.
        mCustomDialog = new CustomDialog(this, 200, 200, R.layout.dialog_share, R.style.Theme_dialog, Gravity.BOTTOM);
        mCustomDialog.setCanceledOnTouchOutside(false);
        mCustomDialog.findViewById(R.id.ll_share_wx).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_pyq).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_qq).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_wb).setOnClickListener(this);
        mCustomDialog.findViewById(R.id.ll_share_cancle).setOnClickListener(this);
    }



    private void initExitDialog() {
        // Centred confirm dialog built from the logout layout. tv_dialog_title holds the prompt
        // that each action button writes.
        mCustomDialog1 = new CustomDialog(this, 200, 200, R.layout.dialog_exitlogin, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog1.setCanceledOnTouchOutside(false);
        taskText = (TextView) mCustomDialog1.findViewById(R.id.tv_dialog_title);
        mCustomDialog1.findViewById(R.id.tv_exit_confirm).setOnClickListener(this);
        mCustomDialog1.findViewById(R.id.tv_exit_cancel).setOnClickListener(this);

    }

    private void openBaiduMap(String destination) {
        // Builds a Baidu driving-directions URI with destinations as the destination. The intent
        // starts only if OtherUtils reports the Baidu Map package as installed; otherwise a toast
        // is shown, and any exception is printed.
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?region=&origin=&destination=" + destination + "&mode=driving"));
            if (OtherUtils.isInstallByread("com.baidu.BaiduMap")) {
                startActivity(intent); //启动调用
            } else {
                ToastUtil.showMessage("没有安装百度地图客户端!",this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openGaoDeMap(String lat_end, String lon_end) {
        try {
            // Targets the Gaode package directly and passes the split coordinates as the route
            // end. As with Baidu, it launches only when the package is reported installed, and
            // exceptions are printed.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setPackage("com.autonavi.minimap");

            intent.setData(Uri.parse("amapuri://route/plan/?sid=BGVIS1&slat=&slon=&sname=&did=BGVIS2&dlat=" + lat_end + "&dlon=" + lon_end + "&dname=&dev=0&t=0"));
            if (OtherUtils.isInstallByread("com.autonavi.minimap")) {
                startActivity(intent); //启动调用
            } else {
                ToastUtil.showMessage("没有安装高德地图客户端!",this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes list1, the same list handed to adapters. An empty phone shows a toast
        // instead of dialling, and the message row opens a chat with that worker's id and name.
        switch (view.getId()) {
            case R.id.ll_worker_phone:
                String phone = list1.get(position).getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    call(phone);
                } else {
                    ToastUtil.showMessage("师傅电话为空!", this);
                }
                break;
            case R.id.ll_worker_message:
                sendMessages(list1.get(position).getWorkerId(), list1.get(position).getName());
                break;
        }
    }
}
