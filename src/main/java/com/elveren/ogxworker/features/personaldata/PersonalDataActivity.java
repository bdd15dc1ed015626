/*
 * Shows the merchant's profile and lets the user change its fields and its logo. On every resume
 * the presenter is asked for the account tied to the stored user name, and its reply fills the
 * text rows and a circular logo. Tapping a text row opens an edit screen, told by a number which
 * field to edit. Tapping the logo row opens a bottom dialog; album or camera each first go through
 * an AndPermission request, then an external activity whose result arrives in onActivityResult.
 * The chosen image is compressed with Luban, put into the shared multipart map and uploaded
 * through the presenter, whose callbacks update the views and show toasts.
 */
package com.elveren.ogxworker.features.personaldata;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.DebtapplyDealEditBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.OtherUtils;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.personaldata.authentication.AuthenticationActivity;
import com.elveren.ogxworker.features.personaldata.changeinfo.ChangePersonalDataActivity;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Describe:个人资料界面
 */
public class PersonalDataActivity extends AppCompatActivity implements PersonalDataContract.View, View.OnClickListener {

    /**
     * ButterKnife assigns these views inside ButterKnife.bind in onCreate, so none of them may be
     * touched before that call.
     */
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_personal_shangbiao)
    ImageView ivPersonalShangbiao;
    @BindView(R.id.ll_personal_shangbiao)
    LinearLayout llPersonalShangbiao;
    @BindView(R.id.ll_personal_name)
    LinearLayout llPersonalName;
    @BindView(R.id.tv_personal_name)
    TextView tvPersonalName;
    @BindView(R.id.ll_personal_yewu)
    LinearLayout llPersonalYewu;
    @BindView(R.id.tv_personal_yewu)
    TextView tvPersonalYewu;
    @BindView(R.id.ll_personal_diqu)
    LinearLayout llPersonalDiqu;
    @BindView(R.id.tv_personal_diqu)
    TextView tvPersonalDiqu;
    @BindView(R.id.ll_personal_xingming)
    LinearLayout llPersonalXingming;
    @BindView(R.id.tv_personal_xingming)
    TextView tvPersonalXingming;
    @BindView(R.id.ll_personal_phone)
    LinearLayout llPersonalPhone;
    @BindView(R.id.tv_personal_phone)
    TextView tvPersonalPhone;
    @BindView(R.id.ll_redbag)
    LinearLayout llRedbag;
    @BindView(R.id.ll_personal_renzheng)
    LinearLayout llPersonalRenzheng;
    @BindView(R.id.tv_personal_renzheng)
    TextView tvPersonalRenzheng;

    private DataLoadingDialog mDataLoadingDialog;
    /**
     * Built afresh by initPhotoDialog on each tap of the logo row; the dialog's three buttons send
     * their clicks back to onClick, so those cases only run once this field has been set.
     */
    private CustomDialog mCustomDialog2;
    private String phoneNumber;

    /**
     * Created with this activity as its view; the presenter answers through showUserInfo,
     * showUpdateLogoInfo, the Fail methods and the loading methods, and is released by dispose in
     * onDestroy.
     */
    private PersonalDataPresenter mPresenter = new PersonalDataPresenter(this);

    /**
     * Request codes for startActivityForResult, told apart in onActivityResult; they differ from
     * the permission and settings codes below, which share the same switch.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM_OK = 2;
    private List<File> list = new ArrayList<>();
    private int int_position = 0;
    private String name, principalName, principalPhone, address, business;
    private Uri fileUri;
    private List<DebtapplyDealEditBean> listDebtapplys = new ArrayList<>();
    /**
     * Multipart parts for the logo upload, filled in compressWithLs and read by updateLogoInfo, so
     * an upload only carries something after a compression has succeeded.
     */
    Map<String, RequestBody> filest = new HashMap<>();
    /**
     * File the camera app writes its photo into; onActivityResult reads it for REQUEST_CAMERA, so
     * it must survive the activity being rebuilt while the camera is in front.
     */
    private File mTmpFile;
    RequestOptions options;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera file path saved in onSaveInstanceState. Without it, a recreated
        // activity would reach onActivityResult with mTmpFile null when the photo comes back.
        if (savedInstanceState != null && savedInstanceState.getString("mTmpFile") != null) {
            mTmpFile = new File(savedInstanceState.getString("mTmpFile"));
        }
        setContentView(R.layout.activity_personaldata);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // it inflates, and must precede initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mTmpFile != null) {
            outState.putString("mTmpFile", mTmpFile.getAbsolutePath());
        }
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar supportActionBar = getSupportActionBar();
        // The toolbar's own title is blanked because the page title is shown in the tvTitle view
        // instead.
        supportActionBar.setTitle("");
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("个人资料");
        mDataLoadingDialog = new DataLoadingDialog(this);
        // The stored user name is used as the phone number that getuserInfo sends to the presenter
        // on every resume.
        phoneNumber = SharePreferencesUtils.getSharePreferencesUtils().getUserName();
        // Shared by every logo load in showUserInfo and showUpdateLogoInfo; circle crop is
        // requested on it again just before each load.
        options = new RequestOptions()
                .centerCrop()
        .placeholder(R.mipmap.icon_header1)//加载成功之前占位图
                .error(R.mipmap.icon_header1)//加载错误之后的错误图
                //指定优先级
                .priority(Priority.HIGH)
                //缓存策略：什么都不缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        initData();
    }

    private void initData() {

    }

    /**
     * Shown by AndPermission before asking again for a permission the user refused once. The
     * positive button resumes the pending request, while the negative one cancels it and closes
     * this screen.
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            AlertDialog.newBuilder(PersonalDataActivity.this)
                    .setTitle(R.string.dialog_permission_title)
                    .setMessage(R.string.dialog_permission_content)
                    .setPositiveButton(R.string.dialog_btn_next, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.resume();
                        }
                    })
                    .setNegativeButton(R.string.dialog_btn_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            rationale.cancel();
                            PersonalDataActivity.this.finish();
                        }
                    }).show();
        }
    };

    /**
     * Permission request codes: 100 covers camera plus storage writing, 200 covers storage
     * reading. 300 is the request code of the settings screen, whose return is seen in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 100;
    private static final int REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE = 200;
    private static final int REQUEST_CODE_SETTING = 300;

    /**
     * Receives the outcome of both permission requests. On success the action the user chose goes
     * ahead; on failure nothing is opened.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_CAMERA: {
                    // The camera is only opened after both CAMERA and WRITE_EXTERNAL_STORAGE are
                    // granted, since the photo is written to a file that the app creates.
                    onCameraItemClick();
                    LogUtil.e("PermissionListener", "--------获取拍照权限成功");
                }
                break;
                case REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE: {
                    onAlbumItemClick();
                    LogUtil.e("PermissionListener", "--------获取手机读写权限成功");
                }
                break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_CAMERA: {
                    LogUtil.e("PermissionListener", "--------获取拍照权限失败");
                }
                break;
                case REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE: {
                    LogUtil.e("PermissionListener", "--------获取手机读写权限失败");
                }
                break;

                default:
                    break;
            }
            // Only for permissions refused with "don't ask again" does the app send the user to
            // the system settings; a plain refusal leaves the screen as it is.
            if (AndPermission.hasAlwaysDeniedPermission(PersonalDataActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(PersonalDataActivity.this, REQUEST_CODE_SETTING)
                        .setTitle(R.string.dialog_permission_error)
                        .setMessage(R.string.dialog_permission_error_content)
                        .setPositiveButton(R.string.dialog_permission_set)
                        .setNegativeButton(R.string.dialog_btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Cancelling the settings dialog closes this screen, the same way
                                // as cancelling the rationale dialog.
                                PersonalDataActivity.this.finish();
                            }
                        })
                        .show();
            }
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the toolbar up arrow enabled in initView by finishing, then still returns
            // the superclass result.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reloading here means the rows show edits made in ChangePersonalDataActivity or
     * AuthenticationActivity when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getuserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.dispose();
    }

    @Override
    public void getuserInfo() {
        mPresenter.userInfo(phoneNumber);
    }

    @Override
    public void getuserInfoFail() {

    }

    @Override
    public void showUserInfo(WechatBean wechatBean) {
        // Views change only when the reply code is 0 and a merchant is present; any other reply
        // leaves the screen as it was.
        if (wechatBean.getCode() == 0 && wechatBean.getMerchant() != null) {
            // A null or empty field is skipped.
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getName())) {
                tvPersonalName.setText("" + wechatBean.getMerchant().getName());
            }
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getBusiness())) {
                tvPersonalYewu.setText("" + wechatBean.getMerchant().getBusiness());
            }
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getAddress())) {
                tvPersonalDiqu.setText("" + wechatBean.getMerchant().getAddress());
            }
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getPrincipalName())) {
                tvPersonalXingming.setText("" + wechatBean.getMerchant().getPrincipalName());
            }
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getPrincipalPhone())) {
                // The contact phone is passed through StringReplaceUtil.idPhoneReplaceWithStar
                // before display, so the raw number is not put into the view.
                tvPersonalPhone.setText(StringReplaceUtil.idPhoneReplaceWithStar("" + wechatBean.getMerchant().getPrincipalPhone()));
            }
            // The null check is what catches a missing logo: with a null logo, "" + null is the
            // string "null", which is not empty, so only the second test fails and the else branch
            // loads the placeholder. An empty logo string fails the first test.
            if (!TextUtils.isEmpty("" + wechatBean.getMerchant().getLogo()) && wechatBean.getMerchant().getLogo() != null) {
                options.circleCrop();
                Glide.with(this)
                        .load("" + wechatBean.getMerchant().getLogo())
                        .apply(options)
                        .into(ivPersonalShangbiao);
            } else {
                options.circleCrop();
                Glide.with(this)
                        .load(R.mipmap.icon_header1)
                        .apply(options)
                        .into(ivPersonalShangbiao);
            }
        }
    }

    /**
     * Sends the five merchant fields held by this activity to the presenter in the order name,
     * principal name, principal phone, address, business.
     */
    @Override
    public void updateMerchantInfo() {
        mPresenter.updateMerchantInfo(name, principalName, principalPhone, address, business);
    }

    @Override
    public void showUpdateMerchantInfo(WechatBean wechatBean) {
        ToastUtil.showMessage(wechatBean.getMsg(), this);
    }

    @Override
    public void updateMerchantInfoFail() {
        ToastUtil.showMessage("修改个人信息失败", this);
    }

    /**
     * Uploads whatever parts are in filest at the time of the call; compressWithLs fills it just
     * before calling here.
     */
    @Override
    public void updateLogoInfo() {
        mPresenter.updateLogo(filest);
    }

    /**
     * Refreshes the same views as showUserInfo from the reply to a logo upload, so the new logo
     * shows without waiting for the next resume.
     */
    @Override
    public void showUpdateLogoInfo(WechatBean wechatBean) {
        if (wechatBean.getCode() == 0 && wechatBean.getMerchant() != null) {
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getName())) {
                tvPersonalName.setText("" + wechatBean.getMerchant().getName());
            }
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getBusiness())) {
                tvPersonalYewu.setText("" + wechatBean.getMerchant().getBusiness());
            }
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getAddress())) {
                tvPersonalDiqu.setText("" + wechatBean.getMerchant().getAddress());
            }
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getPrincipalName())) {
                tvPersonalXingming.setText("" + wechatBean.getMerchant().getPrincipalName());
            }
            if (!TextUtils.isEmpty(wechatBean.getMerchant().getPrincipalPhone())) {
                tvPersonalPhone.setText(StringReplaceUtil.idPhoneReplaceWithStar("" + wechatBean.getMerchant().getPrincipalPhone()));
            }
            if (!TextUtils.isEmpty("" + wechatBean.getMerchant().getLogo()) && wechatBean.getMerchant().getLogo() != null) {
                options.circleCrop();
                Glide.with(this)
                        .load("" + wechatBean.getMerchant().getLogo())
                        .apply(options)
                        .into(ivPersonalShangbiao);
            } else {
                options.circleCrop();
                Glide.with(this)
                        .load(R.mipmap.icon_header1)
                        .apply(options)
                        .into(ivPersonalShangbiao);
            }
        }
        // The server's message is shown whatever the reply code, so a refused upload still gives
        // the user feedback.
        ToastUtil.showMessage(wechatBean.getMsg(), this);
    }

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

    /**
     * Serves both the ButterKnife-bound rows listed here and the three photo dialog buttons, which
     * initPhotoDialog wires to this same listener.
     */
    @Override
    @OnClick({R.id.ll_personal_shangbiao, R.id.ll_personal_name, R.id.ll_personal_yewu, R.id.ll_personal_diqu, R.id.ll_personal_xingming, R.id.ll_personal_phone, R.id.ll_personal_renzheng})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_photo:
                // The album needs only storage reading, requested with code 200; the picker opens
                // from permissionListener once it is granted.
                AndPermission.with(this)
                        .requestCode(REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE)
                        .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .callback(permissionListener)
                        .rationale(rationaleListener)
                        .start();
                // The dialog is dismissed right away, while the permission request and the picker
                // or camera carry on without it.
                mCustomDialog2.dismiss();
                break;
            case R.id.tv_dialog_camera:
                initPermission();
                mCustomDialog2.dismiss();
                break;
            case R.id.dialog_cancle:
                mCustomDialog2.dismiss();
                break;
            case R.id.ll_personal_shangbiao://商标
                // A new dialog is built on every tap before it is shown, so mCustomDialog2 always
                // points at the dialog on screen.
                initPhotoDialog();
                mCustomDialog2.show();
                break;
            case R.id.ll_personal_name://商户名称
                toChangePersonal(1);
                break;
            case R.id.ll_personal_yewu://经营范围
                toChangePersonal(2);
                break;
            case R.id.ll_personal_diqu://经营地区
                toChangePersonal(3);
                break;
            case R.id.ll_personal_xingming://联系人姓名
                toChangePersonal(4);
                break;
            case R.id.ll_personal_phone://联系人手机号
                toChangePersonal(5);
                break;
            case R.id.ll_personal_renzheng://实名认证
                startActivity(new Intent(this, AuthenticationActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * The int stored under "personaltitle" tells ChangePersonalDataActivity which field to edit: 1
     * merchant name, 2 business, 3 region, 4 contact name, 5 contact phone, matching the rows in
     * onClick.
     */
    private void toChangePersonal(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("personaltitle", position);
        Intent intent = new Intent(this, ChangePersonalDataActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Bottom-aligned dialog with the photo layout; it does not close on an outside touch, so it
     * leaves only through one of its three buttons.
     */
    private void initPhotoDialog() {
        mCustomDialog2 = new CustomDialog(this, 200, 200, R.layout.dialog_photo, R.style.Theme_dialog,
                Gravity.BOTTOM);
        // Only the album, camera and cancel buttons can dismiss it, and each does so in onClick.
        mCustomDialog2.setCanceledOnTouchOutside(false);
        mCustomDialog2.findViewById(R.id.tv_dialog_photo).setOnClickListener(this);
        mCustomDialog2.findViewById(R.id.tv_dialog_camera).setOnClickListener(this);
        mCustomDialog2.findViewById(R.id.dialog_cancle).setOnClickListener(this);
    }

    /**
     * Compresses the picked or captured image into the directory from getPath and, on success,
     * starts the logo upload. The loading dialog stays up from onStart until either onSuccess or
     * onError.
     */
    private void compressWithLs(String filePath) {
        // ignoreBy(100) is Luban's size threshold in kilobytes, below which the image is passed on
        // without being shrunk.
        Luban.with(this)
                .load(filePath)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        mDataLoadingDialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        mDataLoadingDialog.dismiss();
                        // The key closes the quoted part name and appends a filename attribute.
                        // When it is written as name="<key>", a file named abc.jpg yields
                        // name="logo"; filename="abc.jpg". The map is a field and is cleared
                        // first, so only the latest file is sent.
                        filest.clear();
                        filest.put("logo\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));//第二个字段是对文件本身的描述（文件名)
                        // The upload starts only after compression succeeds; on error no request
                        // is made and the user sees a toast.
                        updateLogoInfo();
                        LogUtil.e("压缩成功*****" + list.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDataLoadingDialog.dismiss();
                        LogUtil.e("压缩失败*****" + e.toString());
                        ToastUtil.showMessage("图片压缩失败!");
                    }
                }).launch();
    }

    /**
     * Builds the upload directory under external storage and tries to create it; the same path is
     * returned whether mkdirs made it now or it already existed.
     */
    private String getPath() {
        String path = Environment.getExternalStorageDirectory() + "/mdjrupload/image/";
        File file = new File(path);
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    private void onCameraItemClick() {
        showCamera();
    }

    /**
     * Opens the system image picker over external media; the chosen item's content Uri comes back
     * in onActivityResult under REQUEST_ALBUM_OK.
     */
    private void onAlbumItemClick() {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUEST_ALBUM_OK);
    }

    /**
     * Asks the camera app to write its full-size photo into a new file from OtherUtils.createFile,
     * handed over as a file Uri through EXTRA_OUTPUT.
     */
    private void showCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no installed app handles the capture intent, no file is created and only a toast is
        // shown.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            mTmpFile = OtherUtils.createFile(getApplicationContext());
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(cameraIntent, REQUEST_CAMERA);
        } else {
            Toast.makeText(getApplicationContext(), "未找到摄像头", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only results with RESULT_OK are handled, so a cancelled camera or picker, and a return from
     * settings, leave everything unchanged; super is still called for every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // The camera returns no data intent here, because the photo was written to
                    // mTmpFile through EXTRA_OUTPUT.
                    compressWithLs(mTmpFile.getAbsolutePath());
                    break;

                case REQUEST_ALBUM_OK:
                    // A missing data intent or Uri just ends handling, with nothing compressed or
                    // uploaded.
                    fileUri = data != null ? data.getData() : null;
                    if (fileUri == null) {
                        break;
                    }
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // Resolves the content Uri to a file path through the MediaStore DATA column,
                    // because Luban here is given a path rather than a Uri.
                    Cursor actualImageCursor = managedQuery(fileUri, proj, null, null, null);
                    if (actualImageCursor == null) {
                        break;
                    }
                    // getColumnIndexOrThrow throws if the cursor lacks the DATA column, rather
                    // than returning -1.
                    int actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // An empty cursor ends handling, since there is no row to read the path from.
                    if (!actualImageCursor.moveToFirst()) {
                        break;
                    }
                    String img_path = actualImageCursor.getString(actual_image_column_index);
                    File file = new File(img_path);
                    compressWithLs(file.getAbsolutePath());
                    Log.e("/////////////",file+"*****************"+fileUri);
                    break;
                // Reached only when the settings screen returns RESULT_OK; the permission is not
                // re-checked here, so the user must pick album or camera again.
                case REQUEST_CODE_SETTING:
                    LogUtil.i("PermissionListener", "--------用户从设置回来了");
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Camera access asks for CAMERA and WRITE_EXTERNAL_STORAGE together under code 100;
     * permissionListener opens the camera only when both are granted.
     */
    private void initPermission() {
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_CAMERA)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(permissionListener)
                .rationale(rationaleListener)
                .start();
    }
}
