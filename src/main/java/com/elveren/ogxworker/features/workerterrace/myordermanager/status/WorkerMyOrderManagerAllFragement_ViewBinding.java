/*
 * Links the fragment's list and refresh layout fields to views found by id in the inflated layout,
 * and clears them again. The constructor fills mRecyclerView and mSwipeRefreshLayout; unbind nulls
 * both and may run only once.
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

public class WorkerMyOrderManagerAllFragement_ViewBinding implements Unbinder {
  private WorkerMyOrderManagerAllFragement target;

  @UiThread
  public WorkerMyOrderManagerAllFragement_ViewBinding(WorkerMyOrderManagerAllFragement target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is missing or the view has another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerMyOrderManagerAllFragement target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
