/*
 * Pairs the install screen's view callbacks with the presenter's two upload calls. One call sends
 * install photos with a task id and the other sends repair photos with the repair id; each is
 * followed by a show or fail callback.
 */
package com.elveren.ogxworker.features.workerterrace.install;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface WorkerInstallContract {
    interface View {

        void showLoading();
        void hideLoading();

        void finishTaskInfo();
        void showfinishTaskInfo(WechatBean bean);
        void finishTaskInfoFail();

        void finishMaintaintaskDianInfo();
        void showfinishMaintaintaskDianInfo(WechatBean bean);
        void finishMaintaintaskDianInfoFail();

    }

    interface Presenter {
        void updateLogo(String taskId, Map<String, RequestBody> map);
        void finishMaintaintaskDianInfo(String upstartId, Map<String, RequestBody> map);
    }
}
