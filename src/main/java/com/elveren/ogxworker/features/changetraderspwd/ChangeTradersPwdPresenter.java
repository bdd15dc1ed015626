/*
 * Runs the screen's three network requests (fetch phone, send code, save password) and forwards
 * each outcome to the View. Each method shows the loading dialog and builds its request through
 * ApiManager's service with fixed action strings. It does the network work on the io scheduler and
 * delivers on the main thread. The loading dialog is hidden on success, error and completion.
 * Every subscription goes to addDisposable on the base presenter, whose dispose the activity calls
 * in onDestroy.
 */
package com.elveren.ogxworker.features.changetraderspwd;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ChangeTradersPhoneBean;
import com.elveren.ogxworker.common.bean.ChangeTradersPwdBean;
import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.utils.MD5Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangeTradersPwdPresenter extends BasePresenter implements ChangeTradersPwdContract.Presenter {
    /**
     * The view is held for the presenter's whole life; callbacks reach it only on the main thread
     * because of observeOn.
     */
    private ChangeTradersPwdContract.View mActivity;
    private MD5Utils mMD5Utils;

    public ChangeTradersPwdPresenter(ChangeTradersPwdContract.View activity) {
        mActivity = activity;
    }

    @Override
    public void tradersPsd(String uid, String token, String code, String psd, String psd1) {
        mActivity.showLoading();
        // Sends the code and both password entries exactly as typed, together with the fixed "1"
        // and "save_pay_pwd" arguments.
        ApiManager.getInstence().getPosService().getChangerPayPwd("1", "save_pay_pwd", code, psd, psd1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeTradersPwdBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, lets a dispose in onDestroy
                        // stop the request while it is still in flight.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ChangeTradersPwdBean changeTradersPwdBean) {
                        // The result goes to the view before the dialog is hidden; on success
                        // showMyInfo also closes the screen.
                        mActivity.showMyInfo(changeTradersPwdBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors both end here and show the generic failure
                        // message.
                        mActivity.tradersPsdInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void tradersPhone(String uid, String token) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().getChangerPayPhone("1", "reset_pay_pwd")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeTradersPhoneBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ChangeTradersPhoneBean changeTradersPhoneBean) {
                        // The bean is passed on unchecked; the view itself treats null as an empty
                        // phone.
                        mActivity.showMyPhoneInfo(changeTradersPhoneBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The activity's handler for this failure does nothing, so only the
                        // loading dialog is dismissed and the phone text is left untouched.
                        mActivity.tradersPhoneInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void tradersPsdCode(String uid, String token) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().getPayCode("1", "send_reset_pay_code")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SmsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SmsBean smsBean) {
                        // The view decides from response_code whether to start the resend
                        // countdown.
                        mActivity.showCodeInfo(smsBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request never starts the countdown, so the user can ask again
                        // at once.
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
