/*
 * Loads the transaction list for a time value and hands it to the list view. It shows loading
 * first, then runs the request on the io scheduler and delivers results on the Android main
 * thread. A response goes to showtransactionDetailListInfo and an error goes to
 * transactionDetailListInfoFail, and each terminal path hides loading. The subscription is passed
 * to addDisposable from BasePresenter.
 */
package com.elveren.ogxworker.features.mywallet.accountdata;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.AccountDataListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AccountDataPresenter extends BasePresenter implements  AccountDataContract.Presenter {
    /**
     * This view receives every callback, so it must still be able to update its UI when the
     * response arrives.
     */
    private AccountDataContract.View mActivity;
    public AccountDataPresenter(AccountDataContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void transactionDetailListInfo(String wTime) {
        mActivity.showLoading();


        // The network call runs off the main thread, and observeOn brings the callbacks back to it
        // because they touch views.
        ApiManager.getInstence().getPosService().transactionDetailList(wTime).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDataListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets the presenter's owner cancel the request
                        // later.
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(AccountDataListBean value) {
                        mActivity.showtransactionDetailListInfo(value);
                        // hideLoading also runs in onComplete, so a successful single response
                        // reaches it twice.
                        mActivity.hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // The fail hook is called before loading is hidden. No value reaches the
                        // view on error.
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
