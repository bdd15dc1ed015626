/*
 * Defines the two-way link of the payment-password screen: the View side both starts requests and
 * receives each result either as a show method carrying the response bean or as a Fail method,
 * while the Presenter side starts the three network calls for sending a code, fetching the phone
 * and saving the password.
 */
package com.elveren.ogxworker.features.changetraderspwd;

import com.elveren.ogxworker.common.bean.ChangeTradersPhoneBean;
import com.elveren.ogxworker.common.bean.ChangeTradersPwdBean;
import com.elveren.ogxworker.common.bean.SmsBean;

public interface ChangeTradersPwdContract {
    interface View {
        void showLoading();

        void hideLoading();

        void showMyInfo(ChangeTradersPwdBean changeTradersPwdBean);

        void codeInfo();

        void tradersPhoneInfo();

        void showMyPhoneInfo(ChangeTradersPhoneBean changeTradersPhoneBean);

        void tradersPhoneInfoFail();

        void showCodeInfo(SmsBean modifyBean);

        void codeInfoFail();

        void tradersPsdInfo();

        void tradersPsdInfoFail();
    }


    interface Presenter {
        void tradersPsdCode(String uid, String token);

        void tradersPhone(String uid, String token);

        /**
         * code, psd and psd1 arrive already checked by the activity: code six characters long, and
         * both passwords non-empty and equal.
         */
        void tradersPsd(String uid, String token, String code, String psd, String psd1);
    }


}
