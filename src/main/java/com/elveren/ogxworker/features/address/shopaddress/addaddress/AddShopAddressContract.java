/*
 * Pairs the address-entry screen with its presenter: saveInfo starts a save, and the view receives
 * loading, result and failure callbacks in return.
 */
package com.elveren.ogxworker.features.address.shopaddress.addaddress;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface AddShopAddressContract {


    interface View {

        void saveShopAddressInfo();

        void showsaveShopAddressInfo(WechatBean wechatBean);

        void saveShopAddressInfoFail();


        void showLoading();

        void hideLoading();
    }

    interface Presenter {

         void saveInfo(String return_id, String token, String return_token);

    }
}
