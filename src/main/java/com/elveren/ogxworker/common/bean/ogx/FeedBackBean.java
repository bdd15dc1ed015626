/*
 * A write-only record of five strings: every field has a setter but no getter, so no code in this
 * class reads a value back after it is set.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class FeedBackBean {

    private String nickname;
    private String avatar;
    private String openid;
    private String clientInfo;
    private String clientVersion;

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setClientInfo(String clientInfo) {
        this.clientInfo = clientInfo;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }
}
