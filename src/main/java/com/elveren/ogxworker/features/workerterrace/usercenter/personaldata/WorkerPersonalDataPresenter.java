/*
 * Runs three server requests for the personal-data screen: loading the worker's own info, updating
 * four profile strings and uploading a logo from a map of request bodies. Each request runs on an
 * IO thread and delivers its result to the View on the main thread. Every request shows the
 * loading indicator first and hides it on success, error or completion. Each subscription is
 * handed to BasePresenter's addDisposable.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.personaldata;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.RequestBody;

public class WorkerPersonalDataPresenter extends BasePresenter implements WorkerPersonalDataContract.Presenter {
    /**
     * Every callback below calls this View directly, so it must still be usable whenever a
     * response arrives.
     */
    private WorkerPersonalDataContract.View mActivity;

    public WorkerPersonalDataPresenter(WorkerPersonalDataContract.View activity) {
        mActivity = activity;
    }

    @Override
    public void userInfo() {
        // Shown before subscribing; every terminal path of the stream below hides it again.
        mActivity.showLoading();
        // subscribeOn(io) keeps the network call off the main thread; observeOn(mainThread) lets
        // the View callbacks touch UI.
        ApiManager.getInstence().getPosService().getMyselfInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerPersonalInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is registered with BasePresenter as soon as it starts,
                        // before any result arrives.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerPersonalInfoBean value) {
                        // On a normal result onNext and then onComplete both call hideLoading, so
                        // the View must tolerate hiding twice.
                        mActivity.showUserInfo(value);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure callback takes no argument, so the Throwable's details stay
                        // here.
                        mActivity.getuserInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Also covers a stream that completes without emitting any item.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void updateMerchantInfo(String touxiang, String name, String zhiye, String position) {
        mActivity.showLoading();
        // Same flow as userInfo; only the request and the View callbacks differ.
        ApiManager.getInstence().getPosService().updateWorkerInfo(touxiang, name, zhiye, position).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerPersonalInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerPersonalInfoBean value) {
                        mActivity.showUpdateMerchantInfo(value);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.updateMerchantInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    /**
     * 上传头像
     */
    @Override
    public void updateLogo(Map<String, RequestBody> map) {
        mActivity.showLoading();
        // The map is passed unchanged to the upload request.
        ApiManager.getInstence().getPosService().updateLogo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerPersonalInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerPersonalInfoBean value) {
                        // The result of the upload goes to its own View callback, separate from
                        // the profile update result.
                        mActivity.showUpdateLogoInfo(value);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An upload error gets its own failure callback, so the View can tell it
                        // apart from a failed profile update.
                        mActivity.updateLogoInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
