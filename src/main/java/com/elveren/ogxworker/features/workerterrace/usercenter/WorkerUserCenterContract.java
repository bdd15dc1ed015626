/*
 * Pairs view callbacks for personal info (loading, result bean, success, failure) with a presenter
 * exposing one userInfo request.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter;

import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;

/**
 * 功能描述 :用户
 */

public interface WorkerUserCenterContract {
    interface View {
        void showLoading();

        void hideLoading();

        void showUserInfo(WorkerPersonalInfoBean model);

        void getuserInfo();

        void getuserInfoFail();
    }

    interface Presenter {
        void userInfo();
    }
}
