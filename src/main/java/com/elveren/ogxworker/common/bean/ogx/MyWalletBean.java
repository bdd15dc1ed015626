/*
 * A read-only wallet summary: an int code, balance, ke_balance and earning as strings, and an int
 * bankCardCount.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class MyWalletBean {

    private int code;
    /**
     * Amounts are strings, so callers parse them before any arithmetic.
     */
    private String balance;
    private String ke_balance;
    private int bankCardCount;
    private String earning;

    public int getCode() {
        return code;
    }

    public String getBalance() {
        return balance;
    }

    public String getKe_balance() {
        return ke_balance;
    }

    public int getBankCardCount() {
        return bankCardCount;
    }

    public String getEarning() {
        return earning;
    }
}
