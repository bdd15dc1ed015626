/*
 * Connects WorkerAuthenticationActivity to its layout. The constructor finds six views and stores
 * them in the activity's fields, then finds bt_renzheng, stores it and gives it a debouncing
 * listener that forwards clicks to onClick. unbind clears the target, nulls those fields and
 * removes the listener. A second unbind throws.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication;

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

public class WorkerAuthenticationActivity_ViewBinding implements Unbinder {
  private WorkerAuthenticationActivity target;

  /**
   * Keeps the submit button so unbind can remove its listener without another lookup.
   */
  private View view2131296505;

  @UiThread
  public WorkerAuthenticationActivity_ViewBinding(WorkerAuthenticationActivity target) {
    // The decor view as root makes the lookups span the whole window, which requires the content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerAuthenticationActivity_ViewBinding(final WorkerAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRedbag = Utils.findRequiredViewAsType(source, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.etAuthName = Utils.findRequiredViewAsType(source, R.id.et_auth_name, "field 'etAuthName'", EditText.class);
    target.etAuthSfz = Utils.findRequiredViewAsType(source, R.id.et_auth_sfz, "field 'etAuthSfz'", EditText.class);
    // The button is looked up once and used both as the activity field and as the listener host.
    view = Utils.findRequiredView(source, R.id.bt_renzheng, "field 'btRenzheng' and method 'onClick'");
    target.btRenzheng = Utils.castView(view, R.id.bt_renzheng, "field 'btRenzheng'", Button.class);
    view2131296505 = view;
    // The debouncing listener drops a rapid second tap until its re-enable runs, so a double tap
    // on submit goes through onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerAuthenticationActivity target = this.target;
    // The null target marks bindings already cleared, so repeating unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llRedbag = null;
    target.tvRightTitle = null;
    target.etAuthName = null;
    target.etAuthSfz = null;
    target.btRenzheng = null;

    // Removing the listener drops its captured target, so a tap after unbind cannot reach the
    // activity.
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
  }
}
