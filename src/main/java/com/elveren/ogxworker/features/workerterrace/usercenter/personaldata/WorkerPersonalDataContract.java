/*
 * Declares both sides of the personal-data screen. Presenter starts three requests: loading the
 * user's info, updating profile fields and uploading a logo. View receives each result or failure
 * and shows or hides a loading indicator.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.personaldata;

import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface WorkerPersonalDataContract {
    interface View {
        void showUserInfo(WorkerPersonalInfoBean data);

        void getuserInfo();

        void getuserInfoFail();

        void showUpdateMerchantInfo(WorkerPersonalInfoBean data);

        void updateMerchantInfo();

        void updateMerchantInfoFail();

        void showUpdateLogoInfo(WorkerPersonalInfoBean data);

        void updateLogoInfo();

        void updateLogoInfoFail();

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        void userInfo();

        /**
         * The four strings are forwarded in this order to the profile update request.
         */
        void updateMerchantInfo(String touxiang, String name, String zhiye, String position);

        void updateLogo(Map<String, RequestBody> map);
    }
}
