/*
 * Exercises the group orders tab on the main screen through WorkerShareOrderFragment's adapter
 * data and its drawn rows. Four of the five tests first wait for the home tab to store the
 * worker's coordinates, because without a location the tab shows an address prompt and an empty
 * list instead of loading orders. The remaining test checks that prompt. A join is confirmed
 * through the shared confirm dialog and checked against the server's record of the task's workers.
 */
package com.elveren.ogxworker.features.maintabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.WorkerShareOrderFragment;
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

/** The group orders tab (我要拼单): list near me, join one, open one; no location, code -1. */
public class ShareOrderTest extends MainTabsTest {

    private static final String SHARE = "tab_shareorder";

    private WorkerShareOrderFragment share() {
        return tab(SHARE);
    }

    private RecyclerView list() {
        return (RecyclerView) in(SHARE, R.id.rv);
    }

    private void waitForRows(final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return share().adapters.getData().size() == count;
            }
        });
    }

    /** Opens the tab once the home tab has located the worker. */
    private void openTab() {
        // openMain only starts locating. The tab is opened after getJingweidu is non-empty so it
        // does not fall into the no-location prompt.
        openMain(ZHANG);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !SharePreferencesUtils.getSharePreferencesUtils().getJingweidu().isEmpty();
            }
        });
        main.findViewById(R.id.tv_main_tab_shareorder).performClick();
        idle();
    }

    @Test
    public void listsGroupOrdersNearestFirstWithRefreshAndLoadMore() {
        openTab();
        waitForRows(2);
        // The first entry in the adapter is 100021, the nearest order. Rows show joined versus
        // needed workers, such as 1/3 and 0/2.
        assertEquals("100021", share().adapters.getData().get(0).getId());
        assertTrue(hasText(rowWith(list(), "周女士"), "1/3"));
        assertTrue(hasText(rowWith(list(), "吴先生"), "0/2"));

        // After the delayed refresh the count is still two, so refreshing replaces the rows rather
        // than appending to them.
        share().onRefresh();
        later(1000);
        waitForRows(2);

        // one page only: the end of the list says so
        row(list(), list().getAdapter().getItemCount() - 1);
        later(1000);
        assertTrue(hasText(row(list(), list().getAdapter().getItemCount() - 1), "没有更多数据"));
        // Reaching the end on a single page loads nothing more: the data still holds two orders,
        // and the footer row is not counted in getData.
        assertEquals(2, share().adapters.getData().size());
    }

    @Test
    public void joinAGroupOrder() {
        openTab();
        waitForRows(2);
        rowWith(list(), "吴先生").findViewById(R.id.bt_shardorder_pindan).performClick();
        confirm("是否拼单?");
        // The group order was at 0/2 before joining, so after the join one more worker is still
        // needed, as the toast says.
        waitForToast("已加入拼单,还差1人拼成");
        @SuppressWarnings("unchecked")
        List<String> workers = (List<String>) server.taskInfo("100031").get("workers");
        assertTrue(workers.contains(ZHANG));
        // The joined order 100031 leaves the list, leaving only 100021.
        waitForRows(1);
        assertEquals("100021", share().adapters.getData().get(0).getId());
    }

    @Test
    public void tappingAGroupOrderOpensItsDetails() {
        openTab();
        waitForRows(2);
        rowWith(list(), "周女士").performClick();
        Intent detail = nextStarted();
        assertEquals(WorkerShareOrderDataActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("100021", detail.getStringExtra("taskId"));
        // The group order's status is passed as the string "0".
        assertEquals("0", detail.getStringExtra("taskStatus"));
    }

    @Test
    public void withoutALocationAsksForTheAddress() {
        // No location is granted or stored, so opening the tab shows the set-address dialog and
        // the empty-list text, and its OK button just closes it.
        loginAs(ZHANG);
        main = launch(MainWorkerActivity.class);
        main.findViewById(R.id.tv_main_tab_shareorder).performClick();
        Dialog dialog = waitForDialog(R.id.tv_maxdialog_ok);
        assertTrue(hasText(dialog.getWindow().getDecorView(), "请先设置您的接单地址"));
        assertTrue(hasText(list(), "暂无数据"));
        dialog.findViewById(R.id.tv_maxdialog_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void staleLoginIsToldOnTheGroupOrders() {
        openMain(ZHANG);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !SharePreferencesUtils.getSharePreferencesUtils().getJingweidu().isEmpty();
            }
        });
        // The token expires after the location is stored, so the group order request is the one
        // that fails: the stale-login toast appears and the list stays empty.
        server.expireToken(ZHANG);
        main.findViewById(R.id.tv_main_tab_shareorder).performClick();
        waitForToast("登录失效,请重新登录!");
        assertEquals(0, share().adapters.getData().size());
    }
}
