/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize), which no registry serves: the share
 * platforms the app uses, with the package of each platform's app.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq", "QQ"),
    WEIXIN("com.tencent.mm", "微信"),
    WEIXIN_CIRCLE("com.tencent.mm", "微信朋友圈");

    private final String appPackage;
    private final String showName;

    SHARE_MEDIA(String appPackage, String showName) {
        this.appPackage = appPackage;
        this.showName = showName;
    }

    public String getAppPackage() {
        return appPackage;
    }

    public String getShowName() {
        return showName;
    }
}
