/*
 * Defines the contract between the password screen and its presenter: for each of three requests
 * the view has a trigger, a result and a failure method, plus loading show and hide, while the
 * presenter exposes the three requests.
 */
package com.elveren.ogxworker.features.changepsd;

import com.elveren.ogxworker.common.bean.ForgetPsdBean;
import com.elveren.ogxworker.common.bean.PwReplaceBean;
import com.elveren.ogxworker.common.bean.SmsBean;

public interface ChangePsdContract {
    interface View{
        void showLoading();// 加载数据等待动画
        void hideLoading();// 隐藏数据等待动画

        void changePsdInfo();
        /**
         * Overloaded with the ForgetPsdBean variant below; the bean type picks which success
         * handler runs.
         */
        void showMyInfo(PwReplaceBean bean);
        void changePsdInfoFail();

        void codeInfo();
        void showCodeInfo(SmsBean bean);
        void codeInfoFail();

        void forgetPsdInfo();
        void showMyInfo(ForgetPsdBean bean);
        void forgetPsdInfoFail();

    }

    interface Presenter{
        void changePsdInfo(String userPhone, String smscodes, String psd1, String psd2);
        void changePsdCode(String userPhone);
        /**
         * Takes the first password before the code, an order that the request itself does not use.
         */
        void forgetPsd(String userPhone,String psds1,String smscode,String psds2);
    }
}
