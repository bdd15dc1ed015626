/*
 * Stand-in for AllenVersionChecker 1.x (com.allenliu.versionchecklib), which no registry serves:
 * the settings of a version check, passed to the AVersionService in an Intent extra.
 */
package com.allenliu.versionchecklib;

import java.io.Serializable;

public class VersionParams implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean isForceUpdate;
    private String requestUrl;
    private String versionServiceName;

    public VersionParams setIsForceUpdate(boolean isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
        return this;
    }

    public VersionParams setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public VersionParams setVersionServiceName(String versionServiceName) {
        this.versionServiceName = versionServiceName;
        return this;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
}
