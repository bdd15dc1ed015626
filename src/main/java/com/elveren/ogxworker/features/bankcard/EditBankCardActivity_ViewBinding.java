/*
 * Connects EditBankCardActivity's annotated fields to views in its layout and routes clicks on the
 * next button and the choose-bank row to the activity's onClick. The constructor looks up each
 * view by id and stores it in the activity; unbind later nulls those fields and detaches the two
 * click listeners. The binding keeps its own references to the two clickable views so unbind can
 * remove their listeners.
 */
package com.elveren.ogxworker.features.bankcard;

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

public class EditBankCardActivity_ViewBinding implements Unbinder {
  private EditBankCardActivity target;

  private View btEditbankNextView;

  private View llChooseBankcardView;

  @UiThread
  public EditBankCardActivity_ViewBinding(EditBankCardActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBankCardActivity_ViewBinding(final EditBankCardActivity target, View source) {
    this.target = target;

    View view;
    // The "field ..." text is the description ButterKnife uses in its error when a required view
    // is absent or has the wrong type.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_editbank_next, "field 'btEditbankNext' and method 'onClick'");
    target.btEditbankNext = Utils.castView(view, R.id.bt_editbank_next, "field 'btEditbankNext'", Button.class);
    // Held so unbind can clear this view's listener after the activity's fields are nulled.
    btEditbankNextView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvBankcardName = Utils.findRequiredViewAsType(source, R.id.tv_bankcard_name, "field 'tvBankcardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_bankcard, "field 'llChooseBankcard' and method 'onClick'");
    target.llChooseBankcard = Utils.castView(view, R.id.ll_choose_bankcard, "field 'llChooseBankcard'", LinearLayout.class);
    llChooseBankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etBankcardId = Utils.findRequiredViewAsType(source, R.id.et_bankcard_id, "field 'etBankcardId'", EditText.class);
    target.etBankcardXiming = Utils.findRequiredViewAsType(source, R.id.et_bankcard_ximing, "field 'etBankcardXiming'", EditText.class);
    target.etBankcardPhone = Utils.findRequiredViewAsType(source, R.id.et_bankcard_phone, "field 'etBankcardPhone'", EditText.class);
    target.etBankcardSfz = Utils.findRequiredViewAsType(source, R.id.et_bankcard_sfz, "field 'etBankcardSfz'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBankCardActivity target = this.target;
    // A second unbind call fails, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.btEditbankNext = null;
    target.tvBankcardName = null;
    target.llChooseBankcard = null;
    target.etBankcardId = null;
    target.etBankcardXiming = null;
    target.etBankcardPhone = null;
    target.etBankcardSfz = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listener classes.
    btEditbankNextView.setOnClickListener(null);
    btEditbankNextView = null;
    llChooseBankcardView.setOnClickListener(null);
    llChooseBankcardView = null;
  }
}
