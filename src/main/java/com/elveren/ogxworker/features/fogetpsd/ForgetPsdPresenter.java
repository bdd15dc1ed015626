/*
 * Sends the SMS code and password-reset requests for the forgot-password screen. Each method shows
 * loading, runs the ApiManager call on an io thread, and answers on the main thread through the
 * view's show or fail callback before hiding loading. Subscriptions go to addDisposable from
 * BasePresenter, and ForgetPsdActivity calls dispose on this presenter in onDestroy.
 */
package com.elveren.ogxworker.features.fogetpsd;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ForgetPsdPresenter extends BasePresenter implements ForgetPsdContract.Presenter {

    /**
     * Set once in the constructor, which ForgetPsdActivity calls with itself during field
     * initialisation.
     */
    private ForgetPsdContract.View mActivity;

    public ForgetPsdPresenter(ForgetPsdContract.View view) {
        mActivity = view;
    }

    @Override
    public void forgetPsdCode(String mobile) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().getMessageCode(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        // The result is shown before loading is hidden. The view decides from the
                        // response code whether to start the countdown.
                        mActivity.showCodeInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a fixed fail callback reaches the view. The error itself is
                        // dropped.
                        mActivity.codeInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void forgetPsd(String pwd, String mobile, String identifying) {
        mActivity.showLoading();
        // Passes the three values to updatePwd in the same order they arrive: password, mobile,
        // code.
        ApiManager.getInstence().getPosService().updatePwd(pwd, mobile, identifying)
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
                        mActivity.forgetPsdInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Completion also hides loading, which covers a stream that ends without
                        // an item.
                        mActivity.hideLoading();
                    }
                });
    }


}
