/*
 * Assigns the fragment's list and swipe-refresh fields from a view tree by id, and clears them
 * again on unbind, acting as the Unbinder the fragment keeps and calls in onDestroyView.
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

public class WorkerMyOrderManagerUnderWayFragement_ViewBinding implements Unbinder {
  private WorkerMyOrderManagerUnderWayFragement target;

  @UiThread
  public WorkerMyOrderManagerUnderWayFragement_ViewBinding(
      WorkerMyOrderManagerUnderWayFragement target, View source) {
    this.target = target;

    // Each view is required and type-checked, so a missing id or a wrong view type fails here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sr_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerMyOrderManagerUnderWayFragement target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
