/*
 * Sends the real-name request. It shows loading, calls the API on the IO scheduler, delivers the
 * result on the Android main thread, and routes a reply or an error to the view, with each outcome
 * hiding the loading dialog.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerAuthenticationPresenter extends BasePresenter implements WorkerAuthenticationContract.Presenter{
    private WorkerAuthenticationContract.View mActivity;

    public WorkerAuthenticationPresenter(WorkerAuthenticationContract.View activity) {
        this.mActivity = activity;
    }

    @Override
    public void realNameAuthentication(String realName, String cardNo) {
        // Loading is shown before subscribing, so the dialog appears at once, and each of the
        // terminal callbacks below dismisses it.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .realNameAuthentication(realName, cardNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handing the Disposable to the base presenter is what lets the activity's
                        // dispose call in onDestroy reach this request.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        // The reply is shown before hiding, and the view may finish itself in that
                        // call. hideLoading still runs afterwards.
                        mActivity.showrealNameAuthenticationInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.realNameAuthenticationInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // For a single reply, onNext and then onComplete both call hideLoading, so
                        // dismiss runs twice. On an error only onError runs.
                        mActivity.hideLoading();
                    }
                });
    }
}
