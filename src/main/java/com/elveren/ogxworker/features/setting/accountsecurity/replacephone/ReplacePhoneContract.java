/*
 * Pairs the screen's callbacks with the presenter's two requests. The view triggers getcodeInfo
 * and changPhoneInfo, and the presenter takes the phone number, plus the code for a change, and
 * answers with show, Fail and loading calls.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.replacephone;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface ReplacePhoneContract {
    interface View{
        void getcodeInfo();
        void showCodeInfo(WechatBean bean);
        void getcodeInfoFail();
        void changPhoneInfo();
        void showMyChangPhoneInfo(WechatBean bean);
        void changPhoneInfoFail();
        void showLoading();
        void hideLoading();
    }
    interface Presenter{
        void getcodeInfo(String phone);
        void changPhoneInfo(String phone,String code);
    }
}
