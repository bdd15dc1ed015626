/*
 * Opens the in-app web screen with URL and TITLE extras and inspects what its embedded WebView was
 * asked to load. open also checks that the title bar shows TITLE. The feedback URL is expected to
 * gain a query carrying the device description, app version, masked phone and login id. A help URL
 * is loaded unchanged, and a value that is not a URL is loaded as HTML data with an image-width
 * style in front.
 */
package com.elveren.ogxworker.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.view.XWebView;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;

import org.junit.Test;

/** Web pages in WebViewActivityTwo (extras URL and TITLE, as SkipUtils.toWeb gives them). */
public class WebPageTest extends AppTest {

    private WebViewActivityTwo open(String url, String title) {
        WebViewActivityTwo page = launch(WebViewActivityTwo.class, new Intent().putExtra("URL", url).putExtra("TITLE", title));
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        return page;
    }

    private static android.webkit.WebView browser(WebViewActivityTwo page) {
        // getView unwraps the XWebView to the platform WebView, whose Robolectric shadow records
        // the last URL and data loaded.
        return (android.webkit.WebView) ((XWebView) page.findViewById(R.id.webView)).getView();
    }

    @Test
    public void feedbackPageGetsTheDeviceAndTheMaskedPhone() {
        loginAs(ZHANG);
        WebViewActivityTwo page = open(Config.WEBVIEW_FEEDBACK_WORKER, "意见反馈");
        String loaded = shadowOf(browser(page)).getLastLoadedUrl();
        // Passing loaded as the message prints the actual URL on failure; the trailing "?" proves
        // the parameters were appended as a query.
        assertTrue(loaded, loaded.startsWith(Config.WEBVIEW_FEEDBACK_WORKER + "?"));
        Uri uri = Uri.parse(loaded);
        assertEquals(Build.MODEL + "/" + Build.PRODUCT + "/ Android" + Build.VERSION.RELEASE, uri.getQueryParameter("clientInfo"));
        assertEquals("v1.0", uri.getQueryParameter("clientVersion"));
        // The phone keeps its first three and last four digits, with four asterisks in place of
        // the middle, e.g. 138****0001.
        assertEquals("138****0001", uri.getQueryParameter("nickname"));
        assertEquals(ZHANG, uri.getQueryParameter("openid"));
    }

    @Test
    public void helpPageLoadsAsItIsAndHtmlTextIsShownInPlace() {
        WebViewActivityTwo help = open(Config.WEBVIEW_HELP, "帮助中心");
        assertEquals(Config.WEBVIEW_HELP, shadowOf(browser(help)).getLastLoadedUrl());

        // HTML text instead of a URL goes through loadDataWithBaseURL, with the style block
        // prefixed to the given markup.
        WebViewActivityTwo text = open("<p>关于象涂</p><img src=\"a.png\">", "说明");
        assertEquals("<style> img{width:100%;}</style><p>关于象涂</p><img src=\"a.png\">",
                shadowOf(browser(text)).getLastLoadDataWithBaseURL().data);
    }
}
