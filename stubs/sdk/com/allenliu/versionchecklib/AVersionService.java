/*
 * Stand-in for AllenVersionChecker 1.x (com.allenliu.versionchecklib), which no registry serves:
 * the base of the app's version-check service. Started with the VersionParams in the extra
 * "versionField", it GETs the params' request URL on a background thread and hands the response
 * body to onResponses() on the main thread (a failed request is logged), then stops itself.
 */
package com.allenliu.versionchecklib;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class AVersionService extends Service {

    private static final String TAG = "AVersionService";

    protected VersionParams versionParams;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        versionParams = intent == null ? null : (VersionParams) intent.getSerializableExtra("versionField");
        if (versionParams == null || versionParams.getRequestUrl() == null) {
            stopSelf(startId);
            return START_NOT_STICKY;
        }
        final String url = versionParams.getRequestUrl();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = get(url);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            onResponses(AVersionService.this, body);
                            stopSelf(startId);
                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, "version check failed: " + url, e);
                    stopSelf(startId);
                }
            }
        }, "version-check").start();
        return START_NOT_STICKY;
    }

    /** The version information fetched from the request URL; subclasses read it here. */
    public void onResponses(AVersionService service, String response) {
        Log.i(TAG, "version response: " + response);
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
