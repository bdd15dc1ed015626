/*
 * Binds the views of WorkerRegisterBindPhoneActivity in ButterKnife's generated style. The
 * constructor finds each required view by id, casts it and assigns it to the activity's field. It
 * also gives the next button and the resend text debounced listeners that forward to onClick.
 * unbind nulls those fields and listeners, and a second call throws.
 */
package com.elveren.ogxworker.features.workerterrace.login.bindphone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerRegisterBindPhoneActivity_ViewBinding implements Unbinder {
  private WorkerRegisterBindPhoneActivity target;

  private View btBindphoneNextView;
  private View tvBindphoneMessageView;

  @UiThread
  public WorkerRegisterBindPhoneActivity_ViewBinding(WorkerRegisterBindPhoneActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerRegisterBindPhoneActivity_ViewBinding(final WorkerRegisterBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has the wrong view
    // type, so layout errors fail at bind time.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_bindphone_next, "field 'btBindphoneNext' and method 'onClick'");
    target.btBindphoneNext = Utils.castView(view, R.id.bt_bindphone_next, "field 'btBindphoneNext'", Button.class);
    // Kept so unbind can remove the listener after the activity's fields have been nulled.
    btBindphoneNextView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap cannot start two
    // captcha dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBindphone = Utils.findRequiredViewAsType(source, R.id.ll_bindphone, "field 'llBindphone'", ScrollView.class);
    target.llInputcode = Utils.findRequiredViewAsType(source, R.id.ll_inputcode, "field 'llInputcode'", LinearLayout.class);
    target.etBindphoneInputphone = Utils.findRequiredViewAsType(source, R.id.et_bindphone_inputphone, "field 'etBindphoneInputphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bindphone_message, "field 'tvBindphoneMessage' and method 'onClick'");
    target.tvBindphoneMessage = Utils.castView(view, R.id.tv_bindphone_message, "field 'tvBindphoneMessage'", TextView.class);
    tvBindphoneMessageView = view;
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
    WorkerRegisterBindPhoneActivity target = this.target;
    // Makes unbind one-shot: the target is nulled next, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.btBindphoneNext = null;
    target.llBindphone = null;
    target.llInputcode = null;
    target.etBindphoneInputphone = null;
    target.tvBindphoneMessage = null;

    // Removing the listeners drops their reference to the target activity.
    btBindphoneNextView.setOnClickListener(null);
    btBindphoneNextView = null;
    tvBindphoneMessageView.setOnClickListener(null);
    tvBindphoneMessageView = null;
  }
}
