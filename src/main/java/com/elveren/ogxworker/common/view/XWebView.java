package com.elveren.ogxworker.common.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;

import com.elveren.ogxworker.common.bean.ogx.FeedBackBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.view.common.JSHandler;
import com.elveren.ogxworker.common.view.common.JSInterface;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * The app's X5 web view: JavaScript, DOM storage and the "xwebview" JavaScript bridge
 * (JSInterface, handled on the main thread by JSHandler) are switched on by setup. The feedback
 * page gets the user's feedback info (nickname, avatar, openid, device, version) as query
 * parameters.
 */
public class XWebView extends WebView {

    private FeedBackBean feedBackInfo;

    public XWebView(Context context) {
        super(context);
    }

    public XWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * useCache: LOAD_DEFAULT when true, LOAD_NO_CACHE otherwise. File access is allowed only when
     * url is a file: address.
     */
    public void setup(boolean useCache, String url) {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(useCache ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE);
        settings.setAllowFileAccess(url != null && url.startsWith("file:"));
        addJavascriptInterface(new JSInterface(this, new JSHandler()), "xwebview");
    }

    public void setFeedBackInfo(FeedBackBean feedBackInfo) {
        this.feedBackInfo = feedBackInfo;
    }

    /**
     * Pausing also stops the web views' JavaScript timers; resuming restarts them.
     */
    public void setPause(boolean pause) {
        if (pause) {
            pauseTimers();
        } else {
            resumeTimers();
        }
    }

    /**
     * The activity that holds this web view.
     */
    public Activity getContainer() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    @Override
    public void loadUrl(String url) {
        if (feedBackInfo != null && url != null && url.startsWith(Config.WEBVIEW_FEEDBACK_WORKER)) {
            super.loadUrl(withFeedBackInfo(url));
        } else {
            super.loadUrl(url);
        }
    }

    /**
     * Appends each non-null field of the feedback info, e.g. "?clientVersion=v1.0&openid=138...".
     */
    private String withFeedBackInfo(String url) {
        StringBuilder sb = new StringBuilder(url);
        JsonObject fields = new Gson().toJsonTree(feedBackInfo).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            sb.append(sb.indexOf("?") < 0 ? '?' : '&');
            try {
                sb.append(field.getKey()).append('=').append(URLEncoder.encode(field.getValue().getAsString(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    /**
     * Keeps web pages (http/https) in this web view and hands other addresses (tel:, mailto:, app
     * links) to the app that handles them.
     */
    public static class XWebViewClient extends WebViewClient {

        public XWebViewClient(XWebView xWebView) {
        }

        /**
         * True when url is a web page this web view loads itself. Otherwise false, and when
         * openOutside is true the address is opened with ACTION_VIEW.
         */
        protected boolean loadInSelfContainer(WebView view, String url, boolean openOutside) {
            String scheme = Uri.parse(url).getScheme();
            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                return true;
            }
            if (openOutside) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return !loadInSelfContainer(view, url, true);
        }
    }

    public static class XWebChromeClient extends WebChromeClient {

        public XWebChromeClient(XWebView xWebView) {
        }
    }
}
