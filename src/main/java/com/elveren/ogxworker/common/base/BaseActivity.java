package com.elveren.ogxworker.common.base;

import android.view.View;
import android.widget.TextView;

import com.ittianyu.mvp.lcee.Lcee;
import com.ittianyu.mvp.lcee.MvpLceeActivity;
import com.elveren.ogxworker.R;
import com.orhanobut.logger.Logger;

/**
 * The layout of each subclass is expected to provide views with these four ids for content,
 * loading, error and empty states.
 */
@Lcee(
        contentViewId = R.id.v_content,
        loadingViewId = R.id.v_loading,
        errorViewId = R.id.v_error,
        emptyViewId = R.id.v_empty)
public abstract class BaseActivity<CV extends android.view.View, M, V extends BaseContract.View<M>, P extends BaseContract.Presenter<V>>
        extends MvpLceeActivity<CV, M, V, P>
        implements BaseContract.View<M> {

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so views are set up and data reloaded whenever the activity comes
        // back to the foreground. False marks it as not a pull-to-refresh load.
        initView();

        loadData(false);
    }

    @Override
    protected String getErrorMessage(Throwable e, boolean pullToRefresh) {
        Logger.e(e, "");
        return getString(pullToRefresh ? R.string.failed_to_refresh : R.string.failed_to_load_click_to_reload);
    }

    @Override
    protected void onSetErrorViewText(android.view.View errorView, String msg) {
        // The error view needs a TextView with id tv, or setText throws.
        TextView textView = (TextView) errorView.findViewById(R.id.tv);
        textView.setText(msg);
    }


    protected abstract void initView();
}
