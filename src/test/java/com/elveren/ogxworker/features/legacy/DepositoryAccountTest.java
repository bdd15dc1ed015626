/*
 * Exercises CertificationActivity's account-opening form. Its checks on name, ID number length and
 * email are hit one at a time, each giving its own message. A valid submission must show the
 * success toast, post an EventBusMessageEvent and finish the form. A later launch must show the
 * opened account instead of the form. A second test submits without a login and expects the login
 * prompt.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.utils.EventBusMessageEvent;
import com.elveren.ogxworker.features.certification.CertificationActivity;

import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** Opening the depository account: its checks, the opening, and the account shown afterwards. */
public class DepositoryAccountTest extends AppTest {

    public static class Refresh {
        /**
         * Holds the last EventBusMessageEvent posted while the subscriber was registered; it stays
         * null if none arrives.
         */
        EventBusMessageEvent event;

        @Subscribe
        public void on(EventBusMessageEvent posted) {
            event = posted;
        }
    }

    /**
     * Fills the three fields and presses submit; the caller then checks the message the form
     * shows.
     */
    private static void type(CertificationActivity activity, String name, String id, String email) {
        ((EditText) activity.findViewById(R.id.et_inputreal_name)).setText(name);
        ((EditText) activity.findViewById(R.id.et_inputreal_sfzh)).setText(id);
        ((EditText) activity.findViewById(R.id.et_inputreal_email)).setText(email);
        activity.findViewById(R.id.bt_renzheng).performClick();
    }

    @Test
    public void openTheAccountAndSeeItAfterwards() {
        loginAs(ZHANG);
        final CertificationActivity form = launch(CertificationActivity.class);
        // Waits until the heading of the opening form appears, which happens once the screen's
        // initial load is done.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(form, "银行存管开户");
            }
        });
        // With every field empty, the name check fails first.
        type(form, "", "", "");
        assertTrue(shows(form, "请输入你的姓名"));
        // Drains queued main-thread work before the next attempt.
        idle();
        // A 17-character ID number fails the length check, which accepts only 15 or 18 characters.
        type(form, "张师傅", "11010519491231002", "zhang@example.com");
        assertTrue(shows(form, "身份证号码长度应该为15位或18位。"));
        idle();
        // A valid 18-character ID number with an empty email gets as far as the email check, so
        // the checks run in the order name, ID, email.
        type(form, "张师傅", "11010519491231002X", "");
        assertTrue(shows(form, "请输入你的邮箱号码"));
        idle();
        Refresh refresh = new Refresh();
        // Registered only around the successful submit, to catch the event posted on success; the
        // finally block unregisters it either way.
        EventBus.getDefault().register(refresh);
        try {
            type(form, "张师傅", "11010519491231002X", "zhang@example.com");
            waitForToast("恭喜您开户成功!");
        } finally {
            EventBus.getDefault().unregister(refresh);
        }
        assertNotNull(refresh.event);
        assertTrue(form.isFinishing());

        // A fresh launch now loads the opened account. The account card shows, the email is the
        // one that was submitted, and the submit button is hidden.
        final CertificationActivity opened = launch(CertificationActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return opened.findViewById(R.id.cv_text).isShown();
            }
        });
        assertEquals("zhang@example.com", ((TextView) opened.findViewById(R.id.tv_creid_email)).getText().toString());
        assertTrue(!opened.findViewById(R.id.bt_renzheng).isShown());
    }

    @Test
    public void withoutALoginTheOpeningIsRefused() {
        // loginAs is not called, so no login is stored before the form is submitted.
        final CertificationActivity form = launch(CertificationActivity.class);
        type(form, "张师傅", "11010519491231002X", "zhang@example.com");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(form, "请先登录!");
            }
        });
    }
}
