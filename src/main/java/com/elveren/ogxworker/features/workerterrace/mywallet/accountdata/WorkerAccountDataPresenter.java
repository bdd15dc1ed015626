/*
 * Fetches one page of account details for a WorkerAccountDataContract.View.
 * transactionDetailListInfo shows the loading dialog, runs the transactionDetailList call on an io
 * thread and delivers the result on the main thread. A response goes to
 * showtransactionDetailListInfo and an error to transactionDetailListInfoFail, and the dialog is
 * hidden after either. Each subscription is registered through BasePresenter's addDisposable.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.AccountDataListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerAccountDataPresenter extends BasePresenter implements WorkerAccountDataContract.Presenter {
    private WorkerAccountDataContract.View mActivity;

    public WorkerAccountDataPresenter(WorkerAccountDataContract.View activity) {
        mActivity = activity;
    }

    @Override
    public void transactionDetailListInfo(String pageindex) {
        // Loading is shown before subscribing, so each callback below ends with hideLoading.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().transactionDetailList(pageindex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDataListBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AccountDataListBean responseBean) {
                        // The view gets the data before the dialog closes; after a success,
                        // hideLoading runs again in onComplete, so the view must accept a second
                        // call.
                        mActivity.showtransactionDetailListInfo(responseBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.transactionDetailListInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

}
