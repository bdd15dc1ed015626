/*
 * A read-only holder of an int code and five strings: msg, cardNo, batch_amount, shouxufei and
 * bankName.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class TixianDataInfoBean {

    private int code;
    private String msg;
    private String cardNo;
    /**
     * Amounts are kept as strings, so parse them before any arithmetic.
     */
    private String batch_amount;
    private String shouxufei;
    private String bankName;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBatch_amount() {
        return batch_amount;
    }

    public String getShouxufei() {
        return shouxufei;
    }

    public String getBankName() {
        return bankName;
    }
}
