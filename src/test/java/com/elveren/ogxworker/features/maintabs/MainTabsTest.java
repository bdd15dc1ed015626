package com.elveren.ogxworker.features.maintabs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.home.WorkerHomeFragment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the main screen's tab tests: open the host, reach a tab's views, rows and dialogs. */
abstract class MainTabsTest extends AppTest {

    protected static final String HOME = "tab_home";

    protected MainWorkerActivity main;

    /** The worker allows location, logs in and lands on the main screen, as after the splash. */
    protected MainWorkerActivity openMain(String phone) {
        allowLocation();
        loginAs(phone);
        main = launch(MainWorkerActivity.class);
        return main;
    }

    protected static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    protected WorkerHomeFragment home() {
        return tab(HOME);
    }

    /** Waits for the app's requests, then for the home list to hold this many rows. */
    protected void waitForHomeRows(final int count) {
        waitForRequests();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home().adapters.getData().size() == count;
            }
        });
    }

    /** The fragment of a tab ("tab_home", "tab_shareorder", "tab_discover", "tab_usercenter"). */
    @SuppressWarnings("unchecked")
    protected <F extends Fragment> F tab(String tag) {
        return (F) main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    protected View in(String tag, int id) {
        return tab(tag).getView().findViewById(id);
    }

    /** Lets the app's delayed steps (pull to refresh, load more) run. */
    protected static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The list row at this adapter position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        later(20);
        if (list.findViewHolderForAdapterPosition(position) == null) {
            // right after a reload the first layout may keep the old top row: scroll away and back
            int count = list.getAdapter().getItemCount();
            list.scrollToPosition(position + 1 < count ? position + 1 : position - 1);
            later(20);
            list.scrollToPosition(position);
            later(20);
        }
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first list row showing this text, scrolled into view. */
    protected static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (hasText(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    protected static void waitForText(final View view, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return hasText(view, text);
            }
        });
    }

    /** The showing dialog that holds this view (the app builds a new one for each use). */
    protected static Dialog dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    protected static Dialog waitForDialog(final int id) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return dialogWith(id) != null;
            }
        });
        return dialogWith(id);
    }

    /** Answers the shown confirm dialog (dialog_exitlogin) after checking its question. */
    protected static void confirm(String question) {
        Dialog dialog = waitForDialog(com.elveren.ogxworker.R.id.tv_exit_confirm);
        if (!hasText(dialog.getWindow().getDecorView(), question)) {
            throw new AssertionError("confirm dialog does not ask " + question);
        }
        dialog.findViewById(com.elveren.ogxworker.R.id.tv_exit_confirm).performClick();
    }
}
