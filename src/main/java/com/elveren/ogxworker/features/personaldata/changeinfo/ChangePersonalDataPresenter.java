/*
 * Sends the five merchant fields to the server through ApiManager's POS service. The request runs
 * on the io scheduler, and results are delivered on the Android main thread. The loading dialog is
 * shown before subscribing and hidden in each terminal callback. The single response or the error
 * is reported back to the view given to the constructor.
 */
package com.elveren.ogxworker.features.personaldata.changeinfo;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePersonalDataPresenter extends BasePresenter implements ChangePersonalDataContract.Presenter {

    private ChangePersonalDataContract.View mActivity;

    public ChangePersonalDataPresenter(ChangePersonalDataContract.View mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 修改个人信息
     */
    @Override
    public void updateMerchantInfo(String name,String principalName,String principalPhone,String address,String business) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .updateMerchantInfo(name,principalName,principalPhone,address,business)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Passed to BasePresenter's addDisposable, so the base class holds this
                        // subscription.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        // The activity finishes itself inside this call, so hideLoading runs
                        // afterwards on a finishing activity.
                        mActivity.showUpdateMerchantInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, network or parsing, leads to the same failure toast.
                        mActivity.updateMerchantInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // After a successful response, hideLoading runs twice: once in onNext and
                        // once here.
                        mActivity.hideLoading();
                    }
                });
    }
}
