/*
 * Connects EvaluateActivity's annotated fields and click handlers to the views of its layout. The
 * constructor finds each view by id in the source view, casts it to the field's type and stores it
 * in the activity. For the submit button and the ten checkboxes it also attaches a listener that
 * forwards clicks to onClick or onViewClicked. It keeps its own references to those eleven
 * clickable views, so that unbind can detach their listeners after clearing the activity's fields.
 */
package com.elveren.ogxworker.features.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;
import com.elveren.ogxworker.common.view.RatingBar;

public class EvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared and makes a second unbind
   * throw.
   */
  private EvaluateActivity target;

  /**
   * These view references are kept only so that unbind can remove the click listeners; the
   * activity's own fields are cleared separately.
   */
  private View btAppealTijiaoView;
  private View cbCheckData1View;
  private View cbCheckData2View;
  private View cbCheckData3View;
  private View cbCheckData4View;
  private View cbCheckData5View;
  private View cbCheckData6View;
  private View cbCheckData7View;
  private View cbCheckData8View;
  private View cbCheckData9View;
  private View cbCheckData10View;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // EvaluateActivity calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(final EvaluateActivity target, View source) {
    this.target = target;

    View view;
    // If the id is not found in source, ButterKnife throws IllegalStateException with the quoted
    // field description, so a layout missing any of these ids fails at bind time.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The button is found once, cast, kept for unbind and given its listener. The description
    // names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.bt_evaluate_tijiao, "field 'btAppealTijiao' and method 'onClick'");
    target.btAppealTijiao = Utils.castView(view, R.id.bt_evaluate_tijiao, "field 'btAppealTijiao'", Button.class);
    btAppealTijiaoView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run, so a fast double tap passes on a single submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rbStar = Utils.findRequiredViewAsType(source, R.id.rb_star, "field 'rbStar'", RatingBar.class);
    target.tvRatingbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_ratingbar_title, "field 'tvRatingbarTitle'", TextView.class);
    target.btEvaluateDesc = Utils.findRequiredViewAsType(source, R.id.bt_evaluate_desc, "field 'btEvaluateDesc'", EditText.class);
    // All ten checkboxes route to the same onViewClicked, which branches on the view id.
    view = Utils.findRequiredView(source, R.id.cb_check_data_1, "field 'cbCheckData1' and method 'onViewClicked'");
    target.cbCheckData1 = Utils.castView(view, R.id.cb_check_data_1, "field 'cbCheckData1'", CheckBox.class);
    cbCheckData1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_2, "field 'cbCheckData2' and method 'onViewClicked'");
    target.cbCheckData2 = Utils.castView(view, R.id.cb_check_data_2, "field 'cbCheckData2'", CheckBox.class);
    cbCheckData2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_3, "field 'cbCheckData3' and method 'onViewClicked'");
    target.cbCheckData3 = Utils.castView(view, R.id.cb_check_data_3, "field 'cbCheckData3'", CheckBox.class);
    cbCheckData3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_4, "field 'cbCheckData4' and method 'onViewClicked'");
    target.cbCheckData4 = Utils.castView(view, R.id.cb_check_data_4, "field 'cbCheckData4'", CheckBox.class);
    cbCheckData4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_5, "field 'cbCheckData5' and method 'onViewClicked'");
    target.cbCheckData5 = Utils.castView(view, R.id.cb_check_data_5, "field 'cbCheckData5'", CheckBox.class);
    cbCheckData5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_6, "field 'cbCheckData6' and method 'onViewClicked'");
    target.cbCheckData6 = Utils.castView(view, R.id.cb_check_data_6, "field 'cbCheckData6'", CheckBox.class);
    cbCheckData6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_7, "field 'cbCheckData7' and method 'onViewClicked'");
    target.cbCheckData7 = Utils.castView(view, R.id.cb_check_data_7, "field 'cbCheckData7'", CheckBox.class);
    cbCheckData7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_8, "field 'cbCheckData8' and method 'onViewClicked'");
    target.cbCheckData8 = Utils.castView(view, R.id.cb_check_data_8, "field 'cbCheckData8'", CheckBox.class);
    cbCheckData8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_9, "field 'cbCheckData9' and method 'onViewClicked'");
    target.cbCheckData9 = Utils.castView(view, R.id.cb_check_data_9, "field 'cbCheckData9'", CheckBox.class);
    cbCheckData9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_check_data_10, "field 'cbCheckData10' and method 'onViewClicked'");
    target.cbCheckData10 = Utils.castView(view, R.id.cb_check_data_10, "field 'cbCheckData10'", CheckBox.class);
    cbCheckData10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // unbind may run only once; a second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tbToobar = null;
    target.tvTitle = null;
    target.btAppealTijiao = null;
    target.rbStar = null;
    target.tvRatingbarTitle = null;
    target.btEvaluateDesc = null;
    target.cbCheckData1 = null;
    target.cbCheckData2 = null;
    target.cbCheckData3 = null;
    target.cbCheckData4 = null;
    target.cbCheckData5 = null;
    target.cbCheckData6 = null;
    target.cbCheckData7 = null;
    target.cbCheckData8 = null;
    target.cbCheckData9 = null;
    target.cbCheckData10 = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    btAppealTijiaoView.setOnClickListener(null);
    btAppealTijiaoView = null;
    cbCheckData1View.setOnClickListener(null);
    cbCheckData1View = null;
    cbCheckData2View.setOnClickListener(null);
    cbCheckData2View = null;
    cbCheckData3View.setOnClickListener(null);
    cbCheckData3View = null;
    cbCheckData4View.setOnClickListener(null);
    cbCheckData4View = null;
    cbCheckData5View.setOnClickListener(null);
    cbCheckData5View = null;
    cbCheckData6View.setOnClickListener(null);
    cbCheckData6View = null;
    cbCheckData7View.setOnClickListener(null);
    cbCheckData7View = null;
    cbCheckData8View.setOnClickListener(null);
    cbCheckData8View = null;
    cbCheckData9View.setOnClickListener(null);
    cbCheckData9View = null;
    cbCheckData10View.setOnClickListener(null);
    cbCheckData10View = null;
  }
}
