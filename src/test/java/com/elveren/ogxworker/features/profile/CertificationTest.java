/*
 * Submits the real-name form for the UNVERIFIED account and checks what the backend stores, the
 * toast, whether the page finishes, and the events posted on the default EventBus. submit logs in,
 * fills both fields and taps, leaving the waiting to each test. refused holds the checks shared by
 * the three rejected inputs. The last test only checks which activity each certification row
 * starts.
 */
package com.elveren.ogxworker.features.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.widget.EditText;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.bean.ogx.CityBean;
import com.elveren.ogxworker.features.workerterrace.technologyrank.TechnologyRankActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.certification.WorkerCertificationActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication.WorkerAuthenticationActivity;
import com.elveren.ogxworker.features.workerterrace.usercenter.certification.cardid.WorkerCardidActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

/** Real-name verification (WorkerAuthenticationActivity), certification menu. */
public class CertificationTest extends AppTest {

    private static final String UNVERIFIED = "13800000003";

    /** Listens as the home tab does for the reload event the verification posts. */
    public static class Home {
        final List<Integer> codes = new ArrayList<Integer>();

        @Subscribe
        public void onEvent(CityBean event) {
            codes.add(event.getCode());
        }
    }

    /**
     * Returns right after the tap; callers decide whether to wait for the page to finish or for a
     * toast.
     */
    private WorkerAuthenticationActivity submit(String name, String idCard) {
        loginAs(UNVERIFIED);
        WorkerAuthenticationActivity page = launch(WorkerAuthenticationActivity.class);
        ((EditText) page.findViewById(R.id.et_auth_name)).setText(name);
        ((EditText) page.findViewById(R.id.et_auth_sfz)).setText(idCard);
        page.findViewById(R.id.bt_renzheng).performClick();
        return page;
    }

    @Test
    public void verifiesTheRealNameAndTellsTheHomeTab() {
        Home home = new Home();
        // Registered before the submit so the event posted on success is caught; the finally
        // unregisters it so it does not stay on the process-wide default bus for later tests.
        EventBus.getDefault().register(home);
        try {
            final WorkerAuthenticationActivity page = submit("王小明", "31010519900307201x");
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return page.isFinishing();
                }
            });
            assertEquals("王小明", server.workerInfo(UNVERIFIED).get("realName"));
            // The ID was typed with a lower-case x and is stored with an upper-case X.
            assertEquals("31010519900307201X", server.workerInfo(UNVERIFIED).get("idCard"));
            // "[2]" means exactly one CityBean event arrived, with code 2.
            assertEquals("[2]", home.codes.toString());
            waitForToast("实名认证成功");
        } finally {
            EventBus.getDefault().unregister(home);
        }
    }

    private void refused(WorkerAuthenticationActivity page, String toast) {
        waitForToast(toast);
        assertFalse(page.isFinishing());
        // TextUtils.isEmpty is true for both null and "", so this passes whether the backend never
        // set the ID card or set it empty.
        assertTrue(TextUtils.isEmpty((String) server.workerInfo(UNVERIFIED).get("idCard")));
    }

    @Test
    public void emptyNameIsRefused() {
        refused(submit("", "31010519900307201X"), "请输入真实姓名!");
    }

    @Test
    public void emptyIdIsRefused() {
        refused(submit("王小明", ""), "请输入身份证号码!");
    }

    @Test
    public void idWithAWrongCheckCharacterIsRefused() {
        // Eighteen characters like a valid ID, but the screen's ID check refuses it with the
        // invalid-number toast.
        refused(submit("王小明", "310105199003072021"), "身份证无效，不是合法的身份证号码");
    }

    @Test
    public void certificationMenuOpensVerificationTheIdPageAndTheTechnicalGrade() {
        WorkerCertificationActivity menu = launch(WorkerCertificationActivity.class);
        menu.findViewById(R.id.ll_workerpersonal_shiming).performClick();
        assertEquals(WorkerAuthenticationActivity.class.getName(), nextStarted().getComponent().getClassName());
        idle();
        menu.findViewById(R.id.ll_workerpersonal_zhengjian).performClick();
        assertEquals(WorkerCardidActivity.class.getName(), nextStarted().getComponent().getClassName());
        idle();
        menu.findViewById(R.id.ll_workerpersonal_jishu).performClick();
        assertEquals(TechnologyRankActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
