/*
 * A read-only holder of an int code, a shouxufei string and two nested records: DetailBean with
 * transaction fields and TixianBean with a status and an accountNo. No member sets any field, so a
 * new instance returns 0, null and zero times.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class AccountDataInfoBean {

    private int code;
    private String shouxufei;
    private DetailBean detail;
    private TixianBean tixianBean;

    public int getCode() {
        return code;
    }

    public String getShouxufei() {
        return shouxufei;
    }

    public DetailBean getDetail() {
        return detail;
    }

    public TixianBean getTixianBean() {
        return tixianBean;
    }

    /**
     * A static nested type, so it can be created without an outer AccountDataInfoBean instance.
     */
    public static class DetailBean {

        private int transactionType;
        private int payType;
        private String describe;
        /**
         * money is kept as a String rather than a number, so callers parse it before doing any
         * arithmetic.
         */
        private String money;
        /**
         * Both time fields are long rather than int, so they can hold values above 2,147,483,647.
         */
        private long time;
        private long transactionTime;
        private String transactionNo;
        /**
         * This accountNo is separate from the one in TixianBean; the two are not kept equal by
         * this code.
         */
        private String accountNo;
        private String note;

        public int getTransactionType() {
            return transactionType;
        }

        public int getPayType() {
            return payType;
        }

        public String getDescribe() {
            return describe;
        }

        public String getMoney() {
            return money;
        }

        public long getTime() {
            return time;
        }

        public long getTransactionTime() {
            return transactionTime;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public String getNote() {
            return note;
        }
    }

    /**
     * A static nested type holding an int status and an accountNo string.
     */
    public static class TixianBean {

        private int status;
        private String accountNo;

        public int getStatus() {
            return status;
        }

        public String getAccountNo() {
            return accountNo;
        }
    }
}
