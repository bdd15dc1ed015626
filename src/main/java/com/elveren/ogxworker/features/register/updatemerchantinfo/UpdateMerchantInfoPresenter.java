/*
 * Sends the merchant name, principal name and principal phone to the POS service on an IO thread
 * and reports the outcome to its view on the main thread. Each call shows loading first. A
 * response goes to showUpdateMerchantInfo and an error goes to updateMerchantInfoFail, and each
 * path then hides loading.
 */
package com.elveren.ogxworker.features.register.updatemerchantinfo;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UpdateMerchantInfoPresenter extends BasePresenter implements UpdateMerchantInfoContract.Presenter{

    private UpdateMerchantInfoContract.View mActivity;

    public UpdateMerchantInfoPresenter(UpdateMerchantInfoContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void updateMerchantInfo(String name, String principalName, String principalPhone) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().updateMerchantInfo(name, principalName, principalPhone, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registers the subscription with BasePresenter, so the view's dispose
                        // call on destroy can reach this request.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showUpdateMerchantInfo(wechatBean);
                        // onComplete follows a delivered item and calls hideLoading again, so on
                        // success the dialog is dismissed twice.
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        mActivity.updateMerchantInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });

    }
}
