/*
 * Connects an AuthenticationActivity to its layout. The constructor fills seven view fields from
 * resource ids and gives the button a debouncing listener that calls target.onClick. unbind nulls
 * those fields, removes the listener and may run only once.
 */
package com.elveren.ogxworker.features.personaldata.authentication;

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

public class AuthenticationActivity_ViewBinding implements Unbinder {
  private AuthenticationActivity target;

  /**
   * Keeps the button view so unbind can remove its listener after target.btRenzheng has been
   * nulled.
   */
  private View renzhengClickView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // The decor view is only usable as a root after setContentView, which AuthenticationActivity
    // calls before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRedbag = Utils.findRequiredViewAsType(source, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.etAuthName = Utils.findRequiredViewAsType(source, R.id.et_auth_name, "field 'etAuthName'", EditText.class);
    target.etAuthSfz = Utils.findRequiredViewAsType(source, R.id.et_auth_sfz, "field 'etAuthSfz'", EditText.class);
    // The button is found untyped first so the same view can be cast into btRenzheng and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.bt_renzheng, "field 'btRenzheng' and method 'onClick'");
    target.btRenzheng = Utils.castView(view, R.id.bt_renzheng, "field 'btRenzheng'", Button.class);
    renzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the button references the activity until unbind clears
        // it.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationActivity target = this.target;
    // A second unbind sees the null target left by the first one and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llRedbag = null;
    target.tvRightTitle = null;
    target.etAuthName = null;
    target.etAuthSfz = null;
    target.btRenzheng = null;

    // Detaching the listener releases the activity reference captured by the anonymous listener.
    renzhengClickView.setOnClickListener(null);
    renzhengClickView = null;
  }
}
