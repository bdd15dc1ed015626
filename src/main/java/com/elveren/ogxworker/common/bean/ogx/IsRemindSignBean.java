/*
 * A read-only holder of an int code, a msg string and three int flags, isRemindSign, isRemind and
 * isTadayAccess, each with a plain getter.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class IsRemindSignBean {

    private int code;
    private String msg;
    private int isRemindSign;
    private int isRemind;
    private int isTadayAccess;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getIsRemindSign() {
        return isRemindSign;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public int getIsTadayAccess() {
        return isTadayAccess;
    }
}
