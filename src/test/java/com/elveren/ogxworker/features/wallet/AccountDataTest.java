/*
 * Drives the worker's transaction list and the transaction detail screen against the test server.
 * The list test waits for a first page of ten rows, scrolls to the bottom to load the next page
 * (twelve rows in all), then waits a second and scrolls again to reach the no-more-data footer. It
 * then has the server confirm an order so that a new transaction exists, and calls onRefresh,
 * expecting the list to start over at ten rows with that transaction first. detail logs in, opens
 * WorkerAccountDataInfoActivity with an itemId and waits for requests; the remaining tests read
 * its fields or check an expired login.
 */
package com.elveren.ogxworker.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.WorkerAccountDataActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.information.WorkerAccountDataInfoActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;

/** The account's transactions page by page and refreshed, one transaction's details. */
public class AccountDataTest extends AppTest {

    private WorkerAccountDataInfoActivity detail(String itemId) {
        loginAs(ZHANG);
        Intent intent = new Intent();
        intent.putExtra("itemId", itemId);
        WorkerAccountDataInfoActivity page = launch(WorkerAccountDataInfoActivity.class, intent);
        // the layout already says 无: wait for the transaction
        waitForRequests();
        return page;
    }

    @Test
    public void listsTransactionsLoadsTheNextPageAndOpensARow() {
        loginAs(ZHANG);
        final WorkerAccountDataActivity page = launch(WorkerAccountDataActivity.class);
        final RecyclerView list = (RecyclerView) page.findViewById(R.id.rv_lend);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.adapters.getData().size() == 10;
            }
        });
        assertTrue(shows(page, "账户明细"));
        assertTrue(hasText(list, "安装收入"));
        assertTrue(hasText(list, "+300.00"));
        assertTrue(hasText(list, "-200.00"));

        // Scrolling to the last row is what triggers loading the next page.
        list.scrollToPosition(page.adapters.getItemCount() - 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.adapters.getData().size() == 12;
            }
        });
        // Index 11 is the last of the twelve rows, the one the second page added.
        assertEquals("280.00", page.adapters.getData().get(11).getMoney());
        // Advancing the looper a second lets the delayed load-more check run, so the next scroll
        // shows the footer instead of loading again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.scrollToPosition(page.adapters.getItemCount() - 1);
        idle();
        assertTrue(hasText(list, "没有更多数据"));

        // a task confirmed meanwhile: pulling to refresh starts again from its page 1
        assertNull(server.confirmOrder((String) server.taskInfo("100111").get("orderId"), 4));
        final Object newest = server.transactions(ZHANG).get(0).get("id");
        page.onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both conditions are needed: a size back at 10 shows the list was replaced rather
                // than appended to, and the first id shows the new transaction was fetched.
                return page.adapters.getData().size() == 10 && newest.equals(page.adapters.getData().get(0).getId());
            }
        });

        list.scrollToPosition(0);
        idle();
        // Position 2 after the refresh is expected to be the bank withdrawal, whose id "302" the
        // details screen receives as a string extra.
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(hasText(row, "提现到中国工商银行"));
        row.performClick();
        Intent next = nextStarted();
        assertEquals(WorkerAccountDataInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("302", next.getStringExtra("itemId"));
    }

    @Test
    public void withdrawalShowsCardFeeAndProgress() {
        WorkerAccountDataInfoActivity page = detail("302");
        assertTrue(shows(page, "明细详情"));
        assertEquals("-200.00", ((TextView) page.findViewById(R.id.tv_accountdata_info_price)).getText().toString());
        assertEquals("6222***********3334",
                ((TextView) page.findViewById(R.id.tv_accountinfo_price_tixianid)).getText().toString());
        assertEquals("0.20元", ((TextView) page.findViewById(R.id.tv_accountinfo_price_shouxufei)).getText().toString());
        assertTrue(hasText(page.findViewById(R.id.rv_accountdatalist), "到账成功"));
        // A withdrawal shows a progress list, here ending in 到账成功.
        assertTrue(page.findViewById(R.id.ll_accountdatalist).getVisibility() == View.VISIBLE);
    }

    @Test
    public void incomeShowsOrderNoteWithoutWithdrawalRows() {
        WorkerAccountDataInfoActivity page = detail("6");
        assertEquals("+300.00", ((TextView) page.findViewById(R.id.tv_accountdata_info_price)).getText().toString());
        assertEquals("订单号OGX100121", ((TextView) page.findViewById(R.id.tv_accountinfo_price_note)).getText().toString());
        assertEquals("INOGX1001211001", ((TextView) page.findViewById(R.id.tv_accountinfo_price_id)).getText().toString());
        // Income has no fee row and no progress list, so both are hidden.
        assertFalse(page.findViewById(R.id.ll_accountinfo_price_shouxufei).getVisibility() == View.VISIBLE);
        assertFalse(page.findViewById(R.id.ll_accountdatalist).getVisibility() == View.VISIBLE);
    }

    @Test
    public void staleLoginIsReported() {
        loginAs(ZHANG);
        server.expireToken(ZHANG);
        WorkerAccountDataActivity page = launch(WorkerAccountDataActivity.class);
        waitForToast("登录失效,请重新登录!");
        // With the token expired, only the toast appears and the list stays empty.
        assertEquals(0, page.adapters.getData().size());
    }
}
