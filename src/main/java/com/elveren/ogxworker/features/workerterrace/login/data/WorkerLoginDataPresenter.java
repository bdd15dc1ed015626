/*
 * Runs the two requests behind the profile screen, each shown under the view's loading dialog:
 * tagListInfo fetches the worker tag list and myselfInfo submits phone, work type and skill tags.
 * Both use the shared API service, subscribe on an IO thread and observe on the Android main
 * thread, so every view callback runs on the UI thread. A result goes to showtagListInfo or
 * showmyselfInfo, an error to tagListInfoFail or myselfInfoFail, and onNext, onError and
 * onComplete each hide the dialog.
 */
package com.elveren.ogxworker.features.workerterrace.login.data;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerTagListBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerLoginDataPresenter extends BasePresenter implements WorkerLoginDataContract.Presenter {
    private WorkerLoginDataContract.View mActivity;


    public WorkerLoginDataPresenter(WorkerLoginDataContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void tagListInfo() {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().getListWorker()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerTagListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Gives each subscription to BasePresenter's addDisposable; the activity's
                        // onDestroy calls dispose on this presenter.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerTagListBean bean) {
                        mActivity.showtagListInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.tagListInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void myselfInfo(String phone,String typeOfWork, String tag) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().setMyselfInfo(phone,typeOfWork,tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean bean) {
                        mActivity.showmyselfInfo(bean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.myselfInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Hides the dialog on completion too, so it closes even when no result is
                        // emitted.
                        mActivity.hideLoading();
                    }
                });
    }
}
