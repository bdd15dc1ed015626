/*
 * Pairs a view that shows loading, success and failure with a presenter that takes the five
 * merchant fields and sends the update.
 */
package com.elveren.ogxworker.features.personaldata.changeinfo;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface ChangePersonalDataContract {
    interface View {
        void updateMerchantInfo();

        void showUpdateMerchantInfo(WechatBean wechatBean);

        void updateMerchantInfoFail();
        void showLoading();
        void hideLoading();
    }

    interface Presenter {
        /**
         * Any argument may be null, because the activity passes null for fields it did not edit.
         */
        void updateMerchantInfo(String name, String principalName,String principalPhone,String address,String business);
    }
}
