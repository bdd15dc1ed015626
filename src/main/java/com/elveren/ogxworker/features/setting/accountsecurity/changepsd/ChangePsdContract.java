/*
 * Pairs each presenter request with the view callbacks it answers to. isPsd reports to
 * showMyIsInfo or isPsdInfoFail, setPsd to showMyInfo or setPsdInfoFail, and changePsd to
 * showMychangeInfo or changePsdInfoFail. showLoading and hideLoading surround each request.
 */
package com.elveren.ogxworker.features.setting.accountsecurity.changepsd;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;

public interface ChangePsdContract {

    interface Presenter {

        void isPsd();

        void setPsd(String Psd);

        /**
         * The new password comes first and the old one second. Swapping the arguments at a call
         * site would send them to the wrong parameters.
         */
        void changePsd(String newPsd, String oldPsd);

    }

    interface View {
        void showLoading();

        void hideLoading();

        void isPsdInfo();

        void showMyIsInfo(WechatBean wechatBean);

        void isPsdInfoFail();

        void setPsdInfo();

        void showMyInfo(WechatBean wechatBean);

        void setPsdInfoFail();

        void changePsdInfo();

        void showMychangeInfo(WechatBean wechatBean);

        void changePsdInfoFail();
    }
}
