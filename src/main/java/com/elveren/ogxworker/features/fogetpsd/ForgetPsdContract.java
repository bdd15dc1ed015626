/*
 * Pairs the password-reset screen's view callbacks with the presenter calls that drive them.
 * ForgetPsdActivity implements View and calls Presenter, and ForgetPsdPresenter implements
 * Presenter and answers through View.
 */
package com.elveren.ogxworker.features.fogetpsd;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface ForgetPsdContract {
    interface View {

        void showLoading();

        void hideLoading();

        void forgetPsdInfo();// 找回密码

        void showMyInfo(WechatBean wechatBean);

        void forgetPsdInfoFail();

        void codeInfo();// 获取验证码

        void showCodeInfo(WechatBean wechatBean);

        void codeInfoFail();
    }


    interface Presenter {
        void forgetPsd(String pwd, String mobile, String identifying);//找回密码

        void forgetPsdCode(String mobile);// 获取验证码
    }
}
