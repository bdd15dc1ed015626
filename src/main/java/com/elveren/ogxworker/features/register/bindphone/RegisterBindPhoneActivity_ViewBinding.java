/*
 * Wires RegisterBindPhoneActivity's annotated fields and click handler to its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it, then
 * attaches listeners that forward clicks to target.onClick. unbind undoes all of this and may be
 * called only once.
 */
package com.elveren.ogxworker.features.register.bindphone;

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

public class RegisterBindPhoneActivity_ViewBinding implements Unbinder {
  private RegisterBindPhoneActivity target;

  /**
   * Kept only so unbind can detach the listener from the next button; view2131297928 plays the
   * same role for the message text.
   */
  private View view2131296423;

  private View view2131297928;

  @UiThread
  public RegisterBindPhoneActivity_ViewBinding(RegisterBindPhoneActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterBindPhoneActivity_ViewBinding(final RegisterBindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and names the
    // field in the error message.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_bindphone_next, "field 'btBindphoneNext' and method 'onClick'");
    target.btBindphoneNext = Utils.castView(view, R.id.bt_bindphone_next, "field 'btBindphoneNext'", Button.class);
    view2131296423 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // sends a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBindphone = Utils.findRequiredViewAsType(source, R.id.ll_bindphone, "field 'llBindphone'", ScrollView.class);
    target.llInputcode = Utils.findRequiredViewAsType(source, R.id.ll_inputcode, "field 'llInputcode'", LinearLayout.class);
    target.etBindphoneInputphone = Utils.findRequiredViewAsType(source, R.id.et_bindphone_inputphone, "field 'etBindphoneInputphone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bindphone_message, "field 'tvBindphoneMessage' and method 'onClick'");
    target.tvBindphoneMessage = Utils.castView(view, R.id.tv_bindphone_message, "field 'tvBindphoneMessage'", TextView.class);
    view2131297928 = view;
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
    RegisterBindPhoneActivity target = this.target;
    // A second unbind throws instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.btBindphoneNext = null;
    target.llBindphone = null;
    target.llInputcode = null;
    target.etBindphoneInputphone = null;
    target.tvBindphoneMessage = null;

    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131297928.setOnClickListener(null);
    view2131297928 = null;
  }
}
