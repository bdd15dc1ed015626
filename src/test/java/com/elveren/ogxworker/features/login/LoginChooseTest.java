/*
 * Covers the login chooser's exits. WeChat login is simulated by having the WeChat SDK's own
 * channel send an auth response to the app's entry activity. That activity is then launched with
 * the recorded intent, and the code it carries decides the path. A bound code logs the worker in,
 * saves the token and profile and opens the main screen. An unbound code opens phone binding with
 * the openid. The phone-login choice goes through a bottom dialog, the agreement link opens a web
 * screen, and launching the chooser with the kicked flag logs out, closes the main screen and
 * shows a notice.
 */
package com.elveren.ogxworker.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.view.XWebView;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.elveren.ogxworker.features.workerterrace.login.bindphone.WorkerRegisterBindPhoneActivity;
import com.elveren.ogxworker.features.workerterrace.login.phone.WorkerLoginPhoneActivity;
import com.elveren.ogxworker.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login chooser: WeChat login (from where WeChat hands back, its OAuth address set to the server replacement),
 * phone login dialog, user agreement, forced-offline notice.
 */
public class LoginChooseTest extends AppTest {

    @Test
    public void wechatLoginWithoutWechatInstalledSaysSo() {
        WorkerLoginChooseActivity chooser = launch(WorkerLoginChooseActivity.class);
        chooser.findViewById(R.id.bt_login_weteach).performClick();
        // The WeChat app is not installed in the test environment, so the button only reports
        // that.
        waitForToast("您尚未安装微信!");
    }

    @Test
    public void wechatBoundToAWorkerLogsInAndOpensTheMainScreen() throws Exception {
        final WorkerLoginChooseActivity chooser = launch(WorkerLoginChooseActivity.class);
        // This code maps to the worker ZHANG on the server; the chooser is already open so its
        // finishing can be checked.
        wechatHandsBack("WXCODE_ZHANG");
        assertEquals(MainWorkerActivity.class.getName(), nextStarted().getComponent().getClassName());
        SharePreferencesUtils prefs = SharePreferencesUtils.getSharePreferencesUtils();
        assertTrue(prefs.getUserLogin());
        assertEquals(ZHANG, prefs.getUserName());
        assertEquals(server.getToken(ZHANG), prefs.getToken());
        // Profile fields go to a separate preferences file named "config", apart from the login
        // flag, name and token.
        SharedPreferences config = chooser.getSharedPreferences("config", Context.MODE_PRIVATE);
        assertEquals("张师傅", config.getString("loginnickname", null));
        // Only the path end of the portrait address is checked, so the host part does not matter.
        assertTrue(config.getString("loginPortrait", "").endsWith("img/worker-1001.png"));
        assertNotNull(config.getString("loginToken", null));
        assertNotNull(config.getString("loginid", null));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void wechatNotBoundYetGoesToBindAPhone() throws Exception {
        launch(WorkerLoginChooseActivity.class);
        wechatHandsBack("WXCODE_NEW");
        Intent bind = nextStarted();
        assertEquals(WorkerRegisterBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        // The openid the server returned for the code is handed on under the key wechatOpenid.
        assertEquals("oWx_unbound_0009", bind.getStringExtra("wechatOpenid"));
        // The toast comes after the binding screen was requested, and the login flag stays off.
        waitForToast("该微信尚未绑定手机号,请先绑定");
        assertFalse(SharePreferencesUtils.getSharePreferencesUtils().getUserLogin());
    }

    @Test
    public void phoneLoginIsChosenInTheBottomDialog() {
        WorkerLoginChooseActivity chooser = launch(WorkerLoginChooseActivity.class);
        chooser.findViewById(R.id.tv_login_pwd).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.dialog_phone).performClick();
        assertEquals(WorkerLoginPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Choosing an entry both starts the phone login and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementOpensInTheWebScreen() {
        WorkerLoginChooseActivity chooser = launch(WorkerLoginChooseActivity.class);
        chooser.findViewById(R.id.tv_xieyi).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivityTwo.class.getName(), web.getComponent().getClassName());
        // This screen takes its address under the key "URL", unlike the other web screens' "urls".
        assertEquals(Config.WEBVIEW_USERXIEYI, web.getStringExtra("URL"));
        WebViewActivityTwo page = launch(WebViewActivityTwo.class, web);
        assertTrue(shows(page, "用户协议"));
        assertEquals(Config.WEBVIEW_USERXIEYI, ((XWebView) page.findViewById(R.id.webView)).getUrl());
    }

    @Test
    public void kickedByAnotherDeviceLogsOutClosesMainAndTellsWhy() {
        loginAs(ZHANG);
        MainWorkerActivity main = launch(MainWorkerActivity.class);
        // Launching the chooser with kickedByOtherClient set is what triggers the logout.
        launch(WorkerLoginChooseActivity.class, new Intent().putExtra("kickedByOtherClient", true));
        SharePreferencesUtils prefs = SharePreferencesUtils.getSharePreferencesUtils();
        assertFalse(prefs.getUserLogin());
        // Name and token are cleared to empty strings, not removed.
        assertEquals("", prefs.getUserName());
        assertEquals("", prefs.getToken());
        assertTrue(main.isFinishing());
        final Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(hasText(notice.getWindow().getDecorView(), "您已被迫下线"));
        // The notice's button is found through its window, since the dialog's content is a custom
        // layout.
        notice.getWindow().findViewById(R.id.ok).performClick();
        // Dismissal is not checked right after the click but polled until the dialog is gone.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !notice.isShowing();
            }
        });
    }

    /**
     * WeChat hands back an authorised login: the SDK's response intent for this auth code, sent by the SDK's own channel
     * (token and checksum as WeChat sends them) and delivered to the app's WXEntryActivity.
     */
    private void wechatHandsBack(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        // ERR_OK marks the auth as granted, so the entry activity goes on to exchange the code.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp";
        args.bundle = new Bundle();
        // The response writes its fields into the bundle the channel will carry.
        resp.toBundle(args.bundle);
        // The token key is added after the response's fields, next to them in the same bundle.
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // send returns true once the SDK has built and fired its intent at the target class.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent answer = nextStarted();
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        // Sending only recorded the intent, so the entry activity is launched with it to handle
        // the response.
        launch(WXEntryActivity.class, answer);
    }
}
