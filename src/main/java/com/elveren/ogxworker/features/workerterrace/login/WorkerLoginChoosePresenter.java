/*
 * Runs the two WeChat login requests for the login screen: exchanging the token URL for an openid,
 * then logging in with that openid. Each request shows the loading dialog, runs on an IO thread
 * and delivers its result on the main thread to the matching View callback. A failure goes to the
 * matching Fail callback instead. Each subscription is handed to addDisposable from BasePresenter,
 * and the activity calls dispose() on the presenter in onDestroy.
 */
package com.elveren.ogxworker.features.workerterrace.login;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WeiXinToken;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerLoginChoosePresenter extends BasePresenter implements WorkerLoginChooseContract.Presenter {
    private WorkerLoginChooseContract.View mActivity;
    /**
     * The View is held for the presenter's whole life; the activity creates the presenter and
     * passes itself in.
     */
    public WorkerLoginChoosePresenter(WorkerLoginChooseContract.View activity) {
        this.mActivity = activity;
    }
    @Override
    public void wechatInfo(String wechatUrl) {
        // Shown before subscribing. hideLoading is then called on success, on error and again on
        // completion, so the dialog is dismissed on every outcome.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .wechatPost(wechatUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeiXinToken>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WeiXinToken bean) {
                        // The result goes to the View before the dialog is hidden; the View then
                        // starts the openid login itself.
                        mActivity.showwechatInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, network or parsing, only reaches the View as wechatInfoFail,
                        // without the exception.
                        mActivity.wechatInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void wechatLoginInfo(String wechatOpenid) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .loginWechat(wechatOpenid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        // The View decides between login and phone binding from the bean's code.
                        mActivity.showwechatLoginInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.wechatLoginInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
