/*
 * Sends the profile update through ApiManager's service, runs it on the io scheduler, and delivers
 * the callbacks on the Android main thread. The View shows the loading dialog before the request
 * starts, and each callback hides it again. The subscription goes to BasePresenter via
 * addDisposable.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.personaldata.changeinfo;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class WorkerChangePersonalDataPresenter extends BasePresenter implements WorkerChangePersonalDataContract.Presenter {
    private WorkerChangePersonalDataContract.View mActivity;
    public WorkerChangePersonalDataPresenter(WorkerChangePersonalDataContract.View mView) {
        this.mActivity = mView;
    }

    @Override
    public void updateMerchantInfo(String name, String identity, String city, String tag) {
        // Shown before subscribing, so the dialog is already open when the request starts.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().updateWorkerInfo(name, identity, city,tag)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkerPersonalInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkerPersonalInfoBean merchantIno) {
                        // The result is handed over before the dialog is hidden; for a success
                        // code the activity may already be finishing when hideLoading runs.
                        mActivity.showUpdateMerchantInfo(merchantIno);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.updateMerchantInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Runs after onNext on a normal finish, so hideLoading is called twice on
                        // success.
                        mActivity.hideLoading();
                    }
                });

    }
}
