/*
 * Binds NotAppointmentActivity's views through ButterKnife. Starting from a source view, the
 * constructor looks up the toolbar, title, three radio buttons, radio group, submit button and
 * description field, writes them into the activity's package-visible fields, and sends submit
 * clicks to onClick. unbind nulls the same fields and detaches the listener, and a repeat call
 * throws.
 */
package com.elveren.ogxworker.features.workerterrace.notappointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class NotAppointmentActivity_ViewBinding implements Unbinder {
    private NotAppointmentActivity target;

    /**
     * Kept so unbind can remove the submit button's listener after the field has been cleared.
     */
    private View view2131296416;

    @UiThread
    public NotAppointmentActivity_ViewBinding(NotAppointmentActivity target) {
        // Searches the window's decor view, which only holds these ids after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NotAppointmentActivity_ViewBinding(final NotAppointmentActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, which gives a fast
        // failure when layout and fields drift apart.
        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rbAppeal1 = Utils.findRequiredViewAsType(source, R.id.rb_appeal1, "field 'rbAppeal1'", RadioButton.class);
        target.rbAppeal2 = Utils.findRequiredViewAsType(source, R.id.rb_appeal2, "field 'rbAppeal2'", RadioButton.class);
        target.rbAppeal3 = Utils.findRequiredViewAsType(source, R.id.rb_appeal3, "field 'rbAppeal3'", RadioButton.class);
        target.rgAppeal = Utils.findRequiredViewAsType(source, R.id.rg_appeal, "field 'rgAppeal'", RadioGroup.class);
        // The plain lookup comes first because the same view serves both the field and the click
        // method, and the error text names both. castView then checks its type.
        view = Utils.findRequiredView(source, R.id.bt_appeal_tijiao, "field 'btAppealTijiao' and method 'onClick'");
        target.btAppealTijiao = Utils.castView(view, R.id.bt_appeal_tijiao, "field 'btAppealTijiao'", Button.class);
        view2131296416 = view;
        // The debouncing listener filters rapid repeat taps, which limits duplicate appeal
        // submissions from a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The description field is bound after the button, but the activity reads it only on
        // click, so the order has no effect.
        target.etWorkerDesc = Utils.findRequiredViewAsType(source, R.id.et_worker_desc, "field 'etWorkerDesc'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotAppointmentActivity target = this.target;
        // The first call clears target, so a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.rbAppeal1 = null;
        target.rbAppeal2 = null;
        target.rbAppeal3 = null;
        target.rgAppeal = null;
        target.btAppealTijiao = null;
        target.etWorkerDesc = null;

        // Detaching the listener releases the anonymous class's reference to the activity.
        view2131296416.setOnClickListener(null);
        view2131296416 = null;
    }
}
