/*
 * Pairs the two sides of the transaction detail screen: the presenter fetches one transaction by
 * id, and the view receives the result, the failure and the loading show and hide calls.
 */
package com.elveren.ogxworker.features.mywallet.accountdata.information;

import com.elveren.ogxworker.common.bean.ogx.AccountDataInfoBean;

public interface AccountDataInfoContract {

    interface View {
        void transactionDetailInfo();
        void showtransactionDetailInfo(AccountDataInfoBean value);
        void transactionDetailInfoFail();

        void showLoading();
        void hideLoading();
    }

    interface Presenter {
        void transactionDetailInfo(String id);
    }
}
