/*
 * Runs the four bank-card requests for AddBankCardActivity. Each method shows the loading dialog,
 * calls a POS-service endpoint from ApiManager on the io scheduler, and delivers the result on the
 * Android main thread. The Disposable of each subscription is registered with the BasePresenter
 * through addDisposable. A response goes to the view's show… method and an error to its …Fail
 * method, and the loading dialog is hidden after either.
 */
package com.elveren.ogxworker.features.bankcard;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.AddBankCardListBean;
import com.elveren.ogxworker.common.bean.ogx.BankListBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddBankCardListPresenter extends BasePresenter implements AddBankCardListContract.Presenter {

    /**
     * The only way results reach the UI; it is set once in the constructor.
     */
    private AddBankCardListContract.View mActivity;

    public AddBankCardListPresenter(AddBankCardListContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void bandCardListInfo() {
        mActivity.showLoading();
        // subscribeOn moves the network call off the main thread, and observeOn brings the
        // callbacks back to it, so the view can touch widgets directly.
        ApiManager.getInstence().getPosService().bandCardList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddBankCardListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets the activity's call to dispose() in
                        // onDestroy reach this request.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(AddBankCardListBean result) {
                        // The response is handed over before the dialog is hidden, so the list is
                        // already filled when loading ends.
                        mActivity.showbandCardListInfo(result);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error itself is not passed on; the view learns only that the request
                        // failed.
                        mActivity.bandCardListInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Also hides the dialog when the stream completes without an item; after
                        // onNext this is a second hide.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void getSportBankListInfo() {
        mActivity.showLoading();
        // Uses the same pattern as bandCardListInfo, but with the getbankInfoList endpoint and a
        // BankListBean result.
        ApiManager.getInstence().getPosService().getbankInfoList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BankListBean result) {
                        mActivity.showgetSportBankListInfo(result);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getSportBankListInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void addBankCardInfo(String bankId, String bankcardNo, String name, String telphone, String idCard) {
        mActivity.showLoading();
        // The five strings go to addBankCard in the order given by the contract.
        ApiManager.getInstence().getPosService().addBankCard(bankId, bankcardNo, name, telphone, idCard)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean result) {
                        mActivity.showaddbandCardInfo(result);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.addbandCardInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void rongBaoBindCardInfo(String orderId, String teamId, String cardId) {
        mActivity.showLoading();
        // The result drives the activity's next step: on a response code of 0 it moves on to
        // RechargeCodeActivity.
        ApiManager.getInstence().getPosService().getRongBaoBindCard(orderId, teamId, cardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean result) {
                        // The view checks the response code; this observer forwards every
                        // response, including ones with an error code.
                        mActivity.showrongBaoBindCardInfo(result);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.rongBaoBindCardInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

}
