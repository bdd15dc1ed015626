/*
 * Looks up the personal-data activity's views by resource id, stores them in that activity's
 * fields, and sends clicks on seven row layouts to the activity's single onClick method. The
 * constructor does all the binding in one pass. The one-argument form searches from the window's
 * decor view. unbind undoes the work: it drops the target, nulls every bound field and removes the
 * seven listeners. It may run only once, because a second call finds target already null and
 * throws.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.personaldata;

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

public class WorkerPersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the activity's fields; set to null by unbind, which then marks the
     * bindings as cleared.
     */
    private WorkerPersonalDataActivity target;

    /**
     * The seven clickable rows are also held here, apart from the activity's fields, so unbind can
     * still remove their listeners after it has nulled those fields.
     */
    private View shangbiaoClickView;
    private View nameClickView;
    private View zhiyeClickView;
    private View diquClickView;
    private View shanchangClickView;
    private View renshuClickView;
    private View renzhengClickView;

    @UiThread
    public WorkerPersonalDataActivity_ViewBinding(WorkerPersonalDataActivity target) {
        // Searches the whole window, so the activity's layout must already be set; otherwise the
        // required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkerPersonalDataActivity_ViewBinding(final WorkerPersonalDataActivity target, View source) {
        this.target = target;

        // Scratch variable for each clickable row: it is found untyped first so the same view can
        // be cast into the activity's field and also given a listener.
        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted description names the field in that error.
        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRedbag = Utils.findRequiredViewAsType(source, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.ivPersonalShangbiao = Utils.findRequiredViewAsType(source, R.id.iv_personal_shangbiao, "field 'ivPersonalShangbiao'", ImageView.class);
        // The description names both the field and the onClick method because this view serves
        // both; a missing id reports both in the error.
        view = Utils.findRequiredView(source, R.id.ll_personal_shangbiao, "field 'llPersonalShangbiao' and method 'onClick'");
        target.llPersonalShangbiao = Utils.castView(view, R.id.ll_personal_shangbiao, "field 'llPersonalShangbiao'", LinearLayout.class);
        // Stored so unbind can detach the listener set on the next line.
        shangbiaoClickView = view;
        // The debouncing listener ignores further clicks until the re-enable it posts to the main
        // thread has run, so a quick double tap on a row reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every row calls the same onClick with the clicked view, so the activity has to
                // tell the rows apart by the view's id.
                target.onClick(v);
            }
        });
        target.tvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'tvPersonalName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_personal_name, "field 'llPersonalName' and method 'onClick'");
        target.llPersonalName = Utils.castView(view, R.id.ll_personal_name, "field 'llPersonalName'", LinearLayout.class);
        nameClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPersonalZhiye = Utils.findRequiredViewAsType(source, R.id.tv_personal_zhiye, "field 'tvPersonalZhiye'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_personal_zhiye, "field 'llPersonalZhiye' and method 'onClick'");
        target.llPersonalZhiye = Utils.castView(view, R.id.ll_personal_zhiye, "field 'llPersonalZhiye'", LinearLayout.class);
        zhiyeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPersonalDiqu = Utils.findRequiredViewAsType(source, R.id.tv_personal_diqu, "field 'tvPersonalDiqu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_personal_diqu, "field 'llPersonalDiqu' and method 'onClick'");
        target.llPersonalDiqu = Utils.castView(view, R.id.ll_personal_diqu, "field 'llPersonalDiqu'", LinearLayout.class);
        diquClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPersonalShanchang = Utils.findRequiredViewAsType(source, R.id.tv_personal_shanchang, "field 'tvPersonalShanchang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_personal_shanchang, "field 'llPersonalShanchang' and method 'onClick'");
        target.llPersonalShanchang = Utils.castView(view, R.id.ll_personal_shanchang, "field 'llPersonalShanchang'", LinearLayout.class);
        shanchangClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPersonalRenshu = Utils.findRequiredViewAsType(source, R.id.tv_personal_renshu, "field 'tvPersonalRenshu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_personal_renshu, "field 'llPersonalRenshu' and method 'onClick'");
        target.llPersonalRenshu = Utils.castView(view, R.id.ll_personal_renshu, "field 'llPersonalRenshu'", LinearLayout.class);
        renshuClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPersonalRenzheng = Utils.findRequiredViewAsType(source, R.id.tv_personal_renzheng, "field 'tvPersonalRenzheng'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_personal_renzheng, "field 'llPersonalRenzheng' and method 'onClick'");
        target.llPersonalRenzheng = Utils.castView(view, R.id.ll_personal_renzheng, "field 'llPersonalRenzheng'", LinearLayout.class);
        renzhengClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The four order-tag text views below are only bound and get no listener, so unbind just
        // nulls their fields.
        target.tvWorkerOrderTag = Utils.findRequiredViewAsType(source, R.id.tv_worker_order_tagnull, "field 'tvWorkerOrderTag'", TextView.class);
        target.tvWorkerOrderTag1 = Utils.findRequiredViewAsType(source, R.id.tv_worker_order_tag1, "field 'tvWorkerOrderTag1'", TextView.class);
        target.tvWorkerOrderTag2 = Utils.findRequiredViewAsType(source, R.id.tv_worker_order_tag2, "field 'tvWorkerOrderTag2'", TextView.class);
        target.tvWorkerOrderTag3 = Utils.findRequiredViewAsType(source, R.id.tv_worker_order_tag3, "field 'tvWorkerOrderTag3'", TextView.class);
        target.tvWorkerOrderTag4 = Utils.findRequiredViewAsType(source, R.id.tv_worker_order_tag4, "field 'tvWorkerOrderTag4'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local before the field is cleared so the rest of the method can still null
        // the activity's fields.
        WorkerPersonalDataActivity target = this.target;
        // Guards against a second unbind: the field is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so this binding no longer refers to the activity even if a
        // later step throws.
        this.target = null;

        // Nulling the fields releases the views; any use of these fields after unbind finds null.
        target.tbToobar = null;
        target.tvTitle = null;
        target.llRedbag = null;
        target.tvRightTitle = null;
        target.ivPersonalShangbiao = null;
        target.llPersonalShangbiao = null;
        target.tvPersonalName = null;
        target.llPersonalName = null;
        target.tvPersonalZhiye = null;
        target.llPersonalZhiye = null;
        target.tvPersonalDiqu = null;
        target.llPersonalDiqu = null;
        target.tvPersonalShanchang = null;
        target.llPersonalShanchang = null;
        target.tvPersonalRenshu = null;
        target.llPersonalRenshu = null;
        target.tvPersonalRenzheng = null;
        target.llPersonalRenzheng = null;
        target.tvWorkerOrderTag = null;
        target.tvWorkerOrderTag1 = null;
        target.tvWorkerOrderTag2 = null;
        target.tvWorkerOrderTag3 = null;
        target.tvWorkerOrderTag4 = null;

        // Each anonymous listener captures the final target, so it is removed to stop the views
        // holding the activity through it.
        shangbiaoClickView.setOnClickListener(null);
        shangbiaoClickView = null;
        nameClickView.setOnClickListener(null);
        nameClickView = null;
        zhiyeClickView.setOnClickListener(null);
        zhiyeClickView = null;
        diquClickView.setOnClickListener(null);
        diquClickView = null;
        shanchangClickView.setOnClickListener(null);
        shanchangClickView = null;
        renshuClickView.setOnClickListener(null);
        renshuClickView = null;
        renzhengClickView.setOnClickListener(null);
        renzhengClickView = null;
    }
}
