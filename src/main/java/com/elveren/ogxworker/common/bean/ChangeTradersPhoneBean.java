/*
 * Holds one mobile string, readable only; nothing shown here ever assigns it.
 */
package com.elveren.ogxworker.common.bean;

public class ChangeTradersPhoneBean {

    private String mobile;

    public String getMobile() {
        return mobile;
    }
}
