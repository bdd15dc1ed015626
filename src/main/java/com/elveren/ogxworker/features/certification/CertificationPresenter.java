/*
 * Serves the verification screen: it validates the form fields and runs two server requests. Each
 * request shows the loading dialog, runs on the IO scheduler, and delivers on the Android main
 * thread. Results and failures return to the view through contract callbacks. Every subscription
 * is registered with addDisposable, so the base class can release them together.
 */
package com.elveren.ogxworker.features.certification;

import android.text.TextUtils;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.CreditShowBean;
import com.elveren.ogxworker.common.bean.OpenBean;
import com.elveren.ogxworker.common.utils.IDCard;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CertificationPresenter extends BasePresenter implements CertificationContract.Presenter {

    /**
     * Held for the presenter's whole life; callbacks go to it directly, with no null check.
     */
    private CertificationContract.View mActivity;

    public CertificationPresenter(CertificationContract.View mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void creditstatusInfo(String cget, String uc_credit) {
        mActivity.showLoading();
        // The cget and uc_credit parameters are not used; the literal values "1" and "uc_credit"
        // are sent.
        ApiManager.getInstence().getPosService().creditShow("1", "uc_credit")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreditShowBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here is what lets dispose, called from the activity's
                        // onDestroy, reach this request.
                        addDisposable(d);
                    }
                    @Override
                    public void onNext(CreditShowBean creditShowBean) {
                        mActivity.showCreditstatusInfo(creditShowBean);
                        // hideLoading runs here and again in onComplete, so a single-item reply
                        // dismisses the dialog twice.
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.creditstatusInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });

    }

    @Override
    public void certificationInfo(String func, String name, String email, String etname, String idnp) {
        mActivity.showLoading();
        // Only the last three parameters reach openAccount; func and name are replaced or dropped.
        ApiManager.getInstence().getPosService().openAccount("1", "save_user_info", email, etname, idnp)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OpenBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(OpenBean mOpe) {
                        mActivity.showMyInfo(mOpe);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, network or parsing, ends in the same generic message on the
                        // screen.
                        mActivity.certificationInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void carIDInfo(String name, String sfzh, String emails) {
        // Nothing happens here on failure, because validate has already reported the message to
        // the view.
        if (validate(name, sfzh,emails)){
            mActivity.succeedInfo();
        }
    }

    /**
     * The checks run in order and report only the first failure. For example, with both name and
     * idCard empty, only the name message appears. IDCardValidate's result is treated as an error
     * message whenever it is non-empty, and it is computed a second time for display.
     */
    private boolean validate(String name, String idCard,String email) {
        if (TextUtils.isEmpty(name)) {
            mActivity.carIDInfoFail("请输入你的姓名");
        } else if (TextUtils.isEmpty(idCard)) {
            mActivity.carIDInfoFail("请输入身份证号码");
        }else if (TextUtils.isEmpty(email)) {
            mActivity.carIDInfoFail("请输入你的邮箱号码");
        } else if (!TextUtils.isEmpty(IDCard.IDCardValidate(idCard))){
            mActivity.carIDInfoFail(IDCard.IDCardValidate(idCard));
        }else {
            return true;
        }
        // Reached by every failing branch, after its message has been sent.
        return false;
    }
}
