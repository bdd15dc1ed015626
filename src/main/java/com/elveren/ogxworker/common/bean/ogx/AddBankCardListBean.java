/*
 * Holds a reply that lists bank cards: a status code, a message, and a list of card entries. Each
 * entry is a static nested BankCardList with plain accessors. Nothing is checked or copied; the
 * list getter returns the same reference that was set, and that reference stays null until set.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class AddBankCardListBean {

    /**
     * code : 200
     * msg : 查看银行卡成功
     */

    private int code;
    private String msg;
    private List<BankCardList> bankCardList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns 0 when no code was set, because the field is a primitive int.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<BankCardList> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<BankCardList> bankCardList) {
        this.bankCardList = bankCardList;
    }

    /**
     * The class is static, so entries can be built without an outer instance. id is the only int;
     * every other card detail is a String.
     */
    public static class BankCardList {

        private String merchantRegPhone;
        private String workerRegPhone;
        private String bankcardNo;
        private String realname;
        private String bankname;
        private int id;
        private String idcardNo;
        private String bankphone;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMerchantRegPhone() {
            return merchantRegPhone;
        }

        public void setMerchantRegPhone(String merchantRegPhone) {
            this.merchantRegPhone = merchantRegPhone;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public void setBankcardNo(String bankcardNo) {
            this.bankcardNo = bankcardNo;
        }

        public String getIdcardNo() {
            return idcardNo;
        }

        public void setIdcardNo(String idcardNo) {
            this.idcardNo = idcardNo;
        }

        public String getBankphone() {
            return bankphone;
        }

        public void setBankphone(String bankphone) {
            this.bankphone = bankphone;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        /**
         * The accessors say BankName while the field is bankname. Accessor-based binding therefore
         * uses the key bankName, and field-based binding uses bankname.
         */
        public String getBankName() {
            return bankname;
        }

        public void setBankName(String bankname) {
            this.bankname = bankname;
        }
    }
}
