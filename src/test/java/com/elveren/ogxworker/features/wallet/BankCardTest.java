/*
 * Exercises the card list (AddBankCardActivity) and the add-card form (EditBankCardActivity)
 * against the test server, where ZHANG starts with one card. The list test keeps an
 * ActivityController so it can stop the list while the form runs and restart it afterwards.
 * pickBank opens the bank picker, finds its dialog by the wheel inside it, turns the wheel and
 * confirms. fill and type set the form's text fields directly. The form tests submit with a field
 * missing or with a holder name the server refuses, and check that no card was stored. The last
 * test opens the list in pay mode, where a tap on a card leads to the SMS code screen.
 */
package com.elveren.ogxworker.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.widget.wheelview.WheelView;
import com.elveren.ogxworker.features.bankcard.AddBankCardActivity;
import com.elveren.ogxworker.features.bankcard.EditBankCardActivity;
import com.elveren.ogxworker.features.bankcard.rechargecode.RechargeCodeActivity;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The card list, paying an order with a card, adding a card through the bank picker, and the form's checks. */
public class BankCardTest extends AppTest {

    private static void waitForCards(final AddBankCardActivity list, final int count) {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.adapters.getData().size() == count;
            }
        });
        // Idling after the data arrives lets the RecyclerView lay out its rows before rows()
        // lookups find view holders.
        idle();
    }

    private static RecyclerView rows(AddBankCardActivity list) {
        return (RecyclerView) list.findViewById(R.id.rv_addbanklist);
    }

    private EditBankCardActivity openForm() {
        loginAs(ZHANG);
        return launch(EditBankCardActivity.class);
    }

    /** Opens the bank picker, turns the wheel to the given bank and confirms. */
    private static void pickBank(EditBankCardActivity form, int position) {
        form.findViewById(R.id.ll_choose_bankcard).performClick();
        // A one-element array lets the anonymous Callable hand back the dialog, since it can only
        // capture final locals.
        final Dialog[] picker = new Dialog[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Every dialog shown so far is listed, so the scan keeps the one still showing
                // that holds the wheel.
                for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                    if (dialog.isShowing() && dialog.findViewById(R.id.year_wv) != null) {
                        picker[0] = dialog;
                    }
                }
                return picker[0] != null;
            }
        });
        ((WheelView) picker[0].findViewById(R.id.year_wv)).setCurrentItem(position);
        picker[0].findViewById(R.id.tv_dialog_ok).performClick();
        // Confirming must close the picker.
        assertFalse(picker[0].isShowing());
        idle();
    }

    private static void type(EditBankCardActivity form, int id, String text) {
        ((EditText) form.findViewById(id)).setText(text);
    }

    private static void fill(EditBankCardActivity form, String cardNo, String name) {
        type(form, R.id.et_bankcard_id, cardNo);
        type(form, R.id.et_bankcard_ximing, name);
        type(form, R.id.et_bankcard_phone, "13800000001");
        type(form, R.id.et_bankcard_sfz, "310101198501012319");
    }

    @Test
    public void listsMyCardsAndAddsOneThroughTheForm() {
        loginAs(ZHANG);
        // Built with a controller instead of launch so the test can later pause, stop and restart
        // this same list.
        ActivityController<AddBankCardActivity> controller = Robolectric.buildActivity(AddBankCardActivity.class).setup();
        AddBankCardActivity list = controller.get();
        waitForCards(list, 1);
        assertTrue(shows(list, "添加银行卡"));
        assertTrue(hasText(rows(list), "中国工商银行"));
        assertTrue(hasText(rows(list), "6222***********3334"));
        // without isBack or isPay a tap on a card does nothing
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertFalse(list.isFinishing());

        list.findViewById(R.id.ll_add_bankcard).performClick();
        Intent next = nextStarted();
        assertEquals(EditBankCardActivity.class.getName(), next.getComponent().getClassName());
        // Pausing and stopping the list stands in for the form covering it.
        controller.pause().stop();

        EditBankCardActivity form = launch(EditBankCardActivity.class, next);
        // Wheel position 5 is expected to read 招商银行, as asserted next.
        pickBank(form, 5);
        assertEquals("招商银行", ((TextView) form.findViewById(R.id.tv_bankcard_name)).getText().toString());
        fill(form, "6225880212345678", "张建国");
        form.findViewById(R.id.bt_editbank_next).performClick();
        waitForToast("银行卡添加成功");
        assertTrue(form.isFinishing());
        List<Map<String, Object>> cards = server.bankCards(ZHANG);
        // The original card plus the new one makes 2, and the new card is appended at index 1.
        assertEquals(2, cards.size());
        assertEquals("招商银行", cards.get(1).get("bankName"));
        assertEquals("6225880212345678", cards.get(1).get("bankcardNo"));

        // Bringing the list back to the foreground makes it fetch again, so it waits for the
        // second card.
        controller.restart().resume();
        waitForCards(list, 2);
        // The mask keeps the first and last four digits: the 16-digit 6225880212345678 becomes
        // 6225, 8 stars, 5678, and the 19-digit card above keeps 11 stars.
        assertTrue(hasText(rows(list), "6225********5678"));
    }

    @Test
    public void bankAndEveryFieldAreRequired() {
        EditBankCardActivity form = openForm();
        // All text fields are filled before a bank is picked, so the bank is the first check to
        // fail.
        fill(form, "6225880212345678", "张建国");
        form.findViewById(R.id.bt_editbank_next).performClick();
        waitForToast("请选择所属银行!");
        pickBank(form, 1);
        type(form, R.id.et_bankcard_id, "");
        form.findViewById(R.id.bt_editbank_next).performClick();
        waitForToast("请输入银行卡号!");
        fill(form, "6225880212345678", "张建国");
        // Only the ID number is cleared here, so the last check alone fails.
        type(form, R.id.et_bankcard_sfz, "");
        form.findViewById(R.id.bt_editbank_next).performClick();
        waitForToast("请输入持卡人身份证号码!");
        assertFalse(form.isFinishing());
        // None of the refused submissions reached the server: ZHANG still has one card.
        assertEquals(1, server.bankCards(ZHANG).size());
    }

    @Test
    public void serverRefusesACardInAnotherName() {
        EditBankCardActivity form = openForm();
        pickBank(form, 0);
        // The holder name differs from the account's verified name, which the server rejects.
        fill(form, "6222021009998887776", "王小明");
        form.findViewById(R.id.bt_editbank_next).performClick();
        waitForToast("持卡人姓名须与实名认证姓名一致");
        assertFalse(form.isFinishing());
        assertEquals(1, server.bankCards(ZHANG).size());
    }

    @Test
    public void payingAnOrderWithACardAsksForItsSmsCode() {
        loginAs(ZHANG);
        String orderId = (String) server.taskInfo("100051").get("orderId");
        Intent intent = new Intent();
        // "isPay" with the order's id, team and amount puts the list in pay mode.
        intent.putExtra("isPay", true);
        intent.putExtra("orderId", orderId);
        intent.putExtra("teamId", "");
        intent.putExtra("batch_amount", "350");
        AddBankCardActivity list = launch(AddBankCardActivity.class, intent);
        waitForCards(list, 1);
        assertTrue(shows(list, "银行卡"));
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = nextStarted();
        assertEquals(RechargeCodeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isPay", false));
        assertEquals(orderId, next.getStringExtra("orderId"));
        // The phone ZHANG logged in with is passed on as "bindPhone".
        assertEquals(ZHANG, next.getStringExtra("bindPhone"));
        assertTrue(list.isFinishing());
        // A code recorded on the server for that phone shows the tap requested an SMS.
        assertTrue(server.getSmsCode(ZHANG) != null);
    }
}
