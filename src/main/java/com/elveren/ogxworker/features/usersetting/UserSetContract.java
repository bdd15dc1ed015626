/*
 * Lists what the account settings view must show, which is a loading indicator and three
 * request/fail/show callback trios, and the three requests its presenter serves.
 */
package com.elveren.ogxworker.features.usersetting;

import com.elveren.ogxworker.common.bean.SmsBean;
import com.elveren.ogxworker.common.bean.pay.SignContracBean;

public interface UserSetContract {

    interface View {

        void showLoading();

        void hideLoading();

        void codeInfo();

        void codeInfoFail();

        void showCodeInfo(SmsBean smsBean);

        void payTestInfo();

        void payTestInfoFail();

        void showPayTestInfo(SignContracBean signContracBean);

        void qianYueInfo();

        void qianYueInfoFail();

        void showQianYueInfo(SignContracBean signContracBean);

    }

    interface Presenter {

        void changePhoneCode(String phones);
        /**
         * Both take six strings, which the presenter forwards unchanged and in order to the
         * service.
         */
        void payTest(String sdf,String df,String dsa,String dsd,String cv,String rty);
        void qianYue(String sdf,String df,String dsa,String dsd,String cv,String rty);

    }
}
