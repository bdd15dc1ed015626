/*
 * Shows a page in the XWebView and animates a progress bar while it loads. onCreate reads the
 * "URL" and "TITLE" extras and fills a FeedBackBean with device, version and login details for the
 * web view. It then loads mData either as a web address or as inline HTML. ProgressUtil's worker
 * threads post steps to a UI handler for as long as the bar's tag still holds their run value.
 * startProgress creeps the bar up to 91, endProgress runs it to 100 and hides it, and the chrome
 * client's progress callbacks choose between the two. The isFinish flag, set in finish(), stops
 * back-key navigation and its delayed check once the activity is closing.
 */
package com.elveren.ogxworker.features.web;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.FeedBackBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.store.PersistentCookieStore;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.utils.OSUtil;
import com.elveren.ogxworker.common.utils.SendAnalyticsUtil;
import com.elveren.ogxworker.common.utils.StrUtils;
import com.elveren.ogxworker.common.utils.StringReplaceUtil;
import com.elveren.ogxworker.common.view.XWebView;
import com.tencent.smtt.sdk.WebView;

/**
 * 通用的webview
 */
public class WebViewActivityTwo extends AppCompatActivity {

    @BindView(R.id.webView)
    XWebView vWebView;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.iv_toobar_shadow)
    ImageView ivToobarShadow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_progressbar)
    ProgressBar vProgress;
    /**
     * Read nowhere in this class; the extras are read into mData and mWebTitle instead.
     */
    private String urls = "";
    private String titles = "";
    /**
     * Static, so it outlives any one activity instance; initView replaces it with a new store each
     * time an instance is created.
     */
    private static PersistentCookieStore persistentCookieStore;
    /**
     * Either an http/https address or a raw HTML fragment; onGetDsata picks the load path by its
     * scheme, and the analytics hooks compare it against two fixed labels.
     */
    private String mData;
    private String mWebTitle;
    /**
     * Static and created when the class is initialised, so it posts to the looper of the thread
     * that loads the class; the delayed back-navigation check in onKeyDown runs through it.
     */
    private static final Handler handler = new Handler();
    private DataLoadingDialog mDataLoadingDialog;

    /**
     * Built in initView and passed to the web view before any page is loaded.
     */
    private FeedBackBean feedBackBean = new FeedBackBean();


    /**
     * Thin wrapper so the delayed back-key check can be scheduled on the shared static handler.
     */
    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewtwo);
        // Binding must happen before initView, which uses every bound view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mDataLoadingDialog = new DataLoadingDialog(WebViewActivityTwo.this);
        persistentCookieStore = new PersistentCookieStore(WebViewActivityTwo.this);

        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        // The toolbar's own title is blanked because the page title is shown in tvTitle instead.
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        ivToobarShadow.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        // Without extras both mData and mWebTitle stay null; onGetDsata then returns without
        // loading anything.
        if (bundle != null) {
            mData = bundle.getString("URL");
            mWebTitle = bundle.getString("TITLE");
        }
        String verName = StrUtils.getAppVersionName(WebViewActivityTwo.this);
        String openid = SharePreferencesUtils.getSharePreferencesUtils().getUserName();
        boolean userLogin = SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();

        try {
            // Builds "MODEL/PRODUCT/ AndroidRELEASE"; for model "X", product "y" and release "9"
            // the result is "X/y/ Android9".
            StringBuilder mMobInfoString = new StringBuilder();
            mMobInfoString.append(android.os.Build.MODEL);
            mMobInfoString.append("/");
            mMobInfoString.append(android.os.Build.PRODUCT);
            mMobInfoString.append("/");
            mMobInfoString.append(" Android");
            mMobInfoString.append(android.os.Build.VERSION.RELEASE);
            String mMobInfo = mMobInfoString.toString();
            feedBackBean.setClientInfo(mMobInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A version name of "1.2" is stored as "v1.2".
        feedBackBean.setClientVersion("v" + verName);
        feedBackBean.setAvatar("http://avatar.example/default/0");

        // Nickname and openid are set only for a logged-in user, and the nickname is the user name
        // passed through the star-masking helper.
        if (userLogin) {
            feedBackBean.setNickname(StringReplaceUtil.idPhoneReplaceWithStar(openid));
            feedBackBean.setOpenid(openid);
        }

        vWebView.setFeedBackInfo(feedBackBean);

        LogUtil.e("1111111111111loadUrl: " + mData);
        Log.e("onInitView","----------------111111---------------");
        tvTitle.setText(mWebTitle);

        vWebView.reload();
        // Resets the bar to 0 so startProgress creeps up from the bottom; the loading dialog
        // covers the page until progress reaches 100.
        vProgress.setProgress(0);
        ProgressUtil.startProgress(vProgress);
        mDataLoadingDialog.show();
        Log.e("onInitView","----------------222222222---------------");

        // The view is forced visible only for a non-empty, valid URL that carries
        // "nx_refreshable=0"; in every other case its visibility is left as it was.
        if (!TextUtils.isEmpty(mData) && URLUtil.isValidUrl(mData) && mData.contains("nx_refreshable=0")) {
            vWebView.setVisibility(View.VISIBLE);
            Log.e("onInitView","----------------333333333333333---------------");

        }
        Log.e("onInitView","----------------44444444444444444444---------------");
        vWebView.setup(false, mData);
        // A hardware layer is set only when both the MIUI check and the Oppo check return true.
        if (OSUtil.isMiUI()) {
            if (OSUtil.isOppo()) {
                vWebView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
                Log.e("onInitView","----------------555555555555555555---------------");
            }
        }
        Log.e("onInitView","----------------6666666666---------------");
        onGetDsata();

        // Installed after onGetDsata has started loading.
        vWebView.setWebViewClient(new XWebView.XWebViewClient(vWebView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // The bar restarts from 0 only once the current load is at least 80% along and
                // loadInSelfContainer returns true; either way the decision goes to the
                // superclass.
                if (vProgress.getProgress() >= 80) {
                    if (loadInSelfContainer(webView, s, false)) {
                        vProgress.setProgress(0);
                        Log.e("onInitView","----------------7777777777777777777---------------"+s);
                        ProgressUtil.startProgress(vProgress);
                    }
                }
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                Log.e("onInitView","----------------888888888888888888---------------"+s);
            }
        });
        vWebView.setWebChromeClient(new XWebView.XWebChromeClient(vWebView) {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // At 100 the bar is run to the end and hidden and the dialog is dismissed; any
                // lower value keeps both the dialog and the bar on screen.
                if (progress >= 100) {
                    ProgressUtil.endProgress(vProgress);
                    mDataLoadingDialog.dismiss();
                    Log.e("onInitView","----------------999999999999999999---------------"+webView.getUrl());
                } else {
                    mDataLoadingDialog.show();
                    vProgress.setVisibility(View.VISIBLE);
                    Log.e("onInitView","----------------1010101010101010---------------"+webView.getUrl());

                }
            }

            //获取web返回的标题中是否包含页面not found等报错信息
            @Override
            public void onReceivedTitle(WebView webView, String s) {

                if (!TextUtils.isEmpty(s)) {
                    // The title check applies only below API 23 (M). A title such as "404 Not
                    // Found" hides the web view, and any other non-empty title shows it again.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        if (s.contains("404") || s.contains("500") || s.contains("Error") || s.contains("502")) {
                            vWebView.setVisibility(View.GONE);
                        } else {
                            vWebView.setVisibility(View.VISIBLE);
                        }
                    }
                    Log.e("onInitView", "----------------11 11 11 11 ---------------"+s);
                }
                LogUtil.e("onInitView11111","----------------11 11 11 11 444444444444444---------------"+s);
            }

        });

        // Sets the bar's tag back to 1 and starts another creeping thread after the clients are
        // installed.
        ProgressUtil.startProgress(vProgress);
    }

    //返回图标点击
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            //点击返回图标事件
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key goes back while history exists and the activity is not finishing.
        int animTime = getResources().getInteger(android.R.integer.config_mediumAnimTime);
        // animTime above is read for every key, but only this branch uses it.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isFinish && vWebView.canGoBack()) {
            // The address before goBack is kept so the delayed check can tell whether going back
            // actually changed the page.
            final String url = vWebView.getUrl();
            vWebView.goBack();
            // The check waits one medium animation time so that getUrl and getTitle reflect the
            // page reached by goBack.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isFinish) {
                        setTitle(vWebView.getTitle());
                        String newurl = vWebView.getUrl();
                        // If either address is not a valid URL, the check stops without further
                        // back navigation.
                        if (!URLUtil.isValidUrl(newurl) || !URLUtil.isValidUrl(url)) {
                            return;
                        }
                        if (url.contains("data=")||newurl.contains("data=")) {
                            Uri uri=Uri.parse(url);
                            Uri uri1=Uri.parse(newurl);
                            String a=uri.getScheme()+uri.getAuthority()+uri.getPath();
                            String b=uri1.getScheme()+uri1.getAuthority()+uri1.getPath();
                            if (a.equals(b)){
                                if (!isFinish)onBackPressed();
                            }
                        }else{
                            // Without "data=" the addresses must match exactly, ignoring case,
                            // before the activity's own back handling runs.
                            if (url.equalsIgnoreCase(newurl)) {
                                if (!isFinish)onBackPressed();
                            }
                        }

                    }
                }
            }, animTime);
            // Consuming the key stops the activity's default back handling while the web view goes
            // back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onGetDsata() {
        // With no view or no data there is nothing to load.
        if (vWebView == null || TextUtils.isEmpty(mData)) {
            return;
        }
        Log.e("onGetData","-------------------------------");
        if (vProgress.getProgress() >= 80) {
            vProgress.setProgress(0);
        }
        // Only "http" and "https" schemes load as addresses. Text such as "<p>hi</p>" has no
        // scheme, so it is loaded as HTML with a null base URL.
        String scheme = Uri.parse(mData).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            vWebView.loadUrl(mData);
            Log.e("onGetData","---------------1111111----------------");
        } else {

            vWebView.loadDataWithBaseURL(null, getPendingData(mData), "text/html", "utf-8", null);
            Log.e("onGetData","----------------2222222---------------");
        }


    }


    @Override
    protected void onPause() {
        super.onPause();
        // vWebView may be null here if binding never completed.
        if (vWebView != null) {
            vWebView.setPause(true);
            vWebView.onPause();
        }
        // The analytics page name is chosen by an exact match on mData, which may be null.
        if ("帮助中心".equals(mData)){
            SendAnalyticsUtil.onVisitActivityEnd(this, "我的-帮助中心");
        } else if ("意见反馈".equals(mData)){
            SendAnalyticsUtil.onVisitActivityEnd(this, "我的-意见反馈");
        }
    }

    @Override
    protected void onResume() {
        // The web view is resumed before super.onResume, which is the reverse of the order in
        // onPause.
        if (vWebView != null) {
            vWebView.setPause(false);
            vWebView.onResume();
        }
        super.onResume();
        if ("帮助中心".equals(mData)){
            SendAnalyticsUtil.onVisitActivityStart(this, "我的-帮助中心");
        } else if ("意见反馈".equals(mData)){
            SendAnalyticsUtil.onVisitActivityStart(this, "我的-意见反馈");
        }
    }

    private void onPageShow() {
        // Reloads only when the view exists and already has an original URL.
        if (vWebView != null && !TextUtils.isEmpty(vWebView.getOriginalUrl())) {
            vWebView.reload();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away.
        if (mDataLoadingDialog != null) {
            mDataLoadingDialog.dismiss();
        }
        super.onDestroy();
        if (vWebView != null) {
            vWebView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        }
        if (vWebView != null) {
            // The view is detached from its parent before destroy, and any exception from destroy
            // is ignored.
            if (vWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) vWebView.getParent()).removeView(vWebView);
            }
            try {
                vWebView.destroy();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Set only in finish(); read by onKeyDown and its delayed runnable.
     */
    private boolean isFinish;

    @Override
    public void finish() {
        // The flag is set before super.finish so that any back-key work still pending sees it.
        isFinish = true;
        super.finish();
    }


    private String getPendingData(String data) {
        StringBuilder stringBuilder = new StringBuilder();
        // Prefixes a style rule making every image full width, so "<img src=a>" becomes "<style>
        // img{width:100%;}</style><img src=a>".
        stringBuilder.append("<style> img{width:100%;}</style>").append(data);
        return stringBuilder.toString();
    }

    private static class ProgressUtil {
        /**
         * Runs each posted step on the handler's looper thread. msg.obj must be the ProgressBar,
         * and msg.what chooses the mode: 1 is finishing, anything else is creeping.
         */
        private static final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                ProgressBar progressBar = (ProgressBar) msg.obj;
                int progress = progressBar.getProgress();
                try {
                    if (msg.what == 1) {
                        // Finishing adds 1 per message until progress reaches 100, then hides the
                        // bar and sets the tag to 0, which ends the endProgress loop.
                        if (progress >= 100) {
                            progressBar.setVisibility(View.GONE);
                            progressBar.setTag(R.id.pb_progressbar, 0);
                        } else {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress(progress + 1);
                        }
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        // Creeping adds 1 per message while progress is at most 90, so the bar
                        // stops at 91; the tag is then set to 0, which ends the startProgress
                        // loop.
                        if (progress <= 90) {
                            progressBar.setProgress(progress + 1);
                        } else {
                            progressBar.setTag(R.id.pb_progressbar, 0);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };

        static void endProgress(final ProgressBar progressBar) {
            // Tag 2 marks the run as finishing. Any startProgress thread, which loops only while
            // the tag is 1, stops at its next check.
            progressBar.setTag(R.id.pb_progressbar, 2);
            new Thread() {
                @Override
                public void run() {
                    int sleep = 50;
                    // Comparing with == works because setTag autoboxes through Integer.valueOf,
                    // which caches small values, so both sides are the same object.
                    while (progressBar.getTag(R.id.pb_progressbar) == Integer.valueOf(2)) {
                        handler.obtainMessage(1, progressBar).sendToTarget();
                        // The delay shrinks by 2 ms per step from 50 down to a floor of 5: 48, 46,
                        // and so on, so the bar finishes faster the longer it runs.
                        sleep -= 2;
                        sleep = sleep <= 5 ? 5 : sleep;
                        try {
                            Thread.sleep(sleep);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }.start();
        }

        static void startProgress(final ProgressBar progressBar) {
            // Tag 1 marks the run as creeping and stops any finishing thread that is still looping
            // on tag 2.
            progressBar.setTag(R.id.pb_progressbar, 1);
            new Thread() {
                @Override
                public void run() {
                    int sleep = 100;
                    while (progressBar.getTag(R.id.pb_progressbar) == Integer.valueOf(1)) {
                        handler.obtainMessage(0, progressBar).sendToTarget();
                        // The delay grows by 2 ms per step from 100 (102, 104 and so on), so the
                        // creep slows as it goes.
                        sleep += 2;
                        try {
                            Thread.sleep(sleep);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }.start();
        }
    }


}
