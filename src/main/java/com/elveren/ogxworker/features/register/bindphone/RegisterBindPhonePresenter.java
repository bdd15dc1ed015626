/*
 * Sends the two network calls of phone binding and reports back to the view: a code request for a
 * phone number, and a bind request with phone, code and openid. Both follow one pattern: show
 * loading, run the call on the io scheduler, deliver results on the Android main thread, and hand
 * each subscription to BasePresenter through addDisposable. Server-level outcomes arrive in onNext
 * with the bean's code for the view to check. Transport failures go to onError and the view's fail
 * callback.
 */
package com.elveren.ogxworker.features.register.bindphone;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterBindPhonePresenter extends BasePresenter implements RegisterBindPhoneContract.Presenter {
    private RegisterBindPhoneContract.View mActivity;

    public RegisterBindPhonePresenter(RegisterBindPhoneContract.View activity) {
        this.mActivity = activity;
    }

    @Override
    public void getcodeInfo(String phone) {
        mActivity.showLoading();
        ApiManager.getInstence()
                .getPosService()
                .getMessageCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter so the activity's
                        // dispose call in onDestroy can reach it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showCodeInfo(wechatBean);
                        // On success both onNext and onComplete hide the loading dialog, so
                        // hideLoading runs twice for a single response.
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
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
    public void loginInfo(String phone, String messageCode, String wechatOpenid) {
        mActivity.showLoading();
        ApiManager.getInstence()
                .getPosService()
                .bindingPhone(phone,messageCode,wechatOpenid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showMyInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error skips onComplete, so loading is hidden here instead.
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
