/*
 * Holds one int code set by the constructor, which stores only code.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class InstallBean {

    private int code;

    public InstallBean(int code, String msg) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
