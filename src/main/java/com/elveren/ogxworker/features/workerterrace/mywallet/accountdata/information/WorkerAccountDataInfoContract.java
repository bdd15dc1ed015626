/*
 * Defines the link between the transaction-detail screen and its presenter. The View side starts
 * the load, receives the result or a failure, and shows or hides the loading indicator. The
 * Presenter side fetches a record by id.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata.information;

import com.elveren.ogxworker.common.bean.ogx.AccountDataInfoBean;

/**
 * 交易明细
 */
public interface WorkerAccountDataInfoContract {
    interface View {

        void transactionDetailInfo();

        void showtransactionDetailInfo(AccountDataInfoBean infoBean);

        void transactionDetailInfoFail();

        //--------基础方法-------------------------------

        void showLoading();

        void hideLoading();
    }

    interface Presenter {

        void transactionDetailInfo(String id);
    }
}
