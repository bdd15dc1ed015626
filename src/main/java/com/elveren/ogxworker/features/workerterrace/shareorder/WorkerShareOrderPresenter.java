/*
 * Drives a screen that loads a task's details for a worker and can start accepting that task,
 * using two remote calls through ApiManager's service. Each method shows the view's loading
 * indicator, runs the request on the RxJava io scheduler and delivers results on the Android main
 * thread. It then forwards either the response bean or the failure to a matching view callback.
 * Subscriptions are handed to BasePresenter's addDisposable, so how long they live depends on what
 * that base class does with them.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerShareOrderBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerShareOrderPresenter extends BasePresenter implements WorkerShareOrderContract.Presenter {
    /**
     * Set once at construction and written to by every callback, so the view must stay usable for
     * as long as a request can still finish.
     */
    private WorkerShareOrderContract.View mActivity;

    public WorkerShareOrderPresenter(WorkerShareOrderContract.View View) {
        mActivity = View;
    }

    /**
     * On success hideLoading runs twice, once in onNext and again in onComplete, so the view's
     * hideLoading has to tolerate repeated calls.
     */
    @Override
    public void getMultaskInfo(String taskId, String workerCode) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().
                getMultask(taskId,workerCode).
                subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<WorkerShareOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerShareOrderBean bean) {
                        mActivity.showgetMultaskInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getMultaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    /**
     * Posts to the same startAcceptTaskId endpoint that the order-data presenter uses to accept a
     * task, and reports to showstartTaskInfo or startTaskInfoFail.
     */
    @Override
    public void startTaskInfo(String taskId) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().
                startAcceptTaskId(taskId).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        mActivity.showstartTaskInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.startTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
