/*
 * Shows the address passed in the "urls" extra in a WebView, with JavaScript, zoom, wide viewport
 * and overview mode turned on, under the title from "titles". For five fixed titles, issetSprite
 * makes the page strip its header, nav and pull-to-refresh layer through injected JavaScript. That
 * stripping is re-run when a resource loads, when a page finishes loading and on key events. Links
 * stay inside the same view, and the back key walks the web history before leaving the activity.
 * The web view is paused and resumed along with the activity.
 */
package com.elveren.ogxworker.features.web;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 通用化web入口
 */
public class WebWiewActivity extends AppCompatActivity {

    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.iv_toobar_shadow)
    ImageView ivToobarShadow;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Looked up by id in initView rather than bound through the view binder.
     */
    private WebView webView;
    private String urls = "";
    private String titles = "";
    /**
     * True only when the title equals one of the five labels checked in initView; it then gates
     * every steSprite call.
     */
    private boolean issetSprite=false;
    private DataLoadingDialog mDataLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        initView( );

    }

    private void initView() {
        mDataLoadingDialog = new DataLoadingDialog(WebWiewActivity.this);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        ivToobarShadow.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            urls = bundle.getString("urls");
            titles = bundle.getString("titles");
            if(!TextUtils.isEmpty(titles)){
                // Non-short-circuit | evaluates all five comparisons, but the result is the same
                // as with ||.
                if(titles.equals("信息披露")|
                   titles.equals("安全保障")|
                   titles.equals("新手福利")|
                   titles.equals("邀请好友")|
                   titles.equals("查看电子协议")){
                    issetSprite=true;
                }
            }

        }

        LogUtil.e("loadUrl: "+urls);
        tvTitle.setText(titles);
        webView = (WebView)findViewById(R.id.wb_showwb);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Loading starts before the WebViewClient below is installed.
        webView.loadUrl(urls);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same view and reported as handled.
                view.loadUrl(url);
                return true;
            }

            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Below API 21 this returns false and leaves the request to the view's default
                // handling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On API 21 and later this loads the requested address in this view.
                    view.loadUrl(request.getUrl().toString());
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                // Key events reapply the stripping. Returning false lets the page
                // still receive the key.
                if(issetSprite)steSprite(view);
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The loading dialog is shown at each page start and dismissed in onPageFinished.
                mDataLoadingDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mDataLoadingDialog.dismiss();

                // The stripping is re-run once the page finishes, since elements may appear after
                // earlier runs.
                if(issetSprite)steSprite(view);

            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                //用javascript隐藏页面的头部、导航和下拉刷新层
                if(issetSprite)steSprite(view);
            }

            });


    }

    @Override
    public void onPause() {
        super.onPause();
        // pauseTimers is paired with resumeTimers in onResume.
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.resumeTimers();
        webView.onResume();
    }

    private void steSprite(WebView view){
        // Defines hideOther in the page and then calls it through a second javascript: URL, so the
        // page removes the first header, the first nav and the first pull-to-refresh layer. A
        // missing element throws and skips the removals after it.
        String jsevent1="javascript:function hideOther() {" +
                "document.getElementsByTagName('body')[0].innerHTML;" +
                "document.getElementsByTagName('header')[0].remove();" +
                "document.getElementsByTagName('nav')[0].remove();" +
                "document.getElementsByClassName('pull-to-refresh-layer')[0].remove();" +
                "}";
        view.loadUrl(jsevent1);
        view.loadUrl("javascript:hideOther();");
        LogUtil.e("重新加载web");
    }


    //返回图标点击
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            //点击返回图标事件
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes one step in the web history while there is one; otherwise the activity handles
        // the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();  //后退
            return true;       //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
}
