/*
 * Fills AccountDataActivity's five @BindView fields from the activity's view tree and clears them
 * again in unbind. No listeners are installed here, and the refresh layout is looked up by the
 * activity itself.
 */
package com.elveren.ogxworker.features.mywallet.accountdata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

/**
 * AccountDataActivity_ViewBinding
 */

public class AccountDataActivity_ViewBinding implements Unbinder {

    private AccountDataActivity target;


    @UiThread
    public AccountDataActivity_ViewBinding(AccountDataActivity target) {
        // The decor view is the lookup root, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountDataActivity_ViewBinding(AccountDataActivity target, View view) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw rather than leave the
        // field null.
        target.tbToobar = Utils.findRequiredViewAsType(view, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRedbag = Utils.findRequiredViewAsType(view, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.rv_lend, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountDataActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.llRedbag = null;
        target.tvRightTitle = null;
        target.mRecyclerView = null;

    }
}
