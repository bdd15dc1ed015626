/*
 * Sends the verification-code and phone-change requests through ApiManager's pos service and
 * reports the results to the view. Each method shows loading first, then runs the network call on
 * the io scheduler and delivers results on the Android main thread. It also hands the subscription
 * to addDisposable so BasePresenter can release it. A response calls the matching show method and
 * then hideLoading, an error calls the matching Fail method and then hideLoading, and completion
 * hides loading again.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.replacephone;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ReplacePhonePresenter extends BasePresenter implements ReplacePhoneContract.Presenter {
    /**
     * Every callback in both requests goes to this view.
     */
    private ReplacePhoneContract.View mActivity;

    public ReplacePhonePresenter(ReplacePhoneContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void getcodeInfo(String phone) {
        // Runs on the caller's thread before the request starts; from onClick that is the main
        // thread.
        mActivity.showLoading();
        // The network call runs on the io scheduler, and the observer's methods run on the main
        // thread, where Android views may be changed.
        ApiManager.getInstence().getPosService()
                .getMessageCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy's dispose end a request that
                        // is still running.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean smsBean) {
                        mActivity.showCodeInfo(smsBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError, onComplete is not called, so the loading dialog must be
                        // hidden here as well.
                        mActivity.getcodeInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // After a normal response, hideLoading runs twice: once in onNext and once
                        // here.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void changPhoneInfo(String phone,String code) {
        // Same flow as getcodeInfo, sending both the new number and the code.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .changePhone(phone,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        mActivity.showMyChangPhoneInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors end here, while a nonzero server code still
                        // arrives through onNext.
                        mActivity.changPhoneInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
