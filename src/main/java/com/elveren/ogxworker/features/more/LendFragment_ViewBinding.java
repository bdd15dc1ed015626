/*
 * ButterKnife binder for LendFragment. The constructor finds seven views in the fragment's root
 * view and stores them on its fields. It also attaches debounced listeners that forward login and
 * register button clicks to LendFragment.onClick. The two button views are kept in fields so
 * unbind can detach their listeners after clearing the fragment's references. unbind may run once
 * per binding.
 */
package com.elveren.ogxworker.features.more;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class LendFragment_ViewBinding implements Unbinder {
  private LendFragment target;

  private View view2131296446;

  private View view2131296449;

  @UiThread
  public LendFragment_ViewBinding(final LendFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_lend, "field 'mRecyclerView'", RecyclerView.class);
    // The description string names both the field and the method. It appears in the exception
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_dilog_denglu, "field 'btDilogDenglu' and method 'onClick'");
    target.btDilogDenglu = Utils.castView(view, R.id.bt_dilog_denglu, "field 'btDilogDenglu'", Button.class);
    view2131296446 = view;
    // DebouncingOnClickListener passes clicks on to doClick while dropping rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_dilog_zhuce, "field 'btDilogZhuce' and method 'onClick'");
    target.btDilogZhuce = Utils.castView(view, R.id.bt_dilog_zhuce, "field 'btDilogZhuce'", Button.class);
    view2131296449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View without a cast, since the field is typed View.
    target.ic_Login = Utils.findRequiredView(source, R.id.ic_login, "field 'ic_Login'");
    target.flRecycle = Utils.findRequiredViewAsType(source, R.id.fl_recycle, "field 'flRecycle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LendFragment target = this.target;
    // Guards against a second unbind, which would otherwise clear already-null state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tbToobar = null;
    target.mRecyclerView = null;
    target.btDilogDenglu = null;
    target.btDilogZhuce = null;
    target.ic_Login = null;
    target.flRecycle = null;

    // Detaches the listeners from the stored button views, then drops those last references.
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296449.setOnClickListener(null);
    view2131296449 = null;
  }
}
