/*
 * Most values are compile-time constants. WORKER_SHARE_IMAGE is computed from Config when this
 * class is initialised. The two boolean flags are plain public static fields that any code can
 * change; they live only in memory and start as false each time the process starts.
 */
package com.elveren.ogxworker.common.config;

/**
 * Third-party keys (placeholders), share texts and feature flags.
 */
public class Constants {

    //小米推送
    public static final String MI_APPKEY = "mi-appkey-placeholder";
    public static final String MI_SECRET = "mi-secret-placeholder";

    //QQ
    public static final String QQ_APPID = "qq-appid-placeholder";
    public static final String QQ_SECRET = "qq-secret-placeholder";

    //微信
    public static final String WECHAT_APPID = "wx-appid-placeholder";
    public static final String WECHAT_SECRET = "wx-secret-placeholder";

    //TalkingData
    public static final String TALKDATA_APPID = "talkingdata-appid-placeholder";

    //分享
    public static final String WORKER_SHARE_TITLE = "师傅端，接单赚钱好帮手";
    public static final String WORKER_SHARE_CONTENT = "安装维修师傅就近接单，完工即结算，快来一起加入吧！";
    /**
     * Built from Config.BASE, so the share image address follows the ogx.server property and is
     * fixed once Constants is initialised.
     */
    public static final String WORKER_SHARE_IMAGE = Config.BASE + "web/share_logo.png";

    //是否已开通存管
    public static boolean isCunguan = false;
    //是否已绑定银行卡
    public static boolean isBankCards = false;
}
