/*
 * Connects AccountSecurityActivity's annotated fields to views in its layout and routes clicks on
 * the three rows to target.onClick. unbind later undoes both. The constructor searches under the
 * given root view, so it has to run after the activity's content view is set. A missing id or a
 * view of the wrong type makes the lookup throw, and the quoted field description appears in that
 * error. The row views are also stored in fields of their own so that unbind can remove their
 * listeners.
 */
package com.elveren.ogxworker.features.setting.accountsecurity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View llAccountManagerView;
  private View llAccountPhoneView;
  private View llAccountPwdView;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it to Toolbar. It fails instead of
    // returning null when the id is absent.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable rows are looked up first and cast in a separate step, because the raw view is
    // needed both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.ll_account_manager, "field 'llAccountManager' and method 'onClick'");
    target.llAccountManager = Utils.castView(view, R.id.ll_account_manager, "field 'llAccountManager'", LinearLayout.class);
    llAccountManagerView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one is handled.
    // A double tap therefore starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_phone, "field 'llAccountPhone' and method 'onClick'");
    target.llAccountPhone = Utils.castView(view, R.id.ll_account_phone, "field 'llAccountPhone'", LinearLayout.class);
    llAccountPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_pwd, "field 'llAccountPwd' and method 'onClick'");
    target.llAccountPwd = Utils.castView(view, R.id.ll_account_pwd, "field 'llAccountPwd'", LinearLayout.class);
    llAccountPwdView = view;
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
    AccountSecurityActivity target = this.target;
    // unbind may run only once. After the first call target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llAccountManager = null;
    target.llAccountPhone = null;
    target.llAccountPwd = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the row views no
    // longer hold a reference to the activity.
    llAccountManagerView.setOnClickListener(null);
    llAccountManagerView = null;
    llAccountPhoneView.setOnClickListener(null);
    llAccountPhoneView = null;
    llAccountPwdView.setOnClickListener(null);
    llAccountPwdView = null;
  }
}
