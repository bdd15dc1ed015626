/*
 * Fetches a task's customer-confirmation state for the view. The request runs on the io scheduler
 * and its results come back on the main thread. The loading dialog is shown before the request and
 * hidden on every outcome.
 */
package com.elveren.ogxworker.features.workerterrace.customerconfirmation;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.CustomerIsAffimBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CustomerConfirmationPresenter extends BasePresenter implements CustomerConfirmationContract.Presenter {
    private CustomerConfirmationContract.View mActivity;

    public CustomerConfirmationPresenter(CustomerConfirmationContract.View mActivity) {
        this.mActivity = mActivity;
    }


    @Override
    public void getCustomerIsAffirmInfo(String taskId) {
        // Shown before subscribing, so the dialog is up while the request is in flight.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().getCustomerIsAffirm(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CustomerIsAffimBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Recorded with the base presenter so the activity's dispose call can
                        // release it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(CustomerIsAffimBean customerIsAffimBean) {
                        // The result is shown before the dialog is hidden. onComplete hides it
                        // again after a successful item.
                        mActivity.showgetCustomerIsAffirmInfo(customerIsAffimBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getCustomerIsAffirmInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Also covers a request that completes with no item, so the dialog never
                        // stays open.
                        mActivity.hideLoading();
                    }
                });
    }
}
