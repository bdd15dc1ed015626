/*
 * Walks the invoice screen through picking orders one at a time and all at once, then on to the
 * invoice form. The test picks a row, toggles the check-all row twice, and picks another row.
 * After each step it checks the summary text and whether Next is enabled. It then follows the
 * started intent into the form and confirms that the form's Next finishes it.
 */
package com.elveren.ogxworker.features.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.elveren.ogxworker.AppTest;
import com.elveren.ogxworker.R;
import com.elveren.ogxworker.features.invoice.InvoiceActivity;
import com.elveren.ogxworker.features.invoice.editinvoice.EditInvoiceActivity;

import org.junit.Test;

/** Invoices: pick orders one by one or all, go on to the invoice form, which closes. */
public class InvoiceTest extends AppTest {

    @Test
    public void pickOrdersAndGoOnToTheInvoice() {
        InvoiceActivity invoice = launch(InvoiceActivity.class);
        RecyclerView rv = invoice.findViewById(R.id.rv_lend);
        TextView order = invoice.findViewById(R.id.tv_invoice_order);
        // The list opens with 17 orders, and Next stays disabled until at least one order is
        // picked.
        assertEquals(17, rv.getAdapter().getItemCount());
        assertFalse(invoice.findViewById(R.id.bt_invoice_next).isEnabled());

        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Only the count part of the summary follows the selection here: the total reads 5555.00
        // for one, all 17 and zero picked orders alike.
        assertEquals("1个订单,共5555.00元", order.getText().toString());
        assertTrue(((CompoundButton) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb_invoice)).isChecked());
        assertTrue(invoice.findViewById(R.id.bt_invoice_next).isEnabled());

        // The check-all row acts as a toggle: the first click picks all 17 orders and ticks the
        // box, and the second clears every pick and disables Next again.
        invoice.findViewById(R.id.ll_invoice_checkall).performClick();
        idle();
        assertEquals("17个订单,共5555.00元", order.getText().toString());
        assertTrue(((CheckBox) invoice.findViewById(R.id.cb_invoice_checkall)).isChecked());
        invoice.findViewById(R.id.ll_invoice_checkall).performClick();
        idle();
        assertEquals("0个订单,共5555.00元", order.getText().toString());
        assertFalse(invoice.findViewById(R.id.bt_invoice_next).isEnabled());

        // Picking row 3 alone re-enables Next, so the click on Next starts the form. The intent it
        // started is then launched by hand to get the form itself.
        rv.findViewHolderForAdapterPosition(3).itemView.performClick();
        idle();
        invoice.findViewById(R.id.bt_invoice_next).performClick();
        Intent next = nextStarted();
        assertEquals(EditInvoiceActivity.class.getName(), next.getComponent().getClassName());
        EditInvoiceActivity edit = launch(EditInvoiceActivity.class, next);
        assertTrue(shows(edit, "发票与报销"));
        // The form's Next finishes the activity without any input being checked here.
        edit.findViewById(R.id.bt_editinvoice_next).performClick();
        assertTrue(edit.isFinishing());
    }
}
