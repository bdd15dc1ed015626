/*
 * Declares the view callbacks and the single presenter request used by the customer-confirmation
 * screen.
 */
package com.elveren.ogxworker.features.workerterrace.customerconfirmation;

import com.elveren.ogxworker.common.bean.ogx.CustomerIsAffimBean;

public interface CustomerConfirmationContract {
    interface View {
        void showLoading();

        void hideLoading();

        void getCustomerIsAffirmInfo();

        void showgetCustomerIsAffirmInfo(CustomerIsAffimBean bean);

        void getCustomerIsAffirmInfoFail();
    }

    interface Presenter {

        void getCustomerIsAffirmInfo(String taskId);
    }
}
