/*
 * A read-only holder of an int code, a ke_balance string and one CardBean with an id, a bank name,
 * a card number and a bankphone.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class BalanceTixianBean {

    private int code;
    private String ke_balance;
    /**
     * card stays null when never assigned, so getCard() must be checked before its fields are
     * read.
     */
    private CardBean card;

    public int getCode() {
        return code;
    }

    public String getKe_balance() {
        return ke_balance;
    }

    public CardBean getCard() {
        return card;
    }

    public static class CardBean {

        private int id;
        private String bankName;
        private String bankcardNo;
        private String bankphone;

        public int getId() {
            return id;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankcardNo() {
            return bankcardNo;
        }

        public String getBankphone() {
            return bankphone;
        }
    }
}
