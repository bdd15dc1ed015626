/*
 * Holds a type and a code from the constructor; errCode is never assigned here, so getErrCode
 * returns 0.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class WeiXin {

    private int type;
    private int errCode;
    private String code;

    public WeiXin(int type, String code) {
        this.type = type;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
