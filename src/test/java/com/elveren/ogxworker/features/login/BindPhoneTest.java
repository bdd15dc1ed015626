/*
 * Exercises the screen where a WeChat login with no worker yet gets bound to a phone. A shared
 * helper enters the phone and taps next, waits for the success toast and checks the phone panel
 * gives way to the code panel. It then returns the code the server issued. Typing that code into
 * the six-box view binds the WeChat id to the worker and logs in without a further tap. Another
 * test runs the main looper past the countdown, asks again and gets a new code. A third shows that
 * an empty or malformed phone is stopped on the screen and no code is issued.
 */
package com.elveren.ogxworker.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.bindphone.WorkerRegisterBindPhoneActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;

/** WeChat account binds a phone: bind with the SMS code in the six boxes, resend the code, the phone checks. */
public class BindPhoneTest extends AppTest {

    /**
     * A number the server already has a worker for, so binding attaches the WeChat id to that
     * worker.
     */
    private static final String LI = "13800000002";
    /**
     * The same unbound openid that the server returns for the WeChat code used in the chooser
     * test.
     */
    private static final String OPENID = "oWx_unbound_0009";

    @Test
    public void codeInTheBoxesBindsTheWechatAndLogsIn() {
        WorkerRegisterBindPhoneActivity screen = open();
        String code = requestCode(screen, LI);
        View input = screen.findViewById(R.id.verificationcodeview);
        ((EditText) ((ViewGroup) input).getChildAt(1)).setText(code);
        assertEquals(MainWorkerActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(OPENID, server.workerInfo(LI).get("wechatId"));
        SharePreferencesUtils prefs = SharePreferencesUtils.getSharePreferencesUtils();
        assertTrue(prefs.getUserLogin());
        assertEquals(LI, prefs.getUserName());
        // The saved token is the one the server issued for this phone on binding.
        assertEquals(server.getToken(LI), prefs.getToken());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void codeCanBeSentAgainWhenTheCountdownEnds() {
        WorkerRegisterBindPhoneActivity screen = open();
        String first = requestCode(screen, LI);
        final TextView resend = screen.findViewById(R.id.tv_bindphone_message);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The label only shows the countdown wording once the code request has come back.
                return resend.getText().toString().contains("秒后重发");
            }
        });
        // Sixty-one seconds of main-looper time run the countdown to its end, after which the
        // label invites a new request.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", resend.getText().toString());
        resend.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return resend.getText().toString().contains("秒后重发");
            }
        });
        // A second request replaces the code, so the server's latest code differs from the first.
        assertNotEquals(first, server.getSmsCode(LI));
    }

    @Test
    public void phoneIsCheckedBeforeTheCaptcha() {
        WorkerRegisterBindPhoneActivity screen = open();
        screen.findViewById(R.id.bt_bindphone_next).performClick();
        waitForToast("请输入手机号!");
        ((EditText) screen.findViewById(R.id.et_bindphone_inputphone)).setText("138000000021");
        screen.findViewById(R.id.bt_bindphone_next).performClick();
        waitForToast("手机号格式不正确!");
        // Nothing reached the server for the bad number, and the phone panel stays in view.
        assertNull(server.getSmsCode("138000000021"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bindphone).getVisibility());
    }

    /** As the chooser opens it for a WeChat account no worker has yet. */
    private WorkerRegisterBindPhoneActivity open() {
        // The only extra the screen is given is the openid under the key wechatOpenid.
        return launch(WorkerRegisterBindPhoneActivity.class, new Intent().putExtra("wechatOpenid", OPENID));
    }

    private String requestCode(WorkerRegisterBindPhoneActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_bindphone_inputphone)).setText(phone);
        screen.findViewById(R.id.bt_bindphone_next).performClick();
        // The toast marks the end of the request; after it, the code panel replaces the phone
        // panel.
        waitForToast("获取验证码成功!");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_inputcode).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bindphone).getVisibility());
        return server.getSmsCode(phone);
    }
}
