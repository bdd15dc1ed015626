/*
 * Declares the screen's view and presenter sides for the order list. The view side starts each
 * request, and the presenter side takes the request's arguments and does the work. Each view
 * action has a matching show method that takes the server reply bean and a Fail method for errors.
 * showLoading and hideLoading switch the loading dialog on and off.
 */
package com.elveren.ogxworker.features.workerterrace.myordermanager.status;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerOrderListBean;

public interface WorkerMyOrderManagerContract {
    /**
     * 这里的 View
     * */
    interface View {
        /**
         * Loads page 1 from scratch; orderPageStatusMoreInfo loads the next page.
         */
        void orderPageStatusInfo();
        void orderPageStatusMoreInfo();
        void showOrderPageStatusInfo(WorkerOrderListBean bean);
        void orderPageStatusInfoFail();

        void cancelTaskInfo();
        void showcancelTaskInfo(WechatBean bean);
        void cancelTaskInfoFail();

        void acceptTaskInfo();
        void showacceptTaskInfo(WechatBean bean);
        void acceptTaskInfoFail();

        void rejectTaskInfo();
        void showrejectTaskInfo(WechatBean bean);
        void rejectTaskInfoFail();

        void prepareStartInfo();
        void showprepareStartInfo(WechatBean bean);
        void prepareStartInfoFail();

        void startDoTaskInfo();
        void showstartDoTaskInfo(WechatBean bean);
        void startDoTaskInfoFail();

        void showLoading();
        void hideLoading();
    }

    /**
     * 这里的 Presenter
     * */
    interface Presenter {
        /**
         * Page number and page size are passed as strings; the fragment sends "1" and "5" for a
         * fresh load.
         */
        void orderPageStatusInfo(String page,String pageSize);

        void cancelTaskInfo(String taskId);

        void acceptTaskInfo(String taskId);

        void rejectTaskInfo(String taskId);

        void prepareStartInfo(String taskId);

        void startDoTaskInfo(String taskId);

    }
}
