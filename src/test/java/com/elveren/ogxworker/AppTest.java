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

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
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

    /** This test's requests: the app's own observers subscribed through RxJava that have neither ended nor been disposed. */
    private static AtomicInteger rxPending = new AtomicInteger();

    @Before
    public void resetServer() throws InterruptedException {
        // the server dates the seeded sign-ins from its reset (Asia/Shanghai): no test starts in the last minute of that day
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of("Asia/Shanghai"));
        long left = Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.getZone())).toMillis();
        if (left < 60000) {
            Thread.sleep(left + 100);
        }
        server = OgxTestRunner.server();
        server.reset();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Before
    public void countRequests() {
        rxPending = new AtomicInteger();
        RxJavaPlugins.setOnObservableSubscribe(new BiFunction<Observable, Observer, Observer>() {
            @Override
            public Observer apply(Observable source, Observer observer) {
                return observer.getClass().getName().startsWith("com.elveren.") ? new Counted(observer) : observer;
            }
        });
    }

    /** An observer of the app (a presenter's), counted in its test from its subscription until it ends or is disposed. */
    private static final class Counted implements Observer<Object>, Disposable {
        private final Observer<Object> actual;
        private final AtomicInteger pending = rxPending;
        private final AtomicBoolean over = new AtomicBoolean();
        private Disposable upstream;

        Counted(Observer<Object> actual) {
            this.actual = actual;
            pending.incrementAndGet();
        }

        private void over() {
            if (over.compareAndSet(false, true)) {
                pending.decrementAndGet();
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            actual.onSubscribe(this);
        }

        @Override
        public void onNext(Object value) {
            actual.onNext(value);
        }

        @Override
        public void onError(Throwable e) {
            try {
                actual.onError(e);
            } finally {
                over();
            }
        }

        @Override
        public void onComplete() {
            try {
                actual.onComplete();
            } finally {
                over();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();
            over();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }
    }

    /**
     * Nothing destroys this test's screens: their answers still on the way are let in now (an answer reaching a screen of
     * the last test would run in the next one), and the next test starts with a fresh EventBus.
     */
    @After
    public void leaveNothingToTheNextTest() throws Exception {
        for (int i = 0; i < 500 && rxPending.get() > 0; i++) {
            idle();
            Thread.sleep(20);
        }
        RxJavaPlugins.setOnObservableSubscribe(null);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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

    /** Runs the main looper until every request the app sent through RxJava is answered and its answer handled (or dropped). */
    protected static void waitForRequests() {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rxPending.get() == 0;
            }
        });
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
