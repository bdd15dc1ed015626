package com.elveren.ogxworker.common.base;

import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.ittianyu.mvp.lcee.MvpLceeView;

public interface BaseContract {

    interface View<M> extends MvpLceeView<M> {
        <T> T getApp();
    }

    /**
     * Presenters return the application directly, while views return it under a type chosen by the
     * caller.
     */
    interface Presenter<V extends View> extends MvpPresenter<V> {
        BaseApplication getApp();
    }
}
