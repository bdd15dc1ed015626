/*
 * Stand-in for lokiy utils' DownloadHelper (com.lokiy.utils), which no registry serves: a working
 * file download. start() fetches downloadUrl with HttpURLConnection on a background thread into
 * filePath/fileName (through fileName.tmp), reports progress on the main thread, and when the file
 * is complete sends the broadcast ACTION_FINISH to this app.
 */
package com.lokiy.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadHelper {

    public static final String ACTION_FINISH = "com.lokiy.utils.DownloadHelper.ACTION_FINISH";

    private static final String TAG = "DownloadHelper";

    public static class DownloadBean {
        public String downloadUrl;
        public String fileName;
        public String filePath;
    }

    public interface OnDownloadProgressUpgradeListener {
        void onDownloadProgressUpgrade(long current, long total);

        void onDownloadFailed();
    }

    private final Context context;
    private final DownloadBean bean;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnDownloadProgressUpgradeListener listener;

    public DownloadHelper(Context context, DownloadBean bean) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.bean = bean;
    }

    public void setOnDownloadProgressUpgradeListener(OnDownloadProgressUpgradeListener listener) {
        this.listener = listener;
    }

    public void start() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                File target = new File(bean.filePath, bean.fileName);
                File temp = new File(bean.filePath, bean.fileName + ".tmp");
                try {
                    download(target, temp);
                    Intent intent = new Intent(ACTION_FINISH);
                    intent.setPackage(context.getPackageName());
                    context.sendBroadcast(intent);
                } catch (IOException e) {
                    Log.e(TAG, "download failed: " + bean.downloadUrl, e);
                    temp.delete();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onDownloadFailed();
                            }
                        }
                    });
                }
            }
        }, "download-" + bean.fileName).start();
    }

    private void download(File target, File temp) throws IOException {
        File dir = new File(bean.filePath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(bean.downloadUrl).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            long total = connection.getContentLength();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(temp);
            long current = 0;
            int lastPercent = -1;
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    if (total > 0) {
                        int percent = (int) (current * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            progress(current, total);
                        }
                    }
                }
            } finally {
                out.close();
                in.close();
            }
            if (total > 0 && current != total) {
                throw new IOException("incomplete: " + current + " of " + total + " bytes");
            }
            if (total <= 0) {
                progress(current, current);
            }
            if (target.exists()) {
                target.delete();
            }
            if (!temp.renameTo(target)) {
                throw new IOException("cannot rename " + temp + " to " + target);
            }
        } finally {
            connection.disconnect();
        }
    }

    private void progress(final long current, final long total) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onDownloadProgressUpgrade(current, total);
                }
            }
        });
    }
}
