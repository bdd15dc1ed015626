/*
 * Drives the three server calls of the phone-change screen: sending a code to the current phone,
 * sending a code to the new phone, and saving the new number. Each method first shows the view's
 * loading dialog. It then runs the request on the io scheduler and switches back to the Android
 * main thread. Finally it passes the SmsBean, or the failure, to a matching view callback. The
 * state all three calls share with BasePresenter is the set of subscriptions each one hands over
 * through addDisposable.
 */
package com.elveren.ogxworker.features.changephone.newphone;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.SmsBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePhoneNewPresenter extends BasePresenter implements ChangePhoneNewContract.Presenter {

    /**
     * The view that receives every result and every loading toggle; it is assigned once by the
     * constructor.
     */
    private ChangePhoneNewContract.View mActivity;

    public ChangePhoneNewPresenter(ChangePhoneNewContract.View activity){
        this.mActivity = activity;
    }

    @Override
    public void getOldSms(String userid, String userToken, String phone) {
        // The dialog goes up before the request is built; onNext, onError and onComplete each hide
        // it again, so it closes on every outcome.
        mActivity.showLoading();
        // Sends "send_old_code" with the phone; results arrive on the main thread, so the view
        // callbacks may touch widgets directly.
        ApiManager.getInstence().getPosService().getOldPhoneCode("1","send_old_code",phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the subscription to the base presenter so it is tracked together
                        // with the other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SmsBean smsBean) {
                        // The bean is forwarded unchecked; the view decides whether its response
                        // means success.
                        mActivity.showOldSmsInfo(smsBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.oldSmsInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Also hides the dialog when the stream ends without emitting a bean;
                        // after onNext this is a second hide.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void getNewSms(String userid,String userToken, String phone) {
        mActivity.showLoading();
        // Same flow as getOldSms, but with "send_new_code" and the new-phone callbacks
        // showNewSmsInfo and newInfoFail.
        ApiManager.getInstence().getPosService().getNewPhoneCode("1","send_new_code",phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SmsBean smsBean) {
                        mActivity.showNewSmsInfo(smsBean);
                        mActivity.hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.newInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override

                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void changePhone(String userid,String userToken,String newMobile, String mobileCode, String newMobileCode,String password) {
        mActivity.showLoading();
        // Sends "save_change_mobile" with the new number, both verification codes and the
        // password, in that argument order.
        ApiManager.getInstence().getPosService().changePhone("1","save_change_mobile",newMobile,mobileCode,newMobileCode,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SmsBean smsBean) {
                        mActivity.showchangePhoneInfo(smsBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the stream lands here; the Throwable is not passed on, so
                        // the view only learns that the change failed.
                        mActivity.changePhoneInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
