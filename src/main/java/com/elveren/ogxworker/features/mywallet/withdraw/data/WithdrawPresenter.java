/*
 * Runs the withdraw screen's network requests through ApiManager's service and reports the results
 * to the WithdrawContract.View it was built with. Each request calls showLoading, makes the call
 * on the IO scheduler and delivers on the Android main thread. It also hands its subscription to
 * addDisposable from BasePresenter. A success goes to the view's show method and a failure to its
 * Fail method, and hideLoading runs on next, on error and on completion.
 */
package com.elveren.ogxworker.features.mywallet.withdraw.data;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.BalanceTixianBean;
import com.elveren.ogxworker.common.bean.ogx.TixianDataInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WithdrawPresenter extends BasePresenter implements WithdrawContract.Presenter {

    /**
     * Set once in the constructor, used for every callback, and never cleared in this class.
     */
    private WithdrawContract.View mActivity;

    public WithdrawPresenter(WithdrawContract.View activity) {
        mActivity = activity;
    }

    @Override
    public void balanceTixianInfo() {
        // Shown before subscribing, so the dialog is up while the request is in flight.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().balanceTixian()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BalanceTixianBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Passes the subscription to BasePresenter's addDisposable; the activity
                        // calls dispose on this presenter in onDestroy.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BalanceTixianBean bean) {
                        mActivity.showbalanceTixianInfo(bean);
                        // hideLoading follows the view update here and is called again in
                        // onComplete, so dismiss can run twice for one reply.
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view's Fail method runs before the dialog is dismissed; under the
                        // RxJava contract, onComplete never follows an error.
                        mActivity.balanceTixianInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void getRongBaoTiXianInfo(String userNo, String alipay, String userPhone) {
        // Follows the same pattern as balanceTixianInfo, passing the three arguments straight to
        // getRongBaoTiXian.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().getRongBaoTiXian(userNo, alipay, userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TixianDataInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TixianDataInfoBean bean) {
                        mActivity.showgetRongBaoTiXianInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getRongBaoTiXianInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }



}
