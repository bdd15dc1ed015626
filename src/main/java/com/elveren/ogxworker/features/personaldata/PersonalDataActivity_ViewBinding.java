/*
 * Connects a PersonalDataActivity to its layout using ButterKnife's helpers. The constructor looks
 * up each view by resource id under the given source view and stores it in the activity's fields.
 * Seven row layouts also get a debouncing click listener that forwards to target.onClick, and this
 * binding keeps its own reference to each of them. unbind reverses the work: it nulls the
 * activity's fields, detaches those seven listeners and drops the references. It may run only once
 * per instance; a second call throws IllegalStateException.
 */
package com.elveren.ogxworker.features.personaldata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null and uses that null to reject a
   * second unbind.
   */
  private PersonalDataActivity target;

  /**
   * Each ...ClickView field holds the same view object as the matching activity field, so unbind
   * can still reach the listener after the activity's field is nulled.
   */
  private View shangbiaoClickView;

  private View nameClickView;

  private View yewuClickView;

  private View diquClickView;

  private View xingmingClickView;

  private View phoneClickView;

  private View renzhengClickView;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Uses the window's decor view as the lookup root, so this constructor only works after the
    // activity has called setContentView with a layout that contains every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable row, because the untyped View is needed both for
    // the cast and for registering the listener.
    View view;
    // The required lookups fail with an exception when an id is absent or has the wrong type; the
    // quoted string names the field in that error.
    target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llRedbag = Utils.findRequiredViewAsType(source, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivPersonalShangbiao = Utils.findRequiredViewAsType(source, R.id.iv_personal_shangbiao, "field 'ivPersonalShangbiao'", ImageView.class);
    // Clickable rows are found and cast in two steps, unlike the single findRequiredViewAsType
    // calls, so the raw view can be kept in shangbiaoClickView and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_personal_shangbiao, "field 'llPersonalShangbiao' and method 'onClick'");
    target.llPersonalShangbiao = Utils.castView(view, R.id.ll_personal_shangbiao, "field 'llPersonalShangbiao'", LinearLayout.class);
    shangbiaoClickView = view;
    // The debouncing listener drops a click that arrives while an earlier dispatched click is
    // still pending, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven rows call the same target.onClick, which must tell them apart by the id of p0.
        target.onClick(p0);
      }
    });
    target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tvPersonalName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_name, "field 'llPersonalName' and method 'onClick'");
    target.llPersonalName = Utils.castView(view, R.id.ll_personal_name, "field 'llPersonalName'", LinearLayout.class);
    nameClickView = view;
    // The anonymous listener captures target, so the view holds the activity until unbind clears
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonalYewu = Utils.findRequiredViewAsType(source, R.id.tv_personal_yewu, "field 'tvPersonalYewu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_yewu, "field 'llPersonalYewu' and method 'onClick'");
    target.llPersonalYewu = Utils.castView(view, R.id.ll_personal_yewu, "field 'llPersonalYewu'", LinearLayout.class);
    yewuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonalDiqu = Utils.findRequiredViewAsType(source, R.id.tv_personal_diqu, "field 'tvPersonalDiqu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_diqu, "field 'llPersonalDiqu' and method 'onClick'");
    target.llPersonalDiqu = Utils.castView(view, R.id.ll_personal_diqu, "field 'llPersonalDiqu'", LinearLayout.class);
    diquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonalXingming = Utils.findRequiredViewAsType(source, R.id.tv_personal_xingming, "field 'tvPersonalXingming'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_xingming, "field 'llPersonalXingming' and method 'onClick'");
    target.llPersonalXingming = Utils.castView(view, R.id.ll_personal_xingming, "field 'llPersonalXingming'", LinearLayout.class);
    xingmingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonalPhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_phone, "field 'tvPersonalPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_phone, "field 'llPersonalPhone' and method 'onClick'");
    target.llPersonalPhone = Utils.castView(view, R.id.ll_personal_phone, "field 'llPersonalPhone'", LinearLayout.class);
    phoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonalRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_personal_renzheng, "field 'tvPersonalRenzheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_personal_renzheng, "field 'llPersonalRenzheng' and method 'onClick'");
    target.llPersonalRenzheng = Utils.castView(view, R.id.ll_personal_renzheng, "field 'llPersonalRenzheng'", LinearLayout.class);
    renzhengClickView = view;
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
    PersonalDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the next unbind call fails at the null check instead of repeating the
    // work.
    this.target = null;

    // The activity's view fields are nulled so that the activity no longer holds references to the
    // views once unbind has run.
    target.tbToobar = null;
    target.tvTitle = null;
    target.llRedbag = null;
    target.tvRightTitle = null;
    target.ivPersonalShangbiao = null;
    target.llPersonalShangbiao = null;
    target.tvPersonalName = null;
    target.llPersonalName = null;
    target.tvPersonalYewu = null;
    target.llPersonalYewu = null;
    target.tvPersonalDiqu = null;
    target.llPersonalDiqu = null;
    target.tvPersonalXingming = null;
    target.llPersonalXingming = null;
    target.tvPersonalPhone = null;
    target.llPersonalPhone = null;
    target.tvPersonalRenzheng = null;
    target.llPersonalRenzheng = null;

    // Removing each listener breaks the view-to-activity reference held by the anonymous listener;
    // the field is nulled afterwards so this binding also drops the view.
    shangbiaoClickView.setOnClickListener(null);
    shangbiaoClickView = null;
    nameClickView.setOnClickListener(null);
    nameClickView = null;
    yewuClickView.setOnClickListener(null);
    yewuClickView = null;
    diquClickView.setOnClickListener(null);
    diquClickView = null;
    xingmingClickView.setOnClickListener(null);
    xingmingClickView = null;
    phoneClickView.setOnClickListener(null);
    phoneClickView = null;
    renzhengClickView.setOnClickListener(null);
    renzhengClickView = null;
  }
}
