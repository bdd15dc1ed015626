/*
 * Links the bind-phone presenter to its view. The presenter takes a phone number to request a
 * code, or the phone, code and WeChat openid to log in. The view reports each outcome through show
 * callbacks and Fail callbacks, and shows or hides loading.
 */
package com.elveren.ogxworker.features.workerterrace.login.bindphone;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WorkerLoginBean;

/**
 * 微信认证绑定手机
 */
public interface WorkerRegisterBindPhoneContract {
    //P层对外开放的接口
    interface Presenter {
        void getcodeInfo(String number);

        void loginInfo(String number, String messageCode,String wechatOpenid);
    }

    /**
     * 视图对外暴露的接口
     */
    interface View {
        void getcodeInfo();

        void showCodeInfo(WechatBean bean);

        void getcodeInfoFail();

        void loginInfo();

        void showMyInfo(WorkerLoginBean bean);

        void loginInfoFail();

        void showLoading();

        void hideLoading();

    }
}
