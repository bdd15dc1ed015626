/*
 * Pairs the phone-change screen with its presenter: the Presenter sends the two code requests and
 * the change request, and the View receives each result as a SmsBean or as a failure call with no
 * argument.
 */
package com.elveren.ogxworker.features.changephone.newphone;

import com.elveren.ogxworker.common.bean.SmsBean;

/**
 * 更换手机号：原手机号验证码、新手机号验证码、提交更换。
 */
public interface ChangePhoneNewContract {

    interface View {
        void showLoading();

        void hideLoading();

        void showOldSmsInfo(SmsBean bean);

        void oldSmsInfoFail();

        void showNewSmsInfo(SmsBean bean);

        void newInfoFail();

        void showchangePhoneInfo(SmsBean bean);

        void changePhoneInfoFail();
    }

    interface Presenter {
        void getOldSms(String userid, String userToken, String phone);

        void getNewSms(String userid, String userToken, String phone);

        void changePhone(String userid, String userToken, String newMobile, String mobileCode, String newMobileCode, String password);
    }
}
