/*
 * Fills and clears SpecificationActivity's four @BindView fields; ButterKnife.bind in onCreate
 * constructs it with the activity. Each lookup is by id in the window's view tree, and unbind
 * nulls the same four fields.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.specification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class SpecificationActivity_ViewBinding implements Unbinder {
  private SpecificationActivity target;

  @UiThread
  public SpecificationActivity_ViewBinding(SpecificationActivity target) {
    // Uses the decor view so the search covers the whole content set by setContentView, which must
    // run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecificationActivity_ViewBinding(SpecificationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view is not of the given class; the
    // quoted field name appears in that message.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_specification, "field 'mRecyclerView'", RecyclerView.class);
    target.ivToobarShadow = Utils.findRequiredViewAsType(source, R.id.iv_toobar_shadow, "field 'ivToobarShadow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecificationActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.mRecyclerView = null;
    target.ivToobarShadow = null;
  }
}
