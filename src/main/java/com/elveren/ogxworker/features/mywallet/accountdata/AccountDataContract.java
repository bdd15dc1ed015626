/*
 * Declares the account detail screen's view callbacks and a presenter that loads one page of the
 * transaction list, with the page number passed as a String such as "1".
 */
package com.elveren.ogxworker.features.mywallet.accountdata;

import com.elveren.ogxworker.common.bean.ogx.AccountDataListBean;

/**
 * 1.账户明细页面
 */
public interface AccountDataContract {
    interface View {
        /**
         * 网络请求账户明细列表
         */
        void transactionDetailListInfo();

        void transactionDetailListMoreInfo();

        void showtransactionDetailListInfo(AccountDataListBean mDataListBean);

        void transactionDetailListInfoFail();

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        /**
         * 网络请求账户明细列表
         */
        void transactionDetailListInfo(String page);
    }
}
