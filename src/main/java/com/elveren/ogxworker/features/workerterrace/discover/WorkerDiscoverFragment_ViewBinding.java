/*
 * ButterKnife.bind creates this binding, which fills the fragment's title and toolbar fields from
 * the inflated view and nulls them again on unbind.
 */
package com.elveren.ogxworker.features.workerterrace.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerDiscoverFragment_ViewBinding implements Unbinder {
  private WorkerDiscoverFragment target;

  @UiThread
  public WorkerDiscoverFragment_ViewBinding(WorkerDiscoverFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerDiscoverFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails fast instead
    // of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tbToobar = null;
  }
}
