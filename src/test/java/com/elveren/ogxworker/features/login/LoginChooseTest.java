package com.elveren.ogxworker.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WeiXinToken;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.view.XWebView;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.elveren.ogxworker.features.workerterrace.login.bindphone.WorkerRegisterBindPhoneActivity;
import com.elveren.ogxworker.features.workerterrace.login.phone.WorkerLoginPhoneActivity;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login chooser: J3 WeChat login, J4 phone login dialog, J5 user agreement, J6 forced-offline notice.
 * The app asks WeChat for the openid at WeChat's own fixed https address (PosApi.wechatPost with an absolute @Url),
 * which the server replacement cannot stand in for; the WeChat tests start where that answer comes back
 * (showwechatInfo), with the answer the replacement's copy of WeChat's OAuth endpoint gives for an auth code.
 */
public class LoginChooseTest extends AppTest {

    @Test
    public void wechatLoginWithoutWechatInstalledSaysSo() {
        WorkerLoginChooseActivity chooser = launch(WorkerLoginChooseActivity.class);
        chooser.findViewById(R.id.bt_login_weteach).performClick();
        waitForToast("您尚未安装微信!");
    }

    @Test
    public void wechatBoundToAWorkerLogsInAndOpensTheMainScreen() throws Exception {
        final WorkerLoginChooseActivity chooser = launch(WorkerLoginChooseActivity.class);
        chooser.showwechatInfo(wechatAnswer("WXCODE_ZHANG"));
        assertEquals(MainWorkerActivity.class.getName(), nextStarted().getComponent().getClassName());
        SharePreferencesUtils prefs = SharePreferencesUtils.getSharePreferencesUtils();
        assertTrue(prefs.getUserLogin());
        assertEquals(ZHANG, prefs.getUserName());
        assertEquals(server.getToken(ZHANG), prefs.getToken());
        SharedPreferences config = chooser.getSharedPreferences("config", Context.MODE_PRIVATE);
        assertEquals("张师傅", config.getString("loginnickname", null));
        assertTrue(config.getString("loginPortrait", "").endsWith("img/worker-1001.png"));
        assertNotNull(config.getString("loginToken", null));
        assertNotNull(config.getString("loginid", null));
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void wechatNotBoundYetGoesToBindAPhone() throws Exception {
        WorkerLoginChooseActivity chooser = launch(WorkerLoginChooseActivity.class);
        chooser.showwechatInfo(wechatAnswer("WXCODE_NEW"));
        Intent bind = nextStarted();
        assertEquals(WorkerRegisterBindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("oWx_unbound_0009", bind.getStringExtra("wechatOpenid"));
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
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementOpensInTheWebScreen() {
        WorkerLoginChooseActivity chooser = launch(WorkerLoginChooseActivity.class);
        chooser.findViewById(R.id.tv_xieyi).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivityTwo.class.getName(), web.getComponent().getClassName());
        assertEquals(Config.WEBVIEW_USERXIEYI, web.getStringExtra("URL"));
        WebViewActivityTwo page = launch(WebViewActivityTwo.class, web);
        assertTrue(shows(page, "用户协议"));
        assertEquals(Config.WEBVIEW_USERXIEYI, ((XWebView) page.findViewById(R.id.webView)).getUrl());
    }

    @Test
    public void kickedByAnotherDeviceLogsOutClosesMainAndTellsWhy() {
        loginAs(ZHANG);
        MainWorkerActivity main = launch(MainWorkerActivity.class);
        launch(WorkerLoginChooseActivity.class, new Intent().putExtra("kickedByOtherClient", true));
        SharePreferencesUtils prefs = SharePreferencesUtils.getSharePreferencesUtils();
        assertFalse(prefs.getUserLogin());
        assertEquals("", prefs.getUserName());
        assertEquals("", prefs.getToken());
        assertTrue(main.isFinishing());
        final Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(hasText(notice.getWindow().getDecorView(), "您已被迫下线"));
        notice.getWindow().findViewById(R.id.ok).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !notice.isShowing();
            }
        });
    }

    /** What WeChat's OAuth access_token endpoint answers for this auth code (the replacement's copy of it). */
    private static WeiXinToken wechatAnswer(String code) throws Exception {
        URL url = new URL(Config.POS_API_URL + "sns/oauth2/access_token?grant_type=authorization_code&code=" + code);
        InputStreamReader in = new InputStreamReader(url.openStream(), "UTF-8");
        try {
            return new Gson().fromJson(in, WeiXinToken.class);
        } finally {
            in.close();
        }
    }
}
