/*
 * Binds the sign-in activity's views. The constructor looks up each view by resource id under a
 * source view and stores it in the matching field of the target activity. Seven of those views
 * also get a debounced click listener that forwards to target.onClick, and they are kept in this
 * object's own fields as well. unbind may run once after construction: it nulls the activity's
 * fields, removes those seven listeners through the kept views, and drops the reference to the
 * activity.
 */
package com.elveren.ogxworker.features.workerterrace.signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerSignInActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
     * unbind call is detected.
     */
    private WorkerSignInActivity target;
    /**
     * The seven views that receive a click listener are held here as well as in the activity,
     * because unbind clears the activity's fields before it removes the listeners.
     */
    private View llRedbagView;
    private View tvSigninButtonView;
    private View ivSigninChoosebuttonView;
    private View llSigninGuizeView;
    private View llSigninDanrenView;
    private View llSigninPindanView;
    private View llSigninWuxingView;
    /**
     * Uses the window's decor view as the search root, so every id below must already be in the
     * activity's content; call this only after the layout has been set.
     */
    @UiThread
    public WorkerSignInActivity_ViewBinding(WorkerSignInActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    /**
     * Each lookup under source throws if the id is missing or the view is not of the expected
     * class, and the quoted field name goes into the message so the failing field can be found.
     */
    @UiThread
    public WorkerSignInActivity_ViewBinding(final WorkerSignInActivity target, View source) {
        this.target = target;
        target.tbToobar=Utils.findRequiredViewAsType(source,R.id.tb_toobar,"field 'tbToobar'",Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        // Reused for each clickable view: the untyped View is found first so the listener can be
        // attached to it, then cast for the typed activity field.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_redbag, "field 'llRedbag' and method 'onClick'");
        target.llRedbag = Utils.castView(view, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
        llRedbagView=view;
        // The debouncing listener drops clicks that arrive before an earlier click has been
        // handled, so rapid taps reach onClick once; all seven listeners call the same
        // target.onClick, which must tell the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_signin_button, "field 'tvSigninButton' and method 'onClick'");
        target.tvSigninButton = Utils.castView(view, R.id.tv_signin_button, "field 'tvSigninButton'", TextView.class);
        tvSigninButtonView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_signin_choosebutton, "field 'ivSigninChoosebutton' and method 'onClick'");
        target.ivSigninChoosebutton = Utils.castView(view, R.id.iv_signin_choosebutton, "field 'ivSigninChoosebutton'", ImageView.class);
        ivSigninChoosebuttonView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_signin_guize, "field 'llSigninGuize' and method 'onClick'");
        target.llSigninGuize = Utils.castView(view, R.id.ll_signin_guize, "field 'llSigninGuize'", LinearLayout.class);
        llSigninGuizeView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // These seven image views and the four text views after them are only stored in fields,
        // with no listener attached.
        target.ivSigninHua1 = Utils.findRequiredViewAsType(source, R.id.iv_signin_hua_1, "field 'ivSigninHua1'", ImageView.class);
        target.ivSigninHua2 = Utils.findRequiredViewAsType(source, R.id.iv_signin_hua_2, "field 'ivSigninHua2'", ImageView.class);
        target.ivSigninHua3 = Utils.findRequiredViewAsType(source, R.id.iv_signin_hua_3, "field 'ivSigninHua3'", ImageView.class);
        target.ivSigninHua4 = Utils.findRequiredViewAsType(source, R.id.iv_signin_hua_4, "field 'ivSigninHua4'", ImageView.class);
        target.ivSigninHua5 = Utils.findRequiredViewAsType(source, R.id.iv_signin_hua_5, "field 'ivSigninHua5'", ImageView.class);
        target.ivSigninHua6 = Utils.findRequiredViewAsType(source, R.id.iv_signin_hua_6, "field 'ivSigninHua6'", ImageView.class);
        target.ivSigninHua7 = Utils.findRequiredViewAsType(source, R.id.iv_signin_hua_7, "field 'ivSigninHua7'", ImageView.class);
        target.tvSigninTotal = Utils.findRequiredViewAsType(source, R.id.tv_signin_total, "field 'tvSigninTotal'", TextView.class);
        target.tvSigninDanren = Utils.findRequiredViewAsType(source, R.id.tv_signin_danren, "field 'tvSigninDanren'", TextView.class);
        target.tvSigninPindan = Utils.findRequiredViewAsType(source, R.id.tv_signin_pindan, "field 'tvSigninPindan'", TextView.class);
        target.tvSigninWuxing = Utils.findRequiredViewAsType(source, R.id.tv_signin_wuxing, "field 'tvSigninWuxing'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_signin_danren, "field 'llSigninDanren' and method 'onClick'");
        target.llSigninDanren = Utils.castView(view, R.id.ll_signin_danren, "field 'llSigninDanren'", LinearLayout.class);
        llSigninDanrenView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_signin_pindan, "field 'llSigninPindan' and method 'onClick'");
        target.llSigninPindan = Utils.castView(view, R.id.ll_signin_pindan, "field 'llSigninPindan'", LinearLayout.class);
        llSigninPindanView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_signin_wuxing, "field 'llSigninWuxing' and method 'onClick'");
        target.llSigninWuxing = Utils.castView(view, R.id.ll_signin_wuxing, "field 'llSigninWuxing'", LinearLayout.class);
        llSigninWuxingView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing this.target, so the activity's fields can
        // still be nulled through the local.
        WorkerSignInActivity target = this.target;
        // A second call fails here, because the first call has already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling each field releases the activity's view references, so nothing can use these
        // views after unbinding.
        target.tbToobar=null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.llRedbag = null;
        target.tvSigninButton = null;
        target.ivSigninChoosebutton = null;
        target.llSigninGuize = null;
        target.ivSigninHua1 = null;
        target.ivSigninHua2 = null;
        target.ivSigninHua3 = null;
        target.ivSigninHua4 = null;
        target.ivSigninHua5 = null;
        target.ivSigninHua6 = null;
        target.ivSigninHua7 = null;
        target.tvSigninTotal = null;
        target.tvSigninDanren = null;
        target.tvSigninPindan = null;
        target.tvSigninWuxing = null;
        target.llSigninDanren = null;
        target.llSigninPindan = null;
        target.llSigninWuxing = null;
        // Listeners are removed through the saved views, since the activity's own fields were
        // nulled above; each saved view is then dropped so this object holds no views.
        llRedbagView.setOnClickListener(null);
        llRedbagView = null;
        tvSigninButtonView.setOnClickListener(null);
        tvSigninButtonView = null;
        ivSigninChoosebuttonView.setOnClickListener(null);
        ivSigninChoosebuttonView = null;
        llSigninGuizeView.setOnClickListener(null);
        llSigninGuizeView = null;
        llSigninDanrenView.setOnClickListener(null);
        llSigninDanrenView = null;
        llSigninPindanView.setOnClickListener(null);
        llSigninPindanView = null;
        llSigninWuxingView.setOnClickListener(null);
        llSigninWuxingView = null;
    }
}
