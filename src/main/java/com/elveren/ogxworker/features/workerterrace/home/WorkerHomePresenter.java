/*
 * Connects the worker home screen to the backend. Each public method shows the view's loading
 * indicator and starts one request from ApiManager's service. The request runs on the RxJava io
 * scheduler, and its result comes back on the Android main thread. A reply goes to the matching
 * show… method of the view and a failure to the matching …Fail method, and hideLoading follows on
 * every terminal path. Each subscription is handed to the base class through addDisposable. Only
 * the unfinished-task list request is also kept in a field, so a newer call can cancel one still
 * in flight.
 */
package com.elveren.ogxworker.features.workerterrace.home;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.base.mvp.BasePresenter;
import com.elveren.ogxworker.common.bean.ogx.IsRemindSignBean;
import com.elveren.ogxworker.common.bean.ogx.IsUpdateBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkTaskListBean;
import com.elveren.ogxworker.common.bean.ogx.XiangCoinDetailBean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The only state is the view and the last list subscription. Apart from the list request, calls
 * are independent, so two different requests can run at once and the first to end hides the
 * loading indicator while the other is still pending.
 */
public class WorkerHomePresenter extends BasePresenter implements WorkerHomeContract.Presenter {

    /**
     * The view that every callback writes to. It is set once in the constructor and never cleared
     * here, and because of observeOn its methods are only called on the main thread.
     */
    private WorkerHomeContract.View mActivity;
    /**
     * The last subscription made by getOrderWeiwanchengInfo. It is set in onSubscribe while
     * subscribe() is still running, so a second call made right after the first already finds it.
     * It stays set after the request ends, and disposing a finished subscription has no effect.
     */
    private Disposable listRequest;

    /**
     * Takes the view that receives results; nothing is called on it until one of the request
     * methods runs.
     */
    public WorkerHomePresenter(WorkerHomeContract.View activity) {
        mActivity = activity;
    }

    @Override
    public void updateAppList() {
        // Shown before the request starts, and hidden by each terminal callback below. On success
        // hideLoading therefore runs twice (onNext, then onComplete), so the view must accept a
        // repeated call.
        mActivity.showLoading();
        Observable<IsUpdateBean> observable = ApiManager.getInstence().getPosService().isUpdate("3");
        // subscribeOn moves the network call off the main thread, and observeOn brings every
        // callback back to it so the view can be touched directly.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsUpdateBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Handed to the base presenter's addDisposable; nothing in this class
                        // disposes it itself.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IsUpdateBean ret) {
                        mActivity.showupdateAppInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream, so onComplete will not follow; that is why
                        // hideLoading is also called here.
                        mActivity.updateAppInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        // Reached after onNext on success; hiding here as well covers a stream
                        // that completes without emitting anything.
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void getOrderWeiwanchengInfo(String order_id) {
        mActivity.showLoading();
        // The view empties its list when it asks again, so an answer still on its way (the list is
        // asked for on view create and again on resume) would be added twice: drop it.
        if (listRequest != null) {
            listRequest.dispose();
        }
        Observable<WorkTaskListBean> observable = ApiManager.getInstence().getPosService().getTaskWeiWancheng(order_id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkTaskListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored before addDisposable so the next call to this method can cancel
                        // exactly this request; the base class still receives it too.
                        listRequest = d;
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WorkTaskListBean ret) {
                        // One WorkTaskListBean per request, passed to the view unchanged.
                        mActivity.showgetOrderWeiwanchengInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getOrderWeiwanchengInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void startTaskInfo(String task_id) {
        mActivity.showLoading();
        Observable<WechatBean> observable = ApiManager.getInstence().getPosService().startAcceptTask(task_id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean ret) {
                        mActivity.showstartTaskInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.startTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void stopTaskInfo() {
        mActivity.showLoading();
        Observable<WechatBean> observable = ApiManager.getInstence().getPosService().stopAcceptTask();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean ret) {
                        mActivity.showstopTaskInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.stopTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void cancleTaskInfo(String task_id) {
        mActivity.showLoading();
        Observable<WechatBean> observable = ApiManager.getInstence().getPosService().cancelTaskId(task_id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean ret) {
                        mActivity.showcancalTaskInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.cancalTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void acceptTaskInfo(String task_id) {
        mActivity.showLoading();
        Observable<WechatBean> observable = ApiManager.getInstence().getPosService().startAcceptTaskId(task_id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean ret) {
                        mActivity.showacceptTaskInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.acceptTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void rejectTaskInfo(String task_id) {
        mActivity.showLoading();
        Observable<WechatBean> observable = ApiManager.getInstence().getPosService().rejectTaskId(task_id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean ret) {
                        mActivity.showrejectTaskInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.rejectTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void prepareStartInfo(String task_id) {
        mActivity.showLoading();
        Observable<WechatBean> observable = ApiManager.getInstence().getPosService().prepareStart(task_id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean ret) {
                        mActivity.showprepareStartInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.prepareStartInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void startDoTaskInfo(String task_id) {
        mActivity.showLoading();
        Observable<WechatBean> observable = ApiManager.getInstence().getPosService().startDo(task_id);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean ret) {
                        mActivity.showstartDoTaskInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.startDoTaskInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void getXiangCoinDetailInfo() {
        mActivity.showLoading();
        Observable<XiangCoinDetailBean> observable = ApiManager.getInstence().getPosService().getXiangCoinDetail();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<XiangCoinDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(XiangCoinDetailBean ret) {
                        mActivity.showXiangCoinDetailInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getXiangCoinDetailInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void getSignInfo() {
        mActivity.showLoading();
        Observable<WechatBean> observable = ApiManager.getInstence().getPosService().getSign();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WechatBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(WechatBean ret) {
                        mActivity.showSignInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.getSignInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }

    @Override
    public void isRemindSignInfo() {
        mActivity.showLoading();
        Observable<IsRemindSignBean> observable = ApiManager.getInstence().getPosService().isRemindSign();
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsRemindSignBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(IsRemindSignBean ret) {
                        mActivity.showisRemindSignInfo(ret);
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivity.isRemindSignInfoFail();
                        mActivity.hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }
                });
    }
}
