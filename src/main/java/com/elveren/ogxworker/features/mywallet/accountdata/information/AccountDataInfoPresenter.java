/*
 * Fetches one transaction's details by id and hands them to the detail view. It shows loading,
 * runs the request on the io scheduler and observes on the Android main thread. A response is
 * passed to showtransactionDetailInfo and an error calls transactionDetailInfoFail, and
 * hideLoading runs on each terminal event. The subscription is handed to addDisposable from
 * BasePresenter.
 */
package com.elveren.ogxworker.features.mywallet.accountdata.information;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.AccountDataInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountDataInfoPresenter extends BasePresenter implements AccountDataInfoContract.Presenter {
    private AccountDataInfoContract.View mActivity;

    public AccountDataInfoPresenter(AccountDataInfoContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void transactionDetailInfo(String wTime) {
        mActivity.showLoading();

        // Running the request on io keeps network work off the main thread, and observeOn returns
        // the callbacks to the main thread for UI updates.
        ApiManager.getInstence().getPosService().transactionDetail(wTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDataInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(AccountDataInfoBean value) {
                        // The view checks the response code itself; the presenter passes every
                        // successful value through.
                        mActivity.showtransactionDetailInfo(value);
                        mActivity.hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // No error details reach the view, only the fail hook, before loading is
                        // hidden.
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
