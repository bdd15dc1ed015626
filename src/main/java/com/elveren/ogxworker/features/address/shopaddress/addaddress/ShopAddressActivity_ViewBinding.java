/*
 * Wires ShopAddressActivity's annotated fields and click handler to views found in a layout, and
 * undoes that wiring on unbind. The constructor looks up every required view by id and assigns it
 * into the activity's package-visible fields. It also attaches debouncing click listeners to the
 * city row and the save button, and both listeners forward to onViewClicked. unbind nulls the
 * fields and listeners, and a second unbind throws.
 */
package com.elveren.ogxworker.features.address.shopaddress.addaddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elveren.ogxworker.R;

public class ShopAddressActivity_ViewBinding implements Unbinder {
    private ShopAddressActivity target;

    private View view2131297059;
    private View view2131296413;

    @UiThread
    public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
        // With only the activity given, lookups start at its window's decor view, so
        // setContentView must run first, as ShopAddressActivity does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopAddressActivity_ViewBinding(final ShopAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view is of another type.
        target.tbToobar = Utils.findRequiredViewAsType(source, R.id.tb_toobar, "field 'tbToobar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llRedbag = Utils.findRequiredViewAsType(source, R.id.ll_redbag, "field 'llRedbag'", LinearLayout.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.etInputAddressName = Utils.findRequiredViewAsType(source, R.id.et_input_address_name, "field 'etInputAddressName'", EditText.class);
        target.etInputAddressPhone = Utils.findRequiredViewAsType(source, R.id.et_input_address_phone, "field 'etInputAddressPhone'", EditText.class);
        target.tvAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
        // The city row and the save button are each looked up once and serve both the field and
        // the click listener; the view is also kept for unbind.
        view = Utils.findRequiredView(source, R.id.ll_address_city, "field 'llAddressCity' and method 'onViewClicked'");
        target.llAddressCity = Utils.castView(view, R.id.ll_address_city, "field 'llAddressCity'", LinearLayout.class);
        view2131297059 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after another, so a quick
        // double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etInputAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_input_address_detail, "field 'etInputAddressDetail'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_address_save, "field 'btAddressSave' and method 'onViewClicked'");
        target.btAddressSave = Utils.castView(view, R.id.bt_address_save, "field 'btAddressSave'", Button.class);
        view2131296413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopAddressActivity target = this.target;
        // target doubles as the bound flag: it is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbToobar = null;
        target.tvTitle = null;
        target.llRedbag = null;
        target.tvRightTitle = null;
        target.etInputAddressName = null;
        target.etInputAddressPhone = null;
        target.tvAddressCity = null;
        target.llAddressCity = null;
        target.etInputAddressDetail = null;
        target.btAddressSave = null;

        // Removing the listeners drops their references to the activity through target.
        view2131297059.setOnClickListener(null);
        view2131297059 = null;
        view2131296413.setOnClickListener(null);
        view2131296413 = null;
    }
}
