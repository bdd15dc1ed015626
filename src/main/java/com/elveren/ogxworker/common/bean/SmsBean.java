/*
 * Holds a response code and show_err text, both exposed only through plain getters.
 */
package com.elveren.ogxworker.common.bean;

public class SmsBean {

    private int response_code;
    private String show_err;

    public int getResponse_code() {
        return response_code;
    }

    public String getShow_err() {
        return show_err;
    }
}
