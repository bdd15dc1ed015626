/*
 * Declares the two halves of the verification screen: calls the screen makes into its presenter,
 * and callbacks the presenter makes back.
 */
package com.elveren.ogxworker.features.certification;

import com.elveren.ogxworker.common.bean.CreditShowBean;
import com.elveren.ogxworker.common.bean.OpenBean;

public interface CertificationContract {

    interface Presenter {
        /**
         * The order of the five strings matters; implementations forward only some of them to the
         * request.
         */
        void certificationInfo(String func, String name, String email, String etname, String idnp);

        void creditstatusInfo(String cget, String uc_credit);

        /**
         * Entry point for form validation; success is signalled through View.succeedInfo, failure
         * through carIDInfoFail.
         */
        void carIDInfo(String name, String sfzh, String emails);

    }

    interface View {

        void showLoading();

        void hideLoading();

        void creditstatusInfo();

        void certificationInfo();

        /**
         * Called only after validation passes; the screen uses it to start the submit.
         */
        void succeedInfo();

        void carIDInfo();

        void creditstatusInfoFail();

        void showCreditstatusInfo(CreditShowBean bean);
        void showMyInfo(OpenBean bean);
        void certificationInfoFail();
        void carIDInfoFail(String msg);

    }

}
