/*
 * Binds SettingAboutActivity's toolbar, title, icon, version text and new-version label, plus
 * three clickable rows, whose clicks all go to the activity's onClick. The constructor looks each
 * view up under a root view and keeps the clickable ones so unbind can detach them. unbind nulls
 * the fields and removes the listeners, and fails if the binding was already cleared.
 */
package com.elveren.ogxworker.features.setting.about;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class SettingAboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the binding has already been released.
   */
  private SettingAboutActivity target;

  /**
   * Clickable rows are kept here so their listeners can be removed after the activity's fields are
   * cleared.
   */
  private View dianhuaView;
  private View webView;
  private View newversionView;

  /**
   * The decor view is the search root, so the activity's content view must be set before this
   * binding is created.
   */
  @UiThread
  public SettingAboutActivity_ViewBinding(SettingAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAboutActivity_ViewBinding(final SettingAboutActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or wrong view type throws IllegalStateException and
    // stops the whole binding.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.aboutIcon = Utils.findRequiredViewAsType(source, R.id.about_icon, "field 'aboutIcon'", ImageView.class);
    target.aboutVersion = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'aboutVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_dianhua, "field 'llSettingDianhua' and method 'onClick'");
    target.llSettingDianhua = Utils.castView(view, R.id.ll_setting_dianhua, "field 'llSettingDianhua'", LinearLayout.class);
    dianhuaView = view;
    // The debouncing listener drops clicks that follow another too closely, and the activity's
    // onClick tells rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_web, "field 'llSettingWeb' and method 'onClick'");
    target.llSettingWeb = Utils.castView(view, R.id.ll_setting_web, "field 'llSettingWeb'", LinearLayout.class);
    webView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSettingNewversion = Utils.findRequiredViewAsType(source, R.id.tv_setting_newversion, "field 'tvSettingNewversion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_newversion, "field 'llSettingNewversion' and method 'onClick'");
    target.llSettingNewversion = Utils.castView(view, R.id.ll_setting_newversion, "field 'llSettingNewversion'", LinearLayout.class);
    newversionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAboutActivity target = this.target;
    // A second call throws, because the target field was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.aboutIcon = null;
    target.aboutVersion = null;
    target.llSettingDianhua = null;
    target.llSettingWeb = null;
    target.tvSettingNewversion = null;
    target.llSettingNewversion = null;

    // Detaching the listeners releases the anonymous listeners that captured the activity.
    dianhuaView.setOnClickListener(null);
    dianhuaView = null;
    webView.setOnClickListener(null);
    webView = null;
    newversionView.setOnClickListener(null);
    newversionView = null;
  }
}
