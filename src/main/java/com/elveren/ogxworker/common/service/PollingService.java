/*
 * Each start command makes one request for tasks, run on the io scheduler and handled on the main
 * thread. A code-0 reply is reduced to a set of "taskId:status" strings and compared with the set
 * kept from the previous reply in lastTasks. The event is posted only when the two sets differ.
 * Subscriptions are held in one CompositeDisposable, so onDestroy can cancel any request still
 * running.
 */
package com.elveren.ogxworker.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.elveren.ogxworker.common.api.ApiManager;
import com.elveren.ogxworker.common.bean.ogx.InstallBean;
import com.elveren.ogxworker.common.bean.ogx.WorkTaskListBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Started by PollingUtils every few seconds while the worker takes orders. Each start asks the
 * server for the worker's open tasks; when they differ from the last poll (a new task, or a task
 * whose status changed), it posts InstallBean(1, "") so the home list reloads.
 */
public class PollingService extends Service {

    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Null until the first successful reply, so the first code-0 reply always posts an event, even
     * with an empty list. It lasts only as long as this service instance.
     */
    private Set<String> lastTasks;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        pollTasks();
        // START_NOT_STICKY: if the process is killed, the system does not restart the service; the
        // next alarm from PollingUtils starts it again.
        return START_NOT_STICKY;
    }

    private void pollTasks() {
        ApiManager.getInstence().getPosService().getTaskWeiWancheng("1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WorkTaskListBean>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(WorkTaskListBean bean) {
                        // A non-zero code leaves lastTasks unchanged, so the next good reply is
                        // compared with the last good one.
                        if (bean.getCode() != 0) {
                            return;
                        }
                        Set<String> tasks = new HashSet<>();
                        List<WorkTaskListBean.ListBean> list = bean.getList();
                        if (list != null) {
                            for (WorkTaskListBean.ListBean item : list) {
                                // Pairing id with status makes a status change on an existing task
                                // count as a difference. For example, {"7:1"} followed by {"7:2"}
                                // differs even though the same task is still open.
                                tasks.add(item.getTaskId() + ":" + item.getStatus());
                            }
                        }
                        // Set equality ignores order, so the same tasks returned in a different
                        // order post nothing.
                        if (lastTasks == null || !lastTasks.equals(tasks)) {
                            lastTasks = tasks;
                            EventBus.getDefault().post(new InstallBean(1, ""));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error removes only this subscription from the container. lastTasks is
                        // untouched, and the next start tries again.
                        disposables.delete(disposable);
                    }

                    @Override
                    public void onComplete() {
                        disposables.delete(disposable);
                    }
                });
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
