/*
 * Holds a coin and sign-in summary reply: signTotle and coinTotle totals, an isSignTaday flag,
 * counters pipei, pindan and wuxing, an isRemind flag, and an st_list of per-entry sign markers.
 * Every field is read through a getter only.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class XiangCoinDetailBean {

    private int code;
    private int signTotle;
    private int isSignTaday;
    private int coinTotle;
    private int pipei;
    private int pindan;
    private int wuxing;
    private int isRemind;
    /**
     * Null when absent, so callers need a null check before reading entries.
     */
    private List<StListBean> st_list;

    public int getCode() {
        return code;
    }

    public int getSignTotle() {
        return signTotle;
    }

    public int getIsSignTaday() {
        return isSignTaday;
    }

    public int getCoinTotle() {
        return coinTotle;
    }

    public int getPipei() {
        return pipei;
    }

    public int getPindan() {
        return pindan;
    }

    public int getWuxing() {
        return wuxing;
    }

    public int getIsRemind() {
        return isRemind;
    }

    public List<StListBean> getSt_list() {
        return st_list;
    }

    public static class StListBean {

        /**
         * isSign is a String, unlike the int isSignTaday above, so checks on it must compare text
         * rather than numbers.
         */
        private String isSign;

        public String getIsSign() {
            return isSign;
        }
    }
}
