/*
 * Wires WorkerLoginDataActivity's annotated fields and click handler to its layout, and undoes
 * that wiring. The constructor looks up each view by id in the source view, failing if one is
 * missing or of the wrong type, and stores it in the activity's field. The button, both row
 * layouts and all four checkboxes get a DebouncingOnClickListener that forwards to the activity's
 * onClick, and each of those views is also kept in a field of this class. unbind clears the
 * activity's fields and removes those listeners, and it can run only once.
 */
package com.elveren.ogxworker.features.workerterrace.login.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerLoginDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  private WorkerLoginDataActivity target;

  /**
   * This and the six fields after it keep the clickable views in the order they are bound, so
   * unbind can detach their listeners after the activity's own fields are cleared.
   */
  private View view2131296466;

  private View view2131297137;

  private View view2131297138;

  private View view2131296565;

  private View view2131296567;

  private View view2131296568;

  private View view2131296569;

  @UiThread
  public WorkerLoginDataActivity_ViewBinding(WorkerLoginDataActivity target) {
    // With no source given, views are searched for in the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkerLoginDataActivity_ViewBinding(final WorkerLoginDataActivity target, View source) {
    this.target = target;

    View view;
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views use findRequiredView then castView instead of one typed lookup, because the
    // untyped view is also needed to attach the listener and to fill the field of this class.
    view = Utils.findRequiredView(source, R.id.bt_login_data, "field 'btLoginData' and method 'onClick'");
    target.btLoginData = Utils.castView(view, R.id.bt_login_data, "field 'btLoginData'", Button.class);
    view2131296466 = view;
    // Clicks reach the activity's onClick with the clicked view, which is how onClick tells the
    // seven sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The icons, toolbar and title get no listener and no field here, so unbind only nulls them on
    // the activity.
    target.ivLoginDataAnzhuang = Utils.findRequiredViewAsType(source, R.id.iv_login_data_anzhuang, "field 'ivLoginDataAnzhuang'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_data_anzhuang, "field 'llLoginDataAnzhuang' and method 'onClick'");
    target.llLoginDataAnzhuang = Utils.castView(view, R.id.ll_login_data_anzhuang, "field 'llLoginDataAnzhuang'", LinearLayout.class);
    view2131297137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivLoginDataGaokong = Utils.findRequiredViewAsType(source, R.id.iv_login_data_gaokong, "field 'ivLoginDataGaokong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_data_gaokong, "field 'llLoginDataGaokong' and method 'onClick'");
    target.llLoginDataGaokong = Utils.castView(view, R.id.ll_login_data_gaokong, "field 'llLoginDataGaokong'", LinearLayout.class);
    view2131297138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_1, "field 'cbCheckData1' and method 'onClick'");
    target.cbCheckData1 = Utils.castView(view, R.id.cb_check_data_1, "field 'cbCheckData1'", CheckBox.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_2, "field 'cbCheckData2' and method 'onClick'");
    target.cbCheckData2 = Utils.castView(view, R.id.cb_check_data_2, "field 'cbCheckData2'", CheckBox.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_3, "field 'cbCheckData3' and method 'onClick'");
    target.cbCheckData3 = Utils.castView(view, R.id.cb_check_data_3, "field 'cbCheckData3'", CheckBox.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_4, "field 'cbCheckData4' and method 'onClick'");
    target.cbCheckData4 = Utils.castView(view, R.id.cb_check_data_4, "field 'cbCheckData4'", CheckBox.class);
    view2131296569 = view;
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
    WorkerLoginDataActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbToobar = null;
    target.tvTitle = null;
    target.btLoginData = null;
    target.ivLoginDataAnzhuang = null;
    target.llLoginDataAnzhuang = null;
    target.ivLoginDataGaokong = null;
    target.llLoginDataGaokong = null;
    target.cbCheckData1 = null;
    target.cbCheckData2 = null;
    target.cbCheckData3 = null;
    target.cbCheckData4 = null;

    // Listeners are removed through the kept views, since the activity's own fields were nulled
    // just above.
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131297137.setOnClickListener(null);
    view2131297137 = null;
    view2131297138.setOnClickListener(null);
    view2131297138 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
  }
}
