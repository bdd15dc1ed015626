/*
 * Drives the phone-binding step for a worker: each method shows the view's loading dialog, runs
 * one request from the shared API service on an IO thread, and delivers the result to the view on
 * the Android main thread. getcodeInfo asks for a message code for a phone number and passes the
 * WechatBean to showCodeInfo. loginInfo sends phone, code and openid to bind the phone and passes
 * the WorkerLoginBean to showMyInfo. Each failure is reported through its own view callback, and
 * onNext, onError and onComplete all hide the dialog.
 */
package com.elveren.ogxworker.features.workerterrace.login.bindphone;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerLoginBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerRegisterBindPhonePresenter extends BasePresenter implements WorkerRegisterBindPhoneContract.Presenter {
    /**
     * The view that receives every callback; it is set once in the constructor, and the presenter
     * only calls it from observers that run on the main thread.
     */
    private WorkerRegisterBindPhoneContract.View mActivity;


    public WorkerRegisterBindPhonePresenter(WorkerRegisterBindPhoneContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void getcodeInfo(String phone) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().getMessageCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to BasePresenter's addDisposable, the same hook
                        // used by both requests in this presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        mActivity.showCodeInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getcodeInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Hides the dialog on completion as well, so it closes even if the stream
                        // completes without emitting a value.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void loginInfo(String phone, String code, String openid) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().bindingPhoneWorker(phone,code,openid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerLoginBean bean) {
                        mActivity.showMyInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.loginInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
