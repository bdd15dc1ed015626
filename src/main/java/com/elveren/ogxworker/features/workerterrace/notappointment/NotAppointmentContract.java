/*
 * Pairs the appeal screen's view callbacks with the presenter's single submit call. The view
 * starts a submit through its own method, and the presenter answers through the show and fail
 * methods.
 */
package com.elveren.ogxworker.features.workerterrace.notappointment;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface NotAppointmentContract {
    interface View {
        void showLoading();

        void hideLoading();

        void submitTaskComplainInfo();

        void showsubmitTaskComplainInfo(WechatBean palRequestInfoBean);

        void submitTaskComplainInfoFail();
    }

    interface Presenter {
        void submitTaskComplainInfo(String taskId, String type, String content);
    }
}
