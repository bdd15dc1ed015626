/*
 * Sends a task appeal through ApiManager's POS service and reports the outcome to the view. The
 * request runs on RxJava's io scheduler, and results arrive on the Android main thread. The
 * loading dialog is shown before subscribing and hidden on each outcome. Each subscription is
 * passed to BasePresenter through addDisposable.
 */
package com.elveren.ogxworker.features.workerterrace.notappointment;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class NotAppointmentPresenter extends BasePresenter implements NotAppointmentContract.Presenter {

    private NotAppointmentContract.View mActivity;

    public NotAppointmentPresenter(NotAppointmentContract.View activity) {
        mActivity = activity;
    }

    @Override
    public void submitTaskComplainInfo(String taskId, String type, String content) {
        // Runs on the caller's thread, the main thread from the activity's click, before the
        // request starts.
        mActivity.showLoading();
        ApiManager.getInstence().getPosService()
                .submitTaskComplain(taskId,type,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<WechatBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registers the subscription with BasePresenter as soon as it exists, before any
                // result arrives.
                addDisposable(d);
            }

            @Override
            public void onNext(WechatBean wechatBean) {
                // The result is delivered before the dialog is hidden. On code 0 the view has
                // already called finish by the time hideLoading runs.
                mActivity.showsubmitTaskComplainInfo(wechatBean);
                mActivity.hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                // The failure is reported first, then the dialog is hidden, because onComplete
                // does not follow an error.
                mActivity.submitTaskComplainInfoFail();
                mActivity.hideLoading();
            }

            @Override
            public void onComplete() {
                // After a successful onNext this runs too, so hideLoading is called twice on
                // success.
                mActivity.hideLoading();
            }
        });
    }
}
