/*
 * Runs the two address-list requests for the activity. Each shows loading, makes the call on the
 * io scheduler, and delivers it on the main thread. It then hands the result or failure to the
 * View before hiding loading. Every subscription goes to addDisposable, so the activity's dispose
 * call can release it.
 */
package com.elveren.ogxworker.features.workerterrace.map.addresslist;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.AddressListManagerBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * 维修列表地址详情
 */

public class AddressListManagerPresenter extends BasePresenter implements AddressListManagerContract.Presenter  {
    /**
     * The screen that receives every callback; it is set once in the constructor.
     */
    private AddressListManagerContract.View mActivity;
    public AddressListManagerPresenter(AddressListManagerContract.View view) {
        mActivity=view;
    }

    @Override
    public void getMaintaintaskDian(String taskId) {
        // Loading is shown before subscribing. onNext and onComplete both hide it, so a normal
        // response dismisses it twice.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().getMaintaintaskDian(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddressListManagerBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stores the subscription so dispose can cancel an in-flight request when
                        // the screen is destroyed.
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(AddressListManagerBean addressUnLockListBean) {
                        mActivity.showgetMaintaintaskDianInfo(addressUnLockListBean);
                        mActivity.hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls onComplete never after onError, so loading is hidden here
                        // as well.
                        mActivity.getMaintaintaskDianInfoFail();
                        mActivity.hideLoading();
                    }
                    @Override
                    public void onComplete() { mActivity.hideLoading(); }
                });
    }

    @Override
    public void finishMaintaintaskDian(String taskId, Map<String, RequestBody> map) {
        mActivity.showLoading();
        // The map is passed through unchanged as the named parts of the finish call.
        ApiManager.getInstence().getPosService().finishMaintaintaskDian(taskId,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(WechatBean addressUnLockListBean) {
                        // The View decides what to do from the reply's code; a success refetches
                        // the address list.
                        mActivity.showfinishMaintaintaskDianInfo(addressUnLockListBean);
                        mActivity.hideLoading();
                    }
                    @Override
                    public void onError(Throwable e) {
                        mActivity.finishMaintaintaskDianInfoFail();
                        mActivity.hideLoading();
                    }
                    @Override
                    public void onComplete() { mActivity.hideLoading(); }
                });
    }

}
