/*
 * Runs a worker's order-list query and task actions (cancel, accept, reject, prepare, start)
 * against the POS service and reports each outcome to a view. Every public method follows the same
 * path: it shows the view's loading state, subscribes to the service call on an IO thread,
 * receives the result on the Android main thread, and then calls either a success callback with
 * the response bean or a failure callback, hiding the loading state either way. The only shared
 * state is the view reference, plus the subscriptions handed to the base presenter. No method
 * depends on another having been called first.
 */
package com.elveren.ogxworker.features.workerterrace.myordermanager.status;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the worker order-management screen that turns view requests into service calls and
 * routes the replies back through the contract's callbacks.
 */
public class WorkerMyOrderManagerPresenter extends BasePresenter implements WorkerMyOrderManagerContract.Presenter {
    /**
     * View that receives every callback. It is set only in the constructor and never checked, so a
     * null view makes the first showLoading call throw a NullPointerException.
     */
    private WorkerMyOrderManagerContract.View mActivity;

    /**
     * Binds this presenter to one view for its whole lifetime.
     */
    public WorkerMyOrderManagerPresenter(WorkerMyOrderManagerContract.View mSettingFgt) {
        this.mActivity = mSettingFgt;
    }

    @Override
    public void orderPageStatusInfo(String orderStatus, String page) {
        mActivity.showLoading();
        // The request runs on an IO scheduler and its events come back on the main thread, so the
        // view callbacks below may update the UI directly.
        ApiManager.getInstence().getPosService().getPageOrderStatusWorker(orderStatus,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerOrderListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter's addDisposable; this class
                        // keeps no other handle to it.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerOrderListBean wechatBean) {
                        // On success, hideLoading runs here and again in onComplete, so the view's
                        // hideLoading must tolerate repeated calls.
                        mActivity.showOrderPageStatusInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava never calls onComplete after onError, so loading has to be hidden
                        // here as well, or the indicator would stay visible after a failure.
                        mActivity.orderPageStatusInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // If the stream completes without emitting an item, this is the only
                        // callback that runs: loading is hidden, but neither a success nor a
                        // failure callback reaches the view.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void cancelTaskInfo(String taskId) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().cancelTask(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        // The raw reply is handed to the view, which decides whether it means the
                        // cancellation succeeded.
                        mActivity.showcancelTaskInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.cancelTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void acceptTaskInfo(String taskId) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().startAcceptTaskId(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showacceptTaskInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.acceptTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void rejectTaskInfo(String taskId) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().rejectTaskId(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showrejectTaskInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.rejectTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void prepareStartInfo(String taskId) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().prepareStart(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showprepareStartInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.prepareStartInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void startDoTaskInfo(String taskId) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().startDo(taskId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showstartDoTaskInfo(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error, whether a network failure or an exception thrown inside the
                        // chain, ends here, and the view receives no details about its cause.
                        mActivity.startDoTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
