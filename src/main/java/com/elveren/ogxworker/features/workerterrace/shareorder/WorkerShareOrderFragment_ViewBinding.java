/*
 * ButterKnife binding for the share-order fragment. The constructor finds the title, toolbar and
 * list views in source and assigns them to the fragment's fields. unbind clears those fields and
 * drops the target, so calling it a second time throws IllegalStateException.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerShareOrderFragment_ViewBinding implements Unbinder {
  private WorkerShareOrderFragment target;

  @UiThread
  public WorkerShareOrderFragment_ViewBinding(WorkerShareOrderFragment target, View source) {
    this.target = target;

    // A required lookup that fails when the id is missing or the view is of a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerShareOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.tvTitle = null;
    target.tbToobar = null;
    target.mRecyclerView = null;
  }
}
