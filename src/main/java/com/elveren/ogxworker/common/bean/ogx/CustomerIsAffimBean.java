/*
 * A read-only pair of ints, code and isFinish, with no setters.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class CustomerIsAffimBean {

    private int code;
    private int isFinish;

    public int getCode() {
        return code;
    }

    public int getIsFinish() {
        return isFinish;
    }
}
