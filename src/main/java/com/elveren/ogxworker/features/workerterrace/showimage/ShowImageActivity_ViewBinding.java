/*
 * Connects ShowImageActivity's showimage field to the view with id showimage when bound, and sets
 * the field back to null on unbind.
 */
package com.elveren.ogxworker.features.workerterrace.showimage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.widget.photoview.EasePhotoView;

public class ShowImageActivity_ViewBinding implements Unbinder {
  private ShowImageActivity target;

  @UiThread
  public ShowImageActivity_ViewBinding(ShowImageActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowImageActivity_ViewBinding(ShowImageActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the layout has no view with this id or that view is not an
    // EasePhotoView.
    target.showimage = Utils.findRequiredViewAsType(source, R.id.showimage, "field 'showimage'", EasePhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowImageActivity target = this.target;
    // target is cleared before the field, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showimage = null;
  }
}
