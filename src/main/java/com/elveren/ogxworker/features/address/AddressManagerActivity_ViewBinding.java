/*
 * Butter Knife binding for AddressManagerActivity. The constructor looks up the required views by
 * ID and stores them in the activity's fields. It wires the add row and the save button to the
 * activity's onClick through debouncing listeners. It keeps its own references to those two
 * clickable views so unbind() can detach their listeners after nulling the activity's fields.
 */
package com.elveren.ogxworker.features.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class AddressManagerActivity_ViewBinding implements Unbinder {
  private AddressManagerActivity target;

  /**
   * Kept only so unbind() can remove the click listener from this view; the same holds for the
   * save button reference below.
   */
  private View llRedbagView;

  private View btAddressmanagerSaveView;

  @UiThread
  public AddressManagerActivity_ViewBinding(AddressManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManagerActivity_ViewBinding(final AddressManagerActivity target, View source) {
    this.target = target;

    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    // Reused for both clickable views: each is looked up once, cast into its field, then given its
    // listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_redbag, "field 'llRedbag' and method 'onClick'");
    target.llRedbag = Utils.castView(view, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    llRedbagView = view;
    // The debouncing listener ignores a rapid second click, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lend, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_addressmanager_save, "field 'btAddressmanagerSave' and method 'onClick'");
    target.btAddressmanagerSave = Utils.castView(view, R.id.bt_addressmanager_save, "field 'btAddressmanagerSave'", Button.class);
    btAddressmanagerSaveView = view;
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
    AddressManagerActivity target = this.target;
    // Calling unbind() twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.llRedbag = null;
    target.mRecyclerView = null;
    target.btAddressmanagerSave = null;

    llRedbagView.setOnClickListener(null);
    llRedbagView = null;
    btAddressmanagerSaveView.setOnClickListener(null);
    btAddressmanagerSaveView = null;
  }
}
