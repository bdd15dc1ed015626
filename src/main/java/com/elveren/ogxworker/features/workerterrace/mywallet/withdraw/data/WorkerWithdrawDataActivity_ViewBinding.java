/*
 * Binds WorkerWithdrawDataActivity's views through ButterKnife. The constructor looks up three
 * views by id in a source view and writes them into the activity's package-visible fields, then
 * routes the OK button's clicks to the activity's onClick. unbind reverses every assignment and
 * detaches the listener, and it may run once only.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.withdraw.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerWithdrawDataActivity_ViewBinding implements Unbinder {
    private WorkerWithdrawDataActivity target;

    /**
     * Holds the button view so unbind can remove the click listener after the activity's field has
     * already been nulled.
     */
    private View view2131296549;

    @UiThread
    public WorkerWithdrawDataActivity_ViewBinding(WorkerWithdrawDataActivity target) {
        // Uses the window's decor view as the search root, so it needs setContentView to have run
        // first, or the lookups find nothing.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkerWithdrawDataActivity_ViewBinding(final WorkerWithdrawDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and its
        // message names the field given here.
        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_workerwithdrawdata_ok, "field 'btWorkerwithdrawDataOk' and method 'onClick'");
        target.btWorkerwithdrawDataOk = Utils.castView(view, R.id.bt_workerwithdrawdata_ok, "field 'btWorkerwithdrawDataOk'", Button.class);
        view2131296549 = view;
        // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap does not
        // call finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkerWithdrawDataActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails here rather than nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.btWorkerwithdrawDataOk = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131296549.setOnClickListener(null);
        view2131296549 = null;
    }
}
