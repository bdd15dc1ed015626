/*
 * Finds the activity's toolbar, title, save area and input in a root view and stores them in its
 * fields. It routes clicks on the ll_redbag view to the activity's onClick through a
 * DebouncingOnClickListener. unbind reverses this by clearing the fields and the listener, and it
 * can run only once.
 */
package com.elveren.ogxworker.features.personaldata.changeinfo;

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

public class ChangePersonalDataActivity_ViewBinding implements Unbinder {
  private ChangePersonalDataActivity target;

  private View llRedbagView;

  @UiThread
  public ChangePersonalDataActivity_ViewBinding(ChangePersonalDataActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePersonalDataActivity_ViewBinding(final ChangePersonalDataActivity target,
      View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Looked up as a plain View so the same reference can be cast into the field and also carry
    // the click listener.
    view = Utils.findRequiredView(source, R.id.ll_redbag, "field 'llRedbag' and method 'onClick'");
    target.llRedbag = Utils.castView(view, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    // Kept privately so unbind can still detach the listener after the activity's fields are
    // nulled.
    llRedbagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.etChangedataName = Utils.findRequiredViewAsType(source, R.id.et_changedata_name, "field 'etChangedataName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePersonalDataActivity target = this.target;
    // target is nulled just below, so a second call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llRedbag = null;
    target.tvRightTitle = null;
    target.etChangedataName = null;

    llRedbagView.setOnClickListener(null);
    llRedbagView = null;
  }
}
