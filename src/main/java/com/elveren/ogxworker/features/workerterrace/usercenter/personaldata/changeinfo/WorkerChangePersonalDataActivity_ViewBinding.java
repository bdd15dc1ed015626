/*
 * Looks up each annotated view of WorkerChangePersonalDataActivity by id, stores it in the
 * matching field, and sends clicks on the save view and the four check boxes to its onClick. Views
 * that take clicks are also kept in the view… fields so unbind can remove their listeners. unbind
 * then clears every field it set. It can run only once per instance.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.personaldata.changeinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class WorkerChangePersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a repeated unbind is detected.
     */
    private WorkerChangePersonalDataActivity target;

    /**
     * Holds the clickable view so unbind can clear its listener even after the activity field has
     * been nulled. The four fields after it do the same for the check boxes.
     */
    private View view2131297189;
    private View view2131296565;
    private View view2131296567;
    private View view2131296568;
    private View view2131296569;

    @UiThread
    public WorkerChangePersonalDataActivity_ViewBinding(WorkerChangePersonalDataActivity target) {
        // With no root given, views are searched under the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkerChangePersonalDataActivity_ViewBinding(final WorkerChangePersonalDataActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not a Toolbar; the quoted field name appears
        // in that error message.
        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Found once as a plain View so the same instance can be both cast into the field and
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_redbag, "field 'llRedbag' and method 'onClick'");
        target.llRedbag = Utils.castView(view, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
        view2131297189 = view;
        // DebouncingOnClickListener filters rapid repeat clicks. Passing v along lets onClick tell
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.etChangedataName = Utils.findRequiredViewAsType(source, R.id.et_changedata_name, "field 'etChangedataName'", EditText.class);
        // Stored as a plain View, with no type check, because the field is declared as View.
        target.icWorkertag = Utils.findRequiredView(source, R.id.ic_workertag, "field 'icWorkertag'");
        target.llWorkereditext = Utils.findRequiredViewAsType(source, R.id.ll_workereditext, "field 'llWorkereditext'", LinearLayout.class);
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

    @CallSuper
    @Override
    public void unbind() {
        WorkerChangePersonalDataActivity target = this.target;
        // A second call fails here instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even a failure below leaves this binding marked as cleared.
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.llRedbag = null;
        target.tvRightTitle = null;
        target.etChangedataName = null;
        target.icWorkertag = null;
        target.llWorkereditext = null;
        target.cbCheckData1 = null;
        target.cbCheckData2 = null;
        target.cbCheckData3 = null;
        target.cbCheckData4 = null;

        // Removing the listeners stops these views from keeping the activity reachable through the
        // anonymous listener classes.
        view2131297189.setOnClickListener(null);
        view2131297189 = null;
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
