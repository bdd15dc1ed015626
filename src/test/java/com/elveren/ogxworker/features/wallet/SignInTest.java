/*
 * Checks the coin sign-in page against the test server, where ZHANG starts with 120 coins, a
 * three-day streak and the reminder on. open logs in, launches WorkerSignInActivity and waits for
 * its requests before anything is read. The sign-in test keeps a second page opened beforehand to
 * show that the server, not the page, blocks a second sign-in on the same day. The other tests
 * toggle the reminder, follow the rules and reward-details links, and sign in with an expired
 * token.
 */
package com.elveren.ogxworker.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.signin.WorkerSignInActivity;
import com.elveren.ogxworker.features.workerterrace.signin.signindetails.WorkerSignInDetailsActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My coins: the seven-day row, signing in once a day, the reminder switch, the rules page and the reward details. */
public class SignInTest extends AppTest {

    private WorkerSignInActivity open() {
        loginAs(ZHANG);
        WorkerSignInActivity page = launch(WorkerSignInActivity.class);
        // the layout already says 立即签到: wait for the coin details and the reminder state instead
        waitForRequests();
        return page;
    }

    private static TextView text(WorkerSignInActivity page, int id) {
        return (TextView) page.findViewById(id);
    }

    @Test
    public void showsCoinsStreakAndRewards() {
        WorkerSignInActivity page = open();
        assertEquals("120", text(page, R.id.tv_signin_total).getText().toString());
        assertEquals("+5", text(page, R.id.tv_signin_danren).getText().toString());
        assertEquals("+10", text(page, R.id.tv_signin_pindan).getText().toString());
        assertEquals("+20", text(page, R.id.tv_signin_wuxing).getText().toString());
        // signed the three days before today: three flowers lit
        assertTrue(page.findViewById(R.id.iv_signin_hua_3).isSelected());
        assertFalse(page.findViewById(R.id.iv_signin_hua_4).isSelected());
        assertTrue(page.findViewById(R.id.tv_signin_button).isEnabled());
        // The reminder starts switched on, shown as the selected switch.
        assertTrue(page.findViewById(R.id.iv_signin_choosebutton).isSelected());
    }

    @Test
    public void signingInAddsTheDaysCoinsOnce() {
        final WorkerSignInActivity page = open();
        // Opened before signing in, so its button is still enabled when it is used further down.
        WorkerSignInActivity second = launch(WorkerSignInActivity.class);
        page.findViewById(R.id.tv_signin_button).performClick();
        waitForToast("签到成功!");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The streak goes from 3 to 4 days once the sign-in succeeds.
                return shows(page, "已连续签到4天");
            }
        });
        Dialog dialog = null;
        // The success dialog is found by its close view; among all dialogs shown, the last match
        // is kept.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.ll_dialog_sigin_succeed_close) != null) {
                dialog = shown;
            }
        }
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ll_dialog_sigin_succeed_close).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(page.findViewById(R.id.tv_signin_button).isEnabled());
        // 120 coins plus this day's 4 gives 124, and the button stays disabled for the rest of the
        // day.
        assertEquals("124", text(page, R.id.tv_signin_total).getText().toString());
        assertTrue(page.findViewById(R.id.iv_signin_hua_4).isSelected());
        // The server's own total agrees with the page.
        assertEquals(124, server.workerInfo(ZHANG).get("coinTotle"));

        // a page opened earlier still offers the button: the server refuses a second sign-in today
        second.findViewById(R.id.tv_signin_button).performClick();
        waitForToast("今天已经签到!");
        // The refused second sign-in leaves the total at 124.
        assertEquals(124, server.workerInfo(ZHANG).get("coinTotle"));
    }

    @Test
    public void reminderSwitchFollowsTheServer() {
        WorkerSignInActivity page = open();
        // Since the switch starts on, the first tap turns it off and the second turns it back on.
        page.findViewById(R.id.iv_signin_choosebutton).performClick();
        waitForToast("已关闭签到提醒");
        assertFalse(page.findViewById(R.id.iv_signin_choosebutton).isSelected());
        // The server stores the switched-off reminder as 0.
        assertEquals(0, server.workerInfo(ZHANG).get("remindSign"));
        page.findViewById(R.id.iv_signin_choosebutton).performClick();
        waitForToast("已开启签到提醒");
        assertTrue(page.findViewById(R.id.iv_signin_choosebutton).isSelected());
    }

    @Test
    public void rulesPageAndRewardDetails() {
        WorkerSignInActivity page = open();
        page.findViewById(R.id.ll_signin_guize).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivityTwo.class.getName(), web.getComponent().getClassName());
        assertEquals(Config.WEBVIEW_XIANGBI, web.getStringExtra("URL"));
        assertEquals("象币说明", web.getStringExtra("TITLE"));

        // The wuxing reward row opens the coin details screen.
        page.findViewById(R.id.ll_signin_wuxing).performClick();
        Intent next = nextStarted();
        assertEquals(WorkerSignInDetailsActivity.class.getName(), next.getComponent().getClassName());
        final WorkerSignInDetailsActivity details = launch(WorkerSignInDetailsActivity.class, next);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // "+20" appearing shows the details have loaded before the other figures are read.
                return shows(details, "+20");
            }
        });
        assertTrue(shows(details, "象币明细"));
        assertTrue(shows(details, "120"));
        assertTrue(shows(details, "+5"));
    }

    @Test
    public void signingInWithAStaleLoginFails() {
        WorkerSignInActivity page = open();
        server.expireToken(ZHANG);
        page.findViewById(R.id.tv_signin_button).performClick();
        waitForToast("签到失败!");
        // A failed sign-in leaves the server's total at 120.
        assertEquals(120, server.workerInfo(ZHANG).get("coinTotle"));
    }
}
