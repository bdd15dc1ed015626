/*
 * Sends the four SMS and withdrawal requests of the verification screen and reports each result to
 * its view. Each method shows the loading dialog and calls the matching ApiManager service method
 * on the io scheduler. It observes on the main thread so the view callbacks can touch the UI.
 * Every subscription goes to addDisposable, and the activity calls dispose() on this presenter in
 * onDestroy. Each request ends in exactly one of the view's show or fail callbacks, followed by
 * hideLoading.
 */
package com.elveren.ogxworker.features.bankcard.rechargecode;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.GeeTestBean;
import com.elveren.ogxworker.common.bean.ogx.TixianDataInfoBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RechargeCodePresenter extends BasePresenter implements RechargeCodeContract.Presenter {
    private RechargeCodeContract.View mActivity;

    public RechargeCodePresenter(RechargeCodeContract.View view) {
        // The view is stored without a null check and used by every callback below.
        mActivity = view;
    }

    @Override
    public void getcodeInfo(String challenge, String validate, String seccode, String user_id) {
        // The dialog is shown before subscribing; hideLoading in onNext, onError and onComplete
        // closes it on every outcome.
        mActivity.showLoading();
        // The captcha values and user id are forwarded unchanged; the response type GeeTestBean
        // supplies the code and message that showgetGeetTestInfo checks.
        ApiManager.getInstence().getPosService().getRongBaoPaySendMsg(challenge, validate, seccode, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeeTestBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered through addDisposable so the activity's dispose() call can
                        // reach this subscription.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(GeeTestBean data) {
                        // The view acts on the data before the dialog is hidden; onComplete hides
                        // it again.
                        mActivity.showgetGeetTestInfo(data);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors reach the view only as a fixed failure toast;
                        // the Throwable itself is dropped.
                        mActivity.getGeetTestInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void getRongBaoTiXianInfo(String batch_amount, String cardId, String msgCode) {
        mActivity.showLoading();
        // Sends the amount, card id and typed SMS code; the view decides success from the
        // response's code field.
        ApiManager.getInstence().getPosService().getRongBaoTiXian(batch_amount, cardId, msgCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TixianDataInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(TixianDataInfoBean data) {
                        mActivity.showgetRongBaoTiXianInfo(data);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getRongBaoTiXianInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void rongbaoPayInfo(String orderId, String teamId, String msgcode) {
        mActivity.showLoading();
        // Uses orderId and teamId as the activity holds them; the response is only used to show
        // its message.
        ApiManager.getInstence().getPosService().getRongBaoPay(orderId, teamId, msgcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean data) {
                        mActivity.showrongbaoPayInfo(data);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.rongbaoPayInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void rongbaoPayReSendMsgInfo(String orderId) {
        mActivity.showLoading();
        // Resends the SMS for orderId; the view restarts the countdown only when the response code
        // is 0.
        ApiManager.getInstence().getPosService().getRongBaoReSendMsg(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean data) {
                        mActivity.showrongbaoPayReSendMsgInfo(data);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.rongbaoPayReSendMsgInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
