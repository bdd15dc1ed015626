/*
 * Tests the merchant wallet screen and the pages reached from it: withdraw, the account-detail
 * list and a single transaction. Values on screen are compared with what the test server holds for
 * the same user, read through server.workerInfo, bankCards and transactions. The list tests call
 * onRefresh directly and advance the main looper so that delayed work runs. They then poll until
 * the adapter holds the expected rows. One test pages through the list, and another expires the
 * token to get the stale-login toast.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.bankcard.AddBankCardActivity;
import com.elveren.ogxworker.features.bankcard.rechargecode.RechargeCodeActivity;
import com.elveren.ogxworker.features.mywallet.MyWalletActivity;
import com.elveren.ogxworker.features.mywallet.accountdata.AccountDataActivity;
import com.elveren.ogxworker.features.mywallet.accountdata.information.AccountDataInfoActivity;
import com.elveren.ogxworker.features.mywallet.withdraw.WithdrawActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Merchant wallet, withdraw, account details, one transaction. */
public class MyWalletTest extends AppTest {

    @Test
    public void walletShowsBalanceAndCardsAndOpensItsPages() {
        loginAs(ZHANG);
        final MyWalletActivity wallet = launch(MyWalletActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polling until the balance reads 2270.00 means the server's answer has been
                // applied before anything else is checked.
                return ((TextView) wallet.findViewById(R.id.tv_wallet_yue)).getText().toString().equals("2270.00");
            }
        });
        // The withdrawable amount is shown exactly as the server's ke_balance string, and the card
        // count reads "1张" for one bound card.
        assertEquals(server.workerInfo(ZHANG).get("ke_balance"), ((TextView) wallet.findViewById(R.id.tv_wallet_tixian)).getText().toString());
        assertEquals("1张", ((TextView) wallet.findViewById(R.id.ll_wallet_shuliang)).getText().toString());
        // Each of the three entries starts its own page: withdraw, account details and adding a
        // bank card.
        wallet.findViewById(R.id.bt_wallet_tixian).performClick();
        assertEquals(WithdrawActivity.class.getName(), nextStarted().getComponent().getClassName());
        wallet.findViewById(R.id.ll_redbag).performClick();
        assertEquals(AccountDataActivity.class.getName(), nextStarted().getComponent().getClassName());
        wallet.findViewById(R.id.ll_wallet).performClick();
        assertEquals(AddBankCardActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withdrawShowsTheCardAndHandsTheAmountOn() {
        loginAs(ZHANG);
        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        // the layout already says 提现到银行卡: wait for the answer
        waitForRequests();
        // After the answer, the page shows the withdrawable balance as "可提现余额¥" followed by
        // ke_balance.
        assertTrue(shows(withdraw, "可提现余额¥" + server.workerInfo(ZHANG).get("ke_balance")));
        withdraw.findViewById(R.id.bt_bank_tixian).performClick();
        // An empty amount is refused with a toast; with "100" typed, the page hands on to the code
        // page.
        waitForToast("请输入提现金额!");
        ((EditText) withdraw.findViewById(R.id.et_bank_price)).setText("100");
        withdraw.findViewById(R.id.bt_bank_tixian).performClick();
        Intent next = nextStarted();
        assertEquals(RechargeCodeActivity.class.getName(), next.getComponent().getClassName());
        // The amount goes on as typed, with the card id and bank phone of the user's first card.
        // The id is compared as a string.
        assertEquals("100", next.getStringExtra("batch_amount"));
        assertEquals("" + server.bankCards(ZHANG).get(0).get("id"), next.getStringExtra("cardId"));
        assertEquals(server.bankCards(ZHANG).get(0).get("bankphone"), next.getStringExtra("bindPhone"));
    }

    @Test
    public void withoutACardTheWithdrawPageSaysSo() {
        // This user has no bank card, so the answer leaves the no-card text visible and hides the
        // card block.
        loginAs("13800000003");
        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        // the layout starts this way: what counts is that the answer leaves it so
        waitForRequests();
        assertTrue(withdraw.findViewById(R.id.tv_bankwithdraw_no).isShown());
        assertTrue(!withdraw.findViewById(R.id.ll_bankwithdraw_ok).isShown());
    }

    @Test
    public void accountDetailsListOnRefreshAndOpenOneTransaction() {
        loginAs(ZHANG);
        final AccountDataActivity list = launch(AccountDataActivity.class);
        // onRefresh is called directly, and idling the main looper for one second lets any delayed
        // refresh work run.
        list.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        final RecyclerView rv = list.findViewById(R.id.rv_lend);
        final List<Map<String, Object>> txns = server.transactions(ZHANG);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the item count and a bound holder at position 0 are required, so the row
                // can be read and clicked.
                return rv.getAdapter().getItemCount() > 0 && rv.findViewHolderForAdapterPosition(0) != null;
            }
        });
        Map<String, Object> first = txns.get(0);
        // The first row shows the first transaction's description, and clicking it passes that
        // transaction's id as "itemId".
        assertTrue(hasText(rv.findViewHolderForAdapterPosition(0).itemView, (String) first.get("describe")));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(AccountDataInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("" + first.get("id"), next.getStringExtra("itemId"));

        final AccountDataInfoActivity info = launch(AccountDataInfoActivity.class, next);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The detail page is ready once it shows the transaction's money, and its number
                // field shows transactionNo.
                return shows(info, "" + first.get("money"));
            }
        });
        assertEquals(first.get("transactionNo"), ((TextView) info.findViewById(R.id.tv_accountinfo_price_id)).getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageOnce() {
        loginAs(ZHANG);
        final AccountDataActivity list = launch(AccountDataActivity.class);
        list.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        final List<Map<String, Object>> txns = server.transactions(ZHANG);
        // More than 10 transactions are needed because a page holds 10. Only then does a second
        // page exist for the scroll to load.
        assertTrue(txns.size() > 10);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.adapters.getData().size() == 10;
            }
        });
        final RecyclerView rv = list.findViewById(R.id.rv_lend);
        // Scrolling to the last row triggers the load of the next page, which brings the adapter
        // up to every transaction.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.adapters.getData().size() == txns.size();
            }
        });
        // A second scroll to the end, with nothing left to load, shows "没有更多数据" and leaves the
        // count unchanged, so the next page was loaded only once.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        idle();
        assertTrue(shows(list, "没有更多数据"));
        assertEquals(txns.size(), list.adapters.getData().size());
        for (int i = 0; i < txns.size(); i++) {
            // Both ids are turned into strings so that the server's value and the model's id
            // compare alike, and the check runs position by position, so order must match too.
            assertEquals("" + txns.get(i).get("id"), "" + list.adapters.getData().get(i).getId());
        }
    }

    @Test
    public void staleLoginOnTheListSaysLogInAgain() {
        loginAs(ZHANG);
        // With the token expired on the server, the refresh answer produces the log-in-again
        // toast.
        server.expireToken(ZHANG);
        AccountDataActivity list = launch(AccountDataActivity.class);
        list.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        waitForToast("登录失效,请重新登录!");
    }
}
