/*
 * Sends a task complaint (task id, type, description) on an IO thread and reports the reply to the
 * appeal view on the main thread. Loading is shown before the request starts and hidden on every
 * outcome. The subscription is stored through addDisposable so that the activity's dispose call
 * can cancel it.
 */
package com.elveren.ogxworker.features.workerterrace.install.appeal;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerAppealPresenter extends BasePresenter implements WorkerAppealContract.Presenter {
    private WorkerAppealContract.View mActivity;
    public WorkerAppealPresenter(WorkerAppealContract.View context) {
        this.mActivity=context;
    }

    @Override
    public void submitTaskComplainInfo(String taskId, String type, String desc) {
        // Called before subscribing, so the dialog is visible for the whole request.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().submitTaskComplain(taskId, type, desc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {

                    // Storing the Disposable here, before any item arrives, lets the request be
                    // cancelled while it is still in flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        //保存Disposable接口的引用
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean result) {
                        mActivity.showsubmitTaskComplainInfo(result);
                        mActivity.hideLoading();
                    }

                    // A network or parsing error goes to the view's failure callback, and no
                    // onComplete follows it.
                    @Override
                    public void onError(Throwable e) {
                        mActivity.submitTaskComplainInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
