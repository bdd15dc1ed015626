/*
 * Connects MyWalletActivity's @BindView fields and its onClick handler to the views in the
 * activity's window. The two-argument constructor looks up every id in the given root view, casts
 * it to the field's type and, for the three clickable ids, installs a listener that forwards to
 * target.onClick. unbind reverses this once: it clears the fields and detaches the listeners, and
 * a second call throws.
 */
package com.elveren.ogxworker.features.mywallet;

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

/**
 * MyWalletActivity_ViewBinding
 */
public class MyWalletActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private MyWalletActivity target;
    /**
     * The three clickable views are kept apart from the target's fields so unbind can still remove
     * their listeners after those fields are nulled.
     */
    private View llRedbagView;
    private View btWalletTixianView;
    private View llWalletView;

    @UiThread
    public MyWalletActivity_ViewBinding(MyWalletActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must already have
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletActivity_ViewBinding(final MyWalletActivity target, View view) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is absent or the view has a
        // different type, instead of leaving the field null.
        target.tbToobar = Utils.findRequiredViewAsType(view, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Views with a click method are found first as a plain View and then cast, so one instance
        // serves both as the field and as the listener holder.
        View ll_redbag = Utils.findRequiredView(view, R.id.ll_redbag, "field 'llRedbag' and method 'onClick'");
        target.llRedbag = Utils.castView(ll_redbag, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
        llRedbagView = ll_redbag;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before
        // forwarding to onClick.
        ll_redbag.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvRightTitle = Utils.findRequiredViewAsType(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.tvWalletYue = Utils.findRequiredViewAsType(view, R.id.tv_wallet_yue, "field 'tvWalletYue'", TextView.class);
        target.tvWalletTixian = Utils.findRequiredViewAsType(view, R.id.tv_wallet_tixian, "field 'tvWalletTixian'", TextView.class);
        View bt_wallet_tixian = Utils.findRequiredView(view, R.id.bt_wallet_tixian, "field 'btWalletTixian' and method 'onClick'");
        target.btWalletTixian = Utils.castView(bt_wallet_tixian, R.id.bt_wallet_tixian, "field 'btWalletTixian'", Button.class);
        btWalletTixianView = bt_wallet_tixian;
        bt_wallet_tixian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llWalletShuliang = Utils.findRequiredViewAsType(view, R.id.ll_wallet_shuliang, "field 'llWalletShuliang'", TextView.class);
        View ll_wallet = Utils.findRequiredView(view, R.id.ll_wallet, "field 'llWallet' and method 'onClick'");
        target.llWallet = Utils.castView(ll_wallet, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
        llWalletView = ll_wallet;
        ll_wallet.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWalletActivity target = this.target;
        // The first call nulls target, so any later call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.llRedbag = null;
        target.tvRightTitle = null;
        target.tvWalletYue = null;
        target.tvWalletTixian = null;
        target.btWalletTixian = null;
        target.llWalletShuliang = null;
        target.llWallet = null;

        // Removing the listeners stops the views from holding anonymous classes that reference the
        // activity.
        llRedbagView.setOnClickListener(null);
        llRedbagView = null;
        btWalletTixianView.setOnClickListener(null);
        btWalletTixianView = null;
        llWalletView.setOnClickListener(null);
        llWalletView = null;
    }
}
