/*
 * Loads the rating options for a given level and submits a task rating for the evaluate screen.
 * Each public method shows the view's loading state, runs the ApiManager request on an RxJava io
 * thread, and delivers the result on the Android main thread to the matching show or fail method
 * of the view. Every subscription is handed to addDisposable from BasePresenter.
 */
package com.elveren.ogxworker.features.evaluate;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.EvaluateBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class EvaluatePresenter extends BasePresenter implements EvaluateContract.Presenter {

    /**
     * The view passed to the constructor. Both request methods and all their callbacks call it, so
     * a null view fails on the first showLoading.
     */
    private EvaluateContract.View mActivity;

    public EvaluatePresenter(EvaluateContract.View view) {
        mActivity = view;
    }

    @Override
    public void getAllEvaluateOptionByLevel(String level) {
        mActivity.showLoading();
        // subscribeOn moves the network call off the main thread, and observeOn brings every
        // callback below back to it so they can touch the view.
        ApiManager.getInstence().getPosService().getAllEvaluateOptionByLevel(level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EvaluateBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(EvaluateBean evaluateBean) {
                        mActivity.showAllEvaluateOptionByLevel(evaluateBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request reports only the fail callback. The Throwable itself is
                        // not passed on.
                        mActivity.getAllEvaluateOptionByLevelFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Loading is also hidden here, which covers a stream that completes
                        // without emitting an item.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void postTaskEvaluate(String taskid, String level, String options, String msg) {
        mActivity.showLoading();
        ApiManager.getInstence().getPosService().postTaskEvaluate(taskid, level, options, msg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean wechatBean) {
                        mActivity.showTaskEvaluate(wechatBean);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.postTaskEvaluateFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
