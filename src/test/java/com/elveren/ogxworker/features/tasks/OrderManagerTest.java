/*
 * Drives the worker's order manager screen against the test server. Each test logs in as ZHANG,
 * launches the activity with an "ordermanager" extra that picks the starting page, takes that
 * page's fragment and waits for its adapter to fill. Row buttons are pressed through act, which
 * finds the row by task id in the adapter's current data and confirms the dialog. Results are read
 * back from server.taskInfo or from the next started Intent. Each reply replaces the adapter's
 * list, so tests re-read getData() after every action and let the row count settle before the next
 * tap.
 */
package com.elveren.ogxworker.features.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderListBean;
import com.elveren.ogxworker.common.utils.SimpleDateUtils;
import com.elveren.ogxworker.features.workerterrace.customerconfirmation.CustomerConfirmationActivity;
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;
import com.elveren.ogxworker.features.workerterrace.install.appeal.WorkerAppealActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;
import com.elveren.ogxworker.features.workerterrace.myordermanager.WorkerMyOrderManagerActivity;
import com.elveren.ogxworker.features.workerterrace.myordermanager.status.WorkerMyOrderManagerAllFragement;
import com.elveren.ogxworker.features.workerterrace.myordermanager.status.WorkerMyOrderManagerListAdapter;
import com.elveren.ogxworker.features.workerterrace.myordermanager.status.WorkerMyOrderManagerNotPaidFragement;
import com.elveren.ogxworker.features.workerterrace.myordermanager.status.WorkerMyOrderManagerPaymentFragement;
import com.elveren.ogxworker.features.workerterrace.myordermanager.status.WorkerMyOrderManagerUnderWayFragement;
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;

/** Host tabs, the four order lists of WorkerMyOrderManagerActivity and their row actions. */
public class OrderManagerTest extends TaskTest {

    /**
     * Logs in before launching so that the screen's first load runs as ZHANG. The tab is the page
     * index to open on, 0 to 3, as extraOpensItsTab checks.
     */
    private WorkerMyOrderManagerActivity open(int tab) {
        loginAs(ZHANG);
        return launch(WorkerMyOrderManagerActivity.class, new Intent().putExtra("ordermanager", tab));
    }

    /**
     * Keeps adapter order, so indexOf on the result gives a task's adapter position, or -1 when
     * the task is absent.
     */
    private static List<String> ids(List<WorkerOrderListBean.ListBean> rows) {
        List<String> ids = new ArrayList<String>();
        for (WorkerOrderListBean.ListBean row : rows) {
            ids.add(row.getTaskId());
        }
        return ids;
    }

    /** Waits for the list to hold this many rows (the adapter takes a new list with each answer: it is read each time). */
    private static void waitRows(final WorkerMyOrderManagerListAdapter adapter, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The match is exact, so a list that ends up with more rows than count never
                // satisfies this check.
                return adapter.getData().size() == count;
            }
        });
    }

    /** Taps a button of the row showing this task and confirms the dialog. */
    private static void act(RecyclerView list, List<WorkerOrderListBean.ListBean> rows, String taskId, int button) {
        // The position comes from the rows passed in, so callers pass the adapter's current
        // getData(). A task missing from them gives index -1 to row.
        View row = row(list, ids(rows).indexOf(taskId));
        // Checking visibility first makes a hidden button fail the test, rather than tapping a
        // view that the row does not offer in that task's state.
        assertEquals(View.VISIBLE, row.findViewById(button).getVisibility());
        tap(row.findViewById(button));
        confirm();
    }

    private void waitStatus(final String taskId, final int status) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The int is boxed to Integer and compared with equals, so the server must store
                // status as an Integer. A Long or String holding the same number would not match.
                return server.taskInfo(taskId).get("status").equals(status);
            }
        });
    }

    @Test
    public void extraOpensItsTab() {
        // Page 1 is not launched here. notStartedTabListsTheUnpaidOrderAndCancelsIt reaches it by
        // tapping its header instead.
        for (int tab : new int[]{0, 2, 3}) {
            WorkerMyOrderManagerActivity activity = open(tab);
            assertEquals(tab, ((ViewPager) activity.findViewById(R.id.vp_ordermanager)).getCurrentItem());
            // Headers are listed in page order (0 payment, 1 notpaid, 2 underway, 3 all), so
            // tabs[tab] is the header that must be selected for the page the extra opened.
            int[] tabs = {R.id.tv_ordermanager_payment, R.id.tv_ordermanager_notpaid, R.id.tv_ordermanager_underway, R.id.tv_ordermanager_all};
            assertTrue(activity.findViewById(tabs[tab]).isSelected());
        }
    }

    @Test
    public void allTabListsEveryOrderAndLoadsTheNextPage() {
        WorkerMyOrderManagerAllFragement all = fragment(open(3), WorkerMyOrderManagerAllFragement.class);
        RecyclerView list = (RecyclerView) all.getView().findViewById(R.id.rv);
        // The first page holds 10 rows.
        waitRows(all.adapters, 10);
        // Asks for position 10, one past the first page. After that the list is expected to grow
        // to 20 rows.
        row(list, 10);
        waitRows(all.adapters, 20);
        // Lets 1000 ms pass before reading position 20. That position follows the 20 data rows and
        // is expected to carry the end-of-list text.
        later(1000);
        row(list, 20);
        assertTrue(hasText(row(list, 20), "没有更多数据"));
        // Both ids must be present after two pages. 100051 is also the only row of the not-started
        // page.
        assertTrue(ids(all.adapters.getData()).contains("100121"));
        assertTrue(ids(all.adapters.getData()).contains("100051"));
    }

    @Test
    public void allTabRowTapOpensTheDetails() {
        WorkerMyOrderManagerAllFragement all = fragment(open(3), WorkerMyOrderManagerAllFragement.class);
        RecyclerView list = (RecyclerView) all.getView().findViewById(R.id.rv);
        waitRows(all.adapters, 10);
        // Taps the row body, not a button. This opens the details with the same three extras that
        // TaskDetailTest uses to launch them.
        tap(row(list, ids(all.adapters.getData()).indexOf("100091")));
        Intent details = nextStarted();
        assertStarted(WorkerShareOrderDataActivity.class, details);
        assertEquals("100091", details.getStringExtra("taskId"));
        // taskStatus travels as a String, so the status is compared as text here.
        assertEquals("5", details.getStringExtra("taskStatus"));
        assertEquals("订单详情", details.getStringExtra("taskName"));
    }

    @Test
    public void allTabPrepareThenStartMoveTheTaskOn() {
        WorkerMyOrderManagerAllFragement all = fragment(open(3), WorkerMyOrderManagerAllFragement.class);
        RecyclerView list = (RecyclerView) all.getView().findViewById(R.id.rv);
        waitRows(all.adapters, 10);
        // The prepare button moves 100071 to status 6 on the server, and a toast and a list reload
        // follow.
        act(list, all.adapters.getData(), "100071", R.id.bt_order_loading);
        waitStatus("100071", 6);
        waitForToast("已出发,请按时到达现场");
        // The reload replaces the list, so the test waits for 10 rows again before act reads
        // getData() to find the start button.
        waitRows(all.adapters, 10);
        act(list, all.adapters.getData(), "100071", R.id.bt_order_start);
        // The start button then moves the task from 6 to 5.
        waitStatus("100071", 5);
    }

    @Test
    public void allTabFinishOpensUploadOrConfirmationAndRepairStartOpensPoints() {
        WorkerMyOrderManagerAllFragement all = fragment(open(3), WorkerMyOrderManagerAllFragement.class);
        RecyclerView list = (RecyclerView) all.getView().findViewById(R.id.rv);
        waitRows(all.adapters, 10);
        // The same finish button opens different screens per task: 100091 opens the upload, and
        // 100111 opens the customer confirmation carrying its orderId.
        act(list, all.adapters.getData(), "100091", R.id.bt_order_ok);
        Intent upload = nextStarted();
        assertStarted(WorkerInstallActivity.class, upload);
        assertEquals("100091", upload.getStringExtra("taskId"));
        act(list, all.adapters.getData(), "100111", R.id.bt_order_ok);
        Intent confirmation = nextStarted();
        assertStarted(CustomerConfirmationActivity.class, confirmation);
        assertEquals(server.taskInfo("100111").get("orderId"), confirmation.getStringExtra("orderId"));
        // On repair task 100102 the start button opens the repair points list.
        act(list, all.adapters.getData(), "100102", R.id.bt_order_start);
        Intent points = nextStarted();
        assertStarted(AddressListManagerActivity.class, points);
        assertEquals("100102", points.getStringExtra("taskId"));
    }

    @Test
    public void allTabAppealOpensTheAppealForThatTask() {
        WorkerMyOrderManagerAllFragement all = fragment(open(3), WorkerMyOrderManagerAllFragement.class);
        RecyclerView list = (RecyclerView) all.getView().findViewById(R.id.rv);
        waitRows(all.adapters, 10);
        // The appeal button also goes through the confirmation dialog before the appeal screen
        // starts.
        act(list, all.adapters.getData(), "100091", R.id.bt_order_shensu);
        Intent appeal = nextStarted();
        assertStarted(WorkerAppealActivity.class, appeal);
        assertEquals("100091", appeal.getStringExtra("taskId"));
    }

    @Test
    public void waitingTabListsOfferedTasksAndAcceptsOne() {
        // startTakingOrders runs before the screen opens, so the waiting page's first load already
        // follows it. open calls loginAs again.
        loginAs(ZHANG);
        startTakingOrders();
        WorkerMyOrderManagerPaymentFragement waiting = fragment(open(0), WorkerMyOrderManagerPaymentFragement.class);
        RecyclerView list = (RecyclerView) waiting.getView().findViewById(R.id.rv);
        // Four offered tasks, among them repair task 100042 and group task 100031.
        waitRows(waiting.adapters, 4);
        assertTrue(ids(waiting.adapters.getData()).containsAll(Arrays.asList("100011", "100021", "100031", "100042")));
        // Accepting 100011 sets status 2 on the server and drops its row, taking the count from 4
        // to 3.
        act(list, waiting.adapters.getData(), "100011", R.id.bt_order_jiedan);
        waitStatus("100011", 2);
        waitRows(waiting.adapters, 3);
        // Rejecting 100042 drops its row as well (3 to 2) and adds ZHANG to the task's rejected
        // list.
        act(list, waiting.adapters.getData(), "100042", R.id.bt_order_jujue);
        waitRows(waiting.adapters, 2);
        assertTrue(((List<?>) server.taskInfo("100042").get("rejected")).contains(ZHANG));
    }

    @Test
    public void waitingTabCancelsAJoinedGroupOrder() {
        loginAs(ZHANG);
        startTakingOrders();
        WorkerMyOrderManagerPaymentFragement waiting = fragment(open(0), WorkerMyOrderManagerPaymentFragement.class);
        RecyclerView list = (RecyclerView) waiting.getView().findViewById(R.id.rv);
        waitRows(waiting.adapters, 4);
        // On a group task the accept button joins the group. The row stays, so the count stays at
        // 4, and the row then offers the cancel-group button.
        act(list, waiting.adapters.getData(), "100031", R.id.bt_order_jiedan);
        waitForToast("已加入拼单,还差1人拼成");
        waitRows(waiting.adapters, 4);
        act(list, waiting.adapters.getData(), "100031", R.id.bt_order_cancle_pindan);
        // The cancel is checked only through the task's cancelled list on the server.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((List<?>) server.taskInfo("100031").get("cancelled")).contains(ZHANG);
            }
        });
    }

    @Test
    public void notStartedTabListsTheUnpaidOrderAndCancelsIt() {
        WorkerMyOrderManagerActivity activity = open(0);
        // Page 1 is reached by tapping its header, and idle() runs before the fragment is looked
        // up.
        tap(activity.findViewById(R.id.tv_ordermanager_notpaid));
        idle();
        WorkerMyOrderManagerNotPaidFragement unpaid = fragment(activity, WorkerMyOrderManagerNotPaidFragement.class);
        RecyclerView list = (RecyclerView) unpaid.getView().findViewById(R.id.rv);
        // Exactly one unpaid task, 100051, whose row shows its status text.
        waitRows(unpaid.adapters, 1);
        assertEquals("100051", unpaid.adapters.getData().get(0).getTaskId());
        assertTrue(hasText(row(list, 0), "待商家付款"));
        act(list, unpaid.adapters.getData(), "100051", R.id.bt_order_cancle);
        waitForToast("订单已取消");
        // The server records ZHANG under cancelled. TaskDetailTest shows the same cancel putting
        // the task back to status 0.
        assertTrue(((List<?>) server.taskInfo("100051").get("cancelled")).contains(ZHANG));
        // the reload empties the list when it asks: wait for the answer itself
        waitForRequests();
        // After the reload the unpaid list goes from 1 row to 0.
        waitRows(unpaid.adapters, 0);
    }

    @Test
    public void underWayTabListsTasksInProgressDepartsAndStarts() {
        final WorkerMyOrderManagerUnderWayFragement going = fragment(open(2), WorkerMyOrderManagerUnderWayFragement.class);
        final RecyclerView list = (RecyclerView) going.getView().findViewById(R.id.rv);
        // Six tasks in progress, among them 100071, 100081 and repair task 100102.
        waitRows(going.adapters, 6);
        // a repair row shows its repair time
        int repair = ids(going.adapters.getData()).indexOf("100102");
        // Builds the expected text by formatting the row's getMaintainTime with getMCHString5, so
        // the check holds whatever time the server stores.
        String repairTime = SimpleDateUtils.getMCHString5(going.adapters.getData().get(repair).getMaintainTime());
        assertTrue(hasText(row(list, repair), repairTime));
        act(list, going.adapters.getData(), "100071", R.id.bt_order_loading);
        waitStatus("100071", 6);
        waitForToast("已出发,请按时到达现场");
        // The count is 6 both before and after the reload, so waitRows alone would pass at once.
        // Waiting for the requests makes it count the reloaded list.
        waitForRequests();
        waitRows(going.adapters, 6);
        act(list, going.adapters.getData(), "100081", R.id.bt_order_start);
        waitStatus("100081", 5);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // the reload has the task started, and its row is drawn again
                List<WorkerOrderListBean.ListBean> rows = going.adapters.getData();
                int at = ids(rows).indexOf("100081");
                // All three must hold: the list is back to 6 rows, the task is in it, and its
                // reloaded row has status 5. Any miss makes the check retry.
                if (rows.size() != 6 || at < 0 || rows.get(at).getStatus() != 5) {
                    return false;
                }
                // Scrolls first so that the row gets laid out. findViewHolderForAdapterPosition
                // returns null for a position that has no bound holder.
                list.scrollToPosition(at);
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
                // At status 5 the row must show its finish button.
                return holder != null && holder.itemView.findViewById(R.id.bt_order_ok).getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void staleLoginShowsTheMessage() {
        loginAs(ZHANG);
        // The token expires after login, so the screen launches with a stored login that the
        // server now refuses.
        server.expireToken(ZHANG);
        // Launches directly instead of through open, whose loginAs call would run after
        // expireToken.
        WorkerMyOrderManagerAllFragement all = fragment(launch(WorkerMyOrderManagerActivity.class, new Intent().putExtra("ordermanager", 3)),
                WorkerMyOrderManagerAllFragement.class);
        waitForToast("登录失效,请重新登录!");
        // A refused load must leave the adapter without rows.
        assertFalse(all.adapters.getData().size() > 0);
    }
}
