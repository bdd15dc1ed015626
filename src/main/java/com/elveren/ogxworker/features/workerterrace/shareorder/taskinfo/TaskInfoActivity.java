/*
 * Shows the photos for one task in two strips, one for the merchant's images and one for the
 * worker's, and opens an image viewer when one is tapped. onCreate binds the views, initView sets
 * the title from taskID and wires both adapters, then initData asks TaskInfoPresenter for the
 * images. The presenter calls back into showgetTaskImgsInfo, which fills the two URL lists that
 * the adapters display and that the click handlers pass to ShowImageGuideActivity. Both lists are
 * cleared before each request, so a repeated fetch does not append to old results.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.taskinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.TaskImgListBean;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.WrapContentLinearLayoutManager;
import com.elveren.ogxworker.features.workerterrace.showimage.ShowImageGuideActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 施工资料
 */

public class TaskInfoActivity extends AppCompatActivity implements TaskInfoContract.View, View.OnClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_merchant)
    RecyclerView mRecyclerView;
    @BindView(R.id.rv_worker)
    RecyclerView mRecyclerView1;
    /**
     * adapters shows the merchant images in rv_merchant and adapters1 the worker images in
     * rv_worker.
     */
    public TaskInfoImgListAdapter adapters;
    public TaskInfoImgListTwoAdapter adapters1;


    private DataLoadingDialog mDataLoadingDialog;
    private CustomDialog mCustomDialog;
    private CustomDialog mCustomDialog2;

    /**
     * Built in the constructor, before onCreate, since it only keeps a reference to this view; no
     * request runs until initData.
     */
    private TaskInfoPresenter mPresenter;

    private String teamId, taskID, messageID, messageName, workerPhone, orderId, orderType, taskIndexof;


    private List<TaskImgListBean> addressMapBeanList = new ArrayList<>();
    /**
     * URL lists behind the two strips; showgetTaskImgsInfo fills them and the click handlers index
     * into them by position. They are created as ArrayList, so the casts in the click handlers
     * hold.
     */
    private List<String> addressStrList = new ArrayList<>();
    private List<TaskImgListBean> addressMapBeanList1 = new ArrayList<>();
    private List<String> addressStrList1 = new ArrayList<>();
    /**
     * Containers of the two strips; each is hidden when its image list comes back null or empty.
     */
    @BindView(R.id.ll_taskinfo_merchant)
    LinearLayout llTaskinfoMerchant;
    @BindView(R.id.ll_taskinfo_worker)
    LinearLayout llTaskinfoWorker;

    public TaskInfoActivity() {
        mPresenter = new TaskInfoPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskinfo);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle("");
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        mDataLoadingDialog = new DataLoadingDialog(this);
        Bundle data = getIntent().getExtras();
        if (data != null) {
            taskID = data.getString("taskID");
            // The last character of taskID picks the title: an id ending in 1 shows 安装资料, any
            // other ending shows 维修资料. taskID must be present and non-empty here, as substring on
            // a null or empty id throws.
            taskIndexof = taskID.substring(taskID.length() - 1, taskID.length());
            if (taskIndexof.equals("1")) {
                tvTitle.setText("安装资料");
            } else {
                tvTitle.setText("维修资料");
            }

        }
        // Both strips use the same layout-manager setup; their adapters start empty and are filled
        // by showgetTaskImgsInfo.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, 0, false));
        adapters = new TaskInfoImgListAdapter(new ArrayList<String>(0));
        mRecyclerView.setAdapter(adapters);
        adapters.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The viewer gets the tapped URL, its index and the whole merchant list; the
                // position indexes addressStrList directly, as this adapter has no header.
                bundle.putString("urlsImage", addressStrList.get(position) + "");
                bundle.putInt("positions", position);
                bundle.putStringArrayList("listUrl", (ArrayList<String>) addressStrList);//网络图片
                Intent intent = new Intent(TaskInfoActivity.this, ShowImageGuideActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mRecyclerView1.setHasFixedSize(true);
        mRecyclerView1.setLayoutManager(new WrapContentLinearLayoutManager(this, 0, false));
        adapters1 = new TaskInfoImgListTwoAdapter(new ArrayList<String>(0));
        mRecyclerView1.setAdapter(adapters1);
        adapters1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Same hand-off as the merchant strip, using the worker list.
                bundle.putString("urlsImage", addressStrList1.get(position) + "");
                bundle.putInt("positions", position);
                bundle.putStringArrayList("listUrl", (ArrayList<String>) addressStrList1);//网络图片
                Intent intent = new Intent(TaskInfoActivity.this, ShowImageGuideActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }


    private void initData() {
        getTaskImgsInfo();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in initView arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        // The presenter adds each request's Disposable through addDisposable; dispose is called
        // here as the screen goes away.
        mPresenter.dispose();
    }


    @Override
    public void getTaskImgsInfo() {
        // Clearing first matters because showgetTaskImgsInfo appends with addAll; without it, a
        // second fetch would show every image twice.
        if (addressStrList != null) {
            addressStrList.clear();
        }
        if (addressStrList1 != null) {
            addressStrList1.clear();
        }
        // taskID is sent as read in initView, and is null if the intent had no extras.
        mPresenter.getTaskImgsInfo(taskID);
    }

    @Override
    public void getTaskImgsInfoFail() {
    }

    @Override
    public void showgetTaskImgsInfo(TaskImgListBean bean) {
        // Only code 0 updates the screen; any other code leaves both strips as they were.
        if (bean.getCode() == 0) {
            // Example: three merchant URLs and a null worker list show the merchant strip with
            // three images and hide the worker strip.
            if (bean.getMerchantImgs() == null || bean.getMerchantImgs().size() == 0) {
                llTaskinfoMerchant.setVisibility(View.GONE);
            } else {
                addressStrList.addAll(bean.getMerchantImgs());
                adapters.setNewData(addressStrList);
                llTaskinfoMerchant.setVisibility(View.VISIBLE);
            }
            LogUtil.e("showgetTaskImgsInfo************" + (bean.getMerchantImgs() == null ? 0 : bean.getMerchantImgs().size()) + "****************" + addressStrList.size());
            if (bean.getWorkerImgs() == null || bean.getWorkerImgs().size() == 0) {
                llTaskinfoWorker.setVisibility(View.GONE);
            } else {
                addressStrList1.addAll(bean.getWorkerImgs());
                adapters1.setNewData(addressStrList1);
                llTaskinfoWorker.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading() {
        // The presenter calls this before the request and hides the dialog again from its onNext,
        // onError or onComplete.
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }


    @OnClick({})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Starts cla with taskID as its only extra.
     */
    private void instAcvitity(Class<?> cla) {
        Bundle bundle1 = new Bundle();
        bundle1.putString("taskID", taskID);
        Intent intent = new Intent(this, cla);
        intent.putExtras(bundle1);
        startActivity(intent);
    }


}
