/*
 * Pairs the register screen with its presenter: the View asks the Presenter for an SMS code or a
 * registration, and the Presenter answers through the View's show, fail and loading methods.
 */
package com.elveren.ogxworker.features.register;

import com.elveren.ogxworker.common.bean.RegisterBean;
import com.elveren.ogxworker.common.bean.SmsBean;

public interface RegisterContract {

    interface Presenter{
        void register(String username, String password, String ag_password, String phone,String tm_code);

        void registerCode(String phone);
    }

    interface View  {

        void registerInfo();

        void showMyInfo(RegisterBean myInfoBean);

        void registerInfoFail();

        void codeInfo();

        void showCodeInfo(SmsBean smsBean);

        void codeInfoFail();

        void showLoading();

        void hideLoading();
    }
}
