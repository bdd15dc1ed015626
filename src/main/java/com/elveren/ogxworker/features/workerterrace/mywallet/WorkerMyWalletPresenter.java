/*
 * Loads the wallet balance through the shared API service and reports the outcome to its view.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.MyWalletBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerMyWalletPresenter extends BasePresenter implements WorkerMyWalletContract.Presenter {
    private WorkerMyWalletContract.View mActivity;

    public WorkerMyWalletPresenter(WorkerMyWalletContract.View activity) {
        this.mActivity = activity;
    }

    @Override
    public void myBalanceInfo() {


        // Shown before subscribing. On success onNext and onComplete both hide it, and on failure
        // onError hides it.
        mActivity.showLoading();

        // The request runs on an IO thread, and callbacks arrive on the main thread, where the
        // view may update widgets.
        ApiManager.getInstence().getPosService().myBalanceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyWalletBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BasePresenter through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(MyWalletBean diviBean) {
                        // The result is shown before the dialog is hidden, so the view's code
                        // check runs while loading is still displayed.
                        mActivity.showmyBalanceInfo(diviBean);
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
