/*
 * Runs the worker's withdraw flow under Robolectric against the test server that AppTest holds,
 * and checks both the screens and the server's records. In the main path the wallet opens the
 * withdraw screen. That screen starts the SMS page with the amount and card id as extras, and a
 * correct code there starts the result page and lowers the server balance. Other tests start the
 * SMS page directly with hand-built extras, so that the server's own limit and the code check are
 * reached without the withdraw screen's checks. Every test except the empty result page logs in
 * first.
 */
package com.elveren.ogxworker.features.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.bankcard.AddBankCardActivity;
import com.elveren.ogxworker.features.bankcard.rechargecode.RechargeCodeActivity;
import com.elveren.ogxworker.features.mywallet.withdraw.data.WithdrawDataActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.WorkerMyWalletActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.withdraw.WorkerWithdrawActivity;
import com.elveren.ogxworker.features.workerterrace.mywallet.withdraw.data.WorkerWithdrawDataActivity;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Withdraw to a card (from the wallet, which then shows the lower balance), confirm it by SMS code,
 * the result page, the empty result page, picking another card in the card list; the withdraw screen's checks,
 * a wrong SMS code and the server's own limit.
 */
public class WithdrawTest extends AppTest {

    /**
     * Logs in, then opens the withdraw screen only after its requests are answered, so callers can
     * assert on the loaded balance and card at once.
     */
    private WorkerWithdrawActivity openWithdraw(String phone) {
        loginAs(phone);
        WorkerWithdrawActivity page = launch(WorkerWithdrawActivity.class);
        // the layout already says 可提现余额¥0，: wait for the answer
        waitForRequests();
        return page;
    }

    /**
     * Throws ClassCastException if the id is not an EditText.
     */
    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    /** The SMS page as the withdraw screen opens it, with the code requested through the captcha. */
    private RechargeCodeActivity openSmsPageWithCode(Intent intent) {
        RechargeCodeActivity sms = launch(RechargeCodeActivity.class, intent);
        // The code is requested before anything is typed because the tests then read it with
        // server.getSmsCode, and waiting for the sent toast makes sure the server has issued it.
        sms.findViewById(R.id.bt_rechargecode_getcode).performClick();
        waitForToast("短信验证码已发送");
        return sms;
    }

    private void assertNoStart() {
        // Idles first so that a start posted by the preceding click is queued before the check;
        // without it a late start would slip past the assertNull.
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withdrawsToTheDefaultCardBySmsCode() {
        loginAs(ZHANG);
        // Built through a controller rather than launch so the wallet can be stopped while the
        // withdraw screen covers it and restarted at the end, which is how the test sees it reload
        // the balance.
        ActivityController<WorkerMyWalletActivity> walletController = Robolectric.buildActivity(WorkerMyWalletActivity.class).setup();
        final WorkerMyWalletActivity wallet = walletController.get();
        waitForRequests();
        wallet.findViewById(R.id.bt_workerwall_tixian).performClick();
        // Launched from the intent the wallet actually started, so whatever extras the wallet
        // passes reach the withdraw screen.
        final WorkerWithdrawActivity withdraw = launch(WorkerWithdrawActivity.class, nextStarted());
        walletController.pause().stop();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shows(withdraw, "可提现余额¥2270.00，");
            }
        });
        assertTrue(shows(withdraw, "中国工商银行(****3334)"));
        // The all button fills in the whole withdrawable amount, 2270.00, formatted with two
        // decimals.
        withdraw.findViewById(R.id.tv_bank_alltixian).performClick();
        idle();
        assertEquals("2270.00", ((EditText) withdraw.findViewById(R.id.et_bank_price)).getText().toString());
        type(withdraw, R.id.et_bank_price, "500");
        withdraw.findViewById(R.id.bt_bank_tixian).performClick();
        Intent next = nextStarted();
        assertEquals(RechargeCodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("500", next.getStringExtra("batch_amount"));
        // The default card's id travels on to the SMS page as an extra, and the SMS page shows the
        // bound phone masked as 138****0001.
        assertEquals("301", next.getStringExtra("cardId"));

        RechargeCodeActivity sms = openSmsPageWithCode(next);
        assertTrue(shows(sms, "请输入138****0001收到的短信验证码"));
        type(sms, R.id.et_rechargecode_inputcode, server.getSmsCode(ZHANG));
        sms.findViewById(R.id.bt_getbank_net).performClick();
        Intent result = nextStarted();
        assertEquals(WithdrawDataActivity.class.getName(), result.getComponent().getClassName());
        // Both the SMS page and the withdraw screen must finish, so that closing the result page
        // leads back to the wallet.
        assertTrue(sms.isFinishing());
        assertTrue(withdraw.isFinishing());
        Map<String, Object> me = server.workerInfo(ZHANG);
        // 2270.00 − 500 = 1770.00, so both balances drop by exactly the amount; the ¥0.50 fee
        // checked below is not taken from the balance on top of it.
        assertEquals("1770.00", me.get("balance"));
        assertEquals("1770.00", me.get("ke_balance"));
        Map<String, Object> txn = server.transactions(ZHANG).get(0);
        assertEquals(2, txn.get("transactionType"));
        assertEquals("500.00", txn.get("money"));

        WithdrawDataActivity done = launch(WithdrawDataActivity.class, result);
        assertEquals("¥500.00", ((TextView) done.findViewById(R.id.tv_workerwithdrawdata_jine)).getText().toString());
        assertEquals("中国工商银行(****3334)",
                ((TextView) done.findViewById(R.id.tv_workerwithdrawdata_yinhangka)).getText().toString());
        // The fee is 0.1% of the amount: 500 × 0.001 = 0.50.
        assertEquals("¥0.50", ((TextView) done.findViewById(R.id.tv_workerwithdrawdata_shouxufei)).getText().toString());
        done.findViewById(R.id.bt_workerwithdrawdata_ok).performClick();
        assertTrue(done.isFinishing());

        // The wallet is brought back to the foreground, and waitFor is used because it shows the
        // new balance only once its reload is answered.
        walletController.restart().resume();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) wallet.findViewById(R.id.tv_workerwall_yue)).getText().toString().equals("1770.00");
            }
        });
    }

    @Test
    public void serverRefusesMoreThanIsLeftToWithdraw() {
        loginAs(ZHANG);
        Intent intent = new Intent();
        // 2300 is 30 more than the 2270.00 withdrawable; the withdraw screen is skipped, so the
        // refusal here can only come from the server, and the balance stays as it was.
        intent.putExtra("batch_amount", "2300");
        intent.putExtra("cardId", "301");
        intent.putExtra("bindPhone", ZHANG);
        RechargeCodeActivity sms = openSmsPageWithCode(intent);
        type(sms, R.id.et_rechargecode_inputcode, server.getSmsCode(ZHANG));
        sms.findViewById(R.id.bt_getbank_net).performClick();
        waitForToast("可提现余额不足!");
        assertNoStart();
        assertEquals("2270.00", server.workerInfo(ZHANG).get("balance"));
    }

    @Test
    public void anotherCardIsPickedFromTheCardList() {
        WorkerWithdrawActivity withdraw = openWithdraw(ZHANG);
        withdraw.findViewById(R.id.ll_allbank_list).performClick();
        // The card list is started for a result, and its isBack extra must be true.
        ShadowActivity.IntentForResult pick = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(AddBankCardActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertTrue(pick.intent.getBooleanExtra("isBack", false));

        // Launched with the same intent the withdraw screen sent, so the list sees that extra.
        final AddBankCardActivity cards = launch(AddBankCardActivity.class, pick.intent);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return cards.adapters.getData().size() == 1;
            }
        });
        // Lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition returns null
        // for a position that has not been laid out yet.
        idle();
        ((android.support.v7.widget.RecyclerView) cards.findViewById(R.id.rv_addbanklist))
                .findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(cards.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        Intent chosen = shadowOf(cards).getResultIntent();
        assertEquals("301", chosen.getStringExtra("cardId"));
        assertEquals("13800000001", chosen.getStringExtra("bindPhone"));

        // Robolectric does not hand the card list's result to the separately launched withdraw
        // screen by itself, so it is delivered here into that screen's onActivityResult.
        shadowOf(withdraw).receiveResult(pick.intent, Activity.RESULT_OK, chosen);
        assertEquals("提现到中国工商银行，手续费0.1%",
                ((TextView) withdraw.findViewById(R.id.tv_bank_nameandlv)).getText().toString());
        type(withdraw, R.id.et_bank_price, "100");
        withdraw.findViewById(R.id.bt_bank_tixian).performClick();
        // The card picked in the list is the one passed on to the SMS page.
        assertEquals("301", nextStarted().getStringExtra("cardId"));
    }

    @Test
    public void amountMustBeEnteredAndWithinTheWithdrawable() {
        WorkerWithdrawActivity withdraw = openWithdraw(ZHANG);
        // The first click is made with no amount at all.
        withdraw.findViewById(R.id.bt_bank_tixian).performClick();
        waitForToast("请输入提现金额!");
        assertNoStart();
        // 2270.01 is one cent over the 2270.00 withdrawable, the smallest amount that must be
        // refused.
        type(withdraw, R.id.et_bank_price, "2270.01");
        withdraw.findViewById(R.id.bt_bank_tixian).performClick();
        waitForToast("可提现余额不足!");
        assertNoStart();
    }

    @Test
    public void withoutACardNothingCanBeWithdrawn() {
        // This worker has 300.00 but no card, so the no-card view shows; the amount of 100 is
        // within the balance, which leaves the missing card as the only reason to refuse.
        WorkerWithdrawActivity withdraw = openWithdraw("13800000002");
        assertTrue(shows(withdraw, "可提现余额¥300.00，"));
        assertTrue(withdraw.findViewById(R.id.tv_bankwithdraw_no).isShown());
        type(withdraw, R.id.et_bank_price, "100");
        withdraw.findViewById(R.id.bt_bank_tixian).performClick();
        waitForToast("请选择一张银行卡!");
        assertNoStart();
    }

    @Test
    public void wrongOrMissingSmsCodeWithdrawsNothing() {
        loginAs(ZHANG);
        Intent intent = new Intent();
        intent.putExtra("batch_amount", "500");
        intent.putExtra("cardId", "301");
        intent.putExtra("bindPhone", ZHANG);
        RechargeCodeActivity sms = openSmsPageWithCode(intent);
        // The first click is made before any code is typed.
        sms.findViewById(R.id.bt_getbank_net).performClick();
        waitForToast("请输入验证码!");
        String code = server.getSmsCode(ZHANG);
        // Types a code that is sure to differ from the issued one: 111111 if the server issued
        // 000000, otherwise 000000.
        type(sms, R.id.et_rechargecode_inputcode, code.equals("000000") ? "111111" : "000000");
        sms.findViewById(R.id.bt_getbank_net).performClick();
        waitForToast("验证码错误");
        // The page stays open for another try, and nothing is withdrawn.
        assertFalse(sms.isFinishing());
        assertNoStart();
        assertEquals("2270.00", server.workerInfo(ZHANG).get("balance"));
    }

    @Test
    public void emptyResultPageCloses() {
        // Started without extras, so the page has no withdraw to show beyond its title.
        WorkerWithdrawDataActivity page = launch(WorkerWithdrawDataActivity.class);
        assertTrue(shows(page, "提现详情"));
        page.findViewById(R.id.bt_workerwithdrawdata_ok).performClick();
        assertTrue(page.isFinishing());
    }
}
