/*
 * Fills in the first-login profile screen for a worker whose profile is not complete. Each tap is
 * followed by an idle, since the screen takes one click per frame. Choosing a work type and two
 * skills and submitting stores the type and the joined skill ids on the server and opens the main
 * screen. Submitting with no skill is refused with a toast and the screen stays open.
 */
package com.elveren.ogxworker.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.workerterrace.MainWorkerActivity;
import com.elveren.ogxworker.features.workerterrace.login.data.WorkerLoginDataActivity;

import java.util.Map;

import org.junit.Test;

/** First-login profile: work type and skills go to the server, then the main screen; a skill is required. */
public class LoginDataTest extends AppTest {

    /**
     * The server treats this number as a worker without a finished profile, the same number that
     * the phone login sends to this screen.
     */
    private static final String NEWCOMER = "13800000003";

    @Test
    public void workTypeAndSkillsCompleteTheProfile() {
        loginAs(NEWCOMER);
        WorkerLoginDataActivity screen = launch(WorkerLoginDataActivity.class);
        tap(screen, R.id.ll_login_data_gaokong);
        tap(screen, R.id.cb_check_data_1);
        tap(screen, R.id.cb_check_data_3);
        tap(screen, R.id.bt_login_data);
        assertEquals(MainWorkerActivity.class.getName(), nextStarted().getComponent().getClassName());
        Map<String, Object> worker = server.workerInfo(NEWCOMER);
        // The gaokong row sets the work type to 1 on the server.
        assertEquals(1, worker.get("typeOfWork"));
        // The checked skills are sent joined by commas in id order: boxes 1 and 3 give "1,3".
        assertEquals("1,3", worker.get("tag"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void noSkillChosenIsRefusedOnTheScreen() {
        loginAs(NEWCOMER);
        WorkerLoginDataActivity screen = launch(WorkerLoginDataActivity.class);
        tap(screen, R.id.bt_login_data);
        waitForToast("请选择一个擅长的技能!");
        // The refused submit leaves the server's tag empty.
        assertEquals("", server.workerInfo(NEWCOMER).get("tag"));
        assertFalse(screen.isFinishing());
    }

    /** A tap, then the frame ends (ButterKnife takes one click a frame). */
    private static void tap(WorkerLoginDataActivity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }
}
