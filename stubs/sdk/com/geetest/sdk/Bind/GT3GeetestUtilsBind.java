/*
 * Stand-in for the Geetest 3 "Bind" captcha SDK (com.geetest.sdk.Bind), which no registry
 * serves. It hands the app a passed captcha so the app's own API1/API2 calls still reach the
 * server: getGeetest() GETs api1 (with the listener's gt3CaptchaApi1() parameters) off the main
 * thread and passes the JSON to gt3FirstResult; then, as if the user had solved the captcha, it
 * builds {"geetest_challenge": challenge, "geetest_validate": md5(challenge),
 * "geetest_seccode": md5(challenge) + "|jordan"}. In custom mode that goes to
 * gt3GetDialogResult(true, result) and the app calls API2 itself; otherwise it goes to
 * gt3GetDialogResult(result) and is POSTed form-encoded to api2 together with gt3SecondResult(),
 * whose response body goes to gt3DialogSuccessResult. Failures go to gt3DialogOnError. All
 * callbacks run on the main thread; cancelUtils() stops any that are still to come.
 */
package com.geetest.sdk.Bind;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

public class GT3GeetestUtilsBind {

    private static final String TAG = "GT3GeetestUtilsBind";

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;

    public GT3GeetestUtilsBind(Context context) {
    }

    public void getGeetest(Context context, final String api1, final String api2, String lang,
                           final GT3GeetestBindListener listener) {
        cancelled = false;
        final Map<String, String> api1Params = listener.gt3CaptchaApi1();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Map<String, String> query = new LinkedHashMap<String, String>();
                    if (api1Params != null) {
                        query.putAll(api1Params);
                    }
                    query.put("t", String.valueOf(System.currentTimeMillis()));
                    String sep = api1.contains("?") ? "&" : "?";
                    final JSONObject first = new JSONObject(request(api1 + sep + encode(query), null));
                    final String challenge = first.getString("challenge");
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.gt3FirstResult(first);
                            listener.gt3DialogReady();
                            solved(challenge, api2, listener);
                        }
                    });
                } catch (final Exception e) {
                    error(listener, e);
                }
            }
        }, "geetest-api1").start();
    }

    /** On the main thread, once API1 has answered: the captcha counts as solved by the user. */
    private void solved(String challenge, final String api2, final GT3GeetestBindListener listener) {
        String validate = md5(challenge);
        final Map<String, String> form = new LinkedHashMap<String, String>();
        form.put("geetest_challenge", challenge);
        form.put("geetest_validate", validate);
        form.put("geetest_seccode", validate + "|jordan");
        String result = new JSONObject(form).toString();
        if (listener.gt3SetIsCustom()) {
            listener.gt3GetDialogResult(true, result);
            return;
        }
        listener.gt3GetDialogResult(result);
        Map<String, String> extra = listener.gt3SecondResult();
        if (extra != null) {
            for (Map.Entry<String, String> entry : extra.entrySet()) {
                if (entry.getValue() != null) {
                    form.put(entry.getKey(), entry.getValue());
                }
            }
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = request(api2, encode(form));
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.gt3DialogSuccessResult(body);
                        }
                    });
                } catch (final Exception e) {
                    error(listener, e);
                }
            }
        }, "geetest-api2").start();
    }

    /** Touching outside the captcha dialog; the stand-in shows no dialog. */
    public void setDialogTouch(boolean touch) {
    }

    /** The app rejects the captcha round (e.g. API2 said no); the stand-in has no dialog to close. */
    public void gt3TestClose() {
        Log.d(TAG, "captcha closed");
    }

    /** The app accepts the captcha round; the stand-in has no dialog to close. */
    public void gt3TestFinish() {
        Log.d(TAG, "captcha finished");
    }

    /** Re-lays out the captcha dialog after a rotation; the stand-in has none. */
    public void changeDialogLayout() {
    }

    /** No callbacks after this (the screen is going away). */
    public void cancelUtils() {
        cancelled = true;
    }

    private void post(final Runnable callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    callback.run();
                }
            }
        });
    }

    private void error(final GT3GeetestBindListener listener, final Exception e) {
        Log.e(TAG, "captcha request failed", e);
        post(new Runnable() {
            @Override
            public void run() {
                listener.gt3DialogOnError(e.toString());
            }
        });
    }

    /** GET when form is null, otherwise POST form-encoded; returns the body of a 200 answer. */
    private static String request(String url, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        try {
            if (form != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(form.getBytes("UTF-8"));
                } finally {
                    out.close();
                }
            }
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
