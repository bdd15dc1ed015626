/*
 * Pairs the wallet screen's view callbacks with its presenter: the view's myBalanceInfo delegates
 * to the presenter, which reports back through the show, fail and loading methods.
 */
package com.elveren.ogxworker.features.mywallet;

import com.elveren.ogxworker.common.bean.ogx.MyWalletBean;

/**
 * 1.我的钱包页面
 */
public interface MyWalletContract {
    interface View {
        /**
         * 请求余额信息
         */
        void myBalanceInfo();

        void showmyBalanceInfo(MyWalletBean mWalletBean);

        void myBalanceInfoFail();

        void showLoading();

        void hideLoading();
    }

    interface Presenter {
        /**
         * 请求余额信息
         */
        void myBalanceInfo();
    }
}
