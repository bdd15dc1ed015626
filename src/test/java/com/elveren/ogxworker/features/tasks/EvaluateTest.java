/*
 * Covers rating a finished task. evaluate logs in, opens EvaluateActivity for a task and waits
 * until the first option's label changes from its initial text, which marks the options as loaded.
 * The tests tap a star with synthesized touch events, tick options, type a comment and submit. The
 * fake server then stores the star count, the chosen option codes and the trimmed comment joined
 * by bars. The refusal cases cover no option chosen, no network and a task already rated, and the
 * last test closes the success screen by either button.
 */
package com.elveren.ogxworker.features.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.evaluate.EvaluateActivity;
import com.elveren.ogxworker.features.evaluate.succeed.EvaluateSucceedActivity;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Rating a finished task (EvaluateActivity), the success screen. */
public class EvaluateTest extends TaskTest {

    private EvaluateActivity evaluate(String taskId) {
        loginAs(ZHANG);
        final EvaluateActivity activity = launch(EvaluateActivity.class, new Intent().putExtra("taskId", taskId));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The initial label of option 1 is the layout's text; once it differs, the
                // server's option labels are in place.
                return !option(activity, 1).getText().toString().equals("态度好");
            }
        });
        return activity;
    }

    /**
     * Maps a 1-based option number to its checkbox id; any n outside 1..10 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static CheckBox option(EvaluateActivity activity, int n) {
        int[] ids = {R.id.cb_check_data_1, R.id.cb_check_data_2, R.id.cb_check_data_3, R.id.cb_check_data_4, R.id.cb_check_data_5,
                R.id.cb_check_data_6, R.id.cb_check_data_7, R.id.cb_check_data_8, R.id.cb_check_data_9, R.id.cb_check_data_10};
        return (CheckBox) activity.findViewById(ids[n - 1]);
    }

    /** A finger tap on the given star of the rating bar. */
    private static void tapStar(View bar, int star) {
        // Splits the width inside the padding into five equal slots and takes the centre of the
        // chosen one. For example, a 500-pixel bar with no padding puts star 1 at x = 0.5 * 500 /
        // 5 = 50.
        float x = bar.getPaddingLeft() + (star - 0.5f) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 5f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart and at mid-height, form one complete
        // press, as a finger would.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    private Object evaluation(String taskId) {
        return ((Map<?, ?>) server.taskInfo(taskId).get("evaluations")).get(ZHANG);
    }

    @Test
    public void ratingWithChosenOptionsIsStored() {
        final EvaluateActivity activity = evaluate("100121");
        // The label at the initial five-star rating is kept, so the wait below can see the labels
        // change once the rating drops to 1.
        final String five = option(activity, 1).getText().toString();
        // the bar draws five stars on opening: tapping the first rates 1
        tapStar(activity.findViewById(R.id.rb_star), 1);
        assertEquals("非常不满意，各方面都很差", ((TextView) activity.findViewById(R.id.tv_ratingbar_title)).getText().toString());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !option(activity, 1).getText().toString().equals(five);
            }
        });
        tap(option(activity, 2));
        tap(option(activity, 5));
        assertTrue(option(activity, 2).isChecked());
        ((EditText) activity.findViewById(R.id.bt_evaluate_desc)).setText("  按时完成  ");
        tap(activity.findViewById(R.id.bt_evaluate_tijiao));
        assertStarted(EvaluateSucceedActivity.class, nextStarted());
        waitForToast("评价成功");
        // The stored value is 1 star, then options 2 and 5 as codes 102 and 105, then the trimmed
        // comment.
        assertEquals("1|102,105|按时完成", evaluation("100121"));
    }

    @Test
    public void noOptionChosenIsRefused() {
        EvaluateActivity activity = evaluate("100121");
        tap(activity.findViewById(R.id.bt_evaluate_tijiao));
        waitForToast("请选择一个评价!");
        assertNull(evaluation("100121"));
        // No screen was started, so the success screen was never reached.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void offlineSubmitAsksForTheNetwork() {
        EvaluateActivity activity = evaluate("100121");
        tap(option(activity, 1));
        // An option is ticked first and the active network removed afterwards, so only the network
        // check can refuse the submit.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(activity.findViewById(R.id.bt_evaluate_tijiao));
        waitForToast("请开启移动网络!");
        assertNull(evaluation("100121"));
    }

    @Test
    public void aTaskEvaluatedAlreadyIsRefusedByTheServer() {
        // Task 100132 is one the fake server already holds a rating for, so the refusal comes from
        // the server reply rather than the form.
        EvaluateActivity activity = evaluate("100132");
        tap(option(activity, 1));
        tap(activity.findViewById(R.id.bt_evaluate_tijiao));
        waitForToast("您已评价过该订单");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void successScreenClosesFromEitherButton() {
        EvaluateSucceedActivity done = launch(EvaluateSucceedActivity.class);
        assertTrue(shows(done, "评价成功"));
        tap(done.findViewById(R.id.bt_pingjia_ok));
        assertTrue(done.isFinishing());
        EvaluateSucceedActivity again = launch(EvaluateSucceedActivity.class);
        tap(again.findViewById(R.id.bt_pingjia_home));
        assertTrue(again.isFinishing());
    }
}
