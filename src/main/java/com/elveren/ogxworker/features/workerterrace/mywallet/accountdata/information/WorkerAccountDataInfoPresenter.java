/*
 * Fetches one transaction record by id and reports back to the screen. Loading is shown first, the
 * request runs on the io scheduler, and the callbacks come back on the Android main thread, where
 * view updates are allowed. Each subscription is passed to addDisposable in BasePresenter.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.information;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.AccountDataInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerAccountDataInfoPresenter extends BasePresenter implements WorkerAccountDataInfoContract.Presenter {

    private WorkerAccountDataInfoContract.View mActivity;

    public WorkerAccountDataInfoPresenter(WorkerAccountDataInfoContract.View activity) {
        this.mActivity = activity;
    }

    @Override
    public void transactionDetailInfo(String id) {
        // Called on the caller's thread before the request starts, so the dialog appears right
        // away.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().transactionDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDataInfoBean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering the subscription here lets dispose in the base class reach this
                // request.
                addDisposable(disposable);
            }

            @Override
            public void onNext(AccountDataInfoBean authBean) {
                // The result is shown before the dialog is hidden. onComplete hides it again after
                // a normal response.
                mActivity.showtransactionDetailInfo(authBean);
                mActivity.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // On an error only the failure callback and hideLoading run; no data reaches the
                // screen.
                mActivity.transactionDetailInfoFail();
                mActivity.hideLoading();
            }

            @Override
            public void onComplete() {
                mActivity.hideLoading();
            }
        });
    }
}
