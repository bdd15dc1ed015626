/*
 * Connects ChangePsdActivity's annotated fields to views in its layout and sends submit-button
 * clicks to target.onClick. unbind reverses both. Every lookup is a required one, so a missing id
 * or a wrong view type throws while the constructor runs. The button view is also stored in its
 * own field so that unbind can remove its listener after the target's fields are cleared.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.changepsd;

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
  private ChangePsdActivity target;

  private View btSetpwdView;

  @UiThread
  public ChangePsdActivity_ViewBinding(ChangePsdActivity target) {
    // Uses the decor view as the root, so the search covers the whole window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePsdActivity_ViewBinding(final ChangePsdActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // All three EditTexts are required, including the old-password one. Hiding its row with GONE
    // leaves the view in the layout, so the lookup still succeeds in set mode.
    target.etSetpwdOld = Utils.findRequiredViewAsType(source, R.id.et_setpwd_old, "field 'etSetpwdOld'", EditText.class);
    target.etSetpwdNew = Utils.findRequiredViewAsType(source, R.id.et_setpwd_new, "field 'etSetpwdNew'", EditText.class);
    target.etSetpwdRenew = Utils.findRequiredViewAsType(source, R.id.et_setpwd_renew, "field 'etSetpwdRenew'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_setpwd, "field 'btSetpwd' and method 'onClick'");
    target.btSetpwd = Utils.castView(view, R.id.bt_setpwd, "field 'btSetpwd'", Button.class);
    btSetpwdView = view;
    // Debouncing ignores clicks that come in quick succession, so one double tap sends a single
    // password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Comes after the click wiring, but all lookups finish inside the constructor, so by then
    // every field is set.
    target.llSetpwdOld = Utils.findRequiredViewAsType(source, R.id.ll_setpwd_old, "field 'llSetpwdOld'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePsdActivity target = this.target;
    // Guards against a second unbind. The first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.etSetpwdOld = null;
    target.etSetpwdNew = null;
    target.etSetpwdRenew = null;
    target.btSetpwd = null;
    target.llSetpwdOld = null;

    // Removing the listener drops the anonymous class that captured target, so the button no
    // longer keeps the activity alive.
    btSetpwdView.setOnClickListener(null);
    btSetpwdView = null;
  }
}
