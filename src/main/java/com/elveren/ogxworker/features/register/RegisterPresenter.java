/*
 * Sends the register screen's two requests, the SMS code and account creation, through
 * ApiManager's service. Each request runs on the IO scheduler and delivers its result on the
 * Android main thread, so every call into the view happens on the UI thread. showLoading always
 * comes first, and hideLoading follows whatever result or error arrives.
 */
package com.elveren.ogxworker.features.register;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.RegisterBean;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.utils.MD5Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter implements RegisterContract.Presenter {

    /**
     * Receives every result and is kept for the presenter's whole lifetime, so requests must be
     * disposed before the view goes away, as the activity does in onDestroy.
     */
    private RegisterContract.View mActivity;
    private MD5Utils mMD5Utils;


    public RegisterPresenter(RegisterContract.View view) {
        mActivity = view;
    }

    @Override
    public void register(String username, String password, String ag_password, String phone, String tm_code) {

        // Shown before the request is built, so the dialog is up even if the response comes at
        // once.
        mActivity.showLoading();
        // The first two arguments are fixed values passed as they stand; the rest are the caller's
        // values, in the order the service method takes them.
        ApiManager.getInstence().getPosService().getRegister("1",
                "register",
                username,
                password,
                ag_password,
                phone,
                tm_code)
                .subscribeOn(Schedulers.io())//subscribeOn声明Observable运行在哪个线程
                .observeOn(AndroidSchedulers.mainThread())//observeOn配合AndroidRxJava控制观察者回调的线程
                .subscribe(new Observer<RegisterBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //加入BasePresenter统一管理，Activity的onDestroy()中调用dispose()即可切断
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(RegisterBean myInfoBean) {

                        // showMyInfo runs before hideLoading, so on success the activity may
                        // already have called finish() when the dialog is dismissed.
                        mActivity.showMyInfo(myInfoBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        // On any error only a fixed failure message is shown, with no server text.
                        mActivity.registerInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // After onNext, this dismisses the dialog a second time; after onError it
                        // does not run, so every path dismisses it at least once.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void registerCode(String phone) {

        mActivity.showLoading();
        // Uses the same fixed first argument as register, with a different action string.
        ApiManager.getInstence().getPosService().getCode("1",
                "send_register_code",
                phone)
                .subscribeOn(Schedulers.io())//subscribeOn声明Observable运行在哪个线程
                .observeOn(AndroidSchedulers.mainThread())//observeOn配合AndroidRxJava控制观察者回调的线程
                .subscribe(new Observer<SmsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //加入BasePresenter统一管理，Activity的onDestroy()中调用dispose()即可切断
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SmsBean smsBean) {

                        // showCodeInfo decides what response_code means; this method does not
                        // inspect the result.
                        mActivity.showCodeInfo(smsBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {

                        mActivity.codeInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
