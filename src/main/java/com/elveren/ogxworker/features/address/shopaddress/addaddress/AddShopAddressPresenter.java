/*
 * Sends one address save request off the main thread and reports the outcome to the view on the
 * main thread, with the view's loading indicator shown around it. The subscription is handed to
 * the base presenter's addDisposable, and the activity calls dispose on this presenter in
 * onDestroy.
 */
package com.elveren.ogxworker.features.address.shopaddress.addaddress;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddShopAddressPresenter extends BasePresenter implements AddShopAddressContract.Presenter {
    private AddShopAddressContract.View mActivity;

    public AddShopAddressPresenter(AddShopAddressContract.View mCommentDetailActivity) {
        this.mActivity = mCommentDetailActivity;
    }



    @Override
    public void saveInfo(String return_id, String token, String return_token) {
        // The dialog opens before subscribing, and every outcome closes it: onNext, onError and
        // onComplete all call hideLoading.
        mActivity.showLoading();
        // subscribeOn puts the request on an IO thread; observeOn returns the callbacks to the
        // main thread, where the view may touch its widgets.
        ApiManager.getInstence().getPosService().saveShopAddress(return_id,token,return_token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean value) {
                        mActivity.showsaveShopAddressInfo(value);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is not passed on, so every error reaches the view as the
                        // same generic failure.
                        mActivity.saveShopAddressInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
