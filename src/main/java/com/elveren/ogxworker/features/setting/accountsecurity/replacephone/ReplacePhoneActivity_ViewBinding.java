/*
 * Fills ReplacePhoneActivity's seven bound view fields from the layout and sends clicks on
 * tv_replace_getcode and bt_replace_ok to its onClick. Both listeners are
 * DebouncingOnClickListener, so a quick double tap on them produces one onClick. The two clickable
 * views are also kept in fields of their own so that unbind can detach their listeners. unbind
 * nulls everything and throws if it is called a second time.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.replacephone;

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

public class ReplacePhoneActivity_ViewBinding implements Unbinder {
  private ReplacePhoneActivity target;

  private View tvReplaceGetcodeView;

  private View btReplaceOkView;

  @UiThread
  public ReplacePhoneActivity_ViewBinding(ReplacePhoneActivity target) {
    // Without an explicit root, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplacePhoneActivity_ViewBinding(final ReplacePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOldphone = Utils.findRequiredViewAsType(source, R.id.tv_oldphone, "field 'tvOldphone'", TextView.class);
    target.etLoginInputphone = Utils.findRequiredViewAsType(source, R.id.et_login_inputphone, "field 'etLoginInputphone'", EditText.class);
    target.etLoginInputcode = Utils.findRequiredViewAsType(source, R.id.et_login_inputcode, "field 'etLoginInputcode'", EditText.class);
    // The clickable view is found untyped first, so it can get a listener, and is then cast for
    // the field; the description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_replace_getcode, "field 'tvReplaceGetcode' and method 'onClick'");
    target.tvReplaceGetcode = Utils.castView(view, R.id.tv_replace_getcode, "field 'tvReplaceGetcode'", TextView.class);
    // Kept here so unbind can still remove the listener after the target's fields are nulled.
    tvReplaceGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_replace_ok, "field 'btReplaceOk' and method 'onClick'");
    target.btReplaceOk = Utils.castView(view, R.id.bt_replace_ok, "field 'btReplaceOk'", Button.class);
    btReplaceOkView = view;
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
    ReplacePhoneActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.tvOldphone = null;
    target.etLoginInputphone = null;
    target.etLoginInputcode = null;
    target.tvReplaceGetcode = null;
    target.btReplaceOk = null;

    // Removing the listeners stops later taps from calling onClick on an activity whose bindings
    // are cleared.
    tvReplaceGetcodeView.setOnClickListener(null);
    tvReplaceGetcodeView = null;
    btReplaceOkView.setOnClickListener(null);
    btReplaceOkView = null;
  }
}
