/*
 * Binds WorkerLoginChooseActivity's views by id and forwards clicks on three of them to its
 * onClick, then undoes all of it in unbind.
 */
package com.elveren.ogxworker.features.workerterrace.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerLoginChooseActivity_ViewBinding implements Unbinder {
  private WorkerLoginChooseActivity target;

  private View btLoginWeteachView;

  private View tvLoginPwdView;

  private View tvXieyiView;

  @UiThread
  public WorkerLoginChooseActivity_ViewBinding(WorkerLoginChooseActivity target) {
    // Uses the window's decor view as the root, so the views are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerLoginChooseActivity_ViewBinding(final WorkerLoginChooseActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id makes the lookup fail, and the quoted field text is
    // used in that error message.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivToobarShadow = Utils.findRequiredViewAsType(source, R.id.iv_toobar_shadow, "field 'ivToobarShadow'", ImageView.class);
    // For the clickable views the same View is kept in a field, so unbind can later remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_login_weteach, "field 'btLoginWeteach' and method 'onClick'");
    target.btLoginWeteach = Utils.castView(view, R.id.bt_login_weteach, "field 'btLoginWeteach'", Button.class);
    btLoginWeteachView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession before calling
    // the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onClick'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    tvLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "field 'tvXieyi' and method 'onClick'");
    target.tvXieyi = Utils.castView(view, R.id.tv_xieyi, "field 'tvXieyi'", TextView.class);
    tvXieyiView = view;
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
    WorkerLoginChooseActivity target = this.target;
    // A second unbind call throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.ivToobarShadow = null;
    target.btLoginWeteach = null;
    target.tvLoginPwd = null;
    target.tvXieyi = null;

    // The listeners are removed so the views no longer reference the activity through the
    // anonymous click handlers.
    btLoginWeteachView.setOnClickListener(null);
    btLoginWeteachView = null;
    tvLoginPwdView.setOnClickListener(null);
    tvLoginPwdView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
  }
}
