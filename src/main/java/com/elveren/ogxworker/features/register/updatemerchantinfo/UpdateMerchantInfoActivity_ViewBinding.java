/*
 * Wires UpdateMerchantInfoActivity's bound fields and its confirm-button click to views found
 * under a root view, and undoes that wiring on unbind. The constructor that takes only the
 * activity uses the window's decor view as the root. The click on bt_updateinfo_ok is forwarded to
 * the activity's onClick through a debouncing listener. The button is also kept so that unbind can
 * detach its listener.
 */
package com.elveren.ogxworker.features.register.updatemerchantinfo;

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

public class UpdateMerchantInfoActivity_ViewBinding implements Unbinder {
  private UpdateMerchantInfoActivity target;

  /**
   * Kept only so unbind can clear the click listener set on the confirm button.
   */
  private View view7f09011e;

  @UiThread
  public UpdateMerchantInfoActivity_ViewBinding(UpdateMerchantInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateMerchantInfoActivity_ViewBinding(final UpdateMerchantInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under the root or has the wrong type; the quoted
    // text names the field in that error.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUpdateinfoName = Utils.findRequiredViewAsType(source, R.id.tv_updateinfo_name, "field 'tvUpdateinfoName'", EditText.class);
    target.tvUpdateinfoFzrname = Utils.findRequiredViewAsType(source, R.id.tv_updateinfo_fzrname, "field 'tvUpdateinfoFzrname'", EditText.class);
    target.tvUpdateinfoFzrphone = Utils.findRequiredViewAsType(source, R.id.tv_updateinfo_fzrphone, "field 'tvUpdateinfoFzrphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_updateinfo_ok, "field 'btUpdateinfoOk' and method 'onClick'");
    target.btUpdateinfoOk = Utils.castView(view, R.id.bt_updateinfo_ok, "field 'btUpdateinfoOk'", Button.class);
    view7f09011e = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateMerchantInfoActivity target = this.target;
    // A second unbind throws, because the first one nulls target here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.tvUpdateinfoName = null;
    target.tvUpdateinfoFzrname = null;
    target.tvUpdateinfoFzrphone = null;
    target.btUpdateinfoOk = null;

    view7f09011e.setOnClickListener(null);
    view7f09011e = null;
  }
}
