/*
 * Lets a worker attach up to three photos to an install or repair task and submit them. The task
 * kind comes from the last character of the taskId extra: "1" sends the submit button to
 * finishTaskInfo and the presenter's updateLogo, and anything else to finishMaintaintaskDianInfo.
 * Photos come from the camera or the gallery after an AndPermission request. Luban compresses them
 * into a folder on external storage, and they are then added to the list that backs the grid. The
 * presenter calls back into showLoading, hideLoading and the show or fail methods, which may move
 * on to customer confirmation or to the login screen.
 */
package com.elveren.ogxworker.features.workerterrace.install;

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
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.DebtapplyDealEditBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.OtherUtils;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.features.workerterrace.customerconfirmation.CustomerConfirmationActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;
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

public class WorkerInstallActivity extends AppCompatActivity implements WorkerInstallContract.View, View.OnClickListener {

    /*** 拍照的请求码  */
    private static final int REQUEST_CAMERA = 1;
    /*** 从图库选图的请求码  */
    private static final int REQUEST_ALBUM_OK = 2;
    /**
     * Request code for the system settings screen that opens after a permanent denial; its result
     * comes back through onActivityResult.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Request codes that permissionListener switches on: the camera needs CAMERA plus
     * WRITE_EXTERNAL_STORAGE, and the album pick needs READ_EXTERNAL_STORAGE.
     */
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 100;
    private static final int REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE = 200;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.bt_workerinstallinfo)
    Button btWorkerinstallinfo;
    @BindView(R.id.iv_choosephoto)
    ImageView ivChoosephoto;
    @BindView(R.id.grid_view)
    GridView gridView;
    /**
     * Compressed photo files shown by the grid adapter and uploaded on submit; compressWithLs
     * keeps the list at three entries or fewer.
     */
    private List<File> list = new ArrayList<>();
    private int int_position = 0;

    private CustomDialog mCustomDialog2;
    private File files;
    private String taskCost;
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * weixiuId comes from the taskId_is extra and is sent only on the repair path, while taskId is
     * sent on the install path.
     */
    private String weixiuId;
    private String taskId;
    private List<DebtapplyDealEditBean> listDebtapplys = new ArrayList<DebtapplyDealEditBean>();
    private WorkerInstallPresenter mPresenter = new WorkerInstallPresenter(this);
    /**
     * Multipart bodies keyed by part name, filled by finishTaskInfo or finishMaintaintaskDianInfo
     * just before the presenter call.
     */
    Map<String, RequestBody> filest = new HashMap<>();
    private String taskType;
    private String orderId;
    /**
     * Count read from the reply to a repair upload; zero sends the worker on to customer
     * confirmation.
     */
    private int noFinishDian;
    private Uri fileUri;
    private GvAdapter adapter;
    /**
     * Output file handed to the camera app; it is kept across recreation through
     * onSaveInstanceState so the REQUEST_CAMERA result can still find it.
     */
    private File mTmpFile;


    /**
     * 一、申请权限。
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // Explains the need before the system prompt appears: Next resumes the request, while
            // Cancel abandons it and closes this screen.
            AlertDialog.newBuilder(WorkerInstallActivity.this)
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
                            finish();
                        }
                    })
                    .show();
        }
    };

    /**
     * 二、申请权限结果的回调。
     */
    private PermissionListener permissionListener = new PermissionListener() {
        // Runs the action that was waiting on the grant, so the camera or the gallery opens
        // straight after the user allows it.
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // 所有的返回值都写到这里，
            // 在里面通过requestCode来区分不同的权限。
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_CAMERA: {
                    onCameraItemClick();
                    LogUtil.e("PermissionListener", "--------获取拍照权限成功");
                    break;
                }
                case REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE: {
                    onAlbumItemClick();
                    LogUtil.e("PermissionListener", "--------获取手机读写权限成功");
                    break;
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_CAMERA: {
                    LogUtil.e("PermissionListener", "--------获取拍照权限失败");
                    break;
                }
                case REQUEST_CODE_PERMISSION_READ_EXTERNAL_STORAGE: {
                    LogUtil.e("PermissionListener", "--------获取手机读写权限失败");
                    break;
                }
            }

            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(WorkerInstallActivity.this, deniedPermissions)) {
                // This dialog appears only when a denial is permanent; its positive button opens
                // app settings under REQUEST_CODE_SETTING, and Cancel closes this screen.
                AndPermission.defaultSettingDialog(WorkerInstallActivity.this, REQUEST_CODE_SETTING)
                        .setTitle(R.string.dialog_permission_error)
                        .setMessage(R.string.dialog_permission_error_content)
                        .setPositiveButton(R.string.dialog_permission_set)
                        .setNegativeButton(R.string.dialog_btn_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the camera output path before the views are bound, so a result that arrives
        // after the activity was recreated still has a file to compress.
        if (savedInstanceState != null && savedInstanceState.getString("mTmpFile") != null) {
            mTmpFile = new File(savedInstanceState.getString("mTmpFile"));
        }
        setContentView(R.layout.activity_workerinstall_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the path is saved; a null mTmpFile stores nothing, and onCreate then leaves the
        // field null.
        if (mTmpFile != null) {
            outState.putString("mTmpFile", mTmpFile.getAbsolutePath());
        }
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar action = getSupportActionBar();
        action.setTitle("");
        action.setDisplayHomeAsUpEnabled(true);
        mDataLoadingDialog = new DataLoadingDialog(WorkerInstallActivity.this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            weixiuId = bundle.getString("taskId_is");
            taskId = bundle.getString("taskId");
            taskCost = bundle.getString("taskCost");
            orderId = bundle.getString("orderId");


            // taskType is the last character of taskId, e.g. taskId "A1" gives "1", the install
            // case; any other last character is treated as repair.
            taskType = taskId.substring(taskId.length() - 1, taskId.length());

            //安装维修
            if (taskType.equals("1")) {
                tvTitle.setText("上传安装图片");
            } else {
                tvTitle.setText("上传维修图片");
            }

        }

    }

    private void initData() {
        list.clear();

        // The adapter holds the same list instance that compressWithLs appends to, so
        // notifyDataSetChanged is enough to show new photos.
        adapter = new GvAdapter(this, list);
        gridView.setAdapter(adapter);
        // Only a tap on the last visible grid cell opens the photo dialog, and never when that
        // cell is at index 3; taps on other cells do nothing.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //重载点击事件，如果是最后一个图标，表示添加图片
                if (position == parent.getChildCount() - 1 && position != 3) {
                    //点击添加按钮就去初始化dialog去显示其内容
                    initPhotoDialog();
                    // initPhotoDialog builds a new dialog on each tap, so mCustomDialog2 is the
                    // dialog just built when show is called.
                    mCustomDialog2.show();
                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen without submitting.
            case android.R.id.home:
                finish();
                break;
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
        mPresenter.dispose();
    }

    /**
     * Install submit: an empty list is refused with a toast; otherwise each photo is wrapped as an
     * image/png body and passed with taskId to updateLogo.
     */
    @Override
    public void finishTaskInfo() {
        if (list != null) {
            if (list.size() == 0) {
                ToastUtil.showMessage("请先上传图片!", WorkerInstallActivity.this);
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i).getPath());
                // The key splices a quoted filename after the part name, e.g. a.jpg gives files";
                // filename="a.jpg. Two photos with the same file name share one key, so the later
                // one replaces the earlier.
                filest.put("files" + "\"; filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse("image/png"), file));
            }
            mPresenter.updateLogo(taskId, filest);
        } else {
            ToastUtil.showMessage("请先上传图片!", WorkerInstallActivity.this);
        }

    }

    @Override
    public void showfinishTaskInfo(WechatBean bean) {
        // Code 0 means success: only install tasks open customer confirmation, and the screen
        // closes either way. Code -1 opens the login chooser and keeps this screen. The server
        // message is toasted in every case.
        if (bean.getCode() == 0) {
            Bundle bundle = new Bundle();
            bundle.putString("taskCost", taskCost);
            bundle.putString("taskType", taskType);
            bundle.putString("taskId", taskId);
            bundle.putString("orderId", orderId);
            if (taskType.equals("1")) {
                Intent intent = new Intent(WorkerInstallActivity.this, CustomerConfirmationActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                SendAnalyticsUtil.onTouchButton(this, "安装任务-上传图片成功");
            }


            finish();
        } else if (bean.getCode() == -1) {
            startActivity(new Intent(WorkerInstallActivity.this, WorkerLoginChooseActivity.class));
        }
        ToastUtil.showMessage("" + bean.getMsg(), WorkerInstallActivity.this);
    }

    @Override
    public void finishTaskInfoFail() {
        ToastUtil.showMessage("完成订单失败!", WorkerInstallActivity.this);
    }

    @Override
    public void finishMaintaintaskDianInfo() {
        // Repair submit works like finishTaskInfo but uses the imgs part name and sends weixiuId
        // to the presenter's repair call.
        if (list != null) {
            if (list.size() == 0) {
                ToastUtil.showMessage("请先上传图片!", WorkerInstallActivity.this);
                return;
            }

            for (int i = 0; i < list.size(); i++) {
                File file = new File(list.get(i).getPath());
                filest.put("imgs" + "\"; filename=\"" + file.getName(),
                        RequestBody.create(MediaType.parse("image/png"), file));
            }
            mPresenter.finishMaintaintaskDianInfo(weixiuId, filest);
        } else {
            ToastUtil.showMessage("请先上传图片!", WorkerInstallActivity.this);
        }

    }

    @Override
    public void showfinishMaintaintaskDianInfo(WechatBean bean) {
        if (bean.getCode() == 0) {
            // Only when noFinishDian is zero does the flow open customer confirmation and close
            // the AddressListManagerActivity instance if one is held; otherwise this screen only
            // closes.
            noFinishDian = bean.getNoFinishDian();
            Bundle bundle = new Bundle();
            bundle.putString("taskCost", taskCost);
            bundle.putString("taskType", taskType);
            bundle.putString("taskId", taskId);
            bundle.putString("orderId", orderId);
            if (noFinishDian == 0) {
                Intent intent = new Intent(WorkerInstallActivity.this, CustomerConfirmationActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                if (AddressListManagerActivity.AddressListManagerActivity != null) {
                    AddressListManagerActivity.AddressListManagerActivity.finish();
                }
            }

            SendAnalyticsUtil.onTouchButton(this, "维修任务-上传图片成功");
            finish();
        } else if (bean.getCode() == -1) {
            startActivity(new Intent(WorkerInstallActivity.this, WorkerLoginChooseActivity.class));
        }
        ToastUtil.showMessage("" + bean.getMsg(), WorkerInstallActivity.this);
    }

    @Override
    public void finishMaintaintaskDianInfoFail() {
        ToastUtil.showMessage("完成订单失败!", WorkerInstallActivity.this);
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
     * 初始化底部对话框
     */
    private void initPhotoDialog() {
        // Bottom-anchored dialog whose three buttons all route to this activity's onClick;
        // touching outside it does not dismiss it.
        mCustomDialog2 = new CustomDialog(this, 200, 200, R.layout.dialog_photo,
                R.style.Theme_dialog, Gravity.BOTTOM);
        mCustomDialog2.setCanceledOnTouchOutside(false);
        mCustomDialog2.findViewById(R.id.tv_dialog_photo).setOnClickListener(this);
        mCustomDialog2.findViewById(R.id.tv_dialog_camera).setOnClickListener(this);
        mCustomDialog2.findViewById(R.id.dialog_cancle).setOnClickListener(this);
    }

    /**
     * Handles both the bound views and the dialog buttons registered in initPhotoDialog. The
     * camera and the album each go through a permission request first.
     */
    @OnClick({R.id.iv_choosephoto, R.id.bt_workerinstallinfo})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_choosephoto:
                initPhotoDialog();
                mCustomDialog2.show();
                break;
            case R.id.tv_dialog_camera:
                // Camera path: the dialog closes right away, and showCamera runs later from
                // permissionListener once CAMERA and WRITE_EXTERNAL_STORAGE are granted.
                initPermission();
                mCustomDialog2.dismiss();
                break;
            case R.id.tv_dialog_photo:
                // Album path asks only for READ_EXTERNAL_STORAGE; a grant leads to
                // onAlbumItemClick.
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
            case R.id.bt_workerinstallinfo:
                // Same taskType split as the title: "1" uploads through finishTaskInfo, and
                // anything else through finishMaintaintaskDianInfo.
                if (taskType.equals("1")) {
                    finishTaskInfo();
                } else {
                    finishMaintaintaskDianInfo();
                }
                break;
            default:
                break;
        }
    }

    private void compressWithLs(String path) {
        // Compresses one image into getPath() and appends the result to list; with ignoreBy(100),
        // Luban does not compress files of 100 KB or less. The loading dialog covers the work.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(getPath())
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        mDataLoadingDialog.show();
                    }

                    @Override
                    public void onSuccess(File file) {
                        // With three files already in list, a new photo is dropped with a toast
                        // instead of being added, so an upload carries at most three.
                        mDataLoadingDialog.dismiss();
                        //添加图片到列表并且通知数据改变
                        if (list.size() >= 3) {
                            ToastUtil.showMessage("最多选择三张图片");
                        } else {
                            list.add(file);
                        }
                        adapter.notifyDataSetChanged();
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
     * mkdirs returns false when the folder already exists, and both branches return the same path,
     * so callers get it either way.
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

    private void onAlbumItemClick() {
        // Opens the gallery picker filtered to images; the chosen URI comes back under
        // REQUEST_ALBUM_OK.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"); // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        this.startActivityForResult(intent, REQUEST_ALBUM_OK);
    }

    private void showCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without an app that handles ACTION_IMAGE_CAPTURE, a toast is shown and no file is
        // created.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建存储照片的文件
            mTmpFile = OtherUtils.createFile(getApplicationContext());
            // The camera writes the full photo into mTmpFile through a file URI, so
            // onActivityResult reads that file instead of image data in the result intent.
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            startActivityForResult(takePictureIntent, REQUEST_CAMERA);
        } else {
            Toast.makeText(getApplicationContext(), "未找到摄像头", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAMERA:
                    // Relies on mTmpFile, which showCamera sets or onCreate restores.
                    compressWithLs(mTmpFile.getAbsolutePath());
                    break;
                case REQUEST_ALBUM_OK:
                    //获得图片的uri
                    fileUri = data != null ? data.getData() : null;
                    if (fileUri == null) {
                        break;
                    }
                    //声明一个数组，里面存放着查询的字段名信息
                    String[] proj = {MediaStore.Images.Media.DATA};
                    //托管查询
                    Cursor cursor = managedQuery(fileUri, proj, null, null, null);//过时代码
                    if (cursor == null) {
                        break;
                    }
                    //根据查询的字段名字获得该字段的角标值
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    //移动光标
                    if (!cursor.moveToFirst()) {
                        break;
                    }
                    //返回所选图片的绝对路径
                    String filePath_system = cursor.getString(column_index);
                    //将绝对路径转化为File类型的对象
                    final File file = new File(filePath_system);
                    compressWithLs(file.getAbsolutePath());
                    Log.e("/////////////", file + "*****************" + fileUri);
                    break;
                // Returning from settings only logs; the user must tap camera or album again to
                // retry.
                case REQUEST_CODE_SETTING:// 设置回来了
                    LogUtil.i("PermissionListener", "--------用户从设置回来了");
                    break;
            }
            // Refreshes the grid after any OK result; compressed photos arrive later and trigger
            // their own refresh in compressWithLs.
            adapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*----------------------------权限申请---------------------------*/
    private void initPermission() {
        // The camera request also needs storage write access, because the photo is saved to a file
        // before compression.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_CAMERA)
                .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(permissionListener)
                .rationale(rationaleListener)
                .start();
    }

}
