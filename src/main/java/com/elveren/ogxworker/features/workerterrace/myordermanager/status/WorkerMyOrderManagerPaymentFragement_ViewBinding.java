/*
 * ButterKnife binder for the fragment: the constructor finds each required view by id in the
 * inflated layout and assigns the fragment's fields. unbind nulls them again and may run only
 * once.
 */
package com.elveren.ogxworker.features.workerterrace.myordermanager.status;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerMyOrderManagerPaymentFragement_ViewBinding implements Unbinder {

    private WorkerMyOrderManagerPaymentFragement target;
    @UiThread
    public WorkerMyOrderManagerPaymentFragement_ViewBinding(WorkerMyOrderManagerPaymentFragement target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // field text is used in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkerMyOrderManagerPaymentFragement target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

    }
}
