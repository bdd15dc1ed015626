/*
 * Carries a user's account snapshot: session and login state, identity, balances, counters, and
 * two nested objects for statistics and sign data. Every field has one getter and one setter that
 * only read or write it, with no validation, formatting or cross-field logic. Pairs such as money
 * and money_format, or total_money and total_money_format, therefore agree only if the caller sets
 * both. Field and accessor names use snake_case, so a mapper that binds by name needs keys spelled
 * exactly this way. Unset objects stay null, and unset numbers and flags stay 0 or false.
 */
package com.elveren.ogxworker.common.bean;

public class UcCenterBean {

    /**
     * This is kept as a plain int and nothing here interprets it, so callers decide which values
     * count as success.
     */
    private int response_code;
    private String user_name;
    private String session_id;
    /**
     * This is an int rather than a boolean, so it can hold more than two states. An unset value
     * reads as 0.
     */
    private int user_login_status;
    private String user_location;
    private String vip_id;
    private int licai_open;
    private String vip_grade;
    private int credit_status;
    private String credit_show;
    private String program_title;
    private int id;
    private String group_name;
    /**
     * Amounts are Strings, and each is paired with a separate _format String. The setters never
     * derive one from the other.
     */
    private String money;
    private String money_format;
    private String lock_money;
    private String lock_money_format;
    private String idno;
    private String real_name;
    /**
     * This field points to the static nested type declared below. It stays null until set, so
     * callers must check it before reading sign_date through it.
     */
    private TSignDataBean t_sign_data;
    private String create_time_format;
    private String interestrate_count;
    private String voucher_count;
    private String point;
    private String quota;
    private int open_ips;
    private String ips_acct_no;
    /**
     * Unlike money and lock_money, these three are doubles. Each is again paired with a String
     * _format field that is set on its own.
     */
    private double ips_balance;
    private double ips_lock;
    private double ips_needstl;
    private String ips_balance_format;
    private String ips_lock_format;
    private String ips_needstl_format;
    private String act;
    private String act_2;
    private String score;
    /**
     * Both flags are primitives, so an absent value reads as false.
     */
    private boolean is_bind_bank;
    private boolean is_paypassword;

    /**
     * This reader is named without a get or is prefix of its own. JavaBeans introspection, which
     * would look for isIs_bind_bank, does not pair it with setIs_bind_bank; field-based mappers
     * are not affected.
     */
    public boolean is_bind_bank() {
        return is_bind_bank;
    }

    public void setIs_bind_bank(boolean is_bind_bank) {
        this.is_bind_bank = is_bind_bank;
    }

    /**
     * This uses the same naming as is_bind_bank(), so tools that expect isIs_paypassword or
     * getIs_paypassword will not find this reader.
     */
    public boolean is_paypassword() {
        return is_paypassword;
    }

    public void setIs_paypassword(boolean is_paypassword) {
        this.is_paypassword = is_paypassword;
    }

    public int getLicai_open() {
        return licai_open;
    }

    public void setLicai_open(int licai_open) {
        this.licai_open = licai_open;
    }
    /**
     * These are ordinary instance fields like the others, even though they come after the methods
     * above. The double and its String form are not kept in step.
     */
    private double total_money;
    private String total_money_format;

    /**
     * This stays null until set. The nested UserStatistics below holds its two amounts as Strings.
     */
    private UserStatistics user_statistics;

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

    public String getVip_id() {
        return vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public TSignDataBean getT_sign_data() {
        return t_sign_data;
    }

    public void setT_sign_data(TSignDataBean t_sign_data) {
        this.t_sign_data = t_sign_data;
    }

    public int getCredit_status() {
        return credit_status;
    }

    public void setCredit_status(int credit_status) {
        this.credit_status = credit_status;
    }

    public String getCredit_show() {
        return credit_show;
    }

    public void setCredit_show(String credit_show) {
        this.credit_show = credit_show;
    }

    /**
     * This int id differs in type from the String id and user_id inside TSignDataBean, so
     * comparing them needs a conversion.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResponse_code() {
        return response_code;
    }

    public void setResponse_code(int response_code) {
        this.response_code = response_code;
    }

    public String getVip_grade() {
        return vip_grade;
    }

    public void setVip_grade(String vip_grade) {
        this.vip_grade = vip_grade;
    }

    public String getUser_location() {
        return user_location;
    }

    public void setUser_location(String user_location) {
        this.user_location = user_location;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getMoney_format() {
        return money_format;
    }

    public void setMoney_format(String money_format) {
        this.money_format = money_format;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLock_money_format() {
        return lock_money_format;
    }

    public void setLock_money_format(String lock_money_format) {
        this.lock_money_format = lock_money_format;
    }

    public String getLock_money() {
        return lock_money;
    }

    public void setLock_money(String lock_money) {
        this.lock_money = lock_money;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public String getTotal_money_format() {
        return total_money_format;
    }

    public void setTotal_money_format(String total_money_format) {
        this.total_money_format = total_money_format;
    }

    public String getCreate_time_format() {
        return create_time_format;
    }

    public void setCreate_time_format(String create_time_format) {
        this.create_time_format = create_time_format;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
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

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getVoucher_count() {
        return voucher_count;
    }

    public void setVoucher_count(String voucher_count) {
        this.voucher_count = voucher_count;
    }

    public String getInterestrate_count() {
        return interestrate_count;
    }

    public void setInterestrate_count(String interestrate_count) {
        this.interestrate_count = interestrate_count;
    }

    public String getIps_acct_no() {
        return ips_acct_no;
    }

    public void setIps_acct_no(String ips_acct_no) {
        this.ips_acct_no = ips_acct_no;
    }

    public int getOpen_ips() {
        return open_ips;
    }

    public void setOpen_ips(int open_ips) {
        this.open_ips = open_ips;
    }

    public double getIps_balance() {
        return ips_balance;
    }

    public void setIps_balance(double ips_balance) {
        this.ips_balance = ips_balance;
    }

    public double getIps_lock() {
        return ips_lock;
    }

    public void setIps_lock(double ips_lock) {
        this.ips_lock = ips_lock;
    }

    public double getIps_needstl() {
        return ips_needstl;
    }

    public void setIps_needstl(double ips_needstl) {
        this.ips_needstl = ips_needstl;
    }

    public String getIps_balance_format() {
        return ips_balance_format;
    }

    public void setIps_balance_format(String ips_balance_format) {
        this.ips_balance_format = ips_balance_format;
    }

    public String getIps_lock_format() {
        return ips_lock_format;
    }

    public void setIps_lock_format(String ips_lock_format) {
        this.ips_lock_format = ips_lock_format;
    }

    public String getIps_needstl_format() {
        return ips_needstl_format;
    }

    public void setIps_needstl_format(String ips_needstl_format) {
        this.ips_needstl_format = ips_needstl_format;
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

    public UserStatistics getUser_statistics() {
        return user_statistics;
    }

    public void setUser_statistics(UserStatistics user_statistics) {
        this.user_statistics = user_statistics;
    }



    /**
     * The class is static, so it can be created with a no-argument constructor on its own, without
     * an outer UcCenterBean instance. Both amounts are raw Strings and are never parsed.
     */
    public static class UserStatistics {

        private String load_wait_repay_money;
        private String need_repay_amount;

        public String getLoad_wait_repay_money() {
            return load_wait_repay_money;
        }

        public void setLoad_wait_repay_money(String load_wait_repay_money) {
            this.load_wait_repay_money = load_wait_repay_money;
        }

        public String getNeed_repay_amount() {
            return need_repay_amount;
        }

        public void setNeed_repay_amount(String need_repay_amount) {
            this.need_repay_amount = need_repay_amount;
        }
    }

    /**
     * This is static for the same reason as UserStatistics. All three fields are Strings,
     * including sign_date, so any date handling is left to the caller.
     */
    public static class TSignDataBean {
        private String id;
        private String user_id;
        private String sign_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSign_date() {
            return sign_date;
        }

        public void setSign_date(String sign_date) {
            this.sign_date = sign_date;
        }
    }

}
