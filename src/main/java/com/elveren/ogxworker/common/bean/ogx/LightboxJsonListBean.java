/*
 * A read-only group of four strings, len, wid, area and amount; none of them is parsed to a number
 * here.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class LightboxJsonListBean {

    private String len;
    private String wid;
    private String area;
    private String amount;

    public String getLen() {
        return len;
    }

    public String getWid() {
        return wid;
    }

    public String getArea() {
        return area;
    }

    public String getAmount() {
        return amount;
    }
}
