/*
 * Pairs the task photo screen with its presenter: the presenter fetches images by task id, and the
 * view shows loading and receives either the result bean or a failure.
 */
package com.elveren.ogxworker.features.workerterrace.shareorder.taskinfo;

import com.elveren.ogxworker.common.bean.ogx.TaskImgListBean;

/**
 * 施工/维修资料
 */

public interface TaskInfoContract {
    interface Presenter {
        void getTaskImgsInfo(String taskid);

    }

    interface View {
        void showLoading();

        void hideLoading();

        void getTaskImgsInfo();

        void showgetTaskImgsInfo(TaskImgListBean bean);

        void getTaskImgsInfoFail();

    }
}
