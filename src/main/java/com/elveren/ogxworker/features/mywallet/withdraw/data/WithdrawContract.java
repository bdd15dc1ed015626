/*
 * Declares the two sides of the withdraw screen's view and presenter pairing: WithdrawActivity
 * implements View and WithdrawPresenter implements Presenter. The presenter reports each request's
 * result back through the matching show or Fail method, bracketed by showLoading and hideLoading.
 */
package com.elveren.ogxworker.features.mywallet.withdraw.data;

import com.elveren.ogxworker.common.bean.ogx.BalanceTixianBean;
import com.elveren.ogxworker.common.bean.ogx.TixianDataInfoBean;

public interface WithdrawContract {
    interface View {
        //返回本平台余额详情
        void showbalanceTixianInfo(BalanceTixianBean bean);
        //返回本平台余额详情失败
        void balanceTixianInfoFail();
        //显示提现详情
        void showgetRongBaoTiXianInfo(TixianDataInfoBean bean);
        //显示提现详情失败
        void getRongBaoTiXianInfoFail();

        void hideLoading();

        void showLoading();

        void balanceTixianInfo();



        void getRongBaoTiXianInfo();

    }

    interface Presenter {

        //余额提现详情信息
        void balanceTixianInfo();

        //提现详情信息
        void getRongBaoTiXianInfo(String userNo, String alipay, String userPhone);


    }

}
