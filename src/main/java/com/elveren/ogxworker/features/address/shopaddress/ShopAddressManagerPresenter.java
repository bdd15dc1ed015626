/*
 * Sends the list and delete requests through ApiManager's service and reports each outcome to the
 * view it was built with. Each request first shows the loading dialog. The request runs on
 * RxJava's io scheduler, and the result is observed on the Android main thread, so every view
 * callback can touch the UI. Each subscription is passed to BasePresenter's addDisposable. Every
 * path hides the dialog: onNext after delivering the result, onError after reporting the failure,
 * and onComplete once more, so a successful request calls hideLoading twice.
 */
package com.elveren.ogxworker.features.address.shopaddress;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.ShopAddressListBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ShopAddressManagerPresenter extends BasePresenter implements ShopAddressManagerContract.Presenter {

    /**
     * The view that receives every callback; it is fixed by the constructor.
     */
    private ShopAddressManagerContract.View mActivity;

    public ShopAddressManagerPresenter(ShopAddressManagerContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void getShopAddressListInfo() {
        // The dialog is shown before subscribing, so it is already up when any callback arrives.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().getShopAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShopAddressListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ShopAddressListBean s) {
                        // The view gets the bean whatever its code; the activity checks the code
                        // itself.
                        mActivity.showgetShopAddressListInfo(s);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or parse failure goes here instead of onNext, and the view is
                        // told about the failure.
                        mActivity.getShopAddressListInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void deleteShopAddressInfo(String addressId) {
        mActivity.showLoading();
        // Works like the list request, but sends the given id and reports through the delete
        // callbacks.
        ApiManager.getInstence().getPosService().deleteShopAddressList(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean s) {
                        mActivity.showdeleteShopAddressInfo(s);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure goes to deleteShopAddressInfoFail, which shows a fixed toast in
                        // place of any server message.
                        mActivity.deleteShopAddressInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
