/*
 * Connects CertificationActivity to its layout. The constructor finds each annotated view by id
 * under a root view, casts it, and assigns it to the activity's package-visible fields. It also
 * routes the submit button's clicks to onClick through a debouncing listener. unbind later clears
 * every field and the listener, and a second unbind call is rejected.
 */
package com.elveren.ogxworker.features.certification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class CertificationActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private CertificationActivity target;

    /**
     * Kept apart from the target's fields so unbind can still detach the click listener after
     * those fields are nulled.
     */
    private View btRenzhengView;

    @UiThread
    public CertificationActivity_ViewBinding(CertificationActivity target) {
        // Uses the window's decor view as the search root, so setContentView must have run first
        // or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
        this.target = target;

        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etInputrealName = Utils.findRequiredViewAsType(source, R.id.et_inputreal_name, "field 'etInputrealName'", EditText.class);
        target.etInputrealSfzh = Utils.findRequiredViewAsType(source, R.id.et_inputreal_sfzh, "field 'etInputrealSfzh'", EditText.class);
        View view;
        // The button is fetched as a plain View first because it serves as both a field and a
        // click source; the description names both for the error raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.bt_renzheng, "field 'btRenzheng' and method 'onClick'");
        target.btRenzheng = Utils.castView(view, R.id.bt_renzheng, "field 'btRenzheng'", Button.class);
        btRenzhengView = view;
        // Rapid repeated taps are suppressed, so one tap leads to one onClick and one validation
        // pass.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etInputrealEmail = Utils.findRequiredViewAsType(source, R.id.et_inputreal_email, "field 'etInputrealEmail'", EditText.class);
        target.cvEdit = Utils.findRequiredViewAsType(source, R.id.cv_edit, "field 'cvEdit'", CardView.class);
        target.tvCreidRename = Utils.findRequiredViewAsType(source, R.id.tv_creid_rename, "field 'tvCreidRename'", TextView.class);
        target.tvCreidIdno = Utils.findRequiredViewAsType(source, R.id.tv_creid_idno, "field 'tvCreidIdno'", TextView.class);
        target.tvCreidEmail = Utils.findRequiredViewAsType(source, R.id.tv_creid_email, "field 'tvCreidEmail'", TextView.class);
        target.tvCreidYhkh = Utils.findRequiredViewAsType(source, R.id.tv_creid_yhkh, "field 'tvCreidYhkh'", TextView.class);
        target.cvText = Utils.findRequiredViewAsType(source, R.id.cv_text, "field 'cvText'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CertificationActivity target = this.target;
        // Guards against double release: the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.etInputrealName = null;
        target.etInputrealSfzh = null;
        target.btRenzheng = null;
        target.etInputrealEmail = null;
        target.cvEdit = null;
        target.tvCreidRename = null;
        target.tvCreidIdno = null;
        target.tvCreidEmail = null;
        target.tvCreidYhkh = null;
        target.cvText = null;

        // Removing the listener drops the anonymous class's reference to the activity, held
        // through the captured target.
        btRenzhengView.setOnClickListener(null);
        btRenzhengView = null;
    }
}
