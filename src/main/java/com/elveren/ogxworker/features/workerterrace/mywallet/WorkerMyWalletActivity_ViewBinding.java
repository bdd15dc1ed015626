/*
 * Connects WorkerMyWalletActivity's fields to views in its layout and forwards clicks on four
 * views to the activity's onClick. The constructor finds each view by id under a root view, checks
 * its class and writes it into the matching field, which therefore must not be private in the
 * activity. The clickable views are also kept here so unbind can detach their listeners. unbind
 * clears every field the constructor set and may be called only once.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerMyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null means the bindings have already been
   * released.
   */
  private WorkerMyWalletActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the three view fields below serve
   * the same purpose.
   */
  private View llRedbagView;

  private View btWorkerwallTixianView;

  private View llWorkerwallView;

  private View tvWorkerwallShuomingView;

  @UiThread
  public WorkerMyWalletActivity_ViewBinding(WorkerMyWalletActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerMyWalletActivity_ViewBinding(final WorkerMyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another class; the quoted text names the field in that message.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are first fetched untyped so the same reference can carry the listener, then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.ll_redbag, "field 'llRedbag' and method 'onClick'");
    target.llRedbag = Utils.castView(view, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    llRedbagView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled on the
    // main thread after the previous one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.tvWorkerwallYue = Utils.findRequiredViewAsType(source, R.id.tv_workerwall_yue, "field 'tvWorkerwallYue'", TextView.class);
    target.tvWorkerwallTixian = Utils.findRequiredViewAsType(source, R.id.tv_workerwall_tixian, "field 'tvWorkerwallTixian'", TextView.class);
    target.tvWorkerwallShouyi = Utils.findRequiredViewAsType(source, R.id.tv_workerwall_shouyi, "field 'tvWorkerwallShouyi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_workerwall_tixian, "field 'btWorkerwallTixian' and method 'onClick'");
    target.btWorkerwallTixian = Utils.castView(view, R.id.bt_workerwall_tixian, "field 'btWorkerwallTixian'", Button.class);
    btWorkerwallTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llWorkerwallShuliang = Utils.findRequiredViewAsType(source, R.id.ll_workerwall_shuliang, "field 'llWorkerwallShuliang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_workerwall, "field 'llWorkerwall' and method 'onClick'");
    target.llWorkerwall = Utils.castView(view, R.id.ll_workerwall, "field 'llWorkerwall'", LinearLayout.class);
    llWorkerwallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_workerwall_shuoming, "field 'tvWorkerwallShuoming' and method 'onClick'");
    target.tvWorkerwallShuoming = Utils.castView(view, R.id.tv_workerwall_shuoming, "field 'tvWorkerwallShuoming'", TextView.class);
    tvWorkerwallShuomingView = view;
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
    WorkerMyWalletActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.llRedbag = null;
    target.tvRightTitle = null;
    target.tvWorkerwallYue = null;
    target.tvWorkerwallTixian = null;
    target.tvWorkerwallShouyi = null;
    target.btWorkerwallTixian = null;
    target.llWorkerwallShuliang = null;
    target.llWorkerwall = null;
    target.tvWorkerwallShuoming = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    llRedbagView.setOnClickListener(null);
    llRedbagView = null;
    btWorkerwallTixianView.setOnClickListener(null);
    btWorkerwallTixianView = null;
    llWorkerwallView.setOnClickListener(null);
    llWorkerwallView = null;
    tvWorkerwallShuomingView.setOnClickListener(null);
    tvWorkerwallShuomingView = null;
  }
}
