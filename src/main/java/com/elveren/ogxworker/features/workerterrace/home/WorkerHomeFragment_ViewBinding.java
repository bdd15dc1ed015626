/*
 * Generated binding that fills thirteen view fields of the home fragment and routes clicks from
 * four of them to the fragment's onClick. It keeps its own references to those four clickable
 * views so unbind can detach their listeners. unbind also nulls every bound field and refuses to
 * run twice.
 */
package com.elveren.ogxworker.features.workerterrace.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerHomeFragment_ViewBinding implements Unbinder {
  private WorkerHomeFragment target;

  /**
   * The four fields below hold the clickable views so that unbind can later remove their
   * listeners.
   */
  private View view2131297058;

  private View view2131297249;

  private View view2131298071;

  private View view2131296546;

  @UiThread
  public WorkerHomeFragment_ViewBinding(final WorkerHomeFragment target, View source) {
    this.target = target;

    // A reusable local for views that need both a typed field and a click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivToobarMessage = Utils.findRequiredViewAsType(source, R.id.iv_toobar_message, "field 'ivToobarMessage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_toobar_message, "field 'llToobarMessage' and method 'onClick'");
    // castView checks the type, so the llToobarMessage field must be a RelativeLayout even though
    // its id starts with ll.
    target.llToobarMessage = Utils.castView(view, R.id.ll_toobar_message, "field 'llToobarMessage'", RelativeLayout.class);
    view2131297249 = view;
    // DebouncingOnClickListener ignores further clicks after one is handled until it re-enables
    // itself on the main thread, which stops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, so the fragment must tell them apart by the
        // clicked view's id.
        target.onClick(v);
      }
    });
    target.tvToobarMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_toobar_message_count, "field 'tvToobarMessageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_renzheng, "field 'tvGoRenzheng' and method 'onClick'");
    target.tvGoRenzheng = Utils.castView(view, R.id.tv_go_renzheng, "field 'tvGoRenzheng'", TextView.class);
    view2131298071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no type check, unlike the other fields.
    target.icWorkerHomenull = Utils.findRequiredView(source, R.id.ic_workerhome_null, "field 'icWorkerHomenull'");
    view = Utils.findRequiredView(source, R.id.bt_workerhome_bom, "field 'btWorkerhomeBom' and method 'onClick'");
    target.btWorkerhomeBom = Utils.castView(view, R.id.bt_workerhome_bom, "field 'btWorkerhomeBom'", Button.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llWorkerhomeBom = Utils.findRequiredViewAsType(source, R.id.ll_workerhome_bom, "field 'llWorkerhomeBom'", LinearLayout.class);
    target.llWorkerhomeRecycler = Utils.findRequiredViewAsType(source, R.id.ll_workerhome_recycler, "field 'llWorkerhomeRecycler'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkerHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second call hits the check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.tbToobar = null;
    target.tvName = null;
    target.ivToobarMessage = null;
    target.llToobarMessage = null;
    target.tvToobarMessageCount = null;
    target.llAddress = null;
    target.mRecyclerView = null;
    target.tvGoRenzheng = null;
    target.icWorkerHomenull = null;
    target.btWorkerhomeBom = null;
    target.llWorkerhomeBom = null;
    target.llWorkerhomeRecycler = null;

    // Removing the listeners breaks the link from these views to the anonymous listeners, each of
    // which holds the fragment as target.
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
    view2131298071.setOnClickListener(null);
    view2131298071 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
  }
}
