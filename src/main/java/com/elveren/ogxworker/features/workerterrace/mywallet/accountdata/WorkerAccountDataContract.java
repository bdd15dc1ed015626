/*
 * Declares both halves of the account detail screen: a presenter that fetches one page by index,
 * and a view that starts reloads and next-page loads and receives results, failures and
 * loading-state changes.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet.accountdata;

import com.elveren.ogxworker.common.bean.ogx.AccountDataListBean;

public interface WorkerAccountDataContract {
    interface Presenter {
        /**
         * pageindex is the page number as a string, e.g. "1".
         */
        void  transactionDetailListInfo(String pageindex);//账户明细
    }

    interface View {
        void  transactionDetailListInfo();//账户明细

        void  transactionDetailListMoreInfo();//账户明细加载更多

        void showtransactionDetailListInfo(AccountDataListBean balanceBean);//账户明细

        void  transactionDetailListInfoFail();//账户明细返回错误提示

        void showLoading();

        void hideLoading();


    }
}
