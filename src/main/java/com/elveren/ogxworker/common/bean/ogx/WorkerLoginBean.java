/*
 * A read-only result of an int code, a msg, two token strings, an isHasInfo int and a nested
 * WorkerBean with a name and a logo.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class WorkerLoginBean {

    private int code;
    private String msg;
    private String tonken;
    private String ry_token;
    private int isHasInfo;
    /**
     * worker may be null when unset, so check it before reading name or logo.
     */
    private WorkerBean worker;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTonken() {
        return tonken;
    }

    public String getRy_token() {
        return ry_token;
    }

    public int getIsHasInfo() {
        return isHasInfo;
    }

    public WorkerBean getWorker() {
        return worker;
    }

    /**
     * A static nested type, so it can be created without an outer instance.
     */
    public static class WorkerBean {

        private String name;
        private String logo;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }
    }
}
