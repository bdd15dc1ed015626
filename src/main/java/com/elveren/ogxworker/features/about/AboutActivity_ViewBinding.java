/*
 * Butter Knife view binding for AboutActivity: the constructor looks up four required views by ID
 * and assigns them to the activity's fields, and unbind() nulls them again. The one-argument
 * constructor binds against the window's decor view, so it must run after the content view is set.
 */
package com.elveren.ogxworker.features.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.aboutIcon = Utils.findRequiredViewAsType(source, R.id.about_icon, "field 'aboutIcon'", ImageView.class);
    target.aboutVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'aboutVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind() throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.aboutIcon = null;
    target.aboutVersion = null;
  }
}
