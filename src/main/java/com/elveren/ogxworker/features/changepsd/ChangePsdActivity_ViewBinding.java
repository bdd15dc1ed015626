/*
 * Connects ChangePsdActivity's annotated fields to views in its layout and routes the two button
 * clicks to its onClick. The constructor looks up each view by id in the given source view, casts
 * it to the field's type and assigns it. unbind reverses all of this. The constructor must run
 * before the activity uses those fields, and unbind may be called only once.
 */
package com.elveren.ogxworker.features.changepsd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class ChangePsdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private ChangePsdActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View btNewOkView;
  private View btNewGtcodeView;

  @UiThread
  public ChangePsdActivity_ViewBinding(ChangePsdActivity target) {
    // Uses the window's decor view as the root for the id lookups, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePsdActivity_ViewBinding(final ChangePsdActivity target, View source) {
    this.target = target;

    View view;
    // The string is only the description used in the error when the id is missing or has the wrong
    // type.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etNewPsd = Utils.findRequiredViewAsType(source, R.id.et_new_psd, "field 'etNewPsd'", EditText.class);
    target.etNewRepsd = Utils.findRequiredViewAsType(source, R.id.et_new_repsd, "field 'etNewRepsd'", EditText.class);
    // Looked up as a plain View first, so the same reference serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.bt_new_ok, "field 'btNewOk' and method 'onClick'");
    target.btNewOk = Utils.castView(view, R.id.bt_new_ok, "field 'btNewOk'", Button.class);
    btNewOkView = view;
    // The debouncing listener forwards the click to onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNewPhone = Utils.findRequiredViewAsType(source, R.id.tv_new_phone, "field 'tvNewPhone'", TextView.class);
    target.etNewInputcode = Utils.findRequiredViewAsType(source, R.id.et_new_inputcode, "field 'etNewInputcode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_new_gtcode, "field 'btNewGtcode' and method 'onClick'");
    target.btNewGtcode = Utils.castView(view, R.id.bt_new_gtcode, "field 'btNewGtcode'", Button.class);
    btNewGtcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llGetcode = Utils.findRequiredViewAsType(source, R.id.ll_getcode, "field 'llGetcode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePsdActivity target = this.target;
    // A second unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.etNewPsd = null;
    target.etNewRepsd = null;
    target.btNewOk = null;
    target.tvName = null;
    target.tvNewPhone = null;
    target.etNewInputcode = null;
    target.btNewGtcode = null;
    target.llGetcode = null;

    // Listeners are cleared from the saved references, since the activity's fields are already
    // null at this point.
    btNewOkView.setOnClickListener(null);
    btNewOkView = null;
    btNewGtcodeView.setOnClickListener(null);
    btNewGtcodeView = null;
  }
}
