package com.elveren.ogxworker.features.workerterrace.mywallet.withdraw;

import com.elveren.ogxworker.common.bean.ogx.BalanceTixianBean;
import com.elveren.ogxworker.common.bean.ogx.TixianDataInfoBean;

/**
 * 余额提现页的C层
 */
public interface WorkerWithdrawContract {

  /**
   * V层
   */
  interface View {
    //查询用户提现信息
    void balanceTixianInfo();
    //查询用户提现信息成功
    void showbalanceTixianInfo(BalanceTixianBean balanceTixianBean);
    //查询用户提现信息失败
    void balanceTixianInfoFail();
    //融宝直接提现
    void getRongBaoTiXianInfo();
    //融宝直接提现失败
    void getRongBaoTiXianInfoFail();
    //融宝直接提现成功
    void showgetRongBaoTiXianInfo(TixianDataInfoBean tixianDataInfoBean);

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 隐藏加载
     */
    void hideLoading();
  }

  /**
   * P层
   */
  interface Presenter {
    //查询用户提现信息
    void balanceTixianInfo();
    //融宝直接提现
    void getRongBaoTiXianInfo(String paySm,String paysmcode,String money);

  }
}
