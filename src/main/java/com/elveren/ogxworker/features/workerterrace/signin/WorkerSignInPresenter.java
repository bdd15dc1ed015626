/*
 * Loads the sign-in screen's data. Each of the four public methods shows loading, then runs one
 * request from the shared API service on an IO thread and delivers the outcome to the view on the
 * main thread. On success the view's show method gets the bean, on error its fail method runs, and
 * every callback except onSubscribe calls hideLoading. Each Disposable goes to the base
 * presenter's addDisposable. The four methods share only the view reference, so they can be called
 * in any order or at the same time.
 */
package com.elveren.ogxworker.features.workerterrace.signin;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.IsRemindSignBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.XiangCoinDetailBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 签到界面Presenter
 */

public class WorkerSignInPresenter extends BasePresenter implements WorkerSignInContract.Presenter {


    /**
     * Set once by the constructor; the callbacks call it on the main thread with no null check, so
     * it must be non-null and usable whenever a response arrives.
     */
    private WorkerSignInContract.View mActivity;

    public WorkerSignInPresenter(WorkerSignInContract.View activity) {

        mActivity = activity;
    }

    @Override
    public void getXiangCoinDetailInfo() {
        // Loading is shown before subscribing. On success hideLoading runs twice, once in onNext
        // and once in onComplete, so the view's hideLoading must accept repeated calls.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .getXiangCoinDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiangCoinDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is handed to the base presenter as soon as the
                        // subscription starts, before any result arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(XiangCoinDetailBean xiangCoinDetailBean) {
                        mActivity.showXiangCoinDetailInfo(xiangCoinDetailBean);
                        mActivity.hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError, onComplete is not called, so loading has to be hidden
                        // here as well.
                        mActivity.getXiangCoinDetailInfoFail();
                        mActivity.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();

                    }
                });
    }

    @Override
    public void getSignInfo() {
        // Same flow as getXiangCoinDetailInfo, for the sign data; the result goes to showSignInfo,
        // and a failure goes to getSignInfoFail.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .getSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showSignInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getSignInfoFail();

                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void isRemindSignInfo() {
        // Same flow again, for the remind-sign status; the result goes to showisRemindSignInfo.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .isRemindSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsRemindSignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IsRemindSignBean isRemindSignBean) {
                        mActivity.showisRemindSignInfo(isRemindSignBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.isRemindSignInfoFail();

                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });

    }

    @Override
    public void getopenOrCloseRemindSignInfo() {
        // Same flow, but through openOrCloseRemindSign. No argument is passed, so the call carries
        // no on or off choice from this side.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .openOrCloseRemindSign()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsRemindSignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IsRemindSignBean isRemindSignBean) {
                        // Both this method and isRemindSignInfo deliver an IsRemindSignBean, but
                        // to different view methods, so the view knows which request produced the
                        // result.
                        mActivity.showopenOrCloseRemindSignInfo(isRemindSignBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.openOrCloseRemindSignInfoFail();

                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
