package com.elveren.ogxworker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.server.ApiServer;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shared steps of the app's tests: the server replacement, a logged-in worker, waiting on the looper and the server. */
@RunWith(OgxTestRunner.class)
public abstract class AppTest {

    /** Seeded worker: verified, one bank card, a balance. */
    protected static final String ZHANG = "13800000001";

    protected ApiServer server;

    @Before
    public void resetServer() {
        server = OgxTestRunner.server();
        server.reset();
    }

    /** ButterKnife lets one click through until the main looper runs its re-enable post; one left by the last test would swallow the next click. */
    @Before
    public void reopenButterKnifeClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Logs the worker in as the app's login screens leave it: flag, phone and a token that the server issued. */
    protected void loginAs(String phone) {
        SharePreferencesUtils prefs = SharePreferencesUtils.getSharePreferencesUtils();
        prefs.setGuideStatus(true);
        prefs.setUserLogin(true);
        prefs.setUserName(phone);
        prefs.setToken(server.login(phone));
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), cls);
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers from the server arrive on background threads). */
    protected static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 500; i++) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** The next activity the app started, waiting for it. */
    protected static Intent nextStarted() {
        final Intent[] next = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Waits for a toast with this text (ToastUtil shows its own view). */
    protected static void waitForToast(final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
                    if (toast.getView() != null && hasText(toast.getView(), text)) {
                        return true;
                    }
                }
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    protected static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static boolean shows(Activity activity, String text) {
        return hasText(activity.getWindow().getDecorView(), text);
    }
}
