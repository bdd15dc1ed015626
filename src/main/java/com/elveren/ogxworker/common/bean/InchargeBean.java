/*
 * Holds one flat set of values: numbers as ints, text and links as strings, a nested BankCardBean
 * and a list of IpsBankListBean items. Nothing is computed; each setter stores its argument and
 * each getter returns it, with lists and nested beans passed by reference. Several fields
 * (user_name, session_id, user_login_status, response_code, act, act_2, program_title, licai_open)
 * also appear with the same types in InviteBean and MyFinancialBean. There is no shared
 * superclass, so each class keeps its own copy and a type change must be made in each.
 */
package com.elveren.ogxworker.common.bean;

import java.util.List;

/**
 * Unlike HomeHeaderBean, this class and its nested classes do not implement Serializable, so
 * passing an instance to ObjectOutputStream throws NotSerializableException.
 */
public class InchargeBean{
    /**
     * Int fields read 0 until set, so a value of 0 cannot show whether it was supplied or left
     * unset; pay_min_amount and the other ints also hold no fractional part.
     */
    private int pay_min_amount;
    private String idno;
    private int cardbind;
    private String yhk;
    private String real_name;
    /**
     * Null until setBankCard is called; callers reading getBankCard().getBankCards() need a null
     * check at both steps.
     */
    private BankCardBean bankCard;

    /**
     * c_one, c_two, c_three and c_number are independent ints; no code here ties them together or
     * checks their range.
     */
    private int c_one;
    private int c_two;
    private int c_three;
    private int c_number;
    private String dp_url;
    private String program_title;
    private String act;
    private String act_2;
    private int licai_open;
    private String acct_url;
    private String ips_acct_no;
    private String user_name;
    private String session_id;
    private int response_code;
    private int user_login_status;
    private String app_url;



    /**
     * Not initialised, so getIps_bank_list returns null rather than an empty list until a list is
     * set.
     */
    private List<IpsBankListBean> ips_bank_list;
    private int open_ips;

    public int getLicai_open() {
        return licai_open;
    }

    public void setLicai_open(int licai_open) {
        this.licai_open = licai_open;
    }

    public int getOpen_ips() {
        return open_ips;
    }

    public void setOpen_ips(int open_ips) {
        this.open_ips = open_ips;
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

    public int getResponse_code() {
        return response_code;
    }

    public void setResponse_code(int response_code) {
        this.response_code = response_code;
    }

    public String getIps_acct_no() {
        return ips_acct_no;
    }

    public void setIps_acct_no(String ips_acct_no) {
        this.ips_acct_no = ips_acct_no;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getAcct_url() {
        return acct_url;
    }

    public void setAcct_url(String acct_url) {
        this.acct_url = acct_url;
    }

    public String getDp_url() {
        return dp_url;
    }

    public void setDp_url(String dp_url) {
        this.dp_url = dp_url;
    }

    public BankCardBean getBankCard() {
        return bankCard;
    }

    public void setBankCard(BankCardBean bankCard) {
        this.bankCard = bankCard;
    }

    public int getC_one() {
        return c_one;
    }

    public void setC_one(int c_one) {
        this.c_one = c_one;
    }

    public int getC_two() {
        return c_two;
    }

    public void setC_two(int c_two) {
        this.c_two = c_two;
    }

    public int getC_three() {
        return c_three;
    }

    public void setC_three(int c_three) {
        this.c_three = c_three;
    }

    public int getC_number() {
        return c_number;
    }

    public void setC_number(int c_number) {
        this.c_number = c_number;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public int getPay_min_amount() {
        return pay_min_amount;
    }

    public void setPay_min_amount(int pay_min_amount) {
        this.pay_min_amount = pay_min_amount;
    }

    public int getCardbind() {
        return cardbind;
    }

    public void setCardbind(int cardbind) {
        this.cardbind = cardbind;
    }

    public String getYhk() {
        return yhk;
    }

    public void setYhk(String yhk) {
        this.yhk = yhk;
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

    /**
     * Returns the same list object that was set, so adding or removing items through it changes
     * this bean's contents.
     */
    public List<IpsBankListBean> getIps_bank_list() {
        return ips_bank_list;
    }

    public void setIps_bank_list(List<IpsBankListBean> ips_bank_list) {
        this.ips_bank_list = ips_bank_list;
    }

    /**
     * Static nested class with no link back to an enclosing InchargeBean, so one instance can be
     * shared or built on its own.
     */
    public static class BankCardBean {
        private String contracts;
        private String processTime;
        /**
         * Declared with the fully qualified java.util.List, the same type as the imported List;
         * the list is stored and returned as given, never copied.
         */
        private java.util.List<String> bankCards;

        public String getContracts() {
            return contracts;
        }

        public void setContracts(String contracts) {
            this.contracts = contracts;
        }

        public String getProcessTime() {
            return processTime;
        }

        public void setProcessTime(String processTime) {
            this.processTime = processTime;
        }

        public java.util.List<String> getBankCards() {
            return bankCards;
        }

        public void setBankCards(java.util.List<String> bankCards) {
            this.bankCards = bankCards;
        }
    }

    /**
     * All three fields, id included, are strings, so ids compare with equals and sort as text:
     * "10" sorts before "9".
     */
    public static class IpsBankListBean {

        private String name;
        private String sub_name;
        private String id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSub_name() {
            return sub_name;
        }

        public void setSub_name(String sub_name) {
            this.sub_name = sub_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
