/*
 * A read-only list of ListBean options, each an int id with an optionDesc string, under an int
 * code.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class EvaluateBean {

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
        private String optionDesc;

        public int getId() {
            return id;
        }

        public String getOptionDesc() {
            return optionDesc;
        }
    }
}
