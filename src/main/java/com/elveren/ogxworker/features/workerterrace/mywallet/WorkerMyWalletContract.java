/*
 * Pairs the wallet view's loading, result and failure callbacks with the presenter request that
 * triggers them.
 */
package com.elveren.ogxworker.features.workerterrace.mywallet;

import com.elveren.ogxworker.common.bean.ogx.MyWalletBean;

public interface WorkerMyWalletContract {
    interface View {
        void myBalanceInfo();

        void myBalanceInfoFail();

        void showmyBalanceInfo(MyWalletBean myWalletBean);

        void showLoading();

        void hideLoading();

    }

    interface Presenter {

        void myBalanceInfo();

    }
}
