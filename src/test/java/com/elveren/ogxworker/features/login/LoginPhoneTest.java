/*
 * Runs the phone login screen against the server. The shared helper types the number, taps the
 * get-code button and waits for the success toast. It then returns the code that the server
 * issued. Login fills the phone and code and taps the login button; a complete profile leads to
 * the main screen and closes both this screen and the chooser, while an incomplete one leads to
 * the profile screen. A wrong code gets a toast and no token, and bad input is stopped before
 * anything is sent. The countdown is run out by moving the main looper's clock.
 */
package com.elveren.ogxworker.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.WorkerLoginChooseActivity;
import com.elveren.ogxworker.features.workerterrace.login.data.WorkerLoginDataActivity;
import com.elveren.ogxworker.features.workerterrace.login.phone.WorkerLoginPhoneActivity;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Phone login screen: SMS code through the captcha, login with phone + code, its input checks and a refused code. */
public class LoginPhoneTest extends AppTest {

    @Test
    public void captchaPassedSendsTheCodeAndStartsTheCountdown() {
        WorkerLoginPhoneActivity screen = launch(WorkerLoginPhoneActivity.class);
        final String code = requestCode(screen, ZHANG);
        // The server issues six-digit codes.
        assertEquals(6, code.length());
        final Button getCode = screen.findViewById(R.id.tv_login_getcode);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The button shows the countdown wording only once the code request has come back.
                return getCode.getText().toString().startsWith("剩余");
            }
        });
        // The button stays disabled for the length of the countdown.
        assertFalse(getCode.isClickable());
        // Sixty-one seconds of looper time end the countdown and enable the button again.
        shadowOf(screen.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", getCode.getText().toString());
        assertTrue(getCode.isClickable());
    }

    @Test
    public void phoneAndCodeLogInAndOpenTheMainScreen() {
        // The chooser is opened first so the test can see that a successful login closes it too.
        WorkerLoginChooseActivity chooser = launch(WorkerLoginChooseActivity.class);
        WorkerLoginPhoneActivity screen = launch(WorkerLoginPhoneActivity.class);
        login(screen, ZHANG, requestCode(screen, ZHANG));
        assertEquals(MainWorkerActivity.class.getName(), nextStarted().getComponent().getClassName());
        SharePreferencesUtils prefs = SharePreferencesUtils.getSharePreferencesUtils();
        assertTrue(prefs.getUserLogin());
        assertEquals(ZHANG, prefs.getUserName());
        assertEquals(server.getToken(ZHANG), prefs.getToken());
        assertEquals("张师傅", screen.getSharedPreferences("config", Context.MODE_PRIVATE).getString("loginnickname", null));
        // Only the presence of a login id is checked, not its value.
        assertTrue(screen.getSharedPreferences("config", Context.MODE_PRIVATE).getString("loginid", "").length() > 0);
        assertTrue(screen.isFinishing());
        assertTrue(chooser.isFinishing());
    }

    @Test
    public void profileNotCompleteGoesToTheProfileScreen() {
        WorkerLoginPhoneActivity screen = launch(WorkerLoginPhoneActivity.class);
        // This number's profile is incomplete, so login leads to the profile screen instead of the
        // main screen.
        login(screen, "13800000003", requestCode(screen, "13800000003"));
        assertEquals(WorkerLoginDataActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongCodeIsRefused() {
        WorkerLoginPhoneActivity screen = launch(WorkerLoginPhoneActivity.class);
        String code = requestCode(screen, ZHANG);
        // Sends a code that surely differs from the issued one: "111111" if the real code happens
        // to be "000000".
        login(screen, ZHANG, code.equals("000000") ? "111111" : "000000");
        waitForToast("验证码错误");
        assertFalse(SharePreferencesUtils.getSharePreferencesUtils().getUserLogin());
        assertNull(server.getToken(ZHANG));
        // Reads the next started activity straight from the shadow so an empty result gives null.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void inputIsCheckedBeforeAnythingIsSent() {
        WorkerLoginPhoneActivity screen = launch(WorkerLoginPhoneActivity.class);
        // Get-code with an empty phone field is refused first.
        screen.findViewById(R.id.tv_login_getcode).performClick();
        waitForToast("请输入手机号!");
        ((EditText) screen.findViewById(R.id.et_login_inputphone)).setText("1380000000");
        screen.findViewById(R.id.bt_login_phone).performClick();
        waitForToast("手机号格式不正确!");
        ((EditText) screen.findViewById(R.id.et_login_inputphone)).setText(ZHANG);
        // A valid phone with an empty code is refused at the code check.
        screen.findViewById(R.id.bt_login_phone).performClick();
        waitForToast("请输入验证码!");
        // None of the refusals reached the server: it issued no code and no token.
        assertNull(server.getSmsCode(ZHANG));
        assertNull(server.getToken(ZHANG));
    }

    /** Types the phone, taps "get code" and waits for the server to issue the SMS code (after the captcha). */
    private String requestCode(WorkerLoginPhoneActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_login_inputphone)).setText(phone);
        screen.findViewById(R.id.tv_login_getcode).performClick();
        waitForToast("获取验证码成功!");
        return server.getSmsCode(phone);
    }

    /**
     * Fills both fields before tapping, so the login button reads the values passed here.
     */
    private static void login(WorkerLoginPhoneActivity screen, String phone, String code) {
        ((EditText) screen.findViewById(R.id.et_login_inputphone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_login_inputcode)).setText(code);
        screen.findViewById(R.id.bt_login_phone).performClick();
    }
}
