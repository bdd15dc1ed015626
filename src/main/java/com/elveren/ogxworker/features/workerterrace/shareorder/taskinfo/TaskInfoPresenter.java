/*
 * Fetches the photo lists for one task from the API and hands the result to the view. The request
 * runs on an IO thread and its results arrive on the main thread. Its subscription is registered
 * with the base presenter through addDisposable. The loading dialog is shown before the call and
 * hidden on every outcome.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.taskinfo;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.TaskImgListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 施工/维修资料_商家/施工工人上传照片
 */

public class TaskInfoPresenter extends BasePresenter implements TaskInfoContract.Presenter {
    private TaskInfoContract.View mActivity;


    public TaskInfoPresenter(TaskInfoContract.View view) {
        this.mActivity = view;
    }

    @Override
    public void getTaskImgsInfo(String taskid) {
        mActivity.showLoading();
        // subscribeOn moves the network call off the main thread; observeOn brings the callbacks
        // back so the view can touch its widgets.
        ApiManager.getInstence()
                .getPosService()
                .getTaskImgs(taskid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TaskImgListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TaskImgListBean bean) {
                        // The result is shown before the dialog is hidden; onComplete, which
                        // follows a successful onNext, hides it again.
                        mActivity.showgetTaskImgsInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors, including network failures, reach the view's failure callback
                        // instead of showgetTaskImgsInfo.
                        mActivity.getTaskImgsInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });

    }
}
