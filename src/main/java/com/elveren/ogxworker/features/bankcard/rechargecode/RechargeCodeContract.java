/*
 * Defines the calls between the SMS-verification screen and its presenter. View holds the triggers
 * and result callbacks the presenter drives. Presenter holds the four network requests, each
 * answered through the matching View show or fail method.
 */
package com.elveren.ogxworker.features.bankcard.rechargecode;

import com.elveren.ogxworker.common.bean.ogx.GeeTestBean;
import com.elveren.ogxworker.common.bean.ogx.TixianDataInfoBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface RechargeCodeContract {
    /**
     * Each request has a trigger, a show method for a parsed response and a fail method for an
     * error; loading show and hide wrap every request.
     */
    interface View {
        void showLoading();

        void hideLoading();

        void getGeetTestInfo();

        void showgetGeetTestInfo(GeeTestBean data);

        void getGeetTestInfoFail();

        void getRongBaoTiXianInfo();

        void showgetRongBaoTiXianInfo(TixianDataInfoBean data);

        void getRongBaoTiXianInfoFail();

        void rongbaoPayInfo();

        void showrongbaoPayInfo(WechatBean data);

        void rongbaoPayInfoFail();

        void rongbaoPayReSendMsgInfo();

        void showrongbaoPayReSendMsgInfo(WechatBean data);

        void rongbaoPayReSendMsgInfoFail();
    }

    interface Presenter {
        /**
         * The user_id argument carries the userid from the first captcha response.
         */
        void getcodeInfo(String challenge, String validate, String seccode, String user_id);

        void getRongBaoTiXianInfo(String batch_amount, String cardId, String msgCode);

        void rongbaoPayInfo(String orderId, String teamId, String msgCode);

        void rongbaoPayReSendMsgInfo(String orderId);
    }
}
