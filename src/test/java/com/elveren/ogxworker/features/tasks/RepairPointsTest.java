/*
 * Checks the repair points list of task 100102. open logs in as ZHANG, launches the activity with
 * the given extras and waits for the adapter to hold the task's three points. The extras decide
 * what rows offer: when opened to repair with orderId and taskCost, open rows show the repair and
 * navigate buttons and hand their data to the upload screen, while isMore hides both buttons.
 * Expected ids and orderId come from server.taskInfo.
 */
package com.elveren.ogxworker.features.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The repair points of a task (AddressListManagerActivity). */
public class RepairPointsTest extends TaskTest {

    private AddressListManagerActivity open(Intent intent) {
        loginAs(ZHANG);
        final AddressListManagerActivity activity = launch(AddressListManagerActivity.class, intent);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The wait is for exactly 3 rows, so a task with a different point count would not
                // pass it.
                return activity.adapters.getData().size() == 3;
            }
        });
        return activity;
    }

    /** As the task details' start button opens it for repair task 100102. */
    private AddressListManagerActivity openToRepair() {
        // Prefixing "" turns orderId into the String the extra needs, whatever type the server
        // stores it as. taskCost keeps its currency sign.
        return open(new Intent().putExtra("taskId", "100102").putExtra("orderId", "" + server.taskInfo("100102").get("orderId"))
                .putExtra("taskCost", "￥240"));
    }

    @SuppressWarnings("unchecked")
    private int pointId(int index) {
        // Reads the id of the point at index from the server's points list for 100102. Going
        // through Number accepts either Integer or Long.
        return ((Number) ((List<Map<String, Object>>) server.taskInfo("100102").get("points")).get(index).get("id")).intValue();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsThePointsWithTheirState() {
        AddressListManagerActivity activity = openToRepair();
        assertTrue(shows(activity, "维修地点"));
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_lend);
        // Row 0 is the finished main point, so it must not show the repair button. Row 1 has not
        // started and does show it.
        View done = row(list, 0);
        assertEquals("主地点", text(done, R.id.tv_address_title));
        assertEquals("已完成", text(done, R.id.tv_address_status));
        assertEquals("上海市黄浦区复兴东路500号一楼大厅", text(done, R.id.tv_address_content));
        // "Not VISIBLE" accepts both GONE and INVISIBLE.
        assertTrue(done.findViewById(R.id.bt_address_weixiu).getVisibility() != View.VISIBLE);
        View open = row(list, 1);
        assertEquals("未开始", text(open, R.id.tv_address_status));
        assertEquals(View.VISIBLE, open.findViewById(R.id.bt_address_weixiu).getVisibility());
    }

    @Test
    public void viewingMoreFromTheDetailsOffersNoActions() {
        // Opened with isMore and without orderId or taskCost.
        AddressListManagerActivity activity = open(new Intent().putExtra("taskId", "100102").putExtra("isMore", true));
        View open = row((RecyclerView) activity.findViewById(R.id.rv_lend), 1);
        assertEquals("未开始", text(open, R.id.tv_address_status));
        assertTrue(open.findViewById(R.id.bt_address_weixiu).getVisibility() != View.VISIBLE);
        assertTrue(open.findViewById(R.id.bt_address_daohang).getVisibility() != View.VISIBLE);
    }

    @Test
    public void repairingAPointOpensTheUploadForIt() {
        AddressListManagerActivity activity = openToRepair();
        // The repair button on row 2 opens the upload for that point.
        tap(row((RecyclerView) activity.findViewById(R.id.rv_lend), 2).findViewById(R.id.bt_address_weixiu));
        Intent upload = nextStarted();
        assertStarted(WorkerInstallActivity.class, upload);
        assertEquals("100102", upload.getStringExtra("taskId"));
        // taskId_is carries point 2's server id as text, next to the task id. taskCost is passed
        // on unchanged, sign included.
        assertEquals("" + pointId(2), upload.getStringExtra("taskId_is"));
        assertEquals("￥240", upload.getStringExtra("taskCost"));
        assertEquals(server.taskInfo("100102").get("orderId"), upload.getStringExtra("orderId"));
    }

    @Test
    public void navigatesToAnOpenPoint() {
        // Only one map app is installed. The choice dialog uses the tv_dialog_camera view for that
        // app, which starts an Intent, and tv_dialog_photo for the other app, which ends in a
        // toast.
        installApp("com.autonavi.minimap");
        AddressListManagerActivity activity = openToRepair();
        tap(row((RecyclerView) activity.findViewById(R.id.rv_lend), 1).findViewById(R.id.bt_address_daohang));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_camera));
        Intent amap = nextStarted();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        // The point's coordinates sit in the URI query. The surrounding & signs make the match
        // cover whole parameters.
        assertTrue(amap.getDataString().contains("&dlat=31.2268&dlon=121.4825&"));
        // Tapping the address text opens the same choice dialog as the navigate button.
        tap(row((RecyclerView) activity.findViewById(R.id.rv_lend), 1).findViewById(R.id.tv_address_content));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_photo));
        waitForToast("没有安装百度地图客户端!");
    }

    @Test
    public void staleLoginShowsTheMessage() {
        loginAs(ZHANG);
        server.expireToken(ZHANG);
        // Launches without open, because open waits for three points and that wait would not pass
        // when the load is refused.
        launch(AddressListManagerActivity.class, new Intent().putExtra("taskId", "100102"));
        waitForToast("登录失效,请重新登录!");
    }
}
