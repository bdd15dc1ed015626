/*
 * Checks the wallet screen's figures and links against the test server. open logs in with a given
 * phone, launches WorkerMyWalletActivity and waits for its requests before the text fields are
 * read. The figures test confirms an order first, then reads the balance, the withdrawable amount,
 * the card count and the total earnings. The links test taps each entry and inspects the intent it
 * started, and the last test uses an account with nothing to withdraw.
 */
package com.elveren.ogxworker.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.features.bankcard.AddBankCardActivity;
import com.elveren.ogxworker.features.web.WebViewActivityTwo;
import com.elveren.ogxworker.features.workerterrace.mywallet.WorkerMyWalletActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.WorkerAccountDataActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.withdraw.WorkerWithdrawActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The wallet's figures, its links; a confirmed task counts in the balance before it can be withdrawn. */
public class WalletTest extends AppTest {

    private WorkerMyWalletActivity open(String phone) {
        loginAs(phone);
        WorkerMyWalletActivity wallet = launch(WorkerMyWalletActivity.class);
        // the layout already says 累计收益：0: wait for the figures themselves
        waitForRequests();
        return wallet;
    }

    private static String text(WorkerMyWalletActivity wallet, int id) {
        return ((TextView) wallet.findViewById(id)).getText().toString();
    }

    /** A task confirmed just now counts in the balance and the earnings but is not yet withdrawable. */
    @Test
    public void showsBalanceWithdrawableCardsAndEarnings() {
        assertNull(server.confirmOrder((String) server.taskInfo("100111").get("orderId"), 5));
        WorkerMyWalletActivity wallet = open(ZHANG);
        assertEquals("2570.00", text(wallet, R.id.tv_workerwall_yue));
        // The balance of 2570.00 is 300.00 more than the withdrawable 2270.00; that difference is
        // held back after the confirmation above.
        assertEquals("2270.00", text(wallet, R.id.tv_workerwall_tixian));
        assertEquals("1张", text(wallet, R.id.ll_workerwall_shuliang));
        assertEquals("累计收益：2770.00", text(wallet, R.id.tv_workerwall_shouyi));
    }

    @Test
    public void linksOpenWithdrawCardsDetailsAndExplanation() {
        WorkerMyWalletActivity wallet = open(ZHANG);
        wallet.findViewById(R.id.bt_workerwall_tixian).performClick();
        assertEquals(WorkerWithdrawActivity.class.getName(), nextStarted().getComponent().getClassName());
        wallet.findViewById(R.id.ll_workerwall).performClick();
        Intent cards = nextStarted();
        assertEquals(AddBankCardActivity.class.getName(), cards.getComponent().getClassName());
        // The card list opens with no extras, so it is in neither pay mode nor back mode.
        assertNull(cards.getExtras());
        wallet.findViewById(R.id.ll_redbag).performClick();
        assertEquals(WorkerAccountDataActivity.class.getName(), nextStarted().getComponent().getClassName());
        wallet.findViewById(R.id.tv_workerwall_shuoming).performClick();
        Intent web = nextStarted();
        assertEquals(WebViewActivityTwo.class.getName(), web.getComponent().getClassName());
        assertEquals(Config.WEBVIEW_MONEYSHUOMING, web.getStringExtra("URL"));
    }

    @Test
    public void nothingToWithdrawKeepsTheWalletOpen() {
        WorkerMyWalletActivity wallet = open("13800000003");
        assertEquals("0.00", text(wallet, R.id.tv_workerwall_tixian));
        wallet.findViewById(R.id.bt_workerwall_tixian).performClick();
        waitForToast("可提现余额不足!");
        // With nothing withdrawable the tap only shows a toast and no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
