/*
 * Pairs the address-list screen with its presenter. Presenter starts the fetch and finish
 * requests, and View receives the loading toggles and each request's result or failure.
 */
package com.elveren.ogxworker.features.workerterrace.map.addresslist;

import com.elveren.ogxworker.common.bean.ogx.AddressListManagerBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;

import java.util.Map;

import okhttp3.RequestBody;

public interface AddressListManagerContract {

    interface View {
        void showLoading();

        void hideLoading();

        void getMaintaintaskDianInfo();

        void showgetMaintaintaskDianInfo(AddressListManagerBean data);

        void getMaintaintaskDianInfoFail();

        void finishMaintaintaskDianInfo();

        void showfinishMaintaintaskDianInfo(WechatBean data);

        void finishMaintaintaskDianInfoFail();
    }

    interface Presenter {
        void getMaintaintaskDian(String taskId);

        /**
         * Sends the completion as named request-body parts; the reply reaches
         * View.showfinishMaintaintaskDianInfo.
         */
        void finishMaintaintaskDian(String taskId, Map<String, RequestBody> map);

    }
}
