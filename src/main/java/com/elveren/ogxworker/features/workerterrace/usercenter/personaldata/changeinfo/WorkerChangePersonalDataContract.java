/*
 * Links the edit screen and its presenter. View covers starting the save, showing the result or
 * failure, and the loading dialog; Presenter takes the four profile values.
 */
package com.elveren.ogxworker.features.workerterrace.usercenter.personaldata.changeinfo;

import com.elveren.ogxworker.common.bean.ogx.WorkerPersonalInfoBean;

public interface WorkerChangePersonalDataContract {
    interface View{
        void updateMerchantInfo();
        void showUpdateMerchantInfo(WorkerPersonalInfoBean merchantIno);
        void updateMerchantInfoFail();
        void showLoading();
        void hideLoading();
    }
    interface Presenter {
        void updateMerchantInfo(String name, String identity, String city, String tag);

    }

}
