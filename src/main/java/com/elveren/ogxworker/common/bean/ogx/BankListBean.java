/*
 * A read-only list of ListBean entries, each an int id with a cardName, under an int code.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class BankListBean {

    private int code;
    /**
     * Null until assigned, so check it before iterating.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String cardName;

        public int getId() {
            return id;
        }

        public String getCardName() {
            return cardName;
        }
    }
}
