/*
 * Drives the buttons on the home tab's task rows for ZHANG. Each action finds the row by customer
 * name, taps a button that must be visible, and passes a dialog through the shared confirm helper.
 * It then checks the toast, the task record the server now holds and the row count after the list
 * reloads. Accept and reject, cancelling before and after the merchant paid, and the install steps
 * all change the task on the server. The finishing and appeal steps, a repair start and a customer
 * check instead open screens with the task id, cost and order id as extras.
 */
package com.elveren.ogxworker.features.maintabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.workerterrace.customerconfirmation.CustomerConfirmationActivity;
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;
import com.elveren.ogxworker.features.workerterrace.install.appeal.WorkerAppealActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;

import java.util.List;

import org.junit.Test;

/** The buttons on the home tab's task rows, each behind its confirm dialog. */
public class HomeTaskActionsTest extends MainTabsTest {

    /** Taps a button on the row of this customer. */
    private void tap(String customer, int button) {
        // The row is located by the customer name shown in it; the button must be visible there
        // before it is tapped.
        View row = rowWith((RecyclerView) in(HOME, R.id.rv), customer);
        View view = row.findViewById(button);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
    }

    private void openHome() {
        openMain(ZHANG);
        // ZHANG's home list holds seven rows at first.
        waitForHomeRows(7);
    }

    @SuppressWarnings("unchecked")
    private List<String> workers(String taskId) {
        // The server keeps the assigned workers as a list of phone numbers under "workers".
        return (List<String>) server.taskInfo(taskId).get("workers");
    }

    @Test
    public void acceptAndRejectOrdersOffered() {
        openHome();
        // This button adds the offered orders to the list, taking it from seven rows to nine.
        in(HOME, R.id.bt_workerhome_bom).performClick();
        waitForHomeRows(9);

        tap("陈先生", R.id.bt_shardorder_jiedan);
        confirm("是否接单?");
        waitForToast("接单成功");
        assertTrue(workers("100011").contains(ZHANG));
        // Accepting keeps the row, so the count stays at nine while the row's state changes to in
        // progress.
        waitForHomeRows(9);
        assertTrue(hasText(rowWith((RecyclerView) in(HOME, R.id.rv), "陈先生"), "进行中"));

        tap("郑女士", R.id.bt_shardorder_jujue);
        confirm("您确定要拒绝此任务吗?");
        waitForToast("已拒绝该任务");
        assertTrue(((List<String>) server.taskInfo("100042").get("rejected")).contains(ZHANG));
        // A rejected task leaves the list, taking it to eight rows.
        waitForHomeRows(8);
    }

    @Test
    public void cancelAnUnpaidOrderAfterBackingOutOnce() {
        openHome();
        tap("冯先生", R.id.bt_shardorder_cancaelorder);
        // Backing out of the first cancel dialog leaves ZHANG on the task.
        waitForDialog(R.id.tv_exit_cancel).findViewById(R.id.tv_exit_cancel).performClick();
        idle();
        assertTrue(workers("100051").contains(ZHANG));

        tap("冯先生", R.id.bt_shardorder_cancaelorder);
        confirm("您确定要取消此任务吗?");
        waitForToast("订单已取消");
        assertTrue(((List<String>) server.taskInfo("100051").get("cancelled")).contains(ZHANG));
        // The cancelled task drops from the list, leaving six rows.
        waitForHomeRows(6);
    }

    @Test
    public void cancelRefusedOnceTheMerchantPaidShowsWhy() {
        openHome();
        // The merchant pays before the tap, so the server refuses the cancel and ZHANG stays on
        // the task.
        server.payTask("100051");
        tap("冯先生", R.id.bt_shardorder_cancaelorder);
        confirm("您确定要取消此任务吗?");
        waitForToast("订单已开始,无法取消");
        assertTrue(workers("100051").contains(ZHANG));
    }

    @Test
    public void departStartFinishAndAppealAnInstall() {
        openHome();
        tap("卫先生", R.id.bt_shardorder_loading);
        confirm("是否准备出发?");
        waitForToast("已出发,请按时到达现场");
        // The server records departure as status 6 and the start of installing as status 5.
        assertEquals(6, server.taskInfo("100071").get("status"));
        waitForHomeRows(7);

        tap("卫先生", R.id.bt_shardorder_startset);
        confirm("是否开始安装?");
        waitForToast("已开始安装");
        assertEquals(5, server.taskInfo("100071").get("status"));
        waitForHomeRows(7);

        tap("卫先生", R.id.bt_shardorder_ok);
        confirm("是否完成安装?");
        // Finishing an install does not change the task here but opens the install screen with the
        // task's id, cost as a string and order id.
        Intent install = nextStarted();
        assertEquals(WorkerInstallActivity.class.getName(), install.getComponent().getClassName());
        assertEquals("100071", install.getStringExtra("taskId"));
        assertEquals("260", install.getStringExtra("taskCost"));
        assertEquals(server.taskInfo("100071").get("orderId"), install.getStringExtra("orderId"));

        tap("卫先生", R.id.bt_shardorder_shensu);
        confirm("是否申诉?");
        Intent appeal = nextStarted();
        assertEquals(WorkerAppealActivity.class.getName(), appeal.getComponent().getClassName());
        assertEquals("100071", appeal.getStringExtra("taskId"));
    }

    @Test
    public void repairStartAndCustomerCheckOpenTheirScreens() {
        openHome();
        tap("韩女士", R.id.bt_shardorder_startset);
        confirm("是否开始维修?");
        Intent points = nextStarted();
        assertEquals(AddressListManagerActivity.class.getName(), points.getComponent().getClassName());
        assertEquals("100102", points.getStringExtra("taskId"));
        assertEquals("240", points.getStringExtra("taskCost"));
        assertEquals(server.taskInfo("100102").get("orderId"), points.getStringExtra("orderId"));
        // Starting a repair opens the address list and also sets the server status to 6.
        assertEquals(6, server.taskInfo("100102").get("status"));

        tap("杨先生", R.id.bt_shardorder_ok);
        // The same finish button on this customer's row leads to customer confirmation rather than
        // the install screen.
        confirm("是否完成安装?");
        Intent check = nextStarted();
        assertEquals(CustomerConfirmationActivity.class.getName(), check.getComponent().getClassName());
        assertEquals("100111", check.getStringExtra("taskId"));
    }
}
