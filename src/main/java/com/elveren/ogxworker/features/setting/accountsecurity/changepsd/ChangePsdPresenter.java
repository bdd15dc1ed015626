/*
 * Runs the three password requests for a ChangePsdContract.View. Each one shows loading,
 * subscribes to a call on ApiManager's service on the io scheduler, receives results on the
 * Android main thread, and forwards them to the matching view callback. Every subscription's
 * Disposable is passed to addDisposable from BasePresenter. hideLoading is called after onNext,
 * after onError and again in onComplete, so a successful response hides the dialog twice and a
 * failure hides it once.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.changepsd;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePsdPresenter extends BasePresenter implements ChangePsdContract.Presenter {

    /**
     * The view is fixed at construction and used from main-thread callbacks for as long as the
     * presenter lives.
     */
    private ChangePsdContract.View mActivity;

    public ChangePsdPresenter(ChangePsdContract.View activity) {
        this.mActivity = activity;
    }


    @Override
    public void isPsd() {
        // Called on the caller's thread before the request is built, so the dialog shows even if
        // the network call fails at once.
        mActivity.showLoading();
        // subscribeOn moves the network call onto an io thread. observeOn delivers onNext, onError
        // and onComplete on the main thread, where the view callbacks can touch widgets.
        ApiManager.getInstence().getPosService().isHasPassword()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter as soon as it starts.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean reportBean) {
                        // The result is passed on before the dialog is hidden. A view callback
                        // that finishes the activity still runs before hideLoading.
                        mActivity.showMyIsInfo(reportBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, and the view learns only that the check
                        // failed.
                        mActivity.isPsdInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void setPsd(String Psd) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().setPassword(Psd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean reportBean) {
                        // In the activity, showMyInfo may finish the screen when the response's
                        // code is 0. hideLoading still runs afterward on the same view.
                        mActivity.showMyInfo(reportBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.setPsdInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void changePsd(String newPsd, String oldPsd) {
        mActivity.showLoading();
        // The arguments are passed in the contract's order, new password first and old second,
        // exactly as ChangePsdActivity supplies them.
        ApiManager.getInstence().getPosService().updatePassword(newPsd, oldPsd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean reportBean) {
                        mActivity.showMychangeInfo(reportBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view shows its own fixed failure message. The server
                        // message is not available on this path.
                        mActivity.changePsdInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
