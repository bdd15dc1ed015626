package com.elveren.ogxworker.common.bean.ogx;

public class InstallBean {

    private int code;
    private String msg;

    public InstallBean(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }
}
