/*
 * Tests account creation: registering with an SMS code and a password, binding a phone to a WeChat
 * openid, and completing the merchant info. NEW_PHONE starts out unregistered, and ZHANG is
 * already registered. Each flow types into fields and submits repeatedly, so every click exposes
 * the next check, and results are read back from server.workerInfo. A successful registration
 * starts certification, a successful bind sets the login flag, and completing the info shows the
 * entries on the profile.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.db.SharePreferencesUtils;
import com.elveren.ogxworker.features.certification.CertificationActivity;
import com.elveren.ogxworker.features.personaldata.PersonalDataActivity;
import com.elveren.ogxworker.features.register.RegisterActivity;
import com.elveren.ogxworker.features.register.bindphone.RegisterBindPhoneActivity;
import com.elveren.ogxworker.features.register.updatemerchantinfo.UpdateMerchantInfoActivity;

import java.util.concurrent.Callable;

import org.junit.Test;

/** Register with SMS and password, bind a phone to WeChat, complete the merchant info. */
public class RegisterTest extends AppTest {

    /**
     * A phone with no account: the refusal test checks that the server still has none for it after
     * a failed registration.
     */
    private static final String NEW_PHONE = "13800000009";

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Unlike the helper of the same name in the password tests, this one does not idle afterwards,
     * so callers call idle() themselves before the next step.
     */
    private static void waitShows(final android.app.Activity activity, final String text) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(activity, text);
            }
        });
    }

    @Test
    public void registerWithTheSmsCodeAndGoOnToTheDepositoryAccount() {
        RegisterActivity register = launch(RegisterActivity.class);
        // With no phone typed, asking for a code is refused with the 11-digit message.
        register.findViewById(R.id.bt_forget_gtcode).performClick();
        assertTrue(shows(register, "请输入正确的11位手机号"));
        idle();
        type(register, R.id.et_forget_inputphone, NEW_PHONE);
        register.findViewById(R.id.bt_forget_gtcode).performClick();
        waitShows(register, "验证码已发送");
        String code = server.getSmsCode(NEW_PHONE);

        // A three-digit code is refused before the password is checked; with the right code, an
        // empty password is refused next.
        type(register, R.id.et_forget_inputcode, "123");
        register.findViewById(R.id.bt_register).performClick();
        assertTrue(shows(register, "请输入6位短信验证码"));
        idle();
        type(register, R.id.et_forget_inputcode, code);
        register.findViewById(R.id.bt_register).performClick();
        assertTrue(shows(register, "密码不能为空"));
        idle();
        type(register, R.id.et_psd, "lw123456");
        register.findViewById(R.id.bt_register).performClick();
        // A successful registration starts certification, then toasts and finishes, and the server
        // stores the password as typed.
        assertEquals(CertificationActivity.class.getName(), nextStarted().getComponent().getClassName());
        waitForToast("恭喜您注册成功!");
        assertTrue(register.isFinishing());
        assertEquals("lw123456", server.workerInfo(NEW_PHONE).get("password"));
    }

    @Test
    public void aRegisteredPhoneOrAWrongCodeIsRefused() {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_forget_inputphone, ZHANG);
        register.findViewById(R.id.bt_forget_gtcode).performClick();
        // ZHANG already has an account, so no code is sent for it.
        waitShows(register, "该手机号已注册!");

        idle();
        type(register, R.id.et_forget_inputphone, NEW_PHONE);
        register.findViewById(R.id.bt_forget_gtcode).performClick();
        waitShows(register, "验证码已发送");
        idle();
        String code = server.getSmsCode(NEW_PHONE);
        // Picks a code certain to differ from the real one, as in the password tests, so the
        // server refuses it and no account is created.
        type(register, R.id.et_forget_inputcode, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.et_psd, "lw123456");
        register.findViewById(R.id.bt_register).performClick();
        waitShows(register, "验证码错误!");
        assertEquals(null, server.workerInfo(NEW_PHONE));
    }

    @Test
    public void bindAPhoneToTheWechatAccountWithTheSmsCode() {
        RegisterBindPhoneActivity bind = launch(RegisterBindPhoneActivity.class,
                new Intent().putExtra("wechatOpenid", "oWx_new_0009"));
        // Seven digits are refused. With a valid phone, the same button sends the code and reveals
        // the code input.
        type(bind, R.id.et_bindphone_inputphone, "1380000");
        bind.findViewById(R.id.bt_bindphone_next).performClick();
        waitForToast("手机号格式不正确!");
        type(bind, R.id.et_bindphone_inputphone, NEW_PHONE);
        bind.findViewById(R.id.bt_bindphone_next).performClick();
        waitForToast("验证码已发送");
        assertTrue(bind.findViewById(R.id.ll_inputcode).isShown());

        // Looks for the EditText among the code view's children, keeping the last one found.
        // Setting the full code there completes the bind with no further button press.
        ViewGroup codeView = bind.findViewById(R.id.verificationcodeview);
        EditText codeInput = null;
        for (int i = 0; i < codeView.getChildCount(); i++) {
            if (codeView.getChildAt(i) instanceof EditText) {
                codeInput = (EditText) codeView.getChildAt(i);
            }
        }
        codeInput.setText(server.getSmsCode(NEW_PHONE));
        waitForToast("绑定成功");
        // Binding logs the user in and stores the openid on the new phone's account.
        assertTrue(SharePreferencesUtils.getSharePreferencesUtils().getUserLogin());
        assertEquals("oWx_new_0009", server.workerInfo(NEW_PHONE).get("wechatId"));
    }

    @Test
    public void completeTheMerchantInfo() {
        loginAs(ZHANG);
        UpdateMerchantInfoActivity info = launch(UpdateMerchantInfoActivity.class);
        // Each submit exposes the next check in order: company name, principal name, principal
        // phone present, then phone form, where ten digits are refused.
        info.findViewById(R.id.bt_updateinfo_ok).performClick();
        waitForToast("请输公司名称!");
        type(info, R.id.tv_updateinfo_name, "张记灯箱安装");
        info.findViewById(R.id.bt_updateinfo_ok).performClick();
        waitForToast("请输入负责人姓名!");
        type(info, R.id.tv_updateinfo_fzrname, "张三");
        info.findViewById(R.id.bt_updateinfo_ok).performClick();
        waitForToast("请输入负责人手机号!");
        type(info, R.id.tv_updateinfo_fzrphone, "1391234567");
        info.findViewById(R.id.bt_updateinfo_ok).performClick();
        waitForToast("请输入正确的手机号码!");
        type(info, R.id.tv_updateinfo_fzrphone, "13912345678");
        info.findViewById(R.id.bt_updateinfo_ok).performClick();
        waitForToast("修改成功");
        assertTrue(info.isFinishing());

        // The new profile must show the saved company and principal.
        PersonalDataActivity profile = launch(PersonalDataActivity.class);
        waitShows(profile, "张记灯箱安装");
        assertTrue(shows(profile, "张三"));
        // business and region not given yet: nothing shows "null"
        assertFalse(shows(profile, "null"));
    }
}
