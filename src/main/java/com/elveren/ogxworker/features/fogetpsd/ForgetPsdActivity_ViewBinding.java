/*
 * Connects ForgetPsdActivity's annotated fields to views in its layout. It sends clicks from the
 * code button, the confirm button and both eye icons to the activity's single onClick. The
 * constructor looks up every view, attaches a debouncing listener to each clickable one and keeps
 * those four views in fields. unbind clears the activity's fields, removes the four listeners and
 * drops its target, so it can run only once.
 */
package com.elveren.ogxworker.features.fogetpsd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  private ForgetPsdActivity target;

  /**
   * The four clickable views, kept only so unbind can take their listeners off again.
   */
  private View view2131296455;

  private View view2131296456;

  private View view2131296994;

  private View view2131296995;

  @UiThread
  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is absent or the view is not of the stated type. A
    // layout change that drops one of these views therefore fails at bind time.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etForgetInputphone = Utils.findRequiredViewAsType(source, R.id.et_forget_inputphone, "field 'etForgetInputphone'", EditText.class);
    target.etForgetInputcode = Utils.findRequiredViewAsType(source, R.id.et_forget_inputcode, "field 'etForgetInputcode'", EditText.class);
    // Clickable views are found as plain views first and then cast, so the same view can both fill
    // the field and take the listener.
    view = Utils.findRequiredView(source, R.id.bt_forget_gtcode, "field 'btForgetGtcode' and method 'onClick'");
    target.btForgetGtcode = Utils.castView(view, R.id.bt_forget_gtcode, "field 'btForgetGtcode'", Button.class);
    view2131296455 = view;
    // Rapid repeat taps are debounced before onClick sees them, which keeps a double tap from
    // firing the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_forget_inputpsd = Utils.findRequiredViewAsType(source, R.id.et_forget_inputpsd, "field 'et_forget_inputpsd'", EditText.class);
    target.et_forget_inputpsd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_inputpsd2, "field 'et_forget_inputpsd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_forget_ok, "field 'bt_forget_ok' and method 'onClick'");
    target.bt_forget_ok = Utils.castView(view, R.id.bt_forget_ok, "field 'bt_forget_ok'", Button.class);
    view2131296456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scelect_hid, "field 'iv_scelect_hid' and method 'onClick'");
    target.iv_scelect_hid = Utils.castView(view, R.id.iv_scelect_hid, "field 'iv_scelect_hid'", ImageView.class);
    view2131296994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scelect_hid1, "field 'iv_scelect_hid1' and method 'onClick'");
    target.iv_scelect_hid1 = Utils.castView(view, R.id.iv_scelect_hid1, "field 'iv_scelect_hid1'", ImageView.class);
    view2131296995 = view;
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
    ForgetPsdActivity target = this.target;
    // Reading target into a local first lets unbind detect a second call and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.etForgetInputphone = null;
    target.etForgetInputcode = null;
    target.btForgetGtcode = null;
    target.et_forget_inputpsd = null;
    target.et_forget_inputpsd2 = null;
    target.bt_forget_ok = null;
    target.iv_scelect_hid = null;
    target.iv_scelect_hid1 = null;

    // Each listener is removed before its reference is dropped, since the field is the only handle
    // to that view here.
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296456.setOnClickListener(null);
    view2131296456 = null;
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
  }
}
