/*
 * Exposes methods that page JavaScript can call through the WebView bridge. Each method packs its
 * string arguments into a Bundle and posts a Message to the supplied handler, with the web view as
 * the message object. Bridge calls arrive on a WebView background thread, so posting to the
 * handler moves the work onto the handler's looper. The codes must match the ones JSHandler
 * switches on.
 */
package com.elveren.ogxworker.common.view.common;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import com.elveren.ogxworker.common.view.XWebView;

import java.io.Serializable;

public final class JSInterface implements Serializable {
	private final XWebView webView;
	private final Handler handler;

	/**
	 * The handler should be one that decodes these codes; obtainMessage binds each message to it,
	 * so sendToTarget delivers it there.
	 */
	public JSInterface(XWebView webView, Handler handler) {
		super();
		this.webView = webView;
		this.handler = handler;
	}

	@JavascriptInterface
	public void reload(String data) {
		Message msg = handler.obtainMessage(-1, webView);
		Bundle bundle = new Bundle();
		bundle.putString("_DATA", data);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	@JavascriptInterface
	public void loading(String tips) throws Exception {
		Message msg = handler.obtainMessage(5, webView);
		Bundle bundle = new Bundle();
		bundle.putString("tips", tips);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	@JavascriptInterface
	public void cancel_loading(String callback) throws Exception {
		Message msg = handler.obtainMessage(6, webView);
		Bundle bundle = new Bundle();
		bundle.putString("callback", callback);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	/**
	 * The bundle is empty, so the handler reads null for tips, callback and json.
	 */
	@JavascriptInterface
	public void wv_close() {
		Message msg = handler.obtainMessage(8, webView);
		Bundle bundle = new Bundle();
		msg.setData(bundle);
		msg.sendToTarget();
	}

	@JavascriptInterface
	public void network_state(String callback) {
		Message msg = handler.obtainMessage(14, webView);
		Bundle bundle = new Bundle();
		bundle.putString("callback", callback);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	@JavascriptInterface
	public void action(String json) {
		Message msg = handler.obtainMessage(15, webView);
		Bundle bundle = new Bundle();
		bundle.putString("json", json);
		msg.setData(bundle);
		msg.sendToTarget();
	}

	@JavascriptInterface
	public void corner(String icon, String callback) {
		Message msg = handler.obtainMessage(20, webView);
		Bundle bundle = new Bundle();
		bundle.putString("callback", callback);
		bundle.putString("icon", icon);
		msg.setData(bundle);
		msg.sendToTarget();
	}

}
