/*
 * Non-cancelable dialog that downloads an APK update through DownloadHelper and then opens the
 * package installer. getUpdateDialog builds it, derives the target file name, deletes stale copies
 * and registers the dialog as the progress listener. show() registers a receiver for
 * DownloadHelper.ACTION_FINISH, starts the download and schedules a three-second check. Progress
 * callbacks update the dialog's bar, its texts and a notification. The finish broadcast opens the
 * installer, dismisses the dialog, which unregisters the receiver, and calls the application's
 * exits().
 */
package com.elveren.ogxworker.common.utils;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;
import android.widget.Toast;

import com.lokiy.utils.DownloadHelper;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.base.BaseApplication;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public class UpdateDownloadDialog extends Dialog implements View.OnClickListener, DownloadHelper.OnDownloadProgressUpgradeListener {

    /**
     * Static handler shared by every instance; it only runs the delayed help check, which show()
     * and dismiss() remove.
     */
    private static Handler handler = new Handler();
    private ProgressBar vProgressBar;
    private TextView vProgressText;
    private TextView vHelp;
    private TextView vProgressMaxText;

    private String downloadUrl;
    private String fileName;
    private String filePath;
    private DownloadHelper helper;
    private String md5Code;

    /**
     * Private; instances come only from getUpdateDialog, which fills in the URL, name and path
     * that show() and the receiver depend on.
     */
    private UpdateDownloadDialog(Context context) {
        super(context, R.style.Dialog);
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_update);
        getWindow().setLayout(-1, -2);
        getWindow().setGravity(17);
        getWindow().setSoftInputMode(35);

        vProgressBar = (ProgressBar) findViewById(R.id.dialog_progress);
        vProgressText = (TextView) findViewById(R.id.dialog_progress_text);
        vHelp = (TextView) findViewById(R.id.dialog_help);
        vProgressMaxText = (TextView) findViewById(R.id.dialog_progress_max_text);
        // onClick reacts only to this view's id.
        vHelp.setOnClickListener(this);
    }

    public static UpdateDownloadDialog getUpdateDialog(Context context, boolean forcePersonUpgrade, String url,
                                                       String version) {
        UpdateDownloadDialog dialog = new UpdateDownloadDialog(context);
        File uriFile = SDCardUtil.getDownloadPath(context);
        // The name is the URL's last path segment minus its final four characters, plus "-" and
        // the version; for example, .../app-release.apk with version 2.1 gives
        // app-release-2.1.apk.
        dialog.fileName = url.substring(url.lastIndexOf('/') + 1, url.length() - 4) + "-" + version + ".apk";
        dialog.filePath = uriFile.getAbsolutePath();

        File file = new File(dialog.filePath + "/" + dialog.fileName);
        File tempFile = new File(dialog.filePath + "/" + dialog.fileName + ".tmp");
        // Deleting any existing file and its .tmp partial leaves no earlier complete or
        // interrupted copy at the target path.
        if (file.exists()) {
            file.delete();
        }
        if (tempFile.exists()) {
            tempFile.delete();
        }

        dialog.downloadUrl = url;
        DownloadHelper.DownloadBean bean = new DownloadHelper.DownloadBean();
        bean.downloadUrl = url;
        bean.fileName = dialog.fileName;
        bean.filePath = dialog.filePath;
        // The helper is created here but started only in show().
        dialog.helper = new DownloadHelper(context, bean);
        dialog.helper.setOnDownloadProgressUpgradeListener(dialog);
        // Neither the back key nor an outside touch closes it, so it closes only when dismiss() is
        // called, as the finish receiver does.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void show() {
        super.show();
        // This registration is paired with unregisterReceiver in dismiss().
        getContext().registerReceiver(receiver, new IntentFilter(DownloadHelper.ACTION_FINISH));
        helper.start();
        // Removing the callback first keeps only one pending check even if show() runs again.
        handler.removeCallbacks(callback);
        handler.postDelayed(callback, 3 * 1000L);
    }

    /**
     * 3秒后，如果还未 下载，显示用其余方式下载提示
     */
    private Runnable callback = new Runnable() {
        @Override
        public void run() {
            if (isShowing() && vHelp != null) {
                if (vProgressBar != null) {
                    // The help link appears only if the dialog is still showing and no progress
                    // callback has moved the bar off 0 within three seconds.
                    if (vProgressBar.getProgress() == 0) {
                        vHelp.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    public void dismiss() {
        // Unregistering before super.dismiss stops the finish broadcast from reaching a closed
        // dialog; the pending help check is cancelled too.
        getContext().unregisterReceiver(receiver);
        handler.removeCallbacks(callback);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.dialog_help) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(downloadUrl);
            intent.setData(content_url);
            // Opens the raw download URL with ACTION_VIEW, so another app handles the download.
            getContext().startActivity(intent);
        }
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            File file = new File(filePath, fileName);
            LogUtil.e("BroadcastReceiver", "filePath:" + filePath + " fileName:" + fileName);
            String path = file.getAbsolutePath();
            Intent intentInstant = new Intent(Intent.ACTION_VIEW);
            try {
                // Runs chmod 644 on the file as a separate process without waiting for it; its
                // exit status and any IOException are ignored.
                String[] commands = new String[]{"chmod", "644", file.toString()};
                ProcessBuilder processbuilder = new ProcessBuilder(commands);
                processbuilder.start();
            } catch (IOException e) {
            }
            // From API 24 the file is shared as a content URI through the FileProvider authority,
            // with read permission granted. Earlier versions pass a plain file URI and set
            // FLAG_ACTIVITY_NEW_TASK instead.
            if (Build.VERSION.SDK_INT >= 24) {
                intentInstant.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(getContext(), "com.elveren.ogxworker" + ".fileProvider", file);
                intentInstant.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentInstant.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intentInstant.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
                intentInstant.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intentInstant);
            dismiss();
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(R.string.app_name);

            //上传分析平台
            SendAnalyticsUtil.onTouchButton(UpdateDownloadDialog.this.getContext(), "强制更新-更新成功");
            // This runs after the installer is launched, the dialog dismissed, the progress
            // notification cancelled under the same id showNotification uses, and an analytics
            // event sent.
            BaseApplication.getInstance().exits();
        }
    };

    @Override
    public void onDownloadProgressUpgrade(long current, long total) {

        // Float math avoids integer division. For example, 524288 of 2097152 bytes gives 25, shown
        // as "25%" and "0.5M / 2.0M".
        float currentF = current * 1.0f;
        float totalF = total * 1.0F;
        vProgressBar.setProgress((int) (currentF / totalF * 100));
        vProgressText.setText((int) (currentF / totalF * 100) + "%");
        vProgressMaxText.setText(String.format(Locale.CHINA, "%.1fM / %.1fM", currentF / 1024 / 1024,
                totalF * 1.0F / 1024 / 1024));

        int value = (int) ((float) current / (float) total * 100);
        // The notification is rebuilt only when the whole percent rises, so chunks within the same
        // percent post nothing. Because mCurrentPercent starts at -1, the first callback posts one
        // even at 0%.
        if (value - mCurrentPercent > 0) {
            showNotification(getContext(), current, total);
        }
        mCurrentPercent = value;
        // The toast needs current to equal total exactly; installation is started by the finish
        // broadcast, not here.
        if (current == total) {
            Toast.makeText(getContext(), "下载完成", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Last whole percent that was notified; the start value of -1 makes the first update notify.
     */
    private int mCurrentPercent = -1;

    @Override
    public void onDownloadFailed() {

    }


    /**
     * Builds a custom RemoteViews notification with a progress bar and size text. It posts under a
     * fixed id, so each call replaces the previous one.
     */
    private void showNotification(Context context, long current, long total) {
        float currentF = current * 1.0f;
        float totalF = total * 1.0F;
        float percent = currentF / totalF * 100;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new Notification(R.mipmap.ic_launcher, "象涂师傅更新",
                System.currentTimeMillis());
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.update_notification);
        views.setProgressBar(R.id.dialog_progress, 100, (int) percent, false);
        views.setTextViewText(R.id.progress_text, (int) percent + "%");
        views.setTextViewText(R.id.progress_max_text, String.format(Locale.CHINA, "%.1fM / %.1fM", currentF / 1024 / 1024,
                totalF * 1.0F / 1024 / 1024));
        notification.contentView = views;
        // Below 100% FLAG_NO_CLEAR prevents clearing the notification. At 100% it is replaced by
        // FLAG_AUTO_CANCEL, so tapping to install removes it.
        notification.flags = Notification.FLAG_NO_CLEAR;
        if (percent >= 100) {
            File file = new File(filePath, fileName);
            Intent intentInstant = new Intent(Intent.ACTION_VIEW);
            LogUtil.e("showNotification", "filePath:" + filePath + " fileName:" + fileName);
            if (Build.VERSION.SDK_INT >= 24) {
                intentInstant.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(getContext(), "com.elveren.ogxworker" + ".fileProvider", file);
                intentInstant.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intentInstant.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intentInstant.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intentInstant.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            // Tapping the finished notification opens the installer, using the same URI rules per
            // API level as the finish receiver.
            notification.contentIntent = PendingIntent.getActivity(getContext(), 0, intentInstant, 0);
            views.setTextViewText(R.id.title, "象涂师傅更新已完成请点击安装");
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.contentIntent = PendingIntent.getActivity(getContext(), 0, new Intent(), 0); // 否则此处要添加一个空的Intent
        }
        // Same id as the cancel call in the finish receiver, so that call removes this
        // notification.
        manager.notify(R.string.app_name, notification);
    }
}
