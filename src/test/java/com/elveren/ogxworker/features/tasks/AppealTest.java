/*
 * Checks the appeal form in WorkerAppealActivity and the same form inside NotAppointmentActivity.
 * A reason radio and typed text are submitted for a task, and the fake server's complaints entry
 * for ZHANG is read back as the reason number, a bar and the text. Empty text and a repeat appeal
 * are refused with a toast, while the screen stays open and the stored complaint is unchanged. The
 * last test ticks a skill on the complete-info screen, opens the partners list from its notice
 * link, and closes both.
 */
package com.elveren.ogxworker.features.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.workerterrace.completeinfo.WorkerCompleteInfoActivity;
import com.elveren.ogxworker.features.workerterrace.install.appeal.WorkerAppealActivity;
import com.elveren.ogxworker.features.workerterrace.install.appeal.partner.WorkerInstallPartnerActivity;
import com.elveren.ogxworker.features.workerterrace.notappointment.NotAppointmentActivity;

import java.util.Map;

import org.junit.Test;

/** Appeal, the same form in NotAppointmentActivity, partners list, complete info. */
public class AppealTest extends TaskTest {

    private WorkerAppealActivity appeal() {
        loginAs(ZHANG);
        return launch(WorkerAppealActivity.class, new Intent().putExtra("taskId", "100091"));
    }

    /**
     * Complaints are kept per task in a map keyed by the worker id; a worker who has filed nothing
     * gets null.
     */
    private Object complaint(String taskId) {
        return ((Map<?, ?>) server.taskInfo(taskId).get("complaints")).get(ZHANG);
    }

    @Test
    public void appealIsFiledWithItsReason() {
        WorkerAppealActivity activity = appeal();
        assertTrue(shows(activity, "我要申诉"));
        // Choosing the second radio makes the stored reason number 2, as asserted below.
        tap(activity.findViewById(R.id.rb_appeal2));
        ((EditText) activity.findViewById(R.id.et_worker_desc)).setText("商家现场材料不全");
        tap(activity.findViewById(R.id.bt_appeal_tijiao));
        waitForToast("申诉已提交,我们会尽快处理");
        assertTrue(activity.isFinishing());
        assertEquals("2|商家现场材料不全", complaint("100091"));
    }

    @Test
    public void emptyAppealTextIsRefused() {
        WorkerAppealActivity activity = appeal();
        tap(activity.findViewById(R.id.bt_appeal_tijiao));
        waitForToast("请输入申诉内容!");
        assertFalse(activity.isFinishing());
        assertEquals(null, complaint("100091"));
    }

    @Test
    public void aSecondAppealIsRefusedByTheServer() {
        WorkerAppealActivity first = appeal();
        ((EditText) first.findViewById(R.id.et_worker_desc)).setText("客户不在现场");
        tap(first.findViewById(R.id.bt_appeal_tijiao));
        waitForToast("申诉已提交,我们会尽快处理");
        // The second launch targets the same task, so the server sees a repeat appeal from the
        // same worker.
        WorkerAppealActivity second = launch(WorkerAppealActivity.class, new Intent().putExtra("taskId", "100091"));
        ((EditText) second.findViewById(R.id.et_worker_desc)).setText("再次申诉");
        tap(second.findViewById(R.id.bt_appeal_tijiao));
        waitForToast("您已提交过申诉,请耐心等待处理");
        assertFalse(second.isFinishing());
        // The first appeal tapped no radio and was stored with reason 1, so 1 is the form's
        // default reason; the refused second text never replaced it.
        assertEquals("1|客户不在现场", complaint("100091"));
    }

    @Test
    public void notAppointmentFormFilesTheAppealToo() {
        loginAs(ZHANG);
        NotAppointmentActivity activity = launch(NotAppointmentActivity.class, new Intent().putExtra("taskId", "100081"));
        // The third radio here gives reason number 3 in the stored complaint.
        tap(activity.findViewById(R.id.rb_appeal3));
        ((EditText) activity.findViewById(R.id.et_worker_desc)).setText("客户临时改约");
        tap(activity.findViewById(R.id.bt_appeal_tijiao));
        waitForToast("申诉已提交,我们会尽快处理");
        assertTrue(activity.isFinishing());
        assertEquals("3|客户临时改约", complaint("100081"));
    }

    @Test
    public void completeInfoMarksSkillsAndOpensThePartners() {
        WorkerCompleteInfoActivity info = launch(WorkerCompleteInfoActivity.class);
        assertTrue(shows(info, "完善信息"));
        CheckBox skill = (CheckBox) info.findViewById(R.id.cb_check_data_2);
        tap(skill);
        assertTrue(skill.isChecked());
        // A checked skill is expected to switch its text to the text_green colour.
        assertEquals(info.getResources().getColor(R.color.text_green), skill.getCurrentTextColor());
        tap(info.findViewById(R.id.tv_completeinfo_xuzhi));
        // The intent fired by the notice link is launched as the partners screen, which is
        // expected to hold four entries from the server.
        WorkerInstallPartnerActivity partners = launch(WorkerInstallPartnerActivity.class, nextStarted());
        assertEquals(4, partners.adapters.getData().size());
        assertTrue(hasText(row((RecyclerView) partners.findViewById(R.id.rv), 0), "李师傅"));
        tap(partners.findViewById(R.id.bt_appeal_tijiao));
        assertTrue(partners.isFinishing());
        tap(info.findViewById(R.id.bt_completeinfo_ok));
        assertTrue(info.isFinishing());
    }
}
