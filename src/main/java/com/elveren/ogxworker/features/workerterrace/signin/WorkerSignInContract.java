/*
 * Declares both sides of the sign-in screen: the presenter starts four requests, and the view gets
 * loading toggles plus, for each request, a show callback that receives the result bean or a fail
 * callback.
 */
package com.elveren.ogxworker.features.workerterrace.signin;

import com.elveren.ogxworker.common.bean.ogx.IsRemindSignBean;
import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.XiangCoinDetailBean;

public interface WorkerSignInContract {
interface View{
    void getSignInfo();

    void showSignInfo(WechatBean wechatBean);

    void getSignInfoFail();

    void showLoading();

    void hideLoading();

    void  getXiangCoinDetailInfo();

    void showXiangCoinDetailInfo(XiangCoinDetailBean xiangCoinDetailBean);

    void getXiangCoinDetailInfoFail();

    void  isRemindSignInfo();

    void showisRemindSignInfo(IsRemindSignBean isRemindSignBean);

    void isRemindSignInfoFail();

    void  getopenOrCloseRemindSignInfo();

    void showopenOrCloseRemindSignInfo(IsRemindSignBean isRemindSignBean);

    void openOrCloseRemindSignInfoFail();

}

  /**
   * Each method starts one request, and its outcome comes back only through the matching View
   * callbacks.
   */
  interface Presenter{
        void getSignInfo();

        void getXiangCoinDetailInfo();

        void isRemindSignInfo();

        void getopenOrCloseRemindSignInfo();

    }
}
