/*
 * A read-only page of account records: an int code, a totle count and a list of DetailList
 * entries, each with an id, describe text, a money string, a type and two long times.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class AccountDataListBean {

    private int code;
    /**
     * totle is a separate int, not derived from detailList.size(), so the two can differ.
     */
    private int totle;
    /**
     * Left null when never assigned, so getDetailList can return null; check it before iterating.
     */
    private List<DetailList> detailList;

    public int getCode() {
        return code;
    }

    public int getTotle() {
        return totle;
    }

    public List<DetailList> getDetailList() {
        return detailList;
    }

    public static class DetailList {

        private int id;
        private String describe;
        private String money;
        private int transactionType;
        private long time;
        private long transactionTime;

        public int getId() {
            return id;
        }

        public String getDescribe() {
            return describe;
        }

        public String getMoney() {
            return money;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public long getTime() {
            return time;
        }

        public long getTransactionTime() {
            return transactionTime;
        }
    }
}
