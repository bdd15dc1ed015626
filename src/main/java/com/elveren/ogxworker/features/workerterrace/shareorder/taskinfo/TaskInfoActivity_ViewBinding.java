/*
 * Fills and clears TaskInfoActivity's six @BindView fields: the toolbar, the title, the merchant
 * and worker RecyclerViews and their LinearLayout containers. ButterKnife.bind in onCreate
 * constructs it after setContentView, and unbind nulls the same six fields so the activity no
 * longer holds its views.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.taskinfo;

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

public class TaskInfoActivity_ViewBinding implements Unbinder {
  private TaskInfoActivity target;

  @UiThread
  public TaskInfoActivity_ViewBinding(TaskInfoActivity target) {
    // Searches the window's decor view, which holds the activity_taskinfo content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskInfoActivity_ViewBinding(TaskInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or belongs to another view class, naming the field
    // in the message. A layout change that drops one of these ids therefore fails at bind time
    // rather than later.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.rv_worker, "field 'mRecyclerView1'", RecyclerView.class);
    target.llTaskinfoMerchant = Utils.findRequiredViewAsType(source, R.id.ll_taskinfo_merchant, "field 'llTaskinfoMerchant'", LinearLayout.class);
    target.llTaskinfoWorker = Utils.findRequiredViewAsType(source, R.id.ll_taskinfo_worker, "field 'llTaskinfoWorker'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskInfoActivity target = this.target;
    // The target is cleared before the fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.mRecyclerView1 = null;
    target.llTaskinfoMerchant = null;
    target.llTaskinfoWorker = null;
  }
}
