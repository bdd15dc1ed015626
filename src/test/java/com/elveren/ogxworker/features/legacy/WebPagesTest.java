/*
 * Drives three web screens and inspects what each hands to the page's web view, through the
 * platform WebView that the X5 view wraps. The first screen gets a session cookie saved in the
 * app's HTTP cookie store. The test checks it loads the given address and that the X5 cookie
 * manager now carries that cookie. The second is given a form bean and loads generated HTML
 * instead of an address: a POST form to the given URL with each field as an input and a script
 * that submits it. The third only shows the title and loads the address.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.WebViewFormBean;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.store.PersistentCookieStore;
import com.elveren.ogxworker.features.web.WebViewActivityOne;
import com.elveren.ogxworker.features.web.WebViewActivityThrre;
import com.elveren.ogxworker.features.web.WebWiewActivity;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The other web pages: cookies handed to the page (One), a signed form posted on its own (Thrre), a plain page (WebWiew). */
public class WebPagesTest extends AppTest {

    /**
     * The X5 WebView exposes the platform WebView through getView, and the cast lets Robolectric's
     * shadow report what was loaded into it.
     */
    private static android.webkit.WebView browser(android.app.Activity page) {
        return (android.webkit.WebView) ((WebView) page.findViewById(R.id.wb_showwb)).getView();
    }

    @Test
    public void pageWithTheAppsCookies() {
        String url = Config.WEBVIEW_HELP;
        // The cookie goes into the app's persistent OkHttp store before launch, so only the
        // screen's own setup can move it into the browser.
        new PersistentCookieStore(RuntimeEnvironment.getApplication()).add(HttpUrl.parse(url),
                new Cookie.Builder().name("PHPSESSID").value("s0001").domain("127.0.0.1").path("/").build());
        WebViewActivityOne page = launch(WebViewActivityOne.class,
                new Intent().putExtra("urls", url).putExtra("titles", "帮助中心").putExtra("substring_url", ""));
        assertEquals("帮助中心", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf(browser(page)).getLastLoadedUrl());
        // The cookie header is only checked to contain the pair, since other cookies for the host
        // may come with it.
        assertTrue(CookieManager.getInstance().getCookie(url).contains("PHPSESSID=s0001"));
    }

    @Test
    public void signedFormIsPostedToTheGivenAddress() {
        String url = Config.POS_PAY_API_URL1 + "agreement/agreeApi.htm";
        // reqData holds a JSON-like string with single quotes, and the sign holds '+', '/' and '='
        // to see how characters are carried into the HTML.
        WebViewFormBean form = new Gson().fromJson("{\"version\":\"1.0\",\"service\":\"agreement\",\"partner\":\"P01\","
                + "\"signType\":\"RSA\",\"sign\":\"a+b/c=\",\"reqData\":\"{'orderNo':'A1'}\"}", WebViewFormBean.class);
        WebViewActivityThrre page = launch(WebViewActivityThrre.class, new Intent().putExtra("urls", url)
                .putExtra("titles", "签约").putExtra("substring_url", "a+b").putExtra("webViewFormBean", form));
        // This screen loads data rather than a URL, so the generated page is read from the last
        // loadData call.
        String html = shadowOf(browser(page)).getLastLoadData().data;
        assertTrue(html, html.contains("action=\"" + url + "\" method=\"POST\""));
        assertTrue(html, html.contains("name=\"partner\" value=\"P01\""));
        // The single quotes are gone in the output: {'orderNo':'A1'} becomes {orderNo:A1}.
        assertTrue(html, html.contains("name=\"reqData\" value=\"{orderNo:A1}\""));
        // The sign reaches the form unchanged, with '+', '/' and '=' left as they are.
        assertTrue(html, html.contains("name=\"sign\" value=\"a+b/c=\""));
        assertTrue(html, html.contains("document.form1.submit();"));
        // The back button in the title bar closes the screen.
        page.findViewById(R.id.tv_webviewback).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void plainPageLoadsTheAddress() {
        WebWiewActivity page = launch(WebWiewActivity.class,
                new Intent().putExtra("urls", Config.WEBVIEW_USERXIEYI).putExtra("titles", "用户协议"));
        assertTrue(shows(page, "用户协议"));
        assertEquals(Config.WEBVIEW_USERXIEYI, shadowOf(browser(page)).getLastLoadedUrl());
    }
}
