/*
 * Binds the activity's annotated fields to views in its layout and routes clicks on four of them
 * to the activity's single onClick. The constructor looks up each required view by id and casts
 * it; for clickable views it also keeps the view in a field and installs a debouncing listener.
 * unbind reverses this, nulling the activity's fields and detaching each listener, and may run
 * only once.
 */
package com.elveren.ogxworker.features.changetraderspwd;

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

public class ChangeTradersPwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null here is how a second unbind call is detected.
   */
  private ChangeTradersPwdActivity target;

  /**
   * These four fields hold the clickable views only so unbind can detach their listeners.
   */
  private View view7f090115;

  private View view7f0902e2;

  private View view7f0902e3;

  private View view7f090116;

  @UiThread
  public ChangeTradersPwdActivity_ViewBinding(ChangeTradersPwdActivity target) {
    // Searches from the window's decor view, so any id inside the activity's content view can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeTradersPwdActivity_ViewBinding(final ChangeTradersPwdActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is absent or the view has another type,
    // so layout and field types must stay in step.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTradersPhone = Utils.findRequiredViewAsType(source, R.id.tv_traders_phone, "field 'tvTradersPhone'", TextView.class);
    target.etTradersInputcode = Utils.findRequiredViewAsType(source, R.id.et_traders_inputcode, "field 'etTradersInputcode'", EditText.class);
    // The find and the cast are split here because the same view also needs a click listener.
    view = Utils.findRequiredView(source, R.id.bt_traders_gtcode, "field 'btTradersGtcode' and method 'onClick'");
    target.btTradersGtcode = Utils.castView(view, R.id.bt_traders_gtcode, "field 'btTradersGtcode'", Button.class);
    view7f090115 = view;
    // The debouncing listener drops rapid repeat taps, then forwards to the shared onClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etTradersInputpsd = Utils.findRequiredViewAsType(source, R.id.et_traders_inputpsd, "field 'etTradersInputpsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scelect_hid, "field 'ivScelectHid' and method 'onClick'");
    target.ivScelectHid = Utils.castView(view, R.id.iv_scelect_hid, "field 'ivScelectHid'", ImageView.class);
    view7f0902e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etTradersInputpsd2 = Utils.findRequiredViewAsType(source, R.id.et_traders_inputpsd2, "field 'etTradersInputpsd2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scelect_hid1, "field 'ivScelectHid1' and method 'onClick'");
    target.ivScelectHid1 = Utils.castView(view, R.id.iv_scelect_hid1, "field 'ivScelectHid1'", ImageView.class);
    view7f0902e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_traders_ok, "field 'btTradersOk' and method 'onClick'");
    target.btTradersOk = Utils.castView(view, R.id.bt_traders_ok, "field 'btTradersOk'", Button.class);
    view7f090116 = view;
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
    ChangeTradersPwdActivity target = this.target;
    // A second unbind throws instead of running on an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.tvTradersPhone = null;
    target.etTradersInputcode = null;
    target.btTradersGtcode = null;
    target.etTradersInputpsd = null;
    target.ivScelectHid = null;
    target.etTradersInputpsd2 = null;
    target.ivScelectHid1 = null;
    target.btTradersOk = null;

    // Listeners are detached before the fields are dropped so the views no longer point back at
    // this activity.
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
    view7f0902e2.setOnClickListener(null);
    view7f0902e2 = null;
    view7f0902e3.setOnClickListener(null);
    view7f0902e3 = null;
    view7f090116.setOnClickListener(null);
    view7f090116 = null;
  }
}
