/*
 * Connects WorkerCompleteInfoActivity's annotated fields to the views in its window and sends
 * clicks on six of them to the activity's single onClick. The constructor looks up each view,
 * stores it in the target's field and keeps the clickable ones so that unbind can later remove
 * their listeners. unbind may be called only once. It clears every target field and listener, and
 * a second call throws.
 */
package com.elveren.ogxworker.features.workerterrace.completeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerCompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private WorkerCompleteInfoActivity target;

  /**
   * These are held apart from the target's fields because unbind nulls those fields first and
   * still needs the views to remove their listeners.
   */
  private View cbCheckData1ClickView;
  private View cbCheckData2ClickView;
  private View cbCheckData3ClickView;
  private View cbCheckData4ClickView;
  private View btCompleteinfoOkClickView;
  private View tvCompleteinfoXuzhiClickView;

  @UiThread
  public WorkerCompleteInfoActivity_ViewBinding(WorkerCompleteInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerCompleteInfoActivity_ViewBinding(final WorkerCompleteInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the quoted field if the id is absent, or if the view
    // is not a Toolbar.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Lookup and cast are separate steps because the same view also gets a click listener. The
    // text names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.cb_check_data_1, "field 'cbCheckData1' and method 'onClick'");
    target.cbCheckData1 = Utils.castView(view, R.id.cb_check_data_1, "field 'cbCheckData1'", CheckBox.class);
    cbCheckData1ClickView = view;
    // The debouncing listener drops rapid repeat clicks and hands the rest to doClick. All six
    // listeners call the same target.onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_2, "field 'cbCheckData2' and method 'onClick'");
    target.cbCheckData2 = Utils.castView(view, R.id.cb_check_data_2, "field 'cbCheckData2'", CheckBox.class);
    cbCheckData2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_3, "field 'cbCheckData3' and method 'onClick'");
    target.cbCheckData3 = Utils.castView(view, R.id.cb_check_data_3, "field 'cbCheckData3'", CheckBox.class);
    cbCheckData3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_4, "field 'cbCheckData4' and method 'onClick'");
    target.cbCheckData4 = Utils.castView(view, R.id.cb_check_data_4, "field 'cbCheckData4'", CheckBox.class);
    cbCheckData4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_completeinfo_ok, "field 'btCompleteinfoOk' and method 'onClick'");
    target.btCompleteinfoOk = Utils.castView(view, R.id.bt_completeinfo_ok, "field 'btCompleteinfoOk'", Button.class);
    btCompleteinfoOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completeinfo_xuzhi, "field 'tvCompleteinfoXuzhi' and method 'onClick'");
    target.tvCompleteinfoXuzhi = Utils.castView(view, R.id.tv_completeinfo_xuzhi, "field 'tvCompleteinfoXuzhi'", TextView.class);
    tvCompleteinfoXuzhiClickView = view;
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
    WorkerCompleteInfoActivity target = this.target;
    // A second unbind fails here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.cbCheckData1 = null;
    target.cbCheckData2 = null;
    target.cbCheckData3 = null;
    target.cbCheckData4 = null;
    target.btCompleteinfoOk = null;
    target.tvCompleteinfoXuzhi = null;

    // Each listener is removed so the views stop holding the anonymous listeners, which refer to
    // the target.
    cbCheckData1ClickView.setOnClickListener(null);
    cbCheckData1ClickView = null;
    cbCheckData2ClickView.setOnClickListener(null);
    cbCheckData2ClickView = null;
    cbCheckData3ClickView.setOnClickListener(null);
    cbCheckData3ClickView = null;
    cbCheckData4ClickView.setOnClickListener(null);
    cbCheckData4ClickView = null;
    btCompleteinfoOkClickView.setOnClickListener(null);
    btCompleteinfoOkClickView = null;
    tvCompleteinfoXuzhiClickView.setOnClickListener(null);
    tvCompleteinfoXuzhiClickView = null;
  }
}
