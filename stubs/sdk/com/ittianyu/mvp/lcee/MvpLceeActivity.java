/*
 * Stand-in for ittianyu mvp-lcee (com.ittianyu.mvp.lcee), which no registry serves: a mosby
 * MvpActivity that shows the loading, content or error view named by its @Lcee annotation and
 * hides the others (the empty view too). An error shown on a pull-to-refresh goes to a toast;
 * otherwise the error view gets the message and a tap on it reloads.
 */
package com.ittianyu.mvp.lcee;

import android.view.View;
import android.widget.Toast;

import com.hannesdorfmann.mosby.mvp.MvpActivity;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;

public abstract class MvpLceeActivity<CV extends View, M, V extends MvpLceeView<M>, P extends MvpPresenter<V>>
        extends MvpActivity<V, P> implements MvpLceeView<M> {

    protected View loadingView;
    protected CV contentView;
    protected View errorView;
    protected View emptyView;

    @SuppressWarnings("unchecked")
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        Lcee lcee = getClass().getAnnotation(Lcee.class);
        if (lcee == null) {
            throw new IllegalStateException(getClass().getName() + " has no @Lcee annotation");
        }
        loadingView = findViewById(lcee.loadingViewId());
        contentView = (CV) findViewById(lcee.contentViewId());
        errorView = findViewById(lcee.errorViewId());
        emptyView = findViewById(lcee.emptyViewId());
        if (errorView != null) {
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadData(false);
                }
            });
        }
    }

    protected abstract String getErrorMessage(Throwable e, boolean pullToRefresh);

    protected abstract void onSetErrorViewText(View errorView, String msg);

    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            showOnly(loadingView);
        }
    }

    @Override
    public void showContent() {
        showOnly(contentView);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        String msg = getErrorMessage(e, pullToRefresh);
        if (pullToRefresh) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        } else {
            onSetErrorViewText(errorView, msg);
            showOnly(errorView);
        }
    }

    private void showOnly(View shown) {
        View[] all = {loadingView, contentView, errorView, emptyView};
        for (View view : all) {
            if (view != null) {
                view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
            }
        }
    }
}
