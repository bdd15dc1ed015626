/*
 * Fills the fragment's two bound fields by finding the views with ids rv and sr_refresh in the
 * inflated layout, failing if either is absent or of the wrong type. unbind sets both fields and
 * the stored target to null, so the fragment sees null views after onDestroyView.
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

public class WorkerMyOrderManagerNotPaidFragement_ViewBinding implements Unbinder {
  private WorkerMyOrderManagerNotPaidFragement target;

  @UiThread
  public WorkerMyOrderManagerNotPaidFragement_ViewBinding(WorkerMyOrderManagerNotPaidFragement target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerMyOrderManagerNotPaidFragement target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
