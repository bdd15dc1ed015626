/*
 * A read-only holder of a user_login_status int and a nested UserInfoBean of six strings, each
 * exposed only through a getter with no setter or constructor, so a new instance yields 0 and
 * null.
 */
package com.elveren.ogxworker.common.bean;

public class CreditShowBean {

    private int user_login_status;
    private UserInfoBean user_info;

    public int getUser_login_status() {
        return user_login_status;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    /**
     * A static nested type, so it can be created without an outer CreditShowBean instance.
     */
    public static class UserInfoBean {

        private String ips_acct_no;
        private String idno;
        private String real_name;
        private String mobile;
        private String yhk;
        private String email;

        public String getIps_acct_no() {
            return ips_acct_no;
        }

        public String getIdno() {
            return idno;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getYhk() {
            return yhk;
        }

        public String getEmail() {
            return email;
        }
    }
}
