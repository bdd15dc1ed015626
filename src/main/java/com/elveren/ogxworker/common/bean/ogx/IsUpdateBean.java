/*
 * A read-only holder of an int code and a VaBean carrying a url, content, versionNo, versionName
 * and an isupdate boolean.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class IsUpdateBean {

    private int code;
    /**
     * va may be null when unset, so check it before reading its fields.
     */
    private VaBean va;

    public int getCode() {
        return code;
    }

    public VaBean getVa() {
        return va;
    }

    public static class VaBean {

        private String url;
        private String content;
        private String versionNo;
        private String versionName;
        /**
         * A primitive boolean, so it reads false when never set; its getter is named isIsupdate.
         */
        private boolean isupdate;

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }

        public String getVersionNo() {
            return versionNo;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isIsupdate() {
            return isupdate;
        }
    }
}
