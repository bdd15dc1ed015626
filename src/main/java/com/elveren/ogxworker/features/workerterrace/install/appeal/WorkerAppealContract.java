/*
 * Defines what the appeal screen and its presenter call on each other: the view handles
 * submitting, results, failure and loading state, and the presenter sends one complaint.
 */
package com.elveren.ogxworker.features.workerterrace.install.appeal;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface WorkerAppealContract {
    interface View {
        //申诉信息
        void submitTaskComplainInfo();
        void showsubmitTaskComplainInfo(WechatBean tokenInfo);

        void submitTaskComplainInfoFail();

        void showLoading();

        void hideLoading();
    }

   interface Presenter {
        void submitTaskComplainInfo(String taskId , String type ,String desc);
    }

}
