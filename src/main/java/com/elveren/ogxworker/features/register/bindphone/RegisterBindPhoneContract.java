/*
 * Pairs the phone-binding screen with its presenter. The view starts requests and receives results
 * or failures, and the presenter sends the code request and the bind request to the server.
 */
package com.elveren.ogxworker.features.register.bindphone;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface RegisterBindPhoneContract {
    interface View{
        void getcodeInfo();
        void showCodeInfo(WechatBean bean);
        void getcodeInfoFail();
        void loginInfo();
        void showMyInfo(WechatBean bean);
        void loginInfoFail();
        void showLoading();
        void hideLoading();
    }

    interface Presenter{
        void getcodeInfo(String phone);

        void loginInfo(String phone, String messageCode, String wechatOpenid);
    }
}
