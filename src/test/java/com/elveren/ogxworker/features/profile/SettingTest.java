/*
 * Drives the settings screen row by row and checks what each row leaves behind. That is the
 * activity or intent it starts, files on external storage, or toasts, and after log-out the
 * preferences, cookies, alarms and push alias. The log-out test first sets up the state a
 * logged-in session leaves, so each clearing step has something to remove. startedClass reads the
 * class of the next started activity, and idle between taps keeps each check tied to the tap just
 * made.
 */
package com.elveren.ogxworker.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.service.PollingService;
import com.elveren.ogxworker.common.service.PollingUtils;
import com.elveren.ogxworker.common.store.PersistentCookieStore;
import com.elveren.ogxworker.features.address.shopaddress.ShopAddressManagerActivity;
import com.elveren.ogxworker.features.setting.SettingActivity;
import com.elveren.ogxworker.features.setting.about.SettingAboutActivity;
import com.elveren.ogxworker.features.setting.accountsecurity.AccountSecurityActivity;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;

import java.io.File;
import java.io.FileOutputStream;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Log out, clear cache, rate, recommend, the settings rows (SettingActivity). */
public class SettingTest extends AppTest {

    /**
     * Passed as the action of the polling service started in the log-out test.
     */
    private static final String POLLING = "com.elveren.ogxworker.common.service";

    private final Application app = RuntimeEnvironment.getApplication();

    private String startedClass() {
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void logOutClearsTheSessionAndReturnsToTheLoginChooser() {
        loginAs(ZHANG);
        // as the login and the home tab leave the phone: push alias, polling, a cookie
        JPushInterface.setAlias(app, 1, ZHANG);
        PollingUtils.startPollingService(app, 8, PollingService.class, POLLING);
        HttpUrl url = HttpUrl.get(server.getBaseUrl());
        new PersistentCookieStore(app).add(url, Cookie.parse(url, "SESSION=abc; Max-Age=3600"));
        MainWorkerActivity main = launch(MainWorkerActivity.class);
        SettingActivity setting = launch(SettingActivity.class);
        // Drops the intents from the two launches, so startedClass sees what log-out starts.
        shadowOf(app).clearNextStartedActivities();

        setting.findViewById(R.id.ll_setting_exit).performClick();
        assertTrue(shows(ShadowDialog.getLatestDialog(), "退出登录将清除账号信息"));
        ProfileSteps.tapInDialog(R.id.dialog_ok);

        assertEquals(WorkerLoginChooseActivity.class.getName(), startedClass());
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
        SharePreferencesUtils prefs = SharePreferencesUtils.getSharePreferencesUtils();
        // Log-out leaves the login flag false and the token and user name empty, and a cookie
        // store created afterwards finds no cookies.
        assertFalse(prefs.getUserLogin());
        assertEquals("", prefs.getToken());
        assertEquals("", prefs.getUserName());
        assertTrue(new PersistentCookieStore(app).getCookies().isEmpty());
        // No alarms remain, so the polling started above has been cancelled.
        assertTrue(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        assertNull(app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
    }

    /**
     * Searches a dialog's decor view for the text, rather than an activity's.
     */
    private static boolean shows(android.app.Dialog dialog, String text) {
        return hasText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void loggedOutHidesExitAndSendsSecurityToTheLogin() {
        // Without loginAs, the exit row is hidden and the security row goes to the login chooser
        // instead of the security screen.
        SettingActivity setting = launch(SettingActivity.class);
        assertEquals(View.GONE, setting.findViewById(R.id.ll_setting_exit).getVisibility());
        setting.findViewById(R.id.ll_setting_anquan).performClick();
        assertEquals(WorkerLoginChooseActivity.class.getName(), startedClass());
    }

    @Test
    public void clearCacheEmptiesTheAppFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/image");
        // mkdirs must return true, so the folder did not exist before the test created it.
        assertTrue(folder.mkdirs());
        new FileOutputStream(new File(folder, "a.jpg")).close();
        SettingActivity setting = launch(SettingActivity.class);
        setting.findViewById(R.id.ll_setting_clear).performClick();
        ProfileSteps.tapInDialog(R.id.dialog_ok);
        waitForToast("缓存清理成功!");
        // The whole package folder is gone, not only the image folder holding the file.
        assertFalse(new File(Environment.getExternalStorageDirectory(), app.getPackageName()).exists());
        // clearing does not log out
        assertTrue(shadowOf(app).getNextStartedActivity() == null);
    }

    @Test
    public void rateOpensTheMarketOrSaysThereIsNone() {
        SettingActivity setting = launch(SettingActivity.class);
        setting.findViewById(R.id.ll_setting_pingfen).performClick();
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.elveren.ogxworker", market.getDataString());
        idle();
        // Robolectric starts intents whether or not anything handles them until
        // checkActivities(true). After that, the market intent with no handler installed throws
        // ActivityNotFoundException, and the screen shows the no-market toast.
        shadowOf(app).checkActivities(true);
        setting.findViewById(R.id.ll_setting_pingfen).performClick();
        waitForToast("您的手机没有安装Android应用市场!");
    }

    @Test
    public void recommendSharesTheRecommendPageToWeChat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installs a package named com.tencent.mm in the shadow package manager, so the share row
        // finds its target.
        shadowOf(app.getPackageManager()).installPackage(wechat);
        SettingActivity setting = launch(SettingActivity.class);
        setting.findViewById(R.id.ll_setting_tuijian).performClick();
        ProfileSteps.tapInDialog(R.id.ll_share_wx);
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(Config.WEBVIEW_RECOMMEND));
        // The share dialog is closed once the share intent has been started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rowsOpenAboutAddressesSecurityAndTheAgreement() {
        // Logged in, so the security row opens the security screen rather than the login chooser.
        loginAs(ZHANG);
        SettingActivity setting = launch(SettingActivity.class);
        setting.findViewById(R.id.ll_setting_about).performClick();
        assertEquals(SettingAboutActivity.class.getName(), startedClass());
        idle();
        setting.findViewById(R.id.ll_setting_address).performClick();
        assertEquals(ShopAddressManagerActivity.class.getName(), startedClass());
        idle();
        setting.findViewById(R.id.ll_setting_anquan).performClick();
        assertEquals(AccountSecurityActivity.class.getName(), startedClass());
        idle();
        setting.findViewById(R.id.ll_setting_xieyi).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivityTwo.class.getName(), web.getComponent().getClassName());
        // The agreement row passes its address and title as the URL and TITLE extras.
        assertEquals(Config.WEBVIEW_USERXIEYI, web.getStringExtra("URL"));
        assertEquals("注册协议", web.getStringExtra("TITLE"));
    }
}
