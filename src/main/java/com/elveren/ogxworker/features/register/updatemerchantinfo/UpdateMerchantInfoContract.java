/*
 * Pairs the callbacks a merchant-info screen implements with the presenter call that submits the
 * three fields; the presenter drives showLoading, then one result callback, then hideLoading.
 */
package com.elveren.ogxworker.features.register.updatemerchantinfo;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

/**
 * Description :修改商家信息契约类
 */
public interface UpdateMerchantInfoContract {

    interface View {
        void updateMerchantInfo();

        void showUpdateMerchantInfo(WechatBean wechatBean);

        void updateMerchantInfoFail();

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void updateMerchantInfo(String name, String principalName, String principalPhone);
    }

}
