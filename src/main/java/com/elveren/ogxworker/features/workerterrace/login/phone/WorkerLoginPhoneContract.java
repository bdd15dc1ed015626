/*
 * Defines the phone-login screen's two sides: View shows code and login results and loading state,
 * and Presenter requests an SMS code or logs in with phone and code.
 */
package com.elveren.ogxworker.features.workerterrace.login.phone;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerLoginBean;

public interface WorkerLoginPhoneContract {
    interface View {
        void getcodeInfo();

        void showCodeInfo(WechatBean wechatBean);

        void getcodeInfoFail();

        void showLoading();

        void loginInfo();

        void showMyInfo(WorkerLoginBean LoginBean);

        void loginInfoFail();

        void hideLoading();

    }

    interface Presenter {
        /**
         * The result comes back through View.showCodeInfo, or getcodeInfoFail on failure.
         */
        void getcodeInfo(String phone);

        /**
         * The result comes back through View.showMyInfo, or loginInfoFail on failure.
         */
        void loginInfo(String phone, String pwd);
    }
}
