/*
 * Runs the update check for the about screen. updateAppList shows the view's loading dialog and
 * requests update info on the IO scheduler. Results are delivered on the main thread, so the
 * view's UI callbacks may touch views directly. Each subscription is handed to addDisposable, and
 * the success and error paths both hide the loading dialog.
 */
package com.elveren.ogxworker.features.setting.about;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 关于我们页面Presenter
 */

public class SettingAboutPresenter extends BasePresenter implements SettingAboutContract.Presenter{
    /**
     * The view that gets every callback; it is kept until the presenter is discarded.
     */
    private SettingAboutContract.View mActivity;

    public SettingAboutPresenter(SettingAboutContract.View activity) {
        this.mActivity = activity;
    }

    @Override
    public void updateAppList() {
        // The loading dialog is shown before the request, and onNext, onError and onComplete each
        // call hideLoading, so every ending closes it.
        mActivity.showLoading();
        ApiManager.getInstence()
                .getPosService()
                .isUpdate("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the base presenter's disposal cancel a
                        // request that is still running when the screen is destroyed.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IsUpdateBean isUpdateBean) {
                        // The response is always handed to the view unchanged; the view decides
                        // whether it is a usable update.
                        mActivity.showupdateAppInfo(isUpdateBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.updateAppInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });

    }
}
