/*
 * Defines the screen's MVP contract. For each server request, View has a method that starts it, a
 * show… method that receives the parsed response, and a …Fail method for errors. The loading pair
 * wraps every request.
 */
package com.elveren.ogxworker.features.bankcard;

import com.elveren.ogxworker.common.bean.ogx.AddBankCardListBean;
import com.elveren.ogxworker.common.bean.ogx.BankListBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface AddBankCardListContract {
    interface View {
        /**
         * The activity implements these as thin calls into the presenter, which then calls back
         * into the show… or …Fail method.
         */
        void bandCardListInfo();

        void showbandCardListInfo(AddBankCardListBean result);

        void bandCardListInfoFail();

        void getSportBankListInfo();

        void showgetSportBankListInfo(BankListBean result);

        void getSportBankListInfoFail();

        void addbandCardInfo();

        void showaddbandCardInfo(WechatBean result);

        void addbandCardInfoFail();

        void rongBaoBindCardInfo();

        void showrongBaoBindCardInfo(WechatBean result);

        void rongBaoBindCardInfoFail();

        void showLoading();

        void hideLoading();

    }

    /**
     * Each method starts one network request and reports back only through
     * AddBankCardListContract.View.
     */
    interface Presenter {
        void bandCardListInfo();

        void getSportBankListInfo();

        /**
         * Arguments are passed to the service in this order: bank id, card number, name, phone and
         * ID card.
         */
        void addBankCardInfo(String bankId, String bankcardNo, String name, String telphone, String idCard);

        void rongBaoBindCardInfo(String orderId, String teamId, String cardId);
    }
}
