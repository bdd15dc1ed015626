/*
 * Bridge object for WebView page script. Its one annotated method shows a short toast with the
 * account and password strings passed in.
 */
package com.elveren.ogxworker.features.web;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

public class JavaScriptObject {

    Context mContxt;

    public JavaScriptObject(Context mContxt) {
        this.mContxt = mContxt;
    }

    @JavascriptInterface
    public void fun2(String account, String passwd) {
        Toast.makeText(mContxt, "账号：" + account + " 密码：" + passwd, Toast.LENGTH_SHORT).show();
    }
}
