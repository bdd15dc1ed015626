/*
 * Connects the activity's annotated fields to views in the layout and sends clicks on the two
 * buttons to its onClick. The constructor finds each required view by id and casts it to the
 * field's type. It keeps the two clickable views so unbind can detach their listeners. unbind then
 * clears every field, and calling it a second time throws.
 */
package com.elveren.ogxworker.features.bankcard.rechargecode;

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

public class RechargeCodeActivity_ViewBinding implements Unbinder {
  private RechargeCodeActivity target;

  private View viewBtGetbankNet;

  private View viewBtRechargecodeGetcode;

  @UiThread
  public RechargeCodeActivity_ViewBinding(RechargeCodeActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeCodeActivity_ViewBinding(final RechargeCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etRechargecodeInputcode = Utils.findRequiredViewAsType(source, R.id.et_rechargecode_inputcode, "field 'etRechargecodeInputcode'", EditText.class);
    target.tvRechargecodeGetcode = Utils.findRequiredViewAsType(source, R.id.tv_rechargecode_getcode, "field 'tvRechargecodeGetcode'", TextView.class);
    // A single lookup serves both the field and the click listener, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bt_getbank_net, "field 'btGetbankNet' and method 'onClick'");
    target.btGetbankNet = Utils.castView(view, R.id.bt_getbank_net, "field 'btGetbankNet'", Button.class);
    viewBtGetbankNet = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view to the activity's
    // shared onClick; that method tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCodephone = Utils.findRequiredViewAsType(source, R.id.tv_codephone, "field 'tvCodephone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_rechargecode_getcode, "field 'btRechargecodeGetcode' and method 'onClick'");
    target.btRechargecodeGetcode = Utils.castView(view, R.id.bt_rechargecode_getcode, "field 'btRechargecodeGetcode'", Button.class);
    viewBtRechargecodeGetcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeCodeActivity target = this.target;
    // A null target means unbind already ran, so a second call fails rather than clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.etRechargecodeInputcode = null;
    target.tvRechargecodeGetcode = null;
    target.btGetbankNet = null;
    target.tvCodephone = null;
    target.btRechargecodeGetcode = null;

    // Listeners are removed from the kept views so they no longer call into the activity.
    viewBtGetbankNet.setOnClickListener(null);
    viewBtGetbankNet = null;
    viewBtRechargecodeGetcode.setOnClickListener(null);
    viewBtRechargecodeGetcode = null;
  }
}
