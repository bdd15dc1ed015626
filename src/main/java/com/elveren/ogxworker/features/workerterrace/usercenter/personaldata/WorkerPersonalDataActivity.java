/*
 * Shows a worker's profile screen and lets the worker change the area and the avatar, while name
 * and specialty edits are handed to another activity. On every resume it asks the presenter for
 * the profile, and the reply is painted by toChangeInfo; a successful avatar upload repaints
 * through the same method. An area change starts in a three-level picker whose lists are built
 * from a bundled JSON asset, and the chosen names are sent through updateMerchantInfo. An avatar
 * change runs through a bottom dialog, a permission request, the camera or gallery result, Luban
 * compression and a multipart upload. The presenter reports back through the View methods here, so
 * these handlers and the permission listeners are the only places that react to network results.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.personaldata;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.DebtapplyDealEditBean;
import com.elveren.ogxworker.common.bean.ogx.China;
import com.elveren.ogxworker.common.bean.ogx.ProvinceBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.OtherUtils;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication.WorkerAuthenticationActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.personaldata.changeinfo.WorkerChangePersonalDataActivity;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 功能描述:个人信息
 */

public class WorkerPersonalDataActivity extends AppCompatActivity implements WorkerPersonalDataContract.View, View.OnClickListener {
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.ll_personal_shangbiao)
    LinearLayout llPersonalShangbiao;
    @BindView(R.id.iv_personal_shangbiao)
    ImageView ivPersonalShangbiao;
    @BindView(R.id.ll_personal_name)
    LinearLayout llPersonalName;
    @BindView(R.id.tv_personal_name)
    TextView tvPersonalName;
    /**
     * This placeholder label is shown only when the worker has no tag at all, as the alternative
     * to the four numbered tag labels below.
     */
    @BindView(R.id.tv_worker_order_tagnull)
    TextView tvWorkerOrderTag;
    @BindView(R.id.tv_worker_order_tag1)
    TextView tvWorkerOrderTag1;
    @BindView(R.id.tv_worker_order_tag2)
    TextView tvWorkerOrderTag2;
    @BindView(R.id.tv_worker_order_tag3)
    TextView tvWorkerOrderTag3;
    @BindView(R.id.tv_worker_order_tag4)
    TextView tvWorkerOrderTag4;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.ll_personal_zhiye)
    LinearLayout llPersonalZhiye;
    @BindView(R.id.tv_personal_zhiye)
    TextView tvPersonalZhiye;
    @BindView(R.id.ll_personal_shanchang)
    LinearLayout llPersonalShanchang;
    @BindView(R.id.tv_personal_shanchang)
    TextView tvPersonalShanchang;
    @BindView(R.id.ll_personal_renzheng)
    LinearLayout llPersonalRenzheng;
    @BindView(R.id.tv_personal_renzheng)
    TextView tvPersonalRenzheng;
    @BindView(R.id.ll_personal_diqu)
    LinearLayout llPersonalDiqu;
    @BindView(R.id.tv_personal_diqu)
    TextView tvPersonalDiqu;
    @BindView(R.id.ll_personal_renshu)
    LinearLayout llPersonalRenshu;
    @BindView(R.id.tv_personal_renshu)
    TextView tvPersonalRenshu;
    /**
     * The presenter is created at field initialisation with this activity as its view, and
     * onDestroy disposes it.
     */
    private WorkerPersonalDataPresenter mPresenter = new WorkerPersonalDataPresenter(this);
    /**
     * toChangeInfo copies only the worker object into this holder, and only after a reply with
     * code 0 that carries a worker.
     */
    private WorkerPersonalInfoBean workerPersonalInfoBean = new WorkerPersonalInfoBean();
    private File files;
    private List<File> list = new ArrayList<>();
    private CustomDialog mCustomDialog2;
    private int int_position = 0;
    private DataLoadingDialog mDataLoadingDialog;
    private List<DebtapplyDealEditBean> listDebtapplys = new ArrayList<>();
    private String tag;
    private String phoneNumber;
    /**
     * Multipart parts for the avatar upload, keyed by the part-header string built in
     * compressWithLs; the map is cleared before each put, so it holds at most one entry.
     */
    Map<String, RequestBody> filest = new HashMap<>();//上传图片
    StringBuffer sbSubmit = new StringBuffer();//选择的地址
    private OptionsPickerView pvOptions;
    /**
     * These three lists are parallel and indexed by picker position: options2Items.get(i) holds
     * the second-level names of province i, and options3Items.get(i).get(j) holds the third-level
     * names under entry j. initMapData keeps their sizes aligned so the picker's indices stay
     * valid.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Shared Glide options built once in initView and applied to every avatar load in
     * toChangeInfo.
     */
    RequestOptions options;

    /**
     * Codes 1 and 2 route results in onActivityResult, 100 and 200 route the permission callbacks,
     * and 300 marks a return from the system settings page.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM_OK = 2;
    /**
     * Holds the camera output file; it is saved in onSaveInstanceState and restored in onCreate,
     * so the photo can still be found if the activity is recreated while the camera app is open.
     */
    private File mTmpFile;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 100;
    private static final int REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE = 200;
    private static final int REQUEST_CODE_SETTING = 300;

    /**
     * name, identity and tag are sent with every area update exactly as these fields hold them;
     * cityName is filled by the picker just before the call.
     */
    private String name;
    private String idcard;
    private String cityName;
    private String identity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring before setContentView means mTmpFile is ready before any onActivityResult for
        // REQUEST_CAMERA is delivered.
        if (savedInstanceState != null && savedInstanceState.getString("mTmpFile") != null) {
            mTmpFile = new File(savedInstanceState.getString("mTmpFile"));
        }
        setContentView(R.layout.activity_workerpersonaldata);
        // Binding has to come before initView, because initView uses the bound toolbar and title
        // views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mTmpFile != null) {
            // Only the absolute path is stored, and onCreate rebuilds the File from it under the
            // same key.
            outState.putString("mTmpFile", mTmpFile.getAbsolutePath());
        }
    }

    private void initView() {
        //设置Toolbar为ActionBar
        setSupportActionBar(tbToobar);
        // getSupportActionBar returns the toolbar that setSupportActionBar installed on the line
        // above.
        ActionBar actionbar = getSupportActionBar();
        actionbar.setTitle("");
        actionbar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("个人资料");

        mDataLoadingDialog = new DataLoadingDialog(this);
        phoneNumber = SharePreferencesUtils.getSharePreferencesUtils().getUserName();
        // The placeholder and the error image are the same bundled avatar, and
        // DiskCacheStrategy.NONE makes each load fetch the image again instead of reading a disk
        // copy.
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.icon_header1)
                .error(R.mipmap.icon_header1)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

        initData();
    }

    private void initData() {
        // The lists must be filled before setPicker below hands them to the picker, which reads
        // them by index.
        initMapData();
        //条件选择器
        pvOptions = new OptionsPickerView(this);
        //三级联动效果
        pvOptions.setPicker(options1Items, options2Items, options3Items, true);
        pvOptions.setCyclic(true, true, true);
        pvOptions.setCancelable(true);
        //设置默认选中的三级项目
        pvOptions.setSelectOptions(1, 1, 1);
        //点击确定调接口
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                StringBuffer buffer = new StringBuffer();
                //返回的分别是三个级别的选中位置
                sbSubmit.append(options1Items.get(options1).getPickerViewText())
                        .append(".")
                        .append(options2Items.get(options1).get(option2))
                        .append(".")
                        .append(options3Items.get(options1).get(option2).get(options3));

                buffer.append(""
                        + options1Items.get(options1).getPickerViewText() //省
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3));//区
                // The names are joined with no separator. Province P, city C and district D give
                // "PCD", and a city that has only the empty third-level entry gives "PC".
                String tx = "" + options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);
                LogUtil.e("地址选择___" + tx);
                // The picked text becomes the area value, and the update request is sent at once
                // with no extra confirmation.
                cityName = tx;
                updateMerchantInfo();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen; other items fall through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void initMapData() {
        try {
            // The whole asset is loaded into memory and parsed in one go; any IOException is only
            // printed, and the lists keep whatever was added before it.
            InputStream inputStream = getResources().getAssets().open("citys.json");

            // available() is taken as the full asset length, and a single read call fills the
            // buffer.
            int lenght = inputStream.available();
            byte[] buffer = new byte[lenght];
            inputStream.read(buffer);
            inputStream.close();

            String getJson = new String(buffer, "UTF-8");

            //Java Json解析
            Gson gson = new Gson();
            // Gson maps the JSON onto China, whose citylist supplies one entry per first-level
            // item; the nested lists below give the second and third levels.
            China china = gson.fromJson(getJson, China.class);
            for (China.Province province : china.citylist) {
                String pName = province.p;
                ArrayList<China.Province.Area> listArea = province.c;
                // Only the display name is set on the ProvinceBean, and getPickerViewText supplies
                // it later as the first-level label.
                options1Items.add(new ProvinceBean(0, pName, "", ""));
                // Each province gets fresh lists, so one province's entries never leak into the
                // next.
                ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();
                ArrayList<String> AreaList = new ArrayList<>();
                if (listArea != null) {
                    for (China.Province.Area area : listArea) {
                        AreaList.add(area.n);
                        ArrayList<China.Province.Area.Street> ctStreetList = area.a;
                        ArrayList<String> Street_AreaList = new ArrayList<>();
                        if (ctStreetList != null) {
                            for (China.Province.Area.Street t : ctStreetList) {
                                Street_AreaList.add(t.s);
                            }
                            //CtStreetList
                            Province_AreaList.add(Street_AreaList);
                        } else {
                            // A second-level entry with no third-level list still gets a
                            // one-element list holding an empty string, so options3Items[i][j]
                            // exists for every j in options2Items[i].
                            Street_AreaList.add("");
                            Province_AreaList.add(Street_AreaList);
                        }
                    }
                    //Area
                    options2Items.add(AreaList);
                } else {
                    // This placeholder area list keeps options2Items aligned with options1Items.
                    AreaList.add("");
                    options2Items.add(AreaList);
                }
                options3Items.add(Province_AreaList);

                // This list is appended to Province_AreaList after that list was stored in
                // options3Items, and because it is the same object, options3Items sees it too. For
                // a province without areas it is the only third-level entry and pairs with the
                // empty area added above; otherwise it sits after the last real entry.
                ArrayList<String> ctList_AS = new ArrayList<>();
                ctList_AS.add("");
                Province_AreaList.add(ctList_AS);
            }

        } catch (IOException e) {
            // On a read or parse failure the picker is still built, possibly over empty or partial
            // lists.
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Back behaves as the default, with no extra handling.
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The profile is fetched on first display and again each time the screen returns to the
        // front, for example after the edit or authentication activity started here finishes.
        getuserInfo();
        //页面统计
        SendAnalyticsUtil.onVisitActivityStart(WorkerPersonalDataActivity.this, "我的-个人资料");
    }

    @Override
    protected void onPause() {
        super.onPause();
        //页面统计
        SendAnalyticsUtil.onVisitActivityEnd(WorkerPersonalDataActivity.this, "我的-个人资料");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is disposed after the superclass call, so its work is released when the
        // screen is destroyed.
        mPresenter.dispose();
    }

    // 获取个人信息
    @Override
    public void getuserInfo() {
        // The presenter answers through showUserInfo on success or getuserInfoFail on failure.
        mPresenter.userInfo();
    }

    /**
     * A failed profile load leaves all views as they were.
     */
    @Override
    public void getuserInfoFail() {

    }

    @Override
    public void showUserInfo(WorkerPersonalInfoBean workerPersonalInfoBean) {
        toChangeInfo(workerPersonalInfoBean);
    }

    // 修改所在地区/名字
    @Override
    public void updateMerchantInfo() {
        // The update always sends these four fields together, so the area request also carries
        // whatever name, identity and tag currently hold.
        mPresenter.updateMerchantInfo(name, identity, cityName, tag);
    }

    @Override
    public void showUpdateMerchantInfo(WorkerPersonalInfoBean workerPersonalInfoBean) {
        // Only code 0 repaints the area label; the server message is shown as a toast in every
        // case.
        if (workerPersonalInfoBean.getCode() == 0) {
            // The "" + prefix turns a null area into the text "null", so isEmpty is false for
            // null; the later null check is what catches that case and shows the placeholder.
            if (TextUtils.isEmpty("" + workerPersonalInfoBean.getWorker().getAreastr()) || workerPersonalInfoBean.getWorker().getAreastr() == null) {
                tvPersonalDiqu.setText("暂无");
            } else {
                tvPersonalDiqu.setText("" + workerPersonalInfoBean.getWorker().getAreastr());

            }
        }

        // The toast shows getMsg for both success and non-zero codes.
        ToastUtil.showMessage(workerPersonalInfoBean.getMsg(), this);
    }

    // 修改所在地区失败
    @Override
    public void updateMerchantInfoFail() {
        ToastUtil.showMessage("修改个人信息失败", this);

    }

    // 上传头像图片
    @Override
    public void updateLogoInfo() {
        // Sends the single compressed image held in filest; the reply comes back through
        // showUpdateLogoInfo or updateLogoInfoFail.
        mPresenter.updateLogo(filest);
    }

    // 修改头像成功
    @Override
    public void showUpdateLogoInfo(WorkerPersonalInfoBean workerPersonalInfoBean) {
        // A code-0 reply carries the full worker, so the whole profile is repainted, not just the
        // avatar.
        if (workerPersonalInfoBean.getCode() == 0) {
            toChangeInfo(workerPersonalInfoBean);
        }
    }

    // 修改头像失败
    @Override
    public void updateLogoInfoFail() {
        ToastUtil.showMessage("上传头像失败!", this);
    }

    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    private void toChangeInfo(WorkerPersonalInfoBean workerPersonalInfoBean) {
        // Replies with a non-zero code or without a worker object are ignored, and the views keep
        // their previous content.
        if (workerPersonalInfoBean.getCode() == 0) {
            if (workerPersonalInfoBean.getWorker() != null) {
                this.workerPersonalInfoBean.setWorker(workerPersonalInfoBean.getWorker());
                // A null or empty name falls back to a fixed default label.
                if (workerPersonalInfoBean.getWorker().getName() == null || TextUtils.isEmpty(workerPersonalInfoBean.getWorker().getName())) {
                    tvPersonalName.setText("象涂师傅");
                } else {
                    tvPersonalName.setText(workerPersonalInfoBean.getWorker().getName());
                }

                if (TextUtils.isEmpty("" + workerPersonalInfoBean.getWorker().getAreastr()) || workerPersonalInfoBean.getWorker().getAreastr() == null) {
                    tvPersonalDiqu.setText("暂无");
                } else {
                    tvPersonalDiqu.setText("" + workerPersonalInfoBean.getWorker().getAreastr());

                }
                // The tag is concatenated with "" before the empty check, so a non-string tag is
                // also tested by its text form.
                if (workerPersonalInfoBean.getWorker().getTag() == null || TextUtils.isEmpty("" + workerPersonalInfoBean.getWorker().getTag())) {
                    // Only the placeholder tag is shown here; tags 1 to 4 are hidden.
                    tvWorkerOrderTag.setVisibility(View.VISIBLE);
                    tvWorkerOrderTag1.setVisibility(View.GONE);
                    tvWorkerOrderTag2.setVisibility(View.GONE);
                    tvWorkerOrderTag3.setVisibility(View.GONE);
                    tvWorkerOrderTag4.setVisibility(View.GONE);
                } else {
                    // All tag labels are hidden first, so labels from an earlier paint do not stay
                    // visible when the tag changes.
                    tvWorkerOrderTag.setVisibility(View.GONE);
                    tvWorkerOrderTag1.setVisibility(View.GONE);
                    tvWorkerOrderTag2.setVisibility(View.GONE);
                    tvWorkerOrderTag3.setVisibility(View.GONE);
                    tvWorkerOrderTag4.setVisibility(View.GONE);

                    // Tags are matched by digit containment: a tag of "1,3" shows labels 1 and 3,
                    // and so does "13"; other digits show nothing.
                    String a = "" + workerPersonalInfoBean.getWorker().getTag();
                    if (a.contains("1")) {
                        tvWorkerOrderTag1.setVisibility(View.VISIBLE);
                    }
                    if (a.contains("2")) {
                        tvWorkerOrderTag2.setVisibility(View.VISIBLE);
                    }
                    if (a.contains("3")) {
                        tvWorkerOrderTag3.setVisibility(View.VISIBLE);
                    }
                    if (a.contains("4")) {
                        tvWorkerOrderTag4.setVisibility(View.VISIBLE);
                    }
                }

                // Job type 0 selects the first label, and every other value selects the second.
                if (workerPersonalInfoBean.getWorker().getTypeOfWork() == 0) {
                    tvPersonalZhiye.setText("灯箱安装师傅");
                } else {
                    tvPersonalZhiye.setText("吊机高空师傅");
                }

                // idcard is kept in a field because onClick uses it to decide whether the
                // verification row opens the authentication screen.
                idcard = workerPersonalInfoBean.getWorker().getIdCard();
                if (idcard == null || idcard == "" || TextUtils.isEmpty(idcard) || idcard.equals("")) {
                    tvPersonalRenzheng.setText("未认证");
                } else {
                    tvPersonalRenzheng.setText("已认证");
                }

                // A null or empty logo shows the bundled avatar; otherwise the logo URL is loaded.
                // Both paths apply a circular crop.
                if (TextUtils.isEmpty("" + workerPersonalInfoBean.getWorker().getLogo()) || workerPersonalInfoBean.getWorker().getLogo() == null) {
                    options.circleCrop();
                    Glide.with(this)
                            .load(R.mipmap.icon_header1)
                            .apply(options)
                            .into(ivPersonalShangbiao);
                } else {
                    options.circleCrop();
                    Glide.with(this)
                            .load("" + workerPersonalInfoBean.getWorker().getLogo())
                            .apply(options)
                            .into(ivPersonalShangbiao);
                }
            }
        }
    }


    @Override
    @OnClick({R.id.ll_personal_zhiye, R.id.ll_personal_name, R.id.ll_redbag, R.id.ll_personal_diqu, R.id.ll_personal_shangbiao, R.id.ll_personal_renzheng, R.id.ll_personal_shanchang})
    public void onClick(View view) {
        // This handler serves both the ButterKnife-bound rows and the photo dialog buttons that
        // initPhotoDialog registers with setOnClickListener(this).
        switch (view.getId()) {
            case R.id.ll_personal_shanchang:
                toChangePersonal(4);
                break;
            case R.id.ll_personal_renzheng:
                // Only an unverified worker is sent to authentication; tapping the row when
                // verified does nothing.
                if (idcard == null || idcard == "" || TextUtils.isEmpty(idcard) || idcard.equals("")) {
                    startActivity(new Intent(this, WorkerAuthenticationActivity.class));
                }
                break;
            case R.id.ll_personal_shangbiao:
                // The photo dialog is rebuilt on every avatar tap, so mCustomDialog2 is non-null
                // before the dialog-button cases can run.
                initPhotoDialog();
                mCustomDialog2.show();
                break;
            case R.id.ll_personal_name:
                toChangePersonal(1);
                break;
            case R.id.ll_personal_diqu:
                // Confirming the picker goes to onOptionsSelect in initData, which sends the
                // update.
                pvOptions.show();
                break;
            case R.id.tv_dialog_camera:
                // The camera path asks for camera and storage permission first; the album path
                // below asks for read access first.
                initPermission();
                mCustomDialog2.dismiss();
                break;
            case R.id.tv_dialog_photo:
                // The gallery only needs read access; onSucceed under code 200 opens the picker.
                AndPermission.with(this)
                        .requestCode(REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(permissionListener)
                        .rationale(rationaleListener)
                        .start();
                mCustomDialog2.dismiss();
                break;
            case R.id.dialog_cancle:
                mCustomDialog2.dismiss();
                break;

        }
    }

    private void toChangePersonal(int numberBack) {
        // The integer tells the edit activity which field to edit: 1 for the name row and 4 for
        // the specialty row.
        Bundle bundle = new Bundle();
        bundle.putInt("personaltitle", numberBack);
        Intent intent = new Intent(this, WorkerChangePersonalDataActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void initPhotoDialog() {
        // Bottom-anchored dialog built from dialog_photo; setCanceledOnTouchOutside(false) means
        // only the cancel button or a choice closes it.
        mCustomDialog2 = new CustomDialog(this, 200, 200, R.layout.dialog_photo, R.style.Theme_dialog, Gravity.BOTTOM);
        mCustomDialog2.setCanceledOnTouchOutside(false);
        mCustomDialog2.findViewById(R.id.tv_dialog_photo).setOnClickListener(this);
        mCustomDialog2.findViewById(R.id.tv_dialog_camera).setOnClickListener(this);
        mCustomDialog2.findViewById(R.id.dialog_cancle).setOnClickListener(this);
    }

    private void compressWithLs(String uri) {
        // Luban leaves files of 100 KB or less uncompressed and writes its output to getPath;
        // onStart and onSuccess or onError drive the loading dialog around the work.
        Luban.with(this)
                .load(uri)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，启动 loading UI
                        mDataLoadingDialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，上传压缩后的图片文件
                        mDataLoadingDialog.dismiss();
                        // The key is written into the multipart part header, so its quote and
                        // semicolon close the part name and add a filename attribute. For a file
                        // named a.jpg the header reads name="logo"; filename="a.jpg". Only the
                        // newest compressed file is sent.
                        filest.clear();
                        filest.put("logo\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
                        updateLogoInfo();
                        LogUtil.e("压缩成功*****" + list.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        mDataLoadingDialog.dismiss();
                        // On compression failure nothing is uploaded, and the user only sees a
                        // toast.
                        LogUtil.e("压缩失败*****" + e.toString());
                        ToastUtil.showMessage("图片压缩失败!", WorkerPersonalDataActivity.this);
                    }
                }).launch();

    }

    private String getPath() {
        // The directory sits under the external storage root; it is created on first use.
        String path = Environment.getExternalStorageDirectory() + "/mdjrupload/image/";
        File file = new File(path);
        // mkdirs also returns false when the directory already exists, so the same path is
        // returned in both branches.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    private void onCameraItemClick() {
        showCamera();
    }

    private void onAlbumItemClick() {
        // ACTION_PICK over external images returns a content URI, which onActivityResult turns
        // into a file path under REQUEST_ALBUM_OK.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, REQUEST_ALBUM_OK);
    }

    private void showCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity checks that some app can handle the capture intent; without one, a toast
        // is shown instead of starting the activity, which would throw ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            // The output file is stored in a field before the camera starts, because the camera
            // result intent carries no path.
            mTmpFile = OtherUtils.createFile(getApplicationContext());
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(mTmpFile));
            // The photo is written to mTmpFile, which onActivityResult reads back.
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            Toast.makeText(getApplicationContext(), "未找到摄像头", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 相机拍照
                case REQUEST_CAMERA:
                    // The path comes from mTmpFile, which may have been restored from saved state
                    // if the activity was recreated.
                    compressWithLs(mTmpFile.getAbsolutePath());
                    break;
                // 相册选取
                case REQUEST_ALBUM_OK:
                    // The gallery URI is kept in fileUri; a missing URI ends this case with no
                    // upload.
                    fileUri = data != null ? data.getData() : null;
                    if (fileUri == null) {
                        break;
                    }
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    // managedQuery ties the cursor to the activity lifecycle; the DATA column
                    // holds the image's file path.
                    Cursor cursor = managedQuery(fileUri, filePathColumn,
                            null, null, null);
                    if (cursor == null) {
                        break;
                    }
                    // getColumnIndexOrThrow throws if the provider has no DATA column; an empty
                    // cursor ends the case quietly.
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    if (!cursor.moveToFirst()) {
                        break;
                    }
                    // The stored path is passed straight to compression, which starts the upload
                    // when it succeeds.
                    String path = cursor.getString(columnIndex);
                    File file = new File(path);

                    compressWithLs(file.getAbsolutePath());
                    Log.e("/////////////", file + "*****************" + fileUri);
                    break;
                // 设置回来
                case REQUEST_CODE_SETTING:
                    // Returning from the settings page only logs; the user has to tap the avatar
                    // option again to retry.
                    LogUtil.i("PermissionListener", "--------用户从设置回来了");
                    break;
            }
        }

        // The superclass call runs after handling, for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initPermission() {
        // Camera capture asks for camera and storage write together; onSucceed under code 100
        // opens the camera.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_CAMERA)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(permissionListener)
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                // 这样避免用户勾选不再提示，导致以后无法申请权限。
                // setting dialog的作用是：当用户勾选不再提示后，提示用户去设置page打开权限。
                .rationale(rationaleListener)
                .start();
    }

    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // 这里使用自定义对话框
            AlertDialog.newBuilder(WorkerPersonalDataActivity.this)
                    .setTitle(R.string.dialog_permission_title)
                    .setMessage(R.string.dialog_permission_content)
                    .setPositiveButton(R.string.dialog_btn_next, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // resume continues the pending permission request and shows the system
                            // dialog.
                            rationale.resume(); // 用户同意权限申请。
                        }
                    })
                    .setNegativeButton(R.string.dialog_btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel(); // 用户拒绝权限申请。
                            // Declining the rationale closes the whole profile screen, not just
                            // the dialog.
                            finish();
                        }
                    }).show();
        }
    };
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // 权限申请成功回调。
            // 这里的requestCode就是申请时设置的requestCode。
            // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
            switch (requestCode) {
                // Both permission requests share this listener, and requestCode decides whether
                // the camera or the gallery opens.
                case REQUEST_CODE_PERMISSION_CAMERA:
                    onCameraItemClick();
                    LogUtil.e("PermissionListener", "--------获取拍照权限成功");
                    break;
                case REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE:
                    onAlbumItemClick();
                    LogUtil.e("PermissionListener", "--------获取手机读写权限成功");
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            switch (requestCode) {
                // On denial only a log line is written per request; if the denial is permanent, a
                // settings dialog follows, and its return arrives in onActivityResult under code
                // 300.
                case REQUEST_CODE_PERMISSION_CAMERA:
                    LogUtil.e("PermissionListener", "--------获取拍照权限失败");
                    break;
                case REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE:
                    LogUtil.e("PermissionListener", "--------获取手机读写权限失败");
                    break;
            }
            // 是否有不再提示并拒绝的权限。
            if (AndPermission.hasAlwaysDeniedPermission(WorkerPersonalDataActivity.this, deniedPermissions)) {
                // 用默认的设置对话框提示用户去设置页面授权。
                AndPermission.defaultSettingDialog(WorkerPersonalDataActivity.this, REQUEST_CODE_SETTING)
                        .setTitle(R.string.dialog_permission_error)
                        .setMessage(R.string.dialog_permission_error_content)
                        .setPositiveButton(R.string.dialog_permission_set)
                        .setNegativeButton(R.string.dialog_btn_cancel, new DialogInterface.OnClickListener() {
                            // Cancelling the settings dialog closes the profile screen.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 用户取消时关闭页面。
                                finish();
                            }
                        })
                        .show();
            }
        }
    };

    /**
     * 相册选取的图片地址
     */
    private Uri fileUri;
}
