/*
 * Plain holder of strings and ints with a getter and setter per field and no logic of its own; its
 * session-style fields match those in InchargeBean and MyFinancialBean by name and type but are
 * declared separately.
 */
package com.elveren.ogxworker.common.bean;

/**
 * Does not implement Serializable, unlike HomeHeaderBean, so Java object serialization of an
 * instance throws NotSerializableException.
 */
public class InviteBean {

    private String act;
    /**
     * total_referral_money is a string, so it must be parsed before arithmetic; "5" + "5" in Java
     * yields "55".
     */
    private String total_referral_money;
    private String referral_user;
    /**
     * share_url and share_url_img are kept as raw strings; nothing here checks that they are
     * well-formed.
     */
    private String share_url;
    private String share_url_img;
    /**
     * user_id is an int and reads 0 when never set, while user_name and session_id read null.
     */
    private int user_id;
    private String user_name;
    private String session_id;
    private String act_2;
    private int licai_open;



    /**
     * response_code and user_login_status are ints with no range check; any int value, negative
     * included, is stored as given.
     */
    private int response_code;
    private int user_login_status;
    private String program_title;

    public int getLicai_open() {
        return licai_open;
    }

    public void setLicai_open(int licai_open) {
        this.licai_open = licai_open;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public int getUser_login_status() {
        return user_login_status;
    }

    public void setUser_login_status(int user_login_status) {
        this.user_login_status = user_login_status;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getTotal_referral_money() {
        return total_referral_money;
    }

    public void setTotal_referral_money(String total_referral_money) {
        this.total_referral_money = total_referral_money;
    }

    public String getReferral_user() {
        return referral_user;
    }

    public void setReferral_user(String referral_user) {
        this.referral_user = referral_user;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getShare_url_img() {
        return share_url_img;
    }

    public void setShare_url_img(String share_url_img) {
        this.share_url_img = share_url_img;
    }

    public int getResponse_code() {
        return response_code;
    }

    public void setResponse_code(int response_code) {
        this.response_code = response_code;
    }

    public String getProgram_title() {
        return program_title;
    }

    public void setProgram_title(String program_title) {
        this.program_title = program_title;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getAct_2() {
        return act_2;
    }

    public void setAct_2(String act_2) {
        this.act_2 = act_2;
    }
}
