/*
 * Presenter for code-based login: getcodeInfo requests an SMS code for a phone number, and
 * loginInfo logs in with the phone and a second value. Both run the request on an IO thread and
 * deliver results to the view on the main thread. Each subscription is registered with
 * addDisposable from BasePresenter. The loading dialog is shown before each request and hidden on
 * every ending path.
 */
package com.elveren.ogxworker.features.workerterrace.login.phone;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerLoginBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 验证码登录Presenter：每个请求先显示加载框，结束时隐藏。
 */
public class WorkerLoginPhonePresenter extends BasePresenter implements WorkerLoginPhoneContract.Presenter {
    /**
     * The view that receives results; it is held for the presenter's lifetime.
     */
    private WorkerLoginPhoneContract.View mActivity;


    public WorkerLoginPhonePresenter(WorkerLoginPhoneContract.View mActivity) {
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
                        // Handed to the base class so the request can be disposed together with
                        // the presenter's other subscriptions.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        // The view gets the bean whatever its content; judging success is left to
                        // showCodeInfo.
                        mActivity.showCodeInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete is not called after an error, so the loading dialog must be
                        // hidden here as well.
                        mActivity.getcodeInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void loginInfo(String phone, String pwd) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().loginVerifyCodeWorker(phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerLoginBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerLoginBean bean) {
                        // As with the code request, the raw bean goes to the view, which decides
                        // whether the login succeeded.
                        mActivity.showMyInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Hidden here too, because no onComplete follows an error.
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
