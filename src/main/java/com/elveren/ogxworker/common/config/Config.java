package com.elveren.ogxworker.common.config;

/**
 * Server addresses. Every address is built from one base address, read once from the system
 * property "ogx.server" (default http://127.0.0.1:8686/). The fields are not compile-time
 * constants, so the property is read when this class is initialised. WeChat's OAuth address comes from
 * "ogx.wechat" (default WeChat's own address).
 */
public class Config {

    public static final String BASE = System.getProperty("ogx.server", "http://127.0.0.1:8686/");

    //接口地址
    public static final String POS_API_URL = BASE;
    //商城接口地址
    public static final String POS_PAY_API_URL1 = BASE + "mall/";

    //用户协议
    public static final String WEBVIEW_USERXIEYI = BASE + "web/agreement.html";
    //帮助中心
    public static final String WEBVIEW_HELP = BASE + "web/help.html";
    //意见反馈
    public static final String WEBVIEW_FEEDBACK_WORKER = BASE + "web/feedback.html";
    //推荐给好友
    public static final String WEBVIEW_RECOMMEND = BASE + "web/recommend.html";
    //象币说明
    public static final String WEBVIEW_XIANGBI = BASE + "web/coin_rules.html";
    //等级说明
    public static final String WEBVIEW_DENGJI = BASE + "web/grade.html";
    //金额说明
    public static final String WEBVIEW_MONEYSHUOMING = BASE + "web/money.html";
    //客户确认二维码
    public static final String WEBVIEW_QCODE = BASE + "web/confirm.html?orderId=";

    //极验验证
    public static final String WEBVIEW_GETCODE_API1 = BASE + "geetest/register";
    public static final String WEBVIEW_GETCODE_API2 = BASE + "geetest/validate";
    public static final String WEBVIEW_GETCODE_API3 = BASE + "geetest/validate_withdraw";

    //微信授权地址
    public static final String WECHAT_API = System.getProperty("ogx.wechat", "https://api.weixin.qq.com/");
}
