/*
 * Builds an HTML form from the request fields in the launching intent and loads it as a string; an
 * inline script then posts the form to the given URL. Later navigations are loaded by the activity
 * itself with a loading dialog shown, except that reaching a login page closes the activity. The
 * toolbar, its shadow and the progress bar are hidden. A back text view closes the screen, and the
 * back key first steps through web history. A JavaScriptObject is exposed to page script as myObj.
 */
package com.elveren.ogxworker.features.web;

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
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.WebViewFormBean;
import com.elveren.ogxworker.common.utils.DataLoadingDialog;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.util.EncodingUtils;

public class WebViewActivityThrre extends AppCompatActivity implements View.OnClickListener {

    private String urls = "";
    private String titles = "";
    private String substring_url;
    private WebView webView;
    private DataLoadingDialog mDataLoadingDialog;
    @BindView(R.id.tb_toobar)
    Toolbar tbToobar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.pb_progressbar)
    ProgressBar pbProgressbar;
    @BindView(R.id.iv_toobar_shadow)
    ImageView ivToobarShadow;
    private JavaScriptObject js;
    private String key_sort_url;
    private byte[] postBys;
    private String postData;
    @BindView(R.id.tv_webviewback)
    TextView tvWebviewback;
    /**
     * Holds the form fields. It is replaced by the webViewFormBean extra when extras exist, and
     * createWebForm reads it.
     */
    private WebViewFormBean webViewFormBean = new WebViewFormBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewthree);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mDataLoadingDialog = new DataLoadingDialog(this);
        setSupportActionBar(tbToobar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        actionBar.setDisplayHomeAsUpEnabled(true);
        tbToobar.setVisibility(View.GONE);
        ivToobarShadow.setVisibility(View.GONE);
        pbProgressbar.setVisibility(View.GONE);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            urls = extras.getString("urls");
            titles = extras.getString("titles");
            substring_url = extras.getString("substring_url");
            webViewFormBean = (WebViewFormBean) extras.getSerializable("webViewFormBean");
        }
        // '+' becomes %2B before URL-encoding so it survives as a literal plus. For example, a+b
        // becomes a%2Bb, then a%252Bb after encode, because encode escapes the percent sign.
        String keySortUrl = substring_url.replaceAll("\\+", "%2B");
        try {
            postData = URLEncoder.encode(keySortUrl, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        postBys = EncodingUtils.getBytes(postData, "BASE64");
        LogUtil.e("substring_url: " + substring_url);
        LogUtil.e("loadUrl: " + urls);
        tvTitle.setText(titles);
        webView = (WebView) findViewById(R.id.wb_showwb);
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // JavaScript must be enabled before loadData, because the generated page submits its form
        // from an inline script.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The object is exposed to page script under the name myObj, so its annotated fun2 can be
        // called as myObj.fun2(account, passwd).
        js = new JavaScriptObject(this);
        webView.addJavascriptInterface(js, "myObj");
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 排版适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // 跳到登录页时关闭当前页面
                if (null != url && url.contains("https://pay.example/wap/index.php?ctl=login")) {
                    finish();
                } else {
                    // Every other URL, a null one included, is loaded here with the dialog shown.
                    // Both branches return true, so the WebView never follows a link on its own.
                    webView.loadUrl(url);
                    mDataLoadingDialog.show();
                }
                Log.e("loadurl", "*****" + url);
                return true;
            }

            // On API 21 and later, the request's URL goes to the string variant above. Below API
            // 21 it returns false.
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                if (Build.VERSION.SDK_INT >= 21) {
                    return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
                } else {
                    return false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mDataLoadingDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                int sdkVersion = Build.VERSION.SDK_INT;
                mDataLoadingDialog.dismiss();
            }
        });

        // The form page is loaded from a string, not a URL, and only after the client is set, so
        // its callbacks see the pages that follow.
        webView.loadData(createWebForm(), "text/html", "UTF-8");
    }

    /**
     * Defines a page function hideOther through a javascript: URL and then calls it. hideOther
     * removes the page's first header and nav elements and the first element with class
     * pull-to-refresh-layer.
     */
    private void steSprite(WebView webView) {
        webView.loadUrl("javascript:function hideOther() {document.getElementsByTagName('body')[0].innerHTML;document.getElementsByTagName('header')[0].remove();document.getElementsByTagName('nav')[0].remove();document.getElementsByClassName('pull-to-refresh-layer')[0].remove();}<script type=\"text/javascript\"> function window.history.back() { login();} function login(){ myObj.fun2();} </script>");
        webView.loadUrl("javascript:hideOther();");
        LogUtil.e("重新加载web");
    }

    /**
     * 在这里处理响应每一个toolbar标题事件，作返回键
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemId = item.getItemId();
        if (menuItemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first; with none left, the default handling closes the
        // activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {

            webView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 生成自动提交的POST表单页面
     */
    private String createWebForm() {
        // Single quotes are stripped from reqData before it enters the form, so {'a':1} is sent as
        // {a:1}. key_sort_url encodes the unstripped value.
        String reqData = webViewFormBean.getReqData().replaceAll("'", "");
        try {
            key_sort_url = URLEncoder.encode(webViewFormBean.getReqData(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        StringBuffer sb = new StringBuffer();
        sb.append("<html>");
        sb.append("<head>");
        sb.append("</head>");
        sb.append("<body>");
        // Every attribute value goes through htmlAttr, so a quote or angle bracket in a field
        // cannot end the attribute early. The action is urls, and six hidden inputs carry the
        // bean's fields.
        sb.append("<form name=\"form1\"  id=\"form1\" action=\"" + htmlAttr(urls) + "\" method=\"POST\">");
        sb.append("<input type=\"hidden\" name=\"partner\" value=\"" + htmlAttr(webViewFormBean.getPartner()) + "\">");
        sb.append("<input type=\"hidden\" name=\"reqData\" value=\"" + htmlAttr(reqData) + "\">");
        sb.append("<input type=\"hidden\" name=\"service\" value=\"" + htmlAttr(webViewFormBean.getService()) + "\">");
        sb.append("<input type=\"hidden\" name=\"sign\" value=\"" + htmlAttr(webViewFormBean.getSign()) + "\">");
        sb.append("<input type=\"hidden\" name=\"signType\" value=\"" + htmlAttr(webViewFormBean.getSignType()) + "\">");
        sb.append("<input type=\"hidden\" name=\"version\" value=\"" + htmlAttr(webViewFormBean.getVersion()) + "\">");
        // The script submits form1 as soon as the body is parsed, so the fields are posted to urls
        // with no user action.
        sb.append("</form><script language=\"javascript\">document.form1.submit();</script>");
        sb.append("</body>");
        sb.append("</html>");

        Log.e("******", sb.toString());
        return sb.toString();
    }

    /**
     * String.valueOf turns a null field into the text null, and htmlEncode then escapes it. For
     * example, a"b becomes a&quot;b.
     */
    private static String htmlAttr(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @OnClick(R.id.tv_webviewback)
    @Override
    public void onClick(View view) {
        // The id check means only the back text view finishes the activity, even if onClick
        // receives other views.
        if (view.getId() == R.id.tv_webviewback) {
            finish();
        }
    }
}
