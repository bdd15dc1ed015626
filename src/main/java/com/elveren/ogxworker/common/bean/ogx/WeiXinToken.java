/*
 * Holds one openid string, readable only; nothing here assigns it.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class WeiXinToken {

    private String openid;

    public String getOpenid() {
        return openid;
    }
}
