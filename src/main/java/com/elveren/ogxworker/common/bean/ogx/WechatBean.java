/*
 * A read-only result: an int code, a msg, two token strings, an isHasInfo int, a hasPass flag, a
 * noFinishDian count and a nested MerchantBean with seven strings. No member sets any field, so a
 * new instance returns 0, false and null.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class WechatBean {

    private int code;
    private String msg;
    private String tonken;
    private String ry_token;
    private int isHasInfo;
    private boolean hasPass;
    private int noFinishDian;
    /**
     * merchant may be null when unset, so check it before reading its fields.
     */
    private MerchantBean merchant;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTonken() {
        return tonken;
    }

    public String getRy_token() {
        return ry_token;
    }

    /**
     * Returns the int as it is, so callers compare it to a number; it cannot be used directly as a
     * condition.
     */
    public int isHasInfo() {
        return isHasInfo;
    }

    public boolean isHasPass() {
        return hasPass;
    }

    public int getNoFinishDian() {
        return noFinishDian;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    /**
     * A static nested type of merchant details, all plain read-only strings.
     */
    public static class MerchantBean {

        private String regPhone;
        private String name;
        private String logo;
        private String business;
        private String address;
        private String principalName;
        private String principalPhone;

        public String getRegPhone() {
            return regPhone;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getBusiness() {
            return business;
        }

        public String getAddress() {
            return address;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public String getPrincipalPhone() {
            return principalPhone;
        }
    }
}
