/*
 * Runs the password screen's three server requests: a password change with a code, a reset-code
 * send, and a password reset. Each method first shows the view's loading dialog. It then
 * subscribes on the io scheduler and observes on the Android main thread. Finally it forwards the
 * response bean, or the failure, to a matching view callback. Every Disposable goes to the base
 * class through addDisposable, the state that all three calls share.
 */
package com.elveren.ogxworker.features.changepsd;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ForgetPsdBean;
import com.elveren.ogxworker.common.bean.PwReplaceBean;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.utils.MD5Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 输入新密码
 */
public class ChangePsdPresenter extends BasePresenter implements ChangePsdContract.Presenter{

    /**
     * The view that receives every result; it is assigned once by the constructor.
     */
    private ChangePsdContract.View mActivity;
    private MD5Utils mMD5Utils;

    public ChangePsdPresenter(ChangePsdContract.View activity) {
        mActivity = activity;
    }


    @Override
    public void changePsdInfo(String userPhone, String smscodes,  String psd1, String psd2) {
        // Shown first; onNext, onError and onComplete each hide it, so it closes on every outcome.
        mActivity.showLoading();
        // Sends "uc_save_pwd" with the phone, the code and both passwords, in the order received.
        ApiManager.getInstence().getPosService().changePsd("1","uc_save_pwd",userPhone,smscodes,psd1,psd2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PwReplaceBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(PwReplaceBean pwReplaceBean) {
                        // The bean is forwarded unchecked; the view checks its response code.
                        mActivity.showMyInfo(pwReplaceBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.changePsdInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Also hides the dialog when the stream ends without an item; after onNext
                        // this is a second hide.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void changePsdCode(String userPhone) {
        mActivity.showLoading();
        // Sends "send_reset_pwd_code" for the given phone; the view starts its countdown only if
        // the returned SmsBean reports success.
        ApiManager.getInstence().getPosService().getCode("1","send_reset_pwd_code",userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SmsBean smsBean) {
                        mActivity.showCodeInfo(smsBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any stream error becomes codeInfoFail; the Throwable itself is dropped.
                        mActivity.codeInfoFail();
                        mActivity.hideLoading();

                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void forgetPsd(String userPhone, String psds1, String smscode, String psds2) {
        mActivity.showLoading();
        // The request takes the code before the passwords, so smscode and psds1 swap places
        // relative to this method's parameters; for example, forgetPsd(phone, "p", "1234", "p")
        // sends phone, "1234", "p", "p".
        ApiManager.getInstence().getPosService().forgetPsd("1","save_reset_pwd",userPhone,smscode,psds1,psds2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ForgetPsdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ForgetPsdBean forgetPsdBean) {
                        // ForgetPsdBean selects the view's reset-result overload, which logs out
                        // locally on success.
                        mActivity.showMyInfo(forgetPsdBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach the view only as forgetPsdInfoFail, without the
                        // Throwable.
                        mActivity.forgetPsdInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();

                    }
                });
    }
}
