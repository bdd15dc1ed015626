/*
 * Loads the worker's own profile for the user center view. userInfo shows loading, then requests
 * getMyselfInfo on an IO thread and delivers the result on the Android main thread. The result
 * goes to showUserInfo; a failure is reported through getuserInfoFail. The subscription is handed
 * to BasePresenter's addDisposable.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerUserCenterPresenter extends BasePresenter implements WorkerUserCenterContract.Presenter {

    /**
     * The view supplied to the constructor; every callback below calls into it, so it must not be
     * null.
     */
    private WorkerUserCenterContract.View mActivity;

    public WorkerUserCenterPresenter(WorkerUserCenterContract.View activity) {
        mActivity = activity;
    }
    @Override
    public void userInfo() {
        // hideLoading is called on each terminal path, so a successful response hides it twice,
        // once in onNext and once in onComplete.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .getMyselfInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerPersonalInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerPersonalInfoBean value) {
                        mActivity.showUserInfo(value);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On an error no data reaches the view; it is told of the failure first,
                        // and the loading indicator is then cleared.
                        mActivity.getuserInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });

    }
}
