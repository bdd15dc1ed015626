/*
 * Walks the old account settings screen under a logged-in worker. The helper clicks a menu row,
 * reads which activity the click asked for and lets the frame finish, so rows can be checked one
 * after another. The first test covers the version label, the unverified label, four navigation
 * rows, the bank row's dialog and the logout that clears the login flag. The second changes the
 * phone number in two steps. It takes an SMS code for the current number, is refused a number
 * another account holds, then sends a code to a free number. Both codes are submitted, and the
 * stored user name and the server's worker record move to the new number.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.common.utils.StrUtils;
import com.elveren.ogxworker.features.about.AboutActivity;
import com.elveren.ogxworker.features.certification.CertificationActivity;
import com.elveren.ogxworker.features.changephone.ChangePhoneActivity;
import com.elveren.ogxworker.features.changephone.newphone.ChangePhoneNewActivity;
import com.elveren.ogxworker.features.pwdmanager.PwdManagerActivity;
import com.elveren.ogxworker.features.usersetting.UserSetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The old account settings menu and its logout, the about page, changing the phone number. */
public class UserSetTest extends AppTest {

    /**
     * Returns the class name of the activity that the click on the given row id asked to start.
     */
    private static String next(android.app.Activity from, int row) {
        from.findViewById(row).performClick();
        // The started intent is read before idling, so the queued frame cannot disturb which
        // intent comes next.
        String started = nextStarted().getComponent().getClassName();
        // Lets the frame end so that the following row's click in the same test is handled on its
        // own.
        idle();
        return started;
    }

    @Test
    public void menuOpensItsPagesAndLogoutEndsTheLogin() {
        loginAs(ZHANG);
        UserSetActivity set = launch(UserSetActivity.class);
        // The version is read from the installed application rather than written out, so the check
        // holds across builds; both screens print it after a "V".
        String version = StrUtils.getAppVersionName(RuntimeEnvironment.getApplication());
        assertTrue(shows(set, "V" + version));
        assertTrue(shows(set, "未认证"));
        assertEquals(PwdManagerActivity.class.getName(), next(set, R.id.ll_change_pwd));
        // The change-phone row goes straight to the new-number screen, not to the screen that
        // shows the current number.
        assertEquals(ChangePhoneNewActivity.class.getName(), next(set, R.id.ll_change_phone));
        assertEquals(CertificationActivity.class.getName(), next(set, R.id.ll_change_autonym));
        assertEquals(AboutActivity.class.getName(), next(set, R.id.ll_change_link));
        // The About screen is launched by hand, because the row's click only recorded an intent
        // and opened nothing.
        AboutActivity about = launch(AboutActivity.class);
        assertTrue(shows(about, "关于我们"));
        assertTrue(shows(about, "V" + version));

        set.findViewById(R.id.ll_change_bank).performClick();
        // The bank row opens a dialog instead of a screen, and its button leads to certification
        // like the autonym row does.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_dilog_cunguan_kaitong).performClick();
        assertEquals(CertificationActivity.class.getName(), nextStarted().getComponent().getClassName());
        idle();

        set.findViewById(R.id.ll_change_exit).performClick();
        // Logout only happens after the confirm button inside the dialog; the row click alone just
        // shows the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_exit_confirm).performClick();
        assertFalse(SharePreferencesUtils.getSharePreferencesUtils().getUserLogin());
        assertTrue(set.isFinishing());
    }

    @Test
    public void changeThePhoneWithCodesToTheOldAndTheNewNumber() {
        loginAs(ZHANG);
        ChangePhoneActivity phone = launch(ChangePhoneActivity.class);
        // The current number is shown masked, keeping the first three and last four digits.
        assertTrue(shows(phone, "当前手机号:138****0001"));
        phone.findViewById(R.id.bt_changephone_change).performClick();
        Intent next = nextStarted();
        assertEquals(ChangePhoneNewActivity.class.getName(), next.getComponent().getClassName());

        // Launched with the intent the previous screen built, so whatever extras it added reach
        // this screen.
        ChangePhoneNewActivity change = launch(ChangePhoneNewActivity.class, next);
        change.findViewById(R.id.bt_changephonenew_oldcode).performClick();
        waitForToast("验证码已发送");
        // The toast confirms the send, and by then the server holds the code issued for the
        // logged-in number.
        String oldCode = server.getSmsCode(ZHANG);
        ((EditText) change.findViewById(R.id.et_changephonenew_newphone)).setText("13800000002");
        change.findViewById(R.id.bt_changephonenew_newcode).performClick();
        // The server refuses this number because another account already uses it, so no code is
        // sent for it.
        waitForToast("该手机号已被其他账号使用");
        ((EditText) change.findViewById(R.id.et_changephonenew_newphone)).setText("13800000008");
        change.findViewById(R.id.bt_changephonenew_newcode).performClick();
        // No toast is awaited for the free number, so the test polls until the server has a code
        // for it.
        waitFor(new java.util.concurrent.Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.getSmsCode("13800000008") != null;
            }
        });
        ((EditText) change.findViewById(R.id.et_changephonenew_oldcode)).setText(oldCode);
        ((EditText) change.findViewById(R.id.et_changephonenew_newcode)).setText(server.getSmsCode("13800000008"));
        // Lets the text changes settle before the confirm button reads both fields.
        idle();
        change.findViewById(R.id.bt_changephonenew_ok).performClick();
        waitForToast("手机号修改成功");
        assertTrue(change.isFinishing());
        // The stored user name follows the new number, and the server now has a worker under it.
        assertEquals("13800000008", SharePreferencesUtils.getSharePreferencesUtils().getUserName());
        assertNotNull(server.workerInfo("13800000008"));
    }
}
