/*
 * Holds one scan payment record as plain fields with getters and setters. Nothing is validated or
 * derived, and each setter only overwrites its own field. The class is Serializable, so every
 * field is carried when an instance is serialized.
 */
package com.elveren.ogxworker.common.bean;

import java.io.Serializable;

public class ScanPayBean implements Serializable {
    /**
     * money : 支付金额 (string)
     * paytype : 支付方式（string）
     * paystate : 支付状态(true/false)
     * paytime : 支付时间（string）
     * payshui : 水平（string）
     * shopname : 商铺名称（string）
     * jfrate : 交易分成（double）
     */

    private String money;
    private String paytype;
    /**
     * This is a primitive, so a record that was never set reads as false rather than null. Its
     * getter uses the is-prefix that JavaBeans expects for booleans.
     */
    private boolean paystate;
    private String paytime;
    private String payshui;
    private String shopname;
    /**
     * This is the only numeric field here, while money stays a String, so combining an amount with
     * this rate needs a parse first.
     */
    private double jfrate;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public boolean isPaystate() {
        return paystate;
    }

    public void setPaystate(boolean paystate) {
        this.paystate = paystate;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getPayshui() {
        return payshui;
    }

    public void setPayshui(String payshui) {
        this.payshui = payshui;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public double getJfrate() {
        return jfrate;
    }

    public void setJfrate(double jfrate) {
        this.jfrate = jfrate;
    }
}
