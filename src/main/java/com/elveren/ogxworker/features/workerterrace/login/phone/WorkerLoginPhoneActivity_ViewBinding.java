/*
 * Links the login screen's layout to its activity. The constructor looks up each required view by
 * id, casts it and stores it in the activity's fields. It also gives both buttons a debouncing
 * click listener that forwards to the activity's onClick. unbind reverses this: it clears the
 * fields and removes the listeners, and may be called only once.
 */
package com.elveren.ogxworker.features.workerterrace.login.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerLoginPhoneActivity_ViewBinding implements Unbinder {
  private WorkerLoginPhoneActivity target;

  private View btLoginPhoneView;
  private View tvLoginGetcodeView;

  @UiThread
  public WorkerLoginPhoneActivity_ViewBinding(WorkerLoginPhoneActivity target) {
    // Uses the window's decor view as the root from which views are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerLoginPhoneActivity_ViewBinding(final WorkerLoginPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLoginInputphone = Utils.findRequiredViewAsType(source, R.id.et_login_inputphone, "field 'etLoginInputphone'", EditText.class);
    target.etLoginInputcode = Utils.findRequiredViewAsType(source, R.id.et_login_inputcode, "field 'etLoginInputcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_login_phone, "field 'btLoginPhone' and method 'onClick'");
    target.btLoginPhone = Utils.castView(view, R.id.bt_login_phone, "field 'btLoginPhone'", Button.class);
    btLoginPhoneView = view;
    // DebouncingOnClickListener lets rapid repeated taps produce a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_getcode, "field 'tvLoginGetcode' and method 'onClick'");
    target.tvLoginGetcode = Utils.castView(view, R.id.tv_login_getcode, "field 'tvLoginGetcode'", Button.class);
    tvLoginGetcodeView = view;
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
    WorkerLoginPhoneActivity target = this.target;
    // Once target has been set to null, a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.etLoginInputphone = null;
    target.etLoginInputcode = null;
    target.btLoginPhone = null;
    target.tvLoginGetcode = null;

    // Removing the listeners drops the views' references to the activity.
    btLoginPhoneView.setOnClickListener(null);
    btLoginPhoneView = null;
    tvLoginGetcodeView.setOnClickListener(null);
    tvLoginGetcodeView = null;
  }
}
