/*
 * Receives messages posted by the JavaScript bridge and handles them on this handler's thread.
 * Each message carries the web view as its object and string arguments in its data bundle, and the
 * message code picks the action. Code 10 scrolls the page back to the top. Any exception thrown
 * while handling a message is caught and printed, so it does not escape handleMessage.
 */
package com.elveren.ogxworker.common.view.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.ListView;

import com.elveren.ogxworker.common.base.BaseActivity;
import com.elveren.ogxworker.common.utils.LogUtil;
import com.elveren.ogxworker.common.view.XWebView;

public final class JSHandler extends Handler {

	@Override
	public void handleMessage(Message msg){
		try {
			LogUtil.e("XWebView", "handler JavascriptInterface " + msg.what);
			// These casts require msg.obj to be an XWebView whose context is a BaseActivity;
			// otherwise the exception is caught below.
			XWebView webView = (XWebView) msg.obj;
			BaseActivity activity = (BaseActivity) webView.getContext();
			Bundle data = msg.getData();
			
			String tips = data.getString("tips");
			String cbName = data.getString("callback");
			String json = data.getString("json");
			
			webView.getContainer();
			
			switch (msg.what) {
			case -1: { // reload 
				break;
			}
			case 5: { // loading
				break;
			}
			case 6: {
				break;
			}
			case 8: {

				break;
			}
			case 14: {
				break;
			}
			case 15: {
				break;
			}
			case 20: {
				break;
			}
			case 10: { // scroll to top
				// Inside a ListView, the list is scrolled to its first row instead of scrolling
				// the web view itself.
				if (webView.getParent() instanceof ListView) {
					ListView parent = (ListView) webView.getParent();
					parent.smoothScrollToPosition(0);
				} else {
					webView.scrollTo(0, 0);
				}
				break;
			}

			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the named page function, passing json as one single-quoted argument; for example,
	 * "done" with "{}" loads javascript:done('{}');. An empty name runs nothing.
	 */
	private void callback(XWebView webView, String cbName, String json) {
		if (!TextUtils.isEmpty(cbName)) {
			if (TextUtils.isEmpty(json)) {
				webView.loadUrl("javascript:" + cbName + "();");
			} else {
				webView.loadUrl("javascript:" + cbName + "('" + json + "');");
			}
		}
	}
}
