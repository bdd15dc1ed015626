/*
 * Covers the me tab: header fields, order entries, menu rows and the share dialog, for logged-in
 * workers and for one whose login was cleared. Each test opens the main screen, switches to this
 * tab, and, when logged in, waits for the worker's name so the header has loaded. It then clicks
 * an entry and checks the intent recorded as the next started activity. The menu rows by adapter
 * position are wallet, help, feedback, recommend, rank and settings.
 */
package com.elveren.ogxworker.features.maintabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.setting.SettingActivity;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.elveren.ogxworker.features.workerterrace.myordermanager.WorkerMyOrderManagerActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.WorkerMyWalletActivity;
import com.elveren.ogxworker.features.workerterrace.signin.WorkerSignInActivity;
import com.elveren.ogxworker.features.workerterrace.technologyrank.TechnologyRankActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.personaldata.WorkerPersonalDataActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The me tab (我的): header, order entries, menu, recommend; logged out, code -1. */
public class UserCenterTest extends MainTabsTest {

    private static final String ME = "tab_usercenter";

    /**
     * idle after the tab click lets the fragment switch happen before its views are read.
     */
    private void openTab(String phone) {
        openMain(phone);
        main.findViewById(R.id.tv_main_tab_usercenter).performClick();
        idle();
    }

    private void waitForName(final String name) {
        waitForText(in(ME, R.id.tv_usercenter_name), name);
    }

    private View menu(int position) {
        // Scrolls the menu RecyclerView to a position so the row exists to click, because row()
        // returns only a bound view.
        return row((RecyclerView) in(ME, R.id.rv_lend), position);
    }

    private String opened() {
        // Only the component's class name is kept, for checks that need no extras.
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void headerShowsMyNameCoinsAndSignState() {
        // This phone's fixture worker has 40 coins and has not signed in today, so the not-signed
        // block shows and the signed block is hidden.
        openTab("13800000002");
        waitForName("李师傅");
        assertTrue(hasText(in(ME, R.id.tv_usercenter_xiangbi), "象币: 40"));
        assertEquals(View.VISIBLE, in(ME, R.id.ll_usercenter_weiqiandao).getVisibility());
        assertEquals(View.GONE, in(ME, R.id.ll_usercenter_yiqiandao).getVisibility());
        assertEquals(View.VISIBLE, in(ME, R.id.ll_usercenter_grade).getVisibility());
    }

    @Test
    public void headerShowsSignedInTodayAfterThePopup() {
        openMain(ZHANG);
        Dialog popup = waitForDialog(R.id.bt_dialog_signining_sign);
        // Signing in from the popup and closing the success dialog should update the me tab header
        // to 124 coins with the signed block shown.
        popup.findViewById(R.id.bt_dialog_signining_sign).performClick();
        waitForDialog(R.id.ll_dialog_sigin_succeed_close).findViewById(R.id.ll_dialog_sigin_succeed_close).performClick();
        main.findViewById(R.id.tv_main_tab_usercenter).performClick();
        idle();
        waitForName("张师傅");
        assertTrue(hasText(in(ME, R.id.tv_usercenter_xiangbi), "象币: 124"));
        assertEquals(View.VISIBLE, in(ME, R.id.ll_usercenter_yiqiandao).getVisibility());
        assertEquals(View.GONE, in(ME, R.id.ll_usercenter_weiqiandao).getVisibility());
    }

    @Test
    public void orderEntriesOpenOrderManagementOnTheirTab() {
        openTab(ZHANG);
        waitForName("张师傅");
        // These are parallel arrays: the entry at each index must open order management with the
        // matching ordermanager extra, 0, 2 or 3. A missing extra reads as -1 and fails.
        int[] entries = {R.id.ll_usercenter_daifu, R.id.ll_usercenter_jinxing, R.id.ll_usercenter_quanbu};
        int[] tabs = {0, 2, 3};
        for (int i = 0; i < entries.length; i++) {
            in(ME, entries[i]).performClick();
            Intent next = nextStarted();
            assertEquals(WorkerMyOrderManagerActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(tabs[i], next.getIntExtra("ordermanager", -1));
        }
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        openTab(ZHANG);
        waitForName("张师傅");
        menu(0).performClick();
        assertEquals(WorkerMyWalletActivity.class.getName(), opened());
        menu(1).performClick();
        Intent help = nextStarted();
        assertEquals(WebViewActivityTwo.class.getName(), help.getComponent().getClassName());
        // The help row passes its page through the URL and TITLE extras; the feedback row does the
        // same with its own constant.
        assertEquals(Config.WEBVIEW_HELP, help.getStringExtra("URL"));
        assertEquals("帮助中心", help.getStringExtra("TITLE"));
        menu(2).performClick();
        Intent feedback = nextStarted();
        assertEquals(Config.WEBVIEW_FEEDBACK_WORKER, feedback.getStringExtra("URL"));
        assertEquals("意见反馈", feedback.getStringExtra("TITLE"));
        // Position 3 is skipped here because recommend opens a share dialog, which has its own
        // test.
        menu(4).performClick();
        assertEquals(TechnologyRankActivity.class.getName(), opened());
        menu(5).performClick();
        assertEquals(SettingActivity.class.getName(), opened());
        // The header, the coin area and the not-signed block each open their own screen. The coin
        // area and the not-signed block both lead to sign-in.
        in(ME, R.id.ll_usercenter_header).performClick();
        assertEquals(WorkerPersonalDataActivity.class.getName(), opened());
        in(ME, R.id.ll_usercenter_xiangbi).performClick();
        assertEquals(WorkerSignInActivity.class.getName(), opened());
        in(ME, R.id.ll_usercenter_weiqiandao).performClick();
        assertEquals(WorkerSignInActivity.class.getName(), opened());
        in(ME, R.id.ll_usercenter_grade).performClick();
        assertEquals(TechnologyRankActivity.class.getName(), opened());
    }

    @Test
    public void recommendTheAppSharesTheLinkToWeChat() {
        // Installing a package named com.tencent.mm makes WeChat count as installed, so the share
        // dialog can send to it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        openTab(ZHANG);
        waitForName("张师傅");
        menu(3).performClick();
        Dialog dialog = waitForDialog(R.id.ll_share_wx);
        assertTrue(hasText(dialog.getWindow().getDecorView(), "即可获得20元现金红包"));
        dialog.findViewById(R.id.ll_share_wx).performClick();
        assertFalse(dialog.isShowing());
        // The share closes the dialog and sends ACTION_SEND to that package, with text that
        // contains the recommend URL.
        Intent send = nextStarted();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.tencent.mm", send.getPackage());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(Config.WEBVIEW_RECOMMEND));
    }

    @Test
    public void loggedOutEntriesGoToLogin() {
        allowLocation();
        loginAs(ZHANG);
        // The token is expired before launch, so the home list request clears the stored login
        // before the me tab is opened.
        server.expireToken(ZHANG);
        main = launch(MainWorkerActivity.class);
        // the home list finds the login stale and clears it
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
            }
        });
        main.findViewById(R.id.tv_main_tab_usercenter).performClick();
        idle();
        // When logged out, the header shows the tap-to-log-in text and hides the coin area.
        assertTrue(hasText(in(ME, R.id.tv_usercenter_name), "点击登录"));
        assertEquals(View.GONE, in(ME, R.id.ll_usercenter_xiangbi).getVisibility());

        String login = WorkerLoginChooseActivity.class.getName();
        // Entries that need a login open the login choice screen instead. This is checked on a
        // sample of menu rows, the header and one order entry.
        menu(0).performClick();
        assertEquals(login, opened());
        menu(3).performClick();
        assertEquals(login, opened());
        menu(4).performClick();
        assertEquals(login, opened());
        in(ME, R.id.ll_usercenter_header).performClick();
        assertEquals(login, opened());
        in(ME, R.id.ll_usercenter_daifu).performClick();
        assertEquals(login, opened());
    }

    @Test
    public void staleLoginOnTheHeaderClearsIt() {
        openMain(ZHANG);
        waitForDialog(R.id.bt_dialog_signining_sign);
        // The token is expired only after the popup has shown, so the me tab's header request is
        // the one that finds it stale, clearing the login flag and the stored token.
        server.expireToken(ZHANG);
        main.findViewById(R.id.tv_main_tab_usercenter).performClick();
        idle();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !SharePreferencesUtils.getSharePreferencesUtils().getUserLogin();
            }
        });
        assertEquals("", SharePreferencesUtils.getSharePreferencesUtils().getToken());
    }
}
