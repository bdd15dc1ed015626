/*
 * Backs the order-detail screen with six remote task operations: loading the detail, cancelling,
 * accepting, rejecting, marking ready and starting work. Each method follows one pattern. It shows
 * loading, then calls the ApiManager service with the task id on the io scheduler and observes on
 * the main thread. It registers the subscription with BasePresenter's addDisposable, then sends
 * the bean to the view's show method or the error to its failure method. The calls are
 * independent: nothing here orders them or stops two from running at once, so the view has to
 * sequence the task's lifecycle steps.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.orderdata;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderDetaBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerShareOrderDataPresenter extends BasePresenter implements WorkerShareOrderDataContract.Presenter {
    /**
     * Set once in the constructor and used by every callback, so the presenter keeps the view for
     * as long as any request is outstanding.
     */
    private WorkerShareOrderDataContract.View mActivity;

    public WorkerShareOrderDataPresenter(WorkerShareOrderDataContract.View View) {
        mActivity = View;
    }

    /**
     * Loads the order detail for the given id. Errors go to the view's no-argument
     * getTaskDetailInfo, so a view implementing this contract must put its failure handling there.
     */
    @Override
    public void getTaskDetailInfo(String id) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().
                getTaskDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerOrderDetaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerOrderDetaBean bean) {
                        // Show comes before hide, so the view receives the bean while the loading
                        // indicator is still up, and onComplete then calls hideLoading once more.
                        mActivity.showgetTaskDetailInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getTaskDetailInfo();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on success, or on its own if the service completes
                        // without emitting. In that case the view gets no show callback at all.
                        mActivity.hideLoading();
                    }
                });
    }

    /**
     * Cancels the task with this id. The WechatBean reply goes to showcancelTaskInfo, and any
     * error in the stream goes to cancelTaskInfoFail.
     */
    @Override
    public void cancelTaskInfo(String id) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().
                cancelTask(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered before any result arrives, so if BasePresenter disposes its
                        // collection, no later callback reaches the view.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        mActivity.showcancelTaskInfo(bean);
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

    /**
     * Accepting uses the service's startAcceptTaskId, the same call
     * WorkerShareOrderPresenter.startTaskInfo makes, so a change to that endpoint affects both
     * screens.
     */
    @Override
    public void acceptTaskInfo(String id) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().
                startAcceptTaskId(id).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        mActivity.showacceptTaskInfo(bean);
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


    /**
     * Rejects the task. Like the other actions it does not reload the detail itself, so the view
     * must call getTaskDetailInfo again if it needs the updated state.
     */
    @Override
    public void rejectTaskInfo(String id) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().
                rejectTaskId(id).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        mActivity.showrejectTaskInfo(bean);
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

    /**
     * Marks the task ready through prepareStart, and results go to showprepareStartInfo or
     * prepareStartInfoFail.
     */
    @Override
    public void prepareStartInfo(String id) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().
                prepareStart(id).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        mActivity.showprepareStartInfo(bean);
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

    /**
     * Starts work on the task through startDo. onError and onComplete both end with hideLoading,
     * so the indicator is dismissed however the stream ends.
     */
    @Override
    public void startDoTaskInfo(String id) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().
                startDo(id).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        mActivity.showstartDoTaskInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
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
