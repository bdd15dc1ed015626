/*
 * Sets out the contract between the personal-data screen and its presenter. Each presenter request
 * answers through a show... callback on success or a ...Fail callback on error. The work runs
 * between showLoading and hideLoading.
 */
package com.elveren.ogxworker.features.personaldata;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface PersonalDataContract {

    interface View {

        void showUserInfo(WechatBean wechatBean);

        void getuserInfo();

        void getuserInfoFail();

        void updateMerchantInfo();

        void updateMerchantInfoFail();

        void showUpdateMerchantInfo(WechatBean wechatBean);

        void updateLogoInfo();

        void updateLogoInfoFail();

        void showUpdateLogoInfo(WechatBean wechatBean);

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void userInfo(String id);

        void updateMerchantInfo(String headImage,String name,String industry,String area,String phone);

        void updateLogo(Map<String, RequestBody> params);
    }
}
