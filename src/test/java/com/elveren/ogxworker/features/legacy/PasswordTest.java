/*
 * Tests the password pages: the password menu reached from the settings screen, resetting the
 * login password by SMS, setting the pay password and the forgot-password reset. Each test types
 * into fields and clicks submit repeatedly, so every click exposes the next check in the page's
 * order of checks. SMS codes come from server.getSmsCode after a send, and stored passwords are
 * read back from server.workerInfo. waitShows and open idle the main looper so that one message or
 * page is done before the next step.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.changepsd.ChangePsdActivity;
import com.elveren.ogxworker.features.changetraderspwd.ChangeTradersPwdActivity;
import com.elveren.ogxworker.features.fogetpsd.ForgetPsdActivity;
import com.elveren.ogxworker.features.pwdmanager.PwdManagerActivity;
import com.elveren.ogxworker.features.usersetting.UserSetActivity;

import java.util.concurrent.Callable;

import org.junit.Test;

/** The password menu, reset the login password by SMS, the pay password, forgot password. */
public class PasswordTest extends AppTest {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Polls until the text is on screen, then idles so any pending toast or task clears before the
     * next step.
     */
    private static void waitShows(final Activity activity, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(activity, text);
            }
        });
        idle();
    }

    /**
     * Clicks a row, checks which activity the started intent names, idles, and launches that
     * activity with the same intent.
     */
    private <T extends Activity> T open(Activity from, int row, Class<T> cls) {
        from.findViewById(row).performClick();
        Intent next = nextStarted();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        idle();
        return launch(cls, next);
    }

    @Test
    public void resetTheLoginPasswordBySmsFromThePasswordMenu() {
        loginAs(ZHANG);
        UserSetActivity set = launch(UserSetActivity.class);
        PwdManagerActivity menu = open(set, R.id.ll_change_pwd, PwdManagerActivity.class);
        ChangePsdActivity reset = open(menu, R.id.ll_change_loginpwd, ChangePsdActivity.class);
        // The reset page shows the logged-in phone masked as 138****0001.
        assertTrue(shows(reset, "138****0001"));

        // Submitting before any code is typed is refused first, ahead of the password checks.
        reset.findViewById(R.id.bt_new_ok).performClick();
        assertTrue(shows(reset, "请输入验证码!"));
        idle();
        reset.findViewById(R.id.bt_new_gtcode).performClick();
        waitShows(reset, "验证码已发送!");
        assertTrue(reset.findViewById(R.id.ll_getcode).isShown());
        type(reset, R.id.et_new_inputcode, server.getSmsCode(ZHANG));
        type(reset, R.id.et_new_psd, "zhang456");
        // Passwords that differ by one character are refused before the code is checked on the
        // server.
        type(reset, R.id.et_new_repsd, "zhang457");
        reset.findViewById(R.id.bt_new_ok).performClick();
        assertTrue(shows(reset, "两次输入的新密码不一致"));
        idle();
        type(reset, R.id.et_new_repsd, "zhang456");
        reset.findViewById(R.id.bt_new_ok).performClick();
        // On success, the server holds the new password, the login flag is cleared and the token
        // is empty. All three pages opened on the way, the reset page, the menu and the settings,
        // are finishing.
        waitForToast("密码更换成功,请重新登录!");
        assertEquals("zhang456", server.workerInfo(ZHANG).get("password"));
        assertFalse(SharePreferencesUtils.getSharePreferencesUtils().getUserLogin());
        assertEquals("", SharePreferencesUtils.getSharePreferencesUtils().getToken());
        assertTrue(reset.isFinishing());
        assertTrue(menu.isFinishing());
        assertTrue(set.isFinishing());
    }

    @Test
    public void aWrongSmsCodeLeavesThePasswordAsItWas() {
        loginAs(ZHANG);
        ChangePsdActivity reset = launch(ChangePsdActivity.class);
        reset.findViewById(R.id.bt_new_gtcode).performClick();
        waitShows(reset, "验证码已发送!");
        String code = server.getSmsCode(ZHANG);
        // Picks a code that is certain to differ from the real one: "111111" if the real code is
        // "000000", otherwise "000000".
        type(reset, R.id.et_new_inputcode, code.equals("000000") ? "111111" : "000000");
        type(reset, R.id.et_new_psd, "zhang456");
        type(reset, R.id.et_new_repsd, "zhang456");
        reset.findViewById(R.id.bt_new_ok).performClick();
        waitShows(reset, "验证码错误!");
        // A refused code leaves the stored password at zhang123, and the page stays open.
        assertEquals("zhang123", server.workerInfo(ZHANG).get("password"));
        assertFalse(reset.isFinishing());
    }

    @Test
    public void setThePayPasswordWithTheSmsCode() {
        loginAs(ZHANG);
        PwdManagerActivity menu = launch(PwdManagerActivity.class);
        final ChangeTradersPwdActivity pay = open(menu, R.id.ll_change_dealpwd, ChangeTradersPwdActivity.class);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polling until the page shows ZHANG tells the test the phone has loaded.
                return ((TextView) pay.findViewById(R.id.tv_traders_phone)).getText().toString().equals(ZHANG);
            }
        });
        // A four-digit code is refused locally, before any code has been sent.
        type(pay, R.id.et_traders_inputcode, "1234");
        pay.findViewById(R.id.bt_traders_ok).performClick();
        assertTrue(shows(pay, "请输入6位短信验证码"));
        idle();
        pay.findViewById(R.id.bt_traders_gtcode).performClick();
        waitShows(pay, "验证码已发送");
        type(pay, R.id.et_traders_inputcode, server.getSmsCode(ZHANG));
        type(pay, R.id.et_traders_inputpsd, "123456");
        type(pay, R.id.et_traders_inputpsd2, "654321");
        pay.findViewById(R.id.bt_traders_ok).performClick();
        assertTrue(shows(pay, "两次输入的密码不一致"));
        idle();
        // Matching entries that are not six digits, such as "abcdef", are refused, so both the
        // match and the digit checks apply.
        type(pay, R.id.et_traders_inputpsd, "abcdef");
        type(pay, R.id.et_traders_inputpsd2, "abcdef");
        pay.findViewById(R.id.bt_traders_ok).performClick();
        waitShows(pay, "支付密码须为6位数字!");
        type(pay, R.id.et_traders_inputpsd, "123456");
        type(pay, R.id.et_traders_inputpsd2, "123456");
        pay.findViewById(R.id.bt_traders_ok).performClick();
        waitForToast("支付密码设置成功!");
        assertTrue(pay.isFinishing());
    }

    @Test
    public void forgotPasswordResetsItWithTheSmsCode() {
        // Needs no login. Asking for a code with no phone typed is refused first.
        ForgetPsdActivity forget = launch(ForgetPsdActivity.class);
        forget.findViewById(R.id.bt_forget_gtcode).performClick();
        waitForToast("请输入手机号!");
        type(forget, R.id.et_forget_inputphone, ZHANG);
        forget.findViewById(R.id.bt_forget_gtcode).performClick();
        waitForToast("验证码已发送");
        // The checks on submit come in this order: length ("abc" is 3 characters), the two entries
        // matching, then a code present.
        type(forget, R.id.et_forget_inputpsd, "abc");
        forget.findViewById(R.id.bt_forget_ok).performClick();
        waitForToast("密码必须大于6位数!");
        type(forget, R.id.et_forget_inputpsd, "zhang789");
        type(forget, R.id.et_forget_inputpsd2, "zhang788");
        forget.findViewById(R.id.bt_forget_ok).performClick();
        waitForToast("两次输入的密码不一致!");
        type(forget, R.id.et_forget_inputpsd2, "zhang789");
        forget.findViewById(R.id.bt_forget_ok).performClick();
        waitForToast("请输入验证码!");
        type(forget, R.id.et_forget_inputcode, server.getSmsCode(ZHANG));
        forget.findViewById(R.id.bt_forget_ok).performClick();
        waitForToast("密码重置成功");
        assertTrue(forget.isFinishing());
        assertEquals("zhang789", server.workerInfo(ZHANG).get("password"));
    }
}
