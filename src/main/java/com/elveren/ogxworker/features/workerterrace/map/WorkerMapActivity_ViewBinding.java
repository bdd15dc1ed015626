/*
 * Binds WorkerMapActivity's views by id under a root view: the map view, two text views and a
 * layout go into the activity's fields. Clicks on about_version and ll_map_back go to the
 * activity's onClick. unbind undoes this once: it nulls the fields, detaches both click listeners,
 * and throws if called a second time.
 */
package com.elveren.ogxworker.features.workerterrace.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.elveren.ogxworker.R;

/**
 * WorkerMapActivity
 */
public class WorkerMapActivity_ViewBinding implements Unbinder {
  private WorkerMapActivity target;

  /**
   * Kept so unbind can still reach these two views and clear their listeners after the activity's
   * fields are nulled.
   */
  private View aboutVersionClickListenerView;
  private View llMapBackClickListenerView;

  @UiThread
  public WorkerMapActivity_ViewBinding(WorkerMapActivity target) {
    // Uses the window's decor view as the root, so every id below must be somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerMapActivity_ViewBinding(final WorkerMapActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // the error.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.about_version, "field 'aboutVersion' and method 'onClick'");
    target.aboutVersion = Utils.castView(view, R.id.about_version, "field 'aboutVersion'", TextView.class);
    aboutVersionClickListenerView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before passing
    // the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_map_back, "field 'llMapBack' and method 'onClick'");
    target.llMapBack = Utils.castView(view, R.id.ll_map_back, "field 'llMapBack'", LinearLayout.class);
    llMapBackClickListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvMapFrom = Utils.findRequiredViewAsType(source, R.id.tv_map_from, "field 'tvMapFrom'", TextView.class);
    target.tvMapTo = Utils.findRequiredViewAsType(source, R.id.tv_map_to, "field 'tvMapTo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerMapActivity target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmapView = null;
    target.aboutVersion = null;
    target.llMapBack = null;
    target.tvMapFrom = null;
    target.tvMapTo = null;

    aboutVersionClickListenerView.setOnClickListener(null);
    aboutVersionClickListenerView = null;
    llMapBackClickListenerView.setOnClickListener(null);
    llMapBackClickListenerView = null;
  }
}
