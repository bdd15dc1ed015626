/*
 * A read-only pair of an int code and a msg string, with no setters.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class GeeTestBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
