/*
 * Shows the about screen, which holds a dial row, a website row, the app version and a row to
 * check for a new version. Each time the screen resumes, and each time the version row is tapped,
 * the presenter asks the server for update info and calls back showupdateAppInfo on the main
 * thread. That callback sets the row text when the server version code is higher than the
 * installed one. A popup dialog appears only if the check came from a tap. The dialog's buttons
 * are sent back through this activity's onClick, and confirm opens a download dialog.
 */
package com.elveren.ogxworker.features.setting.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;
import com.elveren.ogxworker.common.utils.CustomDialog;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.StrUtils;
import com.elveren.ogxworker.common.utils.ToastUtil;
import com.elveren.ogxworker.common.utils.UpdateDownloadDialog;

/**
 * 关于我们
 */

public class SettingAboutActivity extends AppCompatActivity implements SettingAboutContract.View, View.OnClickListener {
    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before setContentView and
     * binding have run.
     */
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.ll_setting_dianhua)
    LinearLayout llSettingDianhua;
    @BindView(R.id.ll_setting_web)
    LinearLayout llSettingWeb;
    @BindView(R.id.tv_setting_newversion)
    TextView tvSettingNewversion;
    @BindView(R.id.ll_setting_newversion)
    LinearLayout llSettingNewversion;


    /**
     * 客服电话
     */
    private String telphone = "01000000000";
    /**
     * 官方网站
     */
    private String webUrl = "http://www.company-site.example";

    /**
     * Created in initView; the presenter calls showLoading and hideLoading on it, so no update
     * request may start before onCreate finishes.
     */
    private DataLoadingDialog mDataLoadingDialog;
    /**
     * The presenter receives this activity as its view at construction; onDestroy calls its
     * dispose.
     */
    private SettingAboutPresenter mPresenter = new SettingAboutPresenter(this);
    /**
     * Forced-update flag taken from the last successful response; when true the dialog shows only
     * the confirm button.
     */
    private boolean isUpdate = false;
    /**
     * Built lazily by initAppUpdateDialog; the three dialog views and the content view below come
     * from it and stay null until the first handled response.
     */
    private CustomDialog mCustomDialog;
    private TextView tvUpdateCancel;
    private TextView tvUpdateOK;
    private View viewDialogLine;
    private TextView tvUpdateContent;
    private String updateContent;
    private String updateVersion;
    private String updateAppUrl;
    /**
     * Replaced by each handled response; the confirm button reads its download URL and version
     * number, and that button exists only after a response whose va was non-null has been stored
     * here.
     */
    private IsUpdateBean isUpdateBean = new IsUpdateBean();
    /**
     * Set only by tapping the version row, so an automatic check from onResume updates the row
     * text without opening the dialog.
     */
    private boolean isClick = false;
    @BindView(R.id.about_icon)
    ImageView aboutIcon;
    @BindView(R.id.about_version)
    TextView aboutVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ogxabout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(tbToobar);
        ActionBar actionbar = getSupportActionBar();
        // The action bar title is emptied because the screen title is shown in tvTitle instead.
        actionbar.setTitle("");
        actionbar.setDisplayHomeAsUpEnabled(true);
        tvTitle.setText("关于我们");
        mDataLoadingDialog = new DataLoadingDialog(this);
        String appVersionName = StrUtils.getAppVersionName(this);
        // The installed version name is shown with a "V" prefix, e.g. version name 2.3.1 displays
        // as V2.3.1.
        aboutVersion.setText("V" + appVersionName);

    }

    private void initData() {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen; the call still falls through to the superclass.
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
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and again on every return to the screen, and each run shows the
        // loading dialog until the response arrives.
        updateAppInfo();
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

    @OnClick({R.id.ll_setting_dianhua, R.id.ll_setting_web, R.id.ll_setting_newversion})
    @Override
    public void onClick(View v) {
        // Handles the three bound rows and also the two dialog buttons, because
        // initAppUpdateDialog registers this activity as their click listener.
        switch (v.getId()) {
            case R.id.ll_setting_dianhua:
                //拨打客服电话
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telphone));
                // Opens the dialer with the number filled in; the user still has to place the
                // call.
                callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // 一定一定记得要开启这个页面
                startActivity(callIntent);
                break;
            case R.id.ll_setting_web:
                //进入官方网站
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(webUrl);
                intent.setData(content_url);
                startActivity(intent);
                break;
            case R.id.ll_setting_newversion:
                //检查新版本更新
                isClick = true;
                updateAppInfo();
                break;

            // 更新弹框按钮
            case R.id.tv_update_cancel:
                mCustomDialog.dismiss();
                break;
            case R.id.tv_update_confirm:
                if (isUpdate) {
                    SendAnalyticsUtil.onTouchButton(this, "强制更新-立即更新");
                }
                //need to request permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!getPackageManager().canRequestPackageInstalls()) {
                        ToastUtil.showMessage("请打开未知来源权限才能安装新版APP", this);
                        Uri packageUri = Uri.parse("package:" + getPackageName());
                        Intent intents = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        startActivityForResult(intents, 10086);

                    }

                    mCustomDialog.dismiss();
                    UpdateDownloadDialog.getUpdateDialog(this, true, isUpdateBean.getVa().getUrl(), isUpdateBean.getVa().getVersionNo())
                            .show();


                } else {
                    mCustomDialog.dismiss();
                    UpdateDownloadDialog.getUpdateDialog(this, true, isUpdateBean.getVa().getUrl(), isUpdateBean.getVa().getVersionNo())
                            .show();
                }
                break;
        }
    }

    @Override
    public void updateAppInfo() {
        mPresenter.updateAppList();
    }

    @Override
    public void updateAppInfoFail() {

    }

    @Override
    public void showupdateAppInfo(IsUpdateBean isUpdateBean) {
        // Only a response with code 0 and a non-null va is handled; any other response leaves the
        // row text and dialog unchanged.
        if (isUpdateBean.getCode() == 0 && isUpdateBean.getVa() != null) {
            updateAppUrl = isUpdateBean.getVa().getUrl();
            updateContent = isUpdateBean.getVa().getContent();
            updateVersion = isUpdateBean.getVa().getVersionNo();
            isUpdate = isUpdateBean.getVa().isIsupdate();
            this.isUpdateBean = isUpdateBean;

            // A new dialog is built only when none exists or the current one is hidden, so a
            // visible dialog keeps its views while its text is replaced.
            if (mCustomDialog == null || !mCustomDialog.isShowing()) {
                initAppUpdateDialog();
            }
            if (!TextUtils.isEmpty(updateContent)) {
                StringBuffer stringBuffer = new StringBuffer();
                // Update notes are split on semicolons and each part goes on its own line, e.g.
                // "Fix A;Add B" becomes "Fix A\nAdd B\n".
                String[] split = updateContent.split("[;]");
                for (int i = 0; i < split.length; i++) {
                    stringBuffer.append(split[i] + "\n");
                }
                String stringUpdateConent = stringBuffer.toString();
                tvUpdateContent.setText(stringUpdateConent);

            }
            if (!TextUtils.isEmpty(updateVersion) && updateVersion != null) {
                // versionNo must be a decimal integer string, since parseInt throws otherwise;
                // e.g. server "12" against installed version code 11 counts as newer.
                int updateVersionCode = Integer.parseInt(updateVersion);
                int appVersionCode = StrUtils.getAppVersionCode(this);
                if (appVersionCode < updateVersionCode) {
                    tvSettingNewversion.setText("有新版本" + isUpdateBean.getVa().getVersionName());
                    if (isClick) {
                        if (isUpdate) {
                            // For a forced update, cancel and its divider are hidden, and the
                            // dialog is not cancelable, so confirm is the only way out.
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
                    // Cleared once a newer version has been reported, so later checks from
                    // onResume do not open the dialog again.
                    isClick = false;


                }

            }

        }

    }


    @Override
    public void showLoading() {
        mDataLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        mDataLoadingDialog.dismiss();
    }

    // 自定义App升级提示对话框
    private void initAppUpdateDialog() {
        // Neither the back key nor an outside touch closes the dialog; only the button handlers in
        // onClick dismiss it.
        mCustomDialog = new CustomDialog(this, 200, 200, R.layout.dialog_appupdate, R.style.Theme_dialog, Gravity.CENTER);
        mCustomDialog.setCancelable(false);
        mCustomDialog.setCanceledOnTouchOutside(false);
        tvUpdateCancel = (TextView) mCustomDialog.findViewById(R.id.tv_update_cancel);
        tvUpdateCancel.setOnClickListener(this);
        tvUpdateOK = (TextView) mCustomDialog.findViewById(R.id.tv_update_confirm);
        tvUpdateOK.setOnClickListener(this);
        viewDialogLine = (View) mCustomDialog.findViewById(R.id.view_dialog_line);
        tvUpdateContent = (TextView) mCustomDialog.findViewById(R.id.tv_update_content);
    }
}
