/*
 * Pairs the order-detail screen's view with its presenter. Each presenter action takes a task id,
 * and the result returns to the view as a show method carrying the response bean on success, or as
 * a Fail method on error, with showLoading and hideLoading around the request.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.orderdata;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderDetaBean;

public interface WorkerShareOrderDataContract {

    /**
     * The shown presenter calls these on the main thread, and it calls the no-argument
     * getTaskDetailInfo when loading the order detail fails.
     */
    interface View {
        void getTaskDetailInfo();//获取订单详情错误

        void showgetTaskDetailInfo(WorkerOrderDetaBean bean);

        void getTaskDetailInfoFail();

        void cancelTaskInfo();

        void cancelTaskInfoFail();

        void showcancelTaskInfo(WechatBean bean);

        void acceptTaskInfo();

        void acceptTaskInfoFail();

        void showacceptTaskInfo(WechatBean bean);

        void rejectTaskInfo();

        void rejectTaskInfoFail();

        void showrejectTaskInfo(WechatBean bean);

        void prepareStartInfo();

        void prepareStartInfoFail();

        void showprepareStartInfo(WechatBean bean);

        void startDoTaskInfo();

        void startDoTaskInfoFail();

        void showstartDoTaskInfo(WechatBean bean);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void getTaskDetailInfo(String taskId);//获取订单详情

        void cancelTaskInfo(String taskId);//取消工单

        void acceptTaskInfo(String taskId);//接受工单

        void rejectTaskInfo(String taskId);//拒绝工单

        void prepareStartInfo(String taskId);//准备完毕

        void startDoTaskInfo(String taskId);//开始做

    }
}
