/*
 * Holds a reply with an orderNo and an errorMsg; both are Strings that read null when the reply
 * leaves them out.
 */
package com.elveren.ogxworker.common.bean.pay;

public class SignContracBean {

    private String orderNo;
    private String errorMsg;

    public String getOrderNo() {
        return orderNo;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
