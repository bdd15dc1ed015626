/*
 * Connects WorkerInstallActivity's annotated fields and click handler to the views in its layout.
 * The constructor finds each required view by id and stores it in the activity field. It gives the
 * submit button and the photo icon listeners that forward to onClick. unbind reverses this by
 * clearing the fields and listeners; the two saved View references let it detach the listeners
 * after the fields are nulled.
 */
package com.elveren.ogxworker.features.workerterrace.install;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerInstallActivity_ViewBinding implements Unbinder {
    private WorkerInstallActivity target;

    private View btWorkerinstallinfoView;
    private View ivChoosephotoView;

    /**
     * Uses the window's decor view as the search root, so the layout must be set before binding,
     * as onCreate does.
     */
    @UiThread
    public WorkerInstallActivity_ViewBinding(WorkerInstallActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkerInstallActivity_ViewBinding(final WorkerInstallActivity target, View source) {
        this.target = target;

        View view;
        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_workerinstallinfo, "field 'btWorkerinstallinfo' and method 'onClick'");
        target.btWorkerinstallinfo = Utils.castView(view, R.id.bt_workerinstallinfo, "field 'btWorkerinstallinfo'", Button.class);
        btWorkerinstallinfoView = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // is handled, which keeps a quick double tap from starting two uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_choosephoto, "field 'ivChoosephoto' and method 'onClick'");
        target.ivChoosephoto = Utils.castView(view, R.id.iv_choosephoto, "field 'ivChoosephoto'", ImageView.class);
        ivChoosephotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkerInstallActivity target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.btWorkerinstallinfo = null;
        target.ivChoosephoto = null;
        target.gridView = null;

        btWorkerinstallinfoView.setOnClickListener(null);
        btWorkerinstallinfoView = null;
        ivChoosephotoView.setOnClickListener(null);
        ivChoosephotoView = null;
    }
}
