/*
 * Opens the task details screen with the extras a list row sends, then checks what it shows and
 * what it starts for tasks in various states. open logs in as ZHANG, launches, waits for a given
 * text to appear and stores the activity in current so the anonymous waits can read it. act
 * asserts that a bottom button is visible, taps it and confirms the dialog. Outcomes are checked
 * through view text, through server.taskInfo after an action, and through the Intent the screen
 * starts next.
 */
package com.elveren.ogxworker.features.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.config.Config;
import com.elveren.ogxworker.features.workerterrace.customerconfirmation.CustomerConfirmationActivity;
import com.elveren.ogxworker.features.workerterrace.install.WorkerInstallActivity;
import com.elveren.ogxworker.features.workerterrace.install.appeal.WorkerAppealActivity;
import com.elveren.ogxworker.features.workerterrace.map.addresslist.AddressListManagerActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.specification.SpecificationActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.taskinfo.TaskInfoActivity;
import com.elveren.ogxworker.features.workerterrace.showimage.ShowImageGuideActivity;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** WorkerShareOrderDataActivity, opened from a list row with taskName, taskId and taskStatus. */
public class TaskDetailTest extends TaskTest {

    /**
     * The activity from the most recent open, kept in a field so the Callable bodies below can
     * read it.
     */
    private WorkerShareOrderDataActivity current;

    private WorkerShareOrderDataActivity open(String taskId, String status, final String shown) {
        loginAs(ZHANG);
        final WorkerShareOrderDataActivity activity = launch(WorkerShareOrderDataActivity.class, new Intent()
                .putExtra("taskName", "订单详情").putExtra("taskId", taskId).putExtra("taskStatus", status));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The awaited text comes from the task's data, so seeing it means the details have
                // been filled in.
                return shows(activity, shown);
            }
        });
        current = activity;
        return activity;
    }

    private static String text(WorkerShareOrderDataActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean visible(WorkerShareOrderDataActivity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Taps a bottom button and confirms the dialog. */
    private static void act(WorkerShareOrderDataActivity activity, int button) {
        assertTrue(visible(activity, button));
        tap(activity.findViewById(button));
        confirm();
    }

    @Test
    public void installDetailsShowTheTaskCustomerMerchantAndTimeline() {
        // Task 100091 at status 5 shows the finish and appeal buttons and no group section.
        WorkerShareOrderDataActivity activity = open("100091", "5", "沈先生");
        assertEquals("订单详情", text(activity, R.id.tv_title));
        assertEquals("安装信息", text(activity, R.id.tv_renwu_type));
        assertEquals("上海市黄浦区九江路555号", text(activity, R.id.tv_orderdata_anzhuang_address));
        assertEquals("13700000091", text(activity, R.id.tv_orderdata_kehu_phone));
        assertEquals("灯箱", text(activity, R.id.tv_orderdata_setup_leixing));
        // The cast to TextView requires this id to name a TextView.
        assertEquals("室内", text(activity, R.id.ll_orderdata_setup_huanjing));
        assertEquals("上海光彩广告有限公司", text(activity, R.id.tv_shangjia_name));
        assertEquals(server.taskInfo("100091").get("orderId"), text(activity, R.id.tv_order_bianhao));
        // startsWith leaves whatever follows the amount unchecked.
        assertTrue(text(activity, R.id.tv_orderdata_orderprice).startsWith("￥320"));
        // Entry 2 of the timeline adapter.
        assertEquals("开始安装1", activity.adapters1.getData().get(2));
        assertTrue(visible(activity, R.id.bt_order_ok) && visible(activity, R.id.bt_order_shensu));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_pindan_item).getVisibility());
    }

    @Test
    public void repairDetailsShowProblemsAndPoints() {
        // Repair task 100042 at status 0 shows its problems joined by a comma and its point count,
        // with accept and reject buttons.
        WorkerShareOrderDataActivity activity = open("100042", "0", "郑女士");
        assertEquals("维修信息", text(activity, R.id.tv_renwu_type));
        assertEquals("电源问题,接线问题", text(activity, R.id.tv_orderdata_weixiu_wenti));
        assertEquals("2个维修地点", text(activity, R.id.tv_orderdata_weixiu_count));
        assertEquals("单点维修", text(activity, R.id.tv_orderdata_weixiu_fangshi));
        assertTrue(visible(activity, R.id.bt_order_jiedan) && visible(activity, R.id.bt_order_jujue));
    }

    @Test
    public void groupOrderShowsMembersAndJoining() {
        WorkerShareOrderDataActivity activity = open("100021", "0", "周女士");
        // Before joining, the group is 2 workers short and lists 1 member.
        assertEquals("还差2人拼成（安装师傅/吊机师傅）", text(activity, R.id.tv_orderdetail_pindan));
        assertEquals(1, activity.adapters.getData().size());
        assertEquals("李师傅", activity.adapters.getData().get(0).getName());
        assertEquals("一键拼单", text(activity, R.id.bt_order_jiedan));
        // Joining adds ZHANG on the server and the screen reloads: the shortfall drops from 2 to 1
        // and the member list grows from 1 to 2.
        act(activity, R.id.bt_order_jiedan);
        waitForToast("已加入拼单,还差1人拼成");
        assertTrue(((List<?>) server.taskInfo("100021").get("workers")).contains(ZHANG));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // current is the same activity here; the wait reads the reloaded group text.
                return text(current, R.id.tv_orderdetail_pindan).equals("还差1人拼成（安装师傅/吊机师傅）");
            }
        });
        assertTrue(visible(activity, R.id.bt_order_cancle_pindan));
        // Checked after the wait, so the member list comes from the reload.
        assertEquals(2, activity.adapters.getData().size());
    }

    @Test
    public void acceptingAnOpenTaskReloadsItAsWaitingToStart() {
        open("100011", "0", "陈先生");
        // Accepting sets status 2 on the server. The reload then shows tv_order_jixingzhong, whose
        // text is checked below.
        act(current, R.id.bt_order_jiedan);
        waitForToast("接单成功");
        assertEquals(2, server.taskInfo("100011").get("status"));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visible(current, R.id.tv_order_jixingzhong);
            }
        });
        assertTrue(text(current, R.id.tv_order_jixingzhong).endsWith("开始安装"));
    }

    @Test
    public void rejectingAnOpenTaskIsStoredByTheServer() {
        WorkerShareOrderDataActivity activity = open("100011", "0", "陈先生");
        act(activity, R.id.bt_order_jujue);
        waitForToast("已拒绝该任务");
        // The rejection is recorded in the task's rejected list.
        assertTrue(((List<?>) server.taskInfo("100011").get("rejected")).contains(ZHANG));
    }

    @Test
    public void prepareThenStartMoveTheTaskOn() {
        // 100071 starts at status 7. The prepare button moves it to 6 and shows the start button,
        // which moves it to 5 and shows the finish button.
        open("100071", "7", "卫先生");
        act(current, R.id.bt_order_loading);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visible(current, R.id.bt_order_start);
            }
        });
        assertEquals(6, server.taskInfo("100071").get("status"));
        act(current, R.id.bt_order_start);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return visible(current, R.id.bt_order_ok);
            }
        });
        assertEquals(5, server.taskInfo("100071").get("status"));
        // After the reload, timeline entry 2 matches the one 100091 shows at status 5.
        assertEquals("开始安装1", current.adapters1.getData().get(2));
    }

    @Test
    public void cancellingAnUnpaidTaskFreesIt() {
        WorkerShareOrderDataActivity activity = open("100051", "1", "冯先生");
        act(activity, R.id.bt_order_cancle);
        waitForToast("订单已取消");
        // Cancelling the unpaid task at status 1 puts it back to 0 on the server.
        assertEquals(0, server.taskInfo("100051").get("status"));
    }

    @Test
    public void finishOpensUploadOrConfirmationAndAppealOpensTheAppeal() {
        WorkerShareOrderDataActivity activity = open("100091", "5", "沈先生");
        // At status 5 the finish button opens the upload with taskId and orderId.
        act(activity, R.id.bt_order_ok);
        Intent upload = nextStarted();
        assertStarted(WorkerInstallActivity.class, upload);
        assertEquals("100091", upload.getStringExtra("taskId"));
        assertEquals(server.taskInfo("100091").get("orderId"), upload.getStringExtra("orderId"));
        act(activity, R.id.bt_order_shensu);
        Intent appeal = nextStarted();
        assertStarted(WorkerAppealActivity.class, appeal);
        assertEquals("100091", appeal.getStringExtra("taskId"));

        // 100111 at status 8 sends the finish button to the customer confirmation instead.
        WorkerShareOrderDataActivity waiting = open("100111", "8", "杨先生");
        act(waiting, R.id.bt_order_ok);
        Intent confirmation = nextStarted();
        assertStarted(CustomerConfirmationActivity.class, confirmation);
        // the price goes on as the lists pass it: the number without its "￥"
        assertEquals(text(waiting, R.id.tv_orderdata_orderprice), "￥" + confirmation.getStringExtra("taskCost"));
    }

    @Test
    public void repairStartOpensThePointsWithCostAndOrder() {
        WorkerShareOrderDataActivity activity = open("100102", "6", "韩女士");
        // Repair task 100102 at status 6: start opens the points list, and its taskCost follows
        // the same rule as the confirmation, with the screen text equal to "￥" plus taskCost.
        act(activity, R.id.bt_order_start);
        Intent points = nextStarted();
        assertStarted(AddressListManagerActivity.class, points);
        assertEquals("100102", points.getStringExtra("taskId"));
        assertEquals(text(activity, R.id.tv_orderdata_orderprice), "￥" + points.getStringExtra("taskCost"));
        // The more link opens the same points activity with isMore set to true, the mode
        // RepairPointsTest checks for hidden row buttons.
        tap(activity.findViewById(R.id.tv_orderdata_weixiu_more));
        Intent more = nextStarted();
        assertStarted(AddressListManagerActivity.class, more);
        assertTrue(more.getBooleanExtra("isMore", false));
    }

    @Test
    public void callsAndChatsWithTheMerchantAndMembers() {
        WorkerShareOrderDataActivity activity = open("100021", "0", "周女士");
        tap(activity.findViewById(R.id.ll_myservice_phone));
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The merchant's number goes to the dialer as a tel: URI, and a member row's phone button
        // does the same with the member's number.
        assertEquals("tel:13900000002", dial.getDataString());
        RecyclerView members = (RecyclerView) activity.findViewById(R.id.rv);
        tap(row(members, 0).findViewById(R.id.ll_worker_phone));
        assertEquals("tel:13800000002", nextStarted().getDataString());
        // The chat calls are seen only through the log, so it is cleared first to keep earlier
        // lines out of the match.
        ShadowLog.clear();
        tap(activity.findViewById(R.id.ll_myservice_message));
        tap(row(members, 0).findViewById(R.id.ll_worker_message));
        String chats = ShadowLog.getLogsForTag("RongIM").toString();
        // Each chat line names the target's user id and display name: the merchant from the
        // header, then the member in row 0.
        assertTrue(chats.contains("startPrivateChat with 2002 (上海明亮灯饰工程部)"));
        assertTrue(chats.contains("startPrivateChat with 1002 (李师傅)"));
    }

    @Test
    public void navigatesWithAnInstalledMapApp() {
        // Only one map app is installed here. The tv_dialog_photo choice builds a direction URI to
        // the address's coordinates; the tv_dialog_camera choice ends in the not-installed toast.
        installApp("com.baidu.BaiduMap");
        WorkerShareOrderDataActivity activity = open("100091", "5", "沈先生");
        tap(activity.findViewById(R.id.tv_orderdata_anzhuang_address));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_photo));
        Intent baidu = nextStarted();
        // The destination is latitude,longitude with four decimals, and region and origin are left
        // empty.
        assertEquals("baidumap://map/direction?region=&origin=&destination=31.2310,121.4790&mode=driving", baidu.getDataString());
        tap(activity.findViewById(R.id.tv_orderdata_anzhuang_address));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_camera));
        waitForToast("没有安装高德地图客户端!");
    }

    @Test
    public void opensPhotosSpecificationAndImages() {
        WorkerShareOrderDataActivity activity = open("100011", "0", "陈先生");
        tap(activity.findViewById(R.id.ll_orderdata_setup_photo));
        Intent photos = nextStarted();
        assertStarted(TaskInfoActivity.class, photos);
        // The photo screen takes the id under the key taskID, not taskId.
        assertEquals("100011", photos.getStringExtra("taskID"));
        tap(activity.findViewById(R.id.ll_orderdata_setup_guige));
        Intent spec = nextStarted();
        assertStarted(SpecificationActivity.class, spec);
        // The specification screen gets the lightbox count and its JSON as Strings, and the JSON
        // holds len 2.
        assertEquals("2", spec.getStringExtra("lightboxCount"));
        assertTrue(spec.getStringExtra("lightboxJson").contains("\"len\":2"));
        // Tapping image 1 sends its position, the full list of 2 URLs and, as urlsImage, the
        // tapped image, which is the task's second one.
        tap(row((RecyclerView) activity.findViewById(R.id.rv_recycle_setup), 1));
        Intent image = nextStarted();
        assertStarted(ShowImageGuideActivity.class, image);
        assertEquals(1, image.getIntExtra("positions", -1));
        assertEquals(2, image.getStringArrayListExtra("listUrl").size());
        assertTrue(image.getStringExtra("urlsImage").endsWith("img/task-100011-2.png"));
    }

    @Test
    public void invitesWorkersByShare() {
        // With the sharing app installed, the share dialog's option sends an ACTION_SEND Intent to
        // that package, with Config.WEBVIEW_RECOMMEND in the text.
        installApp("com.tencent.mm");
        WorkerShareOrderDataActivity activity = open("100021", "0", "周女士");
        tap(activity.findViewById(R.id.bt_orderdetail_yaoqing));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wx));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(Config.WEBVIEW_RECOMMEND));
    }
}
