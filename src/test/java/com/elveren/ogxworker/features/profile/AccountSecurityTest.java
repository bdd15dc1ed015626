/*
 * Drives the account-security screens through their views and checks each result against the fake
 * backend in server. That backend supplies data, such as the SMS code it sent, and records what
 * each submit changed. Each test logs in where needed, launches one activity, types into its
 * fields and taps a control. It then waits for a toast, for the page to finish or for pending
 * requests before reading the backend. The phone tests move the ZHANG account to NEW_PHONE, and
 * the password tests compare the stored password before and after each submit.
 */
package com.elveren.ogxworker.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.setting.accountsecurity.AccountSecurityActivity;
import com.elveren.ogxworker.features.setting.accountsecurity.changepsd.ChangePsdActivity;
import com.elveren.ogxworker.features.setting.accountsecurity.devicemanager.DeviceManagerActivity;
import com.elveren.ogxworker.features.setting.accountsecurity.replacephone.ReplacePhoneActivity;

import java.util.concurrent.Callable;

import org.junit.Test;

/** Account security menu, device list, change phone by SMS, set or change the password. */
public class AccountSecurityTest extends AppTest {

    /**
     * Eleven digits, so unlike the ten-digit number in phoneNotElevenDigitsGetsNoCode it passes
     * the format check and gets a code.
     */
    private static final String NEW_PHONE = "13900000009";

    /**
     * Takes a root view rather than an activity, so a caller can fetch the decor view once and
     * type into several fields of it.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static String text(android.app.Activity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void menuOpensDevicesPhoneAndPassword() {
        AccountSecurityActivity menu = launch(AccountSecurityActivity.class);
        // Each tap is paired with one started activity, and idle runs between taps so each
        // nextStarted call reads the intent of the tap just made.
        menu.findViewById(R.id.ll_account_manager).performClick();
        assertEquals(DeviceManagerActivity.class.getName(), nextStarted().getComponent().getClassName());
        idle();
        menu.findViewById(R.id.ll_account_phone).performClick();
        assertEquals(ReplacePhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        idle();
        menu.findViewById(R.id.ll_account_pwd).performClick();
        assertEquals(ChangePsdActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void deviceListShowsTheLoginDevices() {
        DeviceManagerActivity devices = launch(DeviceManagerActivity.class);
        assertEquals("登录设备管理", text(devices, R.id.tv_title));
        assertTrue(shows(devices, "Apple iPhone7"));
        assertTrue(shows(devices, "三星 S8+"));
    }

    private ReplacePhoneActivity openReplacePhone() {
        loginAs(ZHANG);
        ReplacePhoneActivity page = launch(ReplacePhoneActivity.class);
        // Expects the current number with its middle four digits replaced by asterisks, followed
        // by the hint text.
        assertEquals("138****0001更换后可用新的手机号登录", text(page, R.id.tv_oldphone));
        return page;
    }

    @Test
    public void changesThePhoneWithTheSmsCode() {
        final ReplacePhoneActivity page = openReplacePhone();
        View root = page.getWindow().getDecorView();
        type(root, R.id.et_login_inputphone, NEW_PHONE);
        page.findViewById(R.id.tv_replace_getcode).performClick();
        waitForToast("验证码已发送");
        // After the send toast the code button shows a countdown instead of its label, which the
        // contains check tests.
        assertTrue(text(page, R.id.tv_replace_getcode).contains("秒后重发"));
        // The code is read back from the backend's record of what it sent to NEW_PHONE, so the
        // test needs no fixed code.
        type(root, R.id.et_login_inputcode, server.getSmsCode(NEW_PHONE));
        page.findViewById(R.id.bt_replace_ok).performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.isFinishing();
            }
        });
        // The record is now found under the new number with the same name, and the old number
        // finds nothing, so the account moved rather than being copied.
        assertEquals("张师傅", server.workerInfo(NEW_PHONE).get("name"));
        assertNull(server.workerInfo(ZHANG));
    }

    @Test
    public void phoneNotElevenDigitsGetsNoCode() {
        ReplacePhoneActivity page = openReplacePhone();
        // Ten digits: the screen rejects it with the format toast, and the backend never records a
        // code for it.
        type(page.getWindow().getDecorView(), R.id.et_login_inputphone, "1390000000");
        page.findViewById(R.id.tv_replace_getcode).performClick();
        waitForToast("手机号格式不正确!");
        assertNull(server.getSmsCode("1390000000"));
    }

    @Test
    public void wrongCodeKeepsThePhone() {
        ReplacePhoneActivity page = openReplacePhone();
        View root = page.getWindow().getDecorView();
        type(root, R.id.et_login_inputphone, NEW_PHONE);
        page.findViewById(R.id.tv_replace_getcode).performClick();
        waitForToast("验证码已发送");
        // Picks a code sure to differ from the real one: if the backend sent 000000 the test types
        // 111111, otherwise it types 000000.
        type(root, R.id.et_login_inputcode, server.getSmsCode(NEW_PHONE).equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.bt_replace_ok).performClick();
        waitForToast("验证码错误");
        assertFalse(page.isFinishing());
        // The page stays open and the backend still lists ZHANG under the old number.
        assertEquals(ZHANG, server.workerInfo(ZHANG).get("phone"));
    }

    /**
     * title is the heading the screen settles on: 设置密码 for an account without a password, 修改密码 for
     * one that has one, as the tests below pass them.
     */
    private ChangePsdActivity openPassword(String phone, String title) {
        loginAs(phone);
        ChangePsdActivity page = launch(ChangePsdActivity.class);
        // the screen starts titled 修改密码: wait for isHasPassword, which picks the mode the submit uses
        waitForRequests();
        assertEquals(title, text(page, R.id.tv_title));
        return page;
    }

    private static void submitPassword(ChangePsdActivity page, String old, String pass, String again) {
        View root = page.getWindow().getDecorView();
        type(root, R.id.et_setpwd_old, old);
        type(root, R.id.et_setpwd_new, pass);
        type(root, R.id.et_setpwd_renew, again);
        page.findViewById(R.id.bt_setpwd).performClick();
        idle();
    }

    @Test
    public void setsAFirstPassword() {
        final ChangePsdActivity page = openPassword("13800000003", "设置密码");
        // In set mode the old-password row is hidden, so an empty old value is submitted.
        assertEquals(View.GONE, page.findViewById(R.id.ll_setpwd_old).getVisibility());
        submitPassword(page, "", "new123", "new123");
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return page.isFinishing();
            }
        });
        assertEquals("new123", server.workerInfo("13800000003").get("password"));
    }

    @Test
    public void changesThePasswordOnlyWithTheRightOldOne() {
        ChangePsdActivity page = openPassword(ZHANG, "修改密码");
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_setpwd_old).getVisibility());
        // A wrong old password is refused and the stored password stays zhang123; then, on the
        // same page, the right old one stores new123.
        submitPassword(page, "wrong1", "new123", "new123");
        waitForToast("原密码错误");
        assertEquals("zhang123", server.workerInfo(ZHANG).get("password"));

        submitPassword(page, "zhang123", "new123", "new123");
        waitForToast("密码修改成功");
        assertEquals("new123", server.workerInfo(ZHANG).get("password"));
    }

    @Test
    public void passwordsThatDifferOrAreMissingAreRefused() {
        ChangePsdActivity page = openPassword(ZHANG, "修改密码");
        // Both submits are refused and the stored password is unchanged: first the new passwords
        // differ (new123 against new124), then the old one is empty.
        submitPassword(page, "zhang123", "new123", "new124");
        waitForToast("两次输入新密码不一致!");
        submitPassword(page, "", "new123", "new123");
        waitForToast("请输入完整输入密码!");
        assertEquals("zhang123", server.workerInfo(ZHANG).get("password"));
    }
}
