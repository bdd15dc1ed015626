/*
 * Shows a web page in a WebView after copying the cookies saved in PersistentCookieStore into the
 * WebView's cookie manager, so the first request carries them. The URL and title come from the
 * launching intent, and a loading dialog stays up from each page start until that page finishes.
 * Two link targets, matched by fixed substrings, reload the first URL instead of being followed.
 * The toolbar's home button closes the activity, and the back key steps back through web history
 * before closing.
 */
package com.elveren.ogxworker.features.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.store.PersistentCookieStore;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;

public class WebViewActivityOne extends AppCompatActivity {

    /**
     * Holds the page address from the urls extra. It is also the URL every cookie is attached to
     * and the page reloaded when a redirected link is hit. It stays empty when the intent has no
     * extras.
     */
    private String urls = "";
    private String titles = "";
    private String substring_url;
    private WebView webView;
    private static PersistentCookieStore persistentCookieStore;
    private DataLoadingDialog mDataLoadingDialog;

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_toobar_shadow)
    ImageView ivToobarShadow;
    private String key_sort_url;
    private byte[] postBys;
    private String postData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Steps run in a fixed order: toolbar, then extras so urls is known, then cookies keyed to
     * that URL, then settings and client, and loadUrl last, so the first load already has cookies
     * and reaches the client's callbacks.
     */
    private void initView() {
        persistentCookieStore = new PersistentCookieStore(this);
        mDataLoadingDialog = new DataLoadingDialog(this);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        ivToobarShadow.setVisibility(View.GONE);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            urls = extras.getString("urls");
            titles = extras.getString("titles");
            substring_url = extras.getString("substring_url");
        }
        List<Cookie> cookies = persistentCookieStore.getCookies();
        List<String> cookieStrList = new ArrayList<>();
        StringBuffer s = new StringBuffer();
        // createInstance must come before the CookieSyncManager.getInstance calls below, which
        // rely on the instance existing.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Wipes every cookie the WebView holds, so afterwards only the saved store's cookies are
        // present.
        cookieManager.removeAllCookie();
        // Clears the session cookies before the saved ones are set.
        synCookies1(this, urls, s.toString());
        // 把保存的cookie同步到WebView
        for (Cookie cookie : cookies) {
            String name = cookie.name();
            String value = cookie.value();
            // Cookies with an empty name or value are skipped rather than written as a half-empty
            // pair.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(value)) {
                continue;
            }

            // Only name and value are copied, and the pair is set on urls rather than on the
            // cookie's own domain or path. For example, name sid and value 42 give sid=42 on the
            // page's URL.
            String cookieSTr = name + "=" + value;
            cookieManager.setCookie(urls, cookieSTr);
            Log.e("StringBuffer1111111111", "*****" + name);
            CookieSyncManager.getInstance().sync();
        }
        LogUtil.e("loadUrl: " + urls);
        tvTitle.setText(titles);
        webView = (WebView) findViewById(R.id.wb_showwb);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        WebSettings ws = webView.getSettings();
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A link containing the fixed withdraw address reloads the first URL, and
                // returning true stops the WebView from following it. Any other link returns
                // false, so the WebView loads it normally.
                if (url.toString().contains("http://203.0.113.62:12010/reagw/service/withdraw.htm")) {
                    webView.loadUrl(urls);
                    return true;
                } else {
                    return false;
                }
            }

            // On API 21 and later, a URL containing the fixed host string also reloads the first
            // URL, and other URLs go to the string check above. Below API 21 it returns false.
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if (Build.VERSION.SDK_INT >= 21) {
                    if (webResourceRequest.getUrl().toString().contains("sina.cn")) {
                        webView.loadUrl(urls);
                        return true;
                    } else {
                        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
                    }
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The dialog shows on every page start, including redirects and links followed in
                // place, and onPageFinished hides it again.
                mDataLoadingDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mDataLoadingDialog.dismiss();
            }
        });
        webView.loadUrl(urls);
    }

    /**
     * 在这里处理响应每一个toolbar标题事件，作返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        // The up arrow finishes the activity, but the call still falls through to super, whose
        // result is returned.
        if (menuItemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first pops the WebView's own history. Only when none is left does the default
        // handling run, which closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {

            webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Removes session cookies, stores the given cookie string for url unchanged, then requests a
     * sync.
     */
    public static void synCookies1(Context context, String url, String cookie) {
        CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();//移除
        cookieManager.setCookie(url, cookie);
        CookieSyncManager.getInstance().sync();
    }
}
