/*
 * Fetches update information for the app version from ApiManager's service and passes the result
 * to the splash view. The request runs on an io thread and its callbacks on the main thread. The
 * view shows a loading indicator before the request and hides it on every outcome.
 */
package com.elveren.ogxworker.features.splash;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter implements SplashContract.Presenter {

    private SplashContract.View mActivity;

    public SplashPresenter(SplashContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void getAppDataInfo(String version) {
        mActivity.showLoading();
        ApiManager.getInstence()
                .getPosService()
                .isUpdate(version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base presenter so it can be disposed
                        // along with the presenter's others.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IsUpdateBean baseResponse) {
                        // On success hideLoading runs here and again in onComplete, so the view's
                        // hideLoading is called twice.
                        mActivity.showGetAppDataInfo(baseResponse);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getAppDataInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
