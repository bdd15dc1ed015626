/*
 * Defines the two requests the screen can make, loading the address list and deleting one address
 * by id, along with the view callbacks that receive each result or failure and show or hide the
 * loading dialog.
 */
package com.elveren.ogxworker.features.address.shopaddress;

import com.elveren.ogxworker.common.bean.ogx.ShopAddressListBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface ShopAddressManagerContract {
    interface Presenter {
        void getShopAddressListInfo();
        void deleteShopAddressInfo(String addressId);
    }

    interface View {
        void getShopAddressListInfo();
        void showgetShopAddressListInfo(ShopAddressListBean bean);
        void getShopAddressListInfoFail();
        /**
         * The view's version takes no id; the activity supplies its own addressId to the
         * presenter.
         */
        void deleteShopAddressInfo();
        void showdeleteShopAddressInfo(WechatBean bean);
        void deleteShopAddressInfoFail();
        void showLoading();
        void hideLoading();
    }
}
