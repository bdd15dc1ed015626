/*
 * Connects WorkerAccountDataActivity's @BindView fields to their views. The constructor looks up
 * each id in the source view and assigns it, and unbind sets the same fields back to null. The
 * one-argument constructor uses the activity window's decor view as the source.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerAccountDataActivity_ViewBinding implements Unbinder {
  private WorkerAccountDataActivity target;

  @UiThread
  public WorkerAccountDataActivity_ViewBinding(WorkerAccountDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerAccountDataActivity_ViewBinding(WorkerAccountDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the activity's
    // content or has another view type, so every bound id must be present there.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRedbag = Utils.findRequiredViewAsType(source, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lend, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerAccountDataActivity target = this.target;
    // unbind may run only once; a second call throws because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llRedbag = null;
    target.tvRightTitle = null;
    target.mRecyclerView = null;
  }
}
