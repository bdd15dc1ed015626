/*
 * Defines the two sides of the WeChat login screen. The activity implements View to start each
 * step and show its result or failure, and the presenter implements Presenter to run the two
 * network requests.
 */
package com.elveren.ogxworker.features.workerterrace.login;

import com.elveren.ogxworker.common.bean.ogx.WechatBean;
import com.elveren.ogxworker.common.bean.ogx.WeiXinToken;

public interface WorkerLoginChooseContract {
    interface View {
        //微信登录数据接口
        void wechatInfo();
        void showwechatInfo(WeiXinToken token);
        //网络错误
        void wechatInfoFail();
        //微信登录登录 判断登录或绑定手机号
        void wechatLoginInfo();
        void showwechatLoginInfo(WechatBean wechatBean);
        void wechatLoginInfoFail();
        //加载动画
        void showLoading();
        void hideLoading();
    }

    interface Presenter {
        //微信登录数据接口
        void wechatInfo(String wechatUrl);
        //微信登录登录 判断登录或绑定手机号
        void wechatLoginInfo(String wechatOpenid);
    }
}
