/*
 * Fetches the wallet balance through the POS service and relays the result to the view.
 * myBalanceInfo shows the loading dialog, runs the request on the io scheduler and delivers every
 * callback on the Android main thread, where the view's methods update widgets.
 */
package com.elveren.ogxworker.features.mywallet;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.MyWalletBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 *  1.我的钱包页面
 */
public class MyWalletPresenter extends BasePresenter implements MyWalletContract.Presenter {

    private MyWalletContract.View mActivity;

    public MyWalletPresenter(MyWalletContract.View activity) {
        mActivity = activity;
    }

    @Override
    public void myBalanceInfo() {
        // Shown before subscribing; onNext, onError and onComplete each call hideLoading
        // afterwards.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .myBalanceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyWalletBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription goes to addDisposable; MyWalletActivity.onDestroy
                        // calls dispose on this presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MyWalletBean response) {
                        // The whole bean is passed on; the view checks its code before using any
                        // value.
                        mActivity.showmyBalanceInfo(response);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.myBalanceInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
