/*
 * Runs the withdraw page's two network requests for a WorkerWithdrawContract.View and reports each
 * result back through that view. Each request shows the loading dialog first. It then subscribes
 * on the io scheduler and delivers results on the Android main thread, so the view callbacks can
 * update widgets. Each Disposable is handed to addDisposable in BasePresenter, which ties it to
 * the presenter's dispose call.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.withdraw;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.BalanceTixianBean;
import com.elveren.ogxworker.common.bean.ogx.TixianDataInfoBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 余额提现页的p层
 */
public class WorkerWithdrawPresenter extends BasePresenter implements WorkerWithdrawContract.Presenter {

  //V层接口
  private WorkerWithdrawContract.View mActivity;

  /**
   * The view is held for the presenter's whole life. Every callback below calls it directly, with
   * no null check.
   */
  public WorkerWithdrawPresenter(WorkerWithdrawContract.View mActivity) {
    this.mActivity = mActivity;
  }

  /**
   * 查询用户提现信息
   */
  @Override
  public void balanceTixianInfo() {
    // The loading dialog is shown before subscribing and hidden on each terminal path: onNext,
    // onError or onComplete.
    mActivity.showLoading();
    ApiManager.getInstence().getPosService().balanceTixian()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<BalanceTixianBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            // Registering here lets dispose cancel a request that is still in flight.
            addDisposable(d);
          }

          @Override
          public void onNext(BalanceTixianBean balanceTixianBean) {
            // The reply is shown before the dialog is hidden. onComplete then calls hideLoading
            // again.
            mActivity.showbalanceTixianInfo(balanceTixianBean);
            mActivity.hideLoading();
          }

          @Override
          public void onError(Throwable e) {
            // A failure reports only that the request failed; the Throwable is not passed on.
            mActivity.balanceTixianInfoFail();
            mActivity.hideLoading();
          }

          @Override
          public void onComplete() {
            mActivity.hideLoading();
          }
        });
  }

  @Override
  public void getRongBaoTiXianInfo(String paySm, String paysmcode, String money) {
    mActivity.showLoading();
    // The three strings are passed to the service unchanged, with no checking here.
    ApiManager.getInstence().getPosService().getRongBaoTiXian(paySm,paysmcode,money)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<TixianDataInfoBean>() {
          @Override
          public void onSubscribe(Disposable d) {
            addDisposable(d);
          }

          @Override
          public void onNext(TixianDataInfoBean tixianDataInfoBean) {
            mActivity.showgetRongBaoTiXianInfo(tixianDataInfoBean);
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
}
