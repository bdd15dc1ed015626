/*
 * Drives the home tab of MainWorkerActivity under Robolectric and checks both what the list and
 * dialogs show and what the fake server recorded. Most tests call openMain, which grants coarse
 * location and logs in before launching the screen. Loading is asynchronous, so each test waits
 * for the home adapter to hold an expected number of rows before it touches them. Server state is
 * changed between steps with payTask and expireToken to check that refreshes, polls and login
 * checks pick the change up. Started activities, services, alarms, dialogs and toasts are read
 * back from the Robolectric shadows.
 */
package com.elveren.ogxworker.features.maintabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.WorkTaskListBean;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.service.PollingService;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.customerconfirmation.CustomerConfirmationActivity;
import com.elveren.ogxworker.features.workerterrace.shareorder.WorkerShareOrderFragment;
import com.elveren.ogxworker.features.workerterrace.shareorder.orderdata.WorkerShareOrderDataActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication.WorkerAuthenticationActivity;
import com.elveren.ogxworker.selectcity.SelectCityActivity;
import com.yanzhenjie.permission.PermissionActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

/** The home tab (工作台): list, taking orders, open a task, sign-in, update, city, going to verification, the message icon. */
public class HomeTest extends MainTabsTest {

    /**
     * Looked up through in(HOME, ...), so main must already be launched and the home fragment must
     * have a view.
     */
    private RecyclerView list() {
        return (RecyclerView) in(HOME, R.id.rv);
    }

    @Test
    public void listsMyUnfinishedTasksOnceAndRefreshes() {
        // ZHANG's fixture gives the seven unfinished tasks listed below; the counts in the other
        // tests start from this seven.
        openMain(ZHANG);
        // 100051 unpaid, 100061 paid, 100071 within 24 h, 100081/100102 prepared, 100091 started, 100111 photos uploaded
        waitForHomeRows(7);
        View unpaid = rowWith(list(), "冯先生");
        assertTrue(hasText(unpaid, "待商家付款"));
        assertTrue(hasText(rowWith(list(), "杨先生"), "待客户验收"));
        // The adapter's data size is checked as well as the drawn rows, because rowWith only
        // proves that some row shows a text, while the size shows that no task is listed twice.
        assertEquals(7, home().adapters.getData().size());
        // no status shows the group button
        assertEquals(View.GONE, unpaid.findViewById(R.id.bt_shardorder_pindan).getVisibility());
        assertEquals(View.GONE, rowWith(list(), "杨先生").findViewById(R.id.bt_shardorder_pindan).getVisibility());

        // The fixture is changed on the server before pulling to refresh. later(1000) lets the
        // delayed refresh step run, and paying does not finish a task, so the count stays at
        // seven.
        server.payTask("100051");
        home().onRefresh();
        later(1000);
        waitForHomeRows(7);
        // The refreshed row for the same customer now shows the in-progress status instead of the
        // unpaid one.
        assertTrue(hasText(rowWith(list(), "冯先生"), "进行中"));
    }

    @Test
    public void loadsTheSecondPageAtTheEndOfTheList() {
        openMain(ZHANG);
        waitForHomeRows(7);
        // Starting to take orders adds the two nearby single orders, so seven becomes nine.
        in(HOME, R.id.bt_workerhome_bom).performClick();
        waitForHomeRows(9);
        // joining both group orders nearby makes eleven tasks: two pages
        main.findViewById(R.id.tv_main_tab_shareorder).performClick();
        idle();
        // Each join waits for the group list to hold the given count, joins, and waits for one
        // fewer: two becomes one, then one becomes zero. Each joined group order is counted as one
        // of the worker's tasks.
        join("吴先生", 2);
        join("周女士", 1);
        main.findViewById(R.id.tv_main_tab_home).performClick();
        idle();
        // Back on home, the refresh shows only the first page, which holds ten of the eleven
        // tasks.
        home().onRefresh();
        later(1000);
        waitForHomeRows(10);

        // Scrolling to the last adapter position triggers load more, which brings in the eleventh
        // task.
        row(list(), list().getAdapter().getItemCount() - 1);
        waitForHomeRows(11);
        later(1000);
        // The last adapter position is now a footer row showing the end-of-list text. getItemCount
        // counts this footer, but getData does not.
        assertTrue(hasText(row(list(), list().getAdapter().getItemCount() - 1), "没有更多数据"));
        // A joined group order that still lacks partners shows the "待拼成" status in the home list.
        assertTrue(hasText(rowWith(list(), "吴先生"), "待拼成"));
    }

    @Test
    public void notVerifiedWorkerSeesThePromptAndGoesToVerify() {
        // This phone's fixture worker is not verified. The prompt appears only after loading, so
        // its visibility is polled rather than asserted at once.
        openMain("13800000003");
        final View prompt = in(HOME, R.id.ic_workerhome_null);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prompt.getVisibility() == View.VISIBLE;
            }
        });
        // While the prompt is up, the list container and the bottom button bar are both hidden.
        assertEquals(View.GONE, in(HOME, R.id.ll_workerhome_recycler).getVisibility());
        assertEquals(View.GONE, in(HOME, R.id.ll_workerhome_bom).getVisibility());

        in(HOME, R.id.tv_go_renzheng).performClick();
        // The verification tap starts the authentication screen.
        assertEquals(WorkerAuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void staleLoginIsClearedOnTheHomeList() {
        allowLocation();
        loginAs(ZHANG);
        // Login is stored first and the token is expired afterwards, so the app starts as logged
        // in and only finds out from the home list request.
        server.expireToken(ZHANG);
        main = launch(MainWorkerActivity.class);
        waitForToast("登录失效,请重新登录!");
        // After the toast, the stored login flag is false and the token is reset to an empty
        // string.
        assertFalse(SharePreferencesUtils.getSharePreferencesUtils().getUserLogin());
        assertEquals("", SharePreferencesUtils.getSharePreferencesUtils().getToken());
    }

    @Test
    public void startAndStopTakingOrdersPollsMeanwhile() {
        openMain(ZHANG);
        waitForHomeRows(7);
        final Button button = (Button) in(HOME, R.id.bt_workerhome_bom);
        button.performClick();
        // The label is awaited rather than read at once, because it changes only once the start
        // request has gone through.
        waitForText(button, "停止接单");
        assertEquals(true, server.workerInfo(ZHANG).get("accepting"));
        // The server records that the worker is accepting, along with the same "lat,lng" string
        // that the app stores locally after locating.
        assertEquals("31.2304,121.4737", server.workerInfo(ZHANG).get("location"));
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // Starting schedules a repeating alarm every 8000 ms. Its PendingIntent targets
        // PollingService, as the saved intent's component shows.
        assertEquals(8000, alarm.interval);
        assertEquals(PollingService.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // single orders near the worker are now offered: 100011 and the repair 100042
        waitForHomeRows(9);
        assertTrue(hasText(rowWith(list(), "陈先生"), "待接单"));

        // each poll asks the server again; a change reloads the list
        server.payTask("100051");
        // Clearing the started services first makes getNextStartedService return the service the
        // fired alarm starts, not one started earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        alarms.fireAlarm(alarm);
        Intent poll = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PollingService.class.getName(), poll.getComponent().getClassName());
        // Robolectric only records a started service, so the test builds PollingService with the
        // alarm's intent and runs one onStartCommand itself to perform a single poll.
        Robolectric.buildService(PollingService.class, poll).create().startCommand(0, 1);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (WorkTaskListBean.ListBean task : home().adapters.getData()) {
                    // Status 2 is what the paid task 100051 shows after the poll reloads the list,
                    // so a match means the poll noticed the payment.
                    if (task.getTaskId().equals("100051") && task.getStatus() == 2) {
                        return true;
                    }
                }
                return false;
            }
        });

        // Stopping clears the accepting flag on the server and cancels the alarm, so none is left
        // scheduled. The two offered orders drop out again, taking nine back to seven.
        button.performClick();
        waitForText(button, "开始接单");
        assertEquals(false, server.workerInfo(ZHANG).get("accepting"));
        assertNull(alarms.peekNextScheduledAlarm());
        waitForHomeRows(7);
    }

    @Test
    public void withoutALocationTheTapsLocateFirst() {
        loginAs(ZHANG);
        // Unlike openMain, location is not granted before launch, so the city label starts as "未知"
        // and a permission request is started.
        main = launch(MainWorkerActivity.class);
        waitForHomeRows(7);
        TextView city = (TextView) in(HOME, R.id.tv_name);
        assertEquals("未知", city.getText().toString());
        // the worker did not answer the permission request yet; later allows it
        assertEquals(PermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
        allowLocation();

        // the city is unknown: the address tap locates instead of opening the city list
        in(HOME, R.id.ll_address).performClick();
        waitForText(city, "上海市");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // The located coordinates are stored as the same "lat,lng" string that the order-taking
        // test sends to the server.
        assertEquals("31.2304,121.4737", SharePreferencesUtils.getSharePreferencesUtils().getJingweidu());
    }

    @Test
    public void startWithoutAStoredLocationOnlyLocates() {
        loginAs(ZHANG);
        main = launch(MainWorkerActivity.class);
        waitForHomeRows(7);
        allowLocation();
        final Button button = (Button) in(HOME, R.id.bt_workerhome_bom);
        // With no stored coordinates, the first tap only locates. The test waits for getJingweidu
        // to become non-empty, and then the server still shows not accepting and the label is
        // unchanged.
        button.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !SharePreferencesUtils.getSharePreferencesUtils().getJingweidu().isEmpty();
            }
        });
        assertEquals(false, server.workerInfo(ZHANG).get("accepting"));
        assertEquals("开始接单", button.getText().toString());

        // The second tap, with coordinates now stored, actually starts taking orders.
        button.performClick();
        waitForText(button, "停止接单");
        assertEquals(true, server.workerInfo(ZHANG).get("accepting"));
    }

    @Test
    public void tappingATaskOpensItsDetails() {
        openMain(ZHANG);
        waitForHomeRows(7);
        rowWith(list(), "卫先生").performClick();
        Intent detail = nextStarted();
        assertEquals(WorkerShareOrderDataActivity.class.getName(), detail.getComponent().getClassName());
        // A taken task opens the detail screen with string extras: the task id, a fixed title and
        // its status, here "7".
        assertEquals("100071", detail.getStringExtra("taskId"));
        assertEquals("订单详情", detail.getStringExtra("taskName"));
        assertEquals("7", detail.getStringExtra("taskStatus"));

        // an order only offered to the worker (status 0, not taken) has no details to open
        in(HOME, R.id.bt_workerhome_bom).performClick();
        waitForHomeRows(9);
        rowWith(list(), "陈先生").performClick();
        // idle lets the click run, and no activity is recorded, so the offered row opens nothing.
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void dailySignInPopupSignsOnce() {
        openMain(ZHANG);
        // The popup appears on its own after openMain. The fixture puts the worker on day 3, so
        // hua3 is selected and hua4 is not.
        android.app.Dialog popup = waitForDialog(R.id.bt_dialog_signining_sign);
        assertEquals("3", ((TextView) popup.findViewById(R.id.tv_dialog_signining_day)).getText().toString());
        assertTrue(popup.findViewById(R.id.iv_dialog_signining_hua3).isSelected());
        assertFalse(popup.findViewById(R.id.iv_dialog_signining_hua4).isSelected());

        // a quick double tap: the first signs in, the second finds today already signed
        popup.findViewById(R.id.bt_dialog_signining_sign).performClick();
        popup.findViewById(R.id.bt_dialog_signining_sign).performClick();
        // Both the success dialog and the already-signed toast appear, and the first popup is
        // closed.
        waitForDialog(R.id.ll_dialog_sigin_succeed_close);
        waitForToast("今天已经签到!");
        assertFalse(popup.isShowing());
        assertEquals(true, server.workerInfo(ZHANG).get("signedToday"));
        // One sign-in brings the coin total to 124, the same number the me tab header later shows.
        assertEquals(124, server.workerInfo(ZHANG).get("coinTotle"));
    }

    @Test
    public void noSignInPopupOnceSeenTodayAndNoUpdateDialogForTheCurrentVersion() {
        openMain(ZHANG);
        // Dismissing the popup and relaunching shows that it is not offered again the same day.
        waitForDialog(R.id.bt_dialog_signining_sign).dismiss();
        main.finish();
        main = launch(MainWorkerActivity.class);
        waitForHomeRows(7);
        // waitForRequests lets the startup requests finish, so a missing dialog is not just one
        // that has not appeared yet.
        waitForRequests();
        assertNull(dialogWith(R.id.bt_dialog_signining_sign));
        assertNull(dialogWith(R.id.tv_update_confirm));
    }

    @Test
    public void olderInstalledVersionIsOfferedTheUpdate() {
        // Setting the installed versionCode to 0 makes the app older than the version the server
        // offers, so the update dialog appears.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        openMain(ZHANG);
        android.app.Dialog offer = waitForDialog(R.id.tv_update_confirm);
        // not a forced update: it can be declined
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_update_cancel).getVisibility());
        offer.findViewById(R.id.tv_update_cancel).performClick();
        assertFalse(offer.isShowing());
    }

    @Test
    public void locatesAndChoosesACity() {
        openMain(ZHANG);
        TextView city = (TextView) in(HOME, R.id.tv_name);
        waitForText(city, "上海市");
        // The located city is shown and stored as "上海市".
        assertEquals("上海市", SharePreferencesUtils.getSharePreferencesUtils().getCitys());

        in(HOME, R.id.ll_address).performClick();
        Intent pick = nextStarted();
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        // Robolectric only records the picker intent, so the test launches SelectCityActivity with
        // it by hand.
        SelectCityActivity cities = launch(SelectCityActivity.class, pick);
        ListView lv = cities.findViewById(R.id.lv_select_city);
        // Finds the list position whose adapter item equals "深圳". If several match, the last one
        // wins.
        int position = -1;
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if ("深圳".equals(lv.getAdapter().getItem(i))) {
                position = i;
            }
        }
        shadowOf(lv).performItemClick(position);
        idle();
        // Picking a city finishes the picker. The home label gets the 市 suffix, while the stored
        // city keeps the bare list entry.
        assertTrue(cities.isFinishing());
        assertEquals("深圳市", city.getText().toString());
        assertEquals("深圳", SharePreferencesUtils.getSharePreferencesUtils().getCitys());
    }

    @Test
    public void messageIconOpensCustomerConfirmation() {
        openMain(ZHANG);
        in(HOME, R.id.ll_toobar_message).performClick();
        Intent next = nextStarted();
        assertEquals(CustomerConfirmationActivity.class.getName(), next.getComponent().getClassName());
        // The message icon opens customer confirmation with no extras at all.
        assertNull(next.getExtras());
    }

    /** Joins the group order of this customer once the group orders tab lists this many; the joined one then leaves the list. */
    private void join(String customer, final int listed) {
        // The count is awaited before tapping so the row is looked up in a loaded list. After
        // confirming, the count must drop by one, which shows the joined order left the list.
        waitForGroupOrders(listed);
        // The group orders tab must be the shown tab here, because in() reads that fragment's
        // view.
        rowWith((RecyclerView) in("tab_shareorder", R.id.rv), customer).findViewById(R.id.bt_shardorder_pindan).performClick();
        confirm("是否拼单?");
        waitForGroupOrders(listed - 1);
    }

    private void waitForGroupOrders(final int listed) {
        // Polls the group orders adapter's data until it holds exactly `listed` items. join uses
        // it with listed - 1 to detect the removal.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((WorkerShareOrderFragment) tab("tab_shareorder")).adapters.getData().size() == listed;
            }
        });
    }
}
