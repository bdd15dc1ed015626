/*
 * Connects RegisterActivity's annotated fields and its onClick method to the views of its layout.
 * The constructor finds each view by id, casts it to the field's type and assigns it on the
 * target. Eight of these views also get a listener that passes the clicked view to target.onClick,
 * and each of those views is kept in its own field so unbind can detach the listener later. unbind
 * reverses the work: it nulls the ten view fields on the activity and removes the eight listeners,
 * and it may run only once.
 */
package com.elveren.ogxworker.features.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are already gone.
     */
    private RegisterActivity target;

    /**
     * Each of these eight fields holds one view that has a click listener, and is read only by
     * unbind to remove that listener.
     */
    private View view2131296737;
    private View view2131296736;
    private View view2131298518;
    private View view2131296455;
    private View view2131296779;
    private View view2131296504;
    private View view2131298269;
    private View view2131296994;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so every id below is searched across the whole
        // activity layout; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in the error message.
        view = Utils.findRequiredView(source, R.id.et_forget_inputphone, "field 'et_forget_inputphone' and method 'onClick'");
        // castView checks the view against the given class, so if the layout changes the widget
        // type the failure happens here rather than at first use.
        target.et_forget_inputphone = Utils.castView(view, R.id.et_forget_inputphone, "field 'et_forget_inputphone'", EditText.class);
        view2131296737 = view;
        // All eight listeners forward to the same target.onClick, which tells the views apart by
        // id; the debouncing listener filters repeated rapid clicks before forwarding them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_forget_inputcode, "field 'et_forget_inputcode' and method 'onClick'");
        target.et_forget_inputcode = Utils.castView(view, R.id.et_forget_inputcode, "field 'et_forget_inputcode'", EditText.class);
        view2131296736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xieyi1, "field 'tvXieyi1' and method 'onClick'");
        target.tvXieyi1 = Utils.castView(view, R.id.tv_xieyi1, "field 'tvXieyi1'", TextView.class);
        view2131298518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_forget_gtcode, "field 'bt_forget_gtcode' and method 'onClick'");
        target.bt_forget_gtcode = Utils.castView(view, R.id.bt_forget_gtcode, "field 'bt_forget_gtcode'", Button.class);
        view2131296455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_psd, "field 'et_psd' and method 'onClick'");
        target.et_psd = Utils.castView(view, R.id.et_psd, "field 'et_psd'", EditText.class);
        view2131296779 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_register, "field 'bt_register' and method 'onClick'");
        target.bt_register = Utils.castView(view, R.id.bt_register, "field 'bt_register'", Button.class);
        view2131296504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phonenumber, "field 'tv_phonenumber' and method 'onClick'");
        target.tv_phonenumber = Utils.castView(view, R.id.tv_phonenumber, "field 'tv_phonenumber'", TextView.class);
        view2131298269 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The toolbar and title are bound without a listener because onClick's id list does not
        // include them.
        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scelect_hid, "field 'iv_scelect_hid' and method 'onClick'");
        target.iv_scelect_hid = Utils.castView(view, R.id.iv_scelect_hid, "field 'iv_scelect_hid'", ImageView.class);
        view2131296994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.et_forget_inputphone = null;
        target.et_forget_inputcode = null;
        target.tvXieyi1 = null;
        target.bt_forget_gtcode = null;
        target.et_psd = null;
        target.bt_register = null;
        target.tv_phonenumber = null;
        target.tbToobar = null;
        target.tvTitle = null;
        target.iv_scelect_hid = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped.
        view2131296737.setOnClickListener(null);
        view2131296737 = null;
        view2131296736.setOnClickListener(null);
        view2131296736 = null;
        view2131298518.setOnClickListener(null);
        view2131298518 = null;
        view2131296455.setOnClickListener(null);
        view2131296455 = null;
        view2131296779.setOnClickListener(null);
        view2131296779 = null;
        view2131296504.setOnClickListener(null);
        view2131296504 = null;
        view2131298269.setOnClickListener(null);
        view2131298269 = null;
        view2131296994.setOnClickListener(null);
        view2131296994 = null;
    }
}
