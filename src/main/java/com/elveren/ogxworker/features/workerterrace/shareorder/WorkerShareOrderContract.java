/*
 * Declares the two-way link between the share-order list screen and its presenter. The presenter
 * takes list-page and join-task requests, and the view gets the results, failures and
 * loading-dialog toggles back through matching callbacks.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerShareOrderBean;

public interface WorkerShareOrderContract {
    interface View{
        void getMultaskInfo();
        void getMultaskMoreInfo();
        void showgetMultaskInfo(WorkerShareOrderBean bean );
        void getMultaskInfoFail();
        void startTaskInfo();
        void showstartTaskInfo(WechatBean bean);
        void startTaskInfoFail();
        void showLoading();
        void hideLoading();
    }

    interface Presenter {
        /**
         * The fragment passes p as the page number in string form, for example "1" for the first
         * page.
         */
        void getMultaskInfo(String p,String addressStr);
        void startTaskInfo(String taskId);
    }
}
