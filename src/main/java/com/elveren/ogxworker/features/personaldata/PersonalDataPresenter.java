/*
 * Runs the personal-data requests for the view it was constructed with. Each public method calls
 * showLoading, then subscribes to a call obtained from ApiManager's pos service. The network work
 * runs on the io scheduler and the result arrives on the Android main thread. The result goes to a
 * matching show... callback, or to a ...Fail callback on error. Every subscription's Disposable is
 * handed to BasePresenter's addDisposable.
 */
package com.elveren.ogxworker.features.personaldata;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class PersonalDataPresenter extends BasePresenter implements PersonalDataContract.Presenter {

    /**
     * Set once in the constructor and used by every callback below; every subscription reports
     * back to this view.
     */
    private PersonalDataContract.View mActivity;

    public PersonalDataPresenter(PersonalDataContract.View activity) {
        mActivity = activity;
    }

    @Override
    public void userInfo(String id) {
        // Called before subscribing, so the loading state is visible even when the request fails
        // immediately.
        mActivity.showLoading();
        // subscribeOn moves the request off the main thread, and observeOn brings the callbacks
        // back to it, because they update the view.
        ApiManager.getInstence().getPosService().getMerchantinfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Passes the subscription to the base class, which receives every
                        // subscription this presenter starts.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showUserInfo(wechatBean);
                        // Together with onComplete, this can call hideLoading twice for one
                        // successful response, so the view's hideLoading must tolerate repeated
                        // calls.
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onComplete does not follow onError in RxJava, so this is the only place
                        // where loading is hidden after a failure.
                        mActivity.getuserInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void updateMerchantInfo(String headImage, String name, String industry, String area, String phone0) {
        mActivity.showLoading();
        // The five strings are passed positionally in the same order as the method's parameters;
        // phone0 is the last one.
        ApiManager.getInstence().getPosService().updateMerchantInfo(headImage,name,industry,area,phone0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showUpdateMerchantInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.updateMerchantInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void updateLogo(Map<String, RequestBody> params) {
        mActivity.showLoading();
        // The map is passed unchanged to updateLogo1, with RequestBody values that the view
        // builds.
        ApiManager.getInstence().getPosService().updateLogo1(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showUpdateLogoInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.updateLogoInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
