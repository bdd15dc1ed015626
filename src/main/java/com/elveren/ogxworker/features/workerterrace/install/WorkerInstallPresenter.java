/*
 * Sends the finish-task and finish-maintenance-task uploads for the install screen and reports
 * each outcome to the view. Each method shows loading, runs the request built from a task id and a
 * map of multipart parts on an IO thread, and delivers the reply to the view on the main thread.
 * Every subscription is handed to the base presenter through addDisposable so it can be dropped
 * together with the others. Success, failure and completion each end with hideLoading.
 */
package com.elveren.ogxworker.features.workerterrace.install;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class WorkerInstallPresenter extends BasePresenter implements WorkerInstallContract.Presenter {
    /**
     * The view that receives every callback, held for the presenter's whole life.
     */
    private WorkerInstallContract.View mActivity;
    public WorkerInstallPresenter(WorkerInstallContract.View context){
        this.mActivity=context;
    }

    @Override
    public void updateLogo(String taskId, Map<String, RequestBody> mPart) {
        // Loading is shown on the calling thread before the request starts, so the dialog is
        // already up if the reply comes back quickly.
        mActivity.showLoading();
        // subscribeOn moves the network call off the main thread; observeOn brings the callbacks
        // back to it, so the view may touch widgets directly.
        ApiManager.getInstence().getPosService().finishTask(taskId, mPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    // Registering the Disposable here, before any item arrives, lets the presenter
                    // cancel the request even while it is still in flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        //保存Disposable接口的引用
                    addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean result) {
                        mActivity.showfinishTaskInfo(result);
                        mActivity.hideLoading();
                    }

                    // After onError no onComplete follows, so the loading dialog must be hidden
                    // here as well.
                    @Override
                    public void onError(Throwable e) {
                        mActivity.finishTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    // This runs after onNext on success, so the view's hideLoading is called twice
                    // and must accept a repeated call.
                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    /**
     * Same flow as updateLogo, but it calls the finishMaintaintaskDian endpoint and uses that
     * endpoint's own success and failure callbacks on the view.
     */
    @Override
    public void finishMaintaintaskDianInfo(String taskId, Map<String, RequestBody> mPart) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().finishMaintaintaskDian(taskId, mPart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        //保存Disposable接口的引用
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean result) {
                        mActivity.showfinishMaintaintaskDianInfo(result);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.finishMaintaintaskDianInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
