/*
 * A serializable, read-only set of six strings: version, service, partner, signType, sign and
 * reqData.
 */
package com.elveren.ogxworker.common.bean;

import java.io.Serializable;

/**
 * It declares no serialVersionUID, so the JVM computes one from the class shape, and adding or
 * removing fields changes it.
 */
public class WebViewFormBean implements Serializable {

    private String version;
    private String service;
    private String partner;
    private String signType;
    private String sign;
    private String reqData;

    public String getVersion() {
        return version;
    }

    public String getService() {
        return service;
    }

    public String getPartner() {
        return partner;
    }

    public String getSignType() {
        return signType;
    }

    public String getSign() {
        return sign;
    }

    public String getReqData() {
        return reqData;
    }
}
