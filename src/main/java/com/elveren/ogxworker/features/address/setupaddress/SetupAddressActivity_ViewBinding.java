/*
 * Connects SetupAddressActivity's annotated fields and its onClick handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each id under the given root, casts
 * the view to the field's type and stores it in the activity. The quoted description is used in
 * the lookup's error text when a view is missing. Binding must run after setContentView, as
 * ButterKnife.bind in onCreate does. The three clickable containers also get listeners and are
 * kept in fields so unbind can detach them.
 */
package com.elveren.ogxworker.features.address.setupaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class SetupAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private SetupAddressActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View redbagClickView;
  private View stepAddressClickView;
  private View jiedaoClickView;

  @UiThread
  public SetupAddressActivity_ViewBinding(SetupAddressActivity target) {
    // Uses the window's decor view as the search root, so every view of the content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetupAddressActivity_ViewBinding(final SetupAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_redbag, "field 'llRedbag' and method 'onClick'");
    target.llRedbag = Utils.castView(view, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    redbagClickView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled.
    // It then calls the shared onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_step_address, "field 'llStepAddress' and method 'onClick'");
    target.llStepAddress = Utils.castView(view, R.id.ll_step_address, "field 'llStepAddress'", LinearLayout.class);
    stepAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_step_address_jiedao, "field 'llStepAddressJiedao' and method 'onClick'");
    target.llStepAddressJiedao = Utils.castView(view, R.id.ll_step_address_jiedao, "field 'llStepAddressJiedao'", LinearLayout.class);
    jiedaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etStepAddressMenmian = Utils.findRequiredViewAsType(source, R.id.et_step_address_menmian, "field 'etStepAddressMenmian'", EditText.class);
    target.tvStepAddressShengshiqu = Utils.findRequiredViewAsType(source, R.id.tv_step_address_shengshiqu, "field 'tvStepAddressShengshiqu'", TextView.class);
    target.tvStepAddressJiedao = Utils.findRequiredViewAsType(source, R.id.tv_step_address_jiedao, "field 'tvStepAddressJiedao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetupAddressActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llRedbag = null;
    target.tvRightTitle = null;
    target.llStepAddress = null;
    target.llStepAddressJiedao = null;
    target.etStepAddressMenmian = null;
    target.tvStepAddressShengshiqu = null;
    target.tvStepAddressJiedao = null;

    // Listeners are removed so these views no longer call into the activity.
    redbagClickView.setOnClickListener(null);
    redbagClickView = null;
    stepAddressClickView.setOnClickListener(null);
    stepAddressClickView = null;
    jiedaoClickView.setOnClickListener(null);
    jiedaoClickView = null;
  }
}
