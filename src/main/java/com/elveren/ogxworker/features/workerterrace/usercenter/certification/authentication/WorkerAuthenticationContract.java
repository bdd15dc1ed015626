/*
 * Defines both sides of real-name authentication: the presenter takes a name and a card number to
 * start a request, and the view is told to show or hide loading and then receives either the
 * server's reply or a failure signal.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.certification.authentication;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface WorkerAuthenticationContract {
    interface View {

        void showLoading();

        void hideLoading();

        void realNameAuthenticationInfo();

        /**
         * Receives every server reply whatever its code, so the view decides what counts as
         * success.
         */
        void showrealNameAuthenticationInfo(WechatBean wechatBean);

        void realNameAuthenticationInfoFail();
    }

    interface Presenter {

        void realNameAuthentication(String realName, String cardNo);

    }
}
