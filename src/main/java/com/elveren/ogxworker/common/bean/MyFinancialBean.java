/*
 * Holds one snapshot of totals: a few top-level values, the same session-style fields as
 * InchargeBean and InviteBean, and a nested UserStatisticsBean with dozens of figures. Values are
 * stored exactly as set, with no computation or cross-checking. Depending on the field, amounts
 * and counts are typed String, int, double or untyped Object, so each reader must handle the
 * declared type of the field it uses. The outer bean keeps the nested statistics by reference, so
 * changes made through getUser_statistics are visible to every holder of this bean.
 */
package com.elveren.ogxworker.common.bean;

/**
 * Does not implement Serializable, so Java object serialization of an instance throws
 * NotSerializableException.
 */
public class MyFinancialBean {



    /**
     * Null until setUser_statistics is called, so chained reads such as
     * getUser_statistics().getDeal_count() need a null check first.
     */
    private UserStatisticsBean user_statistics;

    /**
     * This carry_money is separate from the carry_money inside UserStatisticsBean; setting one
     * leaves the other unchanged, and nothing keeps them equal.
     */
    private String carry_money;
    private String incharge_count;
    /**
     * Typed Object, so it may hold a String, a number or anything else; callers must check with
     * instanceof before casting, as a wrong cast throws ClassCastException.
     */
    private Object true_repay_manage_money;

    private String act;
    /**
     * Int fields here default to 0, so a 0 response_code or licai_open is indistinguishable from a
     * field that was never set.
     */
    private int response_code;
    private int licai_open;

    private String program_title;
    private String act_2;
    /**
     * session_id, user_login_status and user_name share names and types with fields in
     * InchargeBean and InviteBean, but each class declares its own, so a type change must be
     * repeated in each.
     */
    private String session_id;
    private int user_login_status;
    private String user_name;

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

    public int getResponse_code() {
        return response_code;
    }

    public void setResponse_code(int response_code) {
        this.response_code = response_code;
    }

    /**
     * Returns the count as text; parse it with Integer.parseInt or similar before comparing, since
     * "9".compareTo("10") is positive.
     */
    public String getIncharge_count() {
        return incharge_count;
    }

    public void setIncharge_count(String incharge_count) {
        this.incharge_count = incharge_count;
    }

    public String getCarry_money() {
        return carry_money;
    }

    public void setCarry_money(String carry_money) {
        this.carry_money = carry_money;
    }


    /**
     * Returns the stored nested bean itself, not a copy, so setters called on the result change
     * this bean's statistics.
     */
    public UserStatisticsBean getUser_statistics() {
        return user_statistics;
    }

    public void setUser_statistics(UserStatisticsBean user_statistics) {
        this.user_statistics = user_statistics;
    }

    /**
     * Returns whatever object was set, or null; no conversion to a number is done here.
     */
    public Object getTrue_repay_manage_money() {
        return true_repay_manage_money;
    }

    public void setTrue_repay_manage_money(Object true_repay_manage_money) {
        this.true_repay_manage_money = true_repay_manage_money;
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
     * Static nested class holding the statistics figures; it has no reference to the outer bean
     * and can be built and filled on its own.
     */
    public static class UserStatisticsBean{

        /**
         * Most counts and amounts here are strings, so summing needs parsing first: "3" + "4"
         * concatenates to "34", while Integer.parseInt("3") + Integer.parseInt("4") gives 7.
         */
        private String dp_count;
        private String need_repay_amount;
        private String rebate_money;
        private String repay_manage_amount;
        private String t_reback_load_count;
        private String repay_amount;
        private String repay_deal_count;
        private String borrow_amount;
        private String success_deal_count;
        private String deal_count;
        private String bad_count;
        private String need_manage_amount;
        private String zc_repay_deal_count;
        private String tq_repay_deal_count;
        /**
         * wh_repay_deal_count is an int while the other repay deal counts beside it are strings,
         * so code adding them must convert one side.
         */
        private int wh_repay_deal_count;
        private String wait_reback_load_count;
        /**
         * yuqi_amount and yuqi_impose are typed Object, unlike the string yuqi_count next to them;
         * any value fits and none is checked.
         */
        private Object yuqi_amount;
        private Object yuqi_impose;
        private String yuqi_count;
        private String yz_yuqi_count;
        private String incharge_money;
        private String carry_money;
        private String incharge_fee_money;
        private String carry_fee_money;
        /**
         * load_money and load_count are ints, so load_money keeps only whole values: a figure such
         * as 12.5 cannot be stored without losing the .5.
         */
        private int load_money;
        private int load_count;
        private String load_wait_earnings;
        private String load_wait_manage;
        /**
         * The load amounts below mix types: load_earnings, load_manage_money and load_repay_money
         * are Object, while the load_wait fields are strings.
         */
        private Object load_earnings;
        private Object load_manage_money;
        private Object load_repay_money;
        /**
         * reback_load_count is an int, but t_reback_load_count and wait_reback_load_count are
         * strings, so comparing them requires converting types first.
         */
        private int reback_load_count;
        private String load_wait_self_money;
        private String load_wait_repay_money;
        private Object load_tq_impose;
        private Object load_yq_impose;
        private Object referrals_money;
        private Object reward_money;
        /**
         * The three averages are doubles defaulting to 0.0; as binary floating point they may not
         * hold decimal values exactly, so 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        private double avg_rate;
        private double avg_borrow_amount;
        private double load_avg_rate;
        /**
         * ips_need_money and ips_incharge_money are ints, whereas ips_repay_money,
         * ips_referrals_money and ips_load_money are Object and may be null.
         */
        private int ips_need_money;
        private int ips_incharge_money;
        private Object ips_repay_money;

        private Object ips_referrals_money;
        private Object ips_load_money;

        public String getDp_count() {
            return dp_count;
        }

        public void setDp_count(String dp_count) {
            this.dp_count = dp_count;
        }

        public String getBorrow_amount() {
            return borrow_amount;
        }

        public void setBorrow_amount(String borrow_amount) {
            this.borrow_amount = borrow_amount;
        }

        public String getRepay_amount() {
            return repay_amount;
        }

        public void setRepay_amount(String repay_amount) {
            this.repay_amount = repay_amount;
        }

        public String getRepay_manage_amount() {
            return repay_manage_amount;
        }

        public void setRepay_manage_amount(String repay_manage_amount) {
            this.repay_manage_amount = repay_manage_amount;
        }

        public String getRebate_money() {
            return rebate_money;
        }

        public void setRebate_money(String rebate_money) {
            this.rebate_money = rebate_money;
        }

        public String getDeal_count() {
            return deal_count;
        }

        public void setDeal_count(String deal_count) {
            this.deal_count = deal_count;
        }

        public String getSuccess_deal_count() {
            return success_deal_count;
        }

        public void setSuccess_deal_count(String success_deal_count) {
            this.success_deal_count = success_deal_count;
        }

        public String getRepay_deal_count() {
            return repay_deal_count;
        }

        public void setRepay_deal_count(String repay_deal_count) {
            this.repay_deal_count = repay_deal_count;
        }

        /**
         * Returns an int, unlike getTq_repay_deal_count and getZc_repay_deal_count, which return
         * strings.
         */
        public int getWh_repay_deal_count() {
            return wh_repay_deal_count;
        }

        public void setWh_repay_deal_count(int wh_repay_deal_count) {
            this.wh_repay_deal_count = wh_repay_deal_count;
        }

        public String getTq_repay_deal_count() {
            return tq_repay_deal_count;
        }

        public void setTq_repay_deal_count(String tq_repay_deal_count) {
            this.tq_repay_deal_count = tq_repay_deal_count;
        }

        public String getZc_repay_deal_count() {
            return zc_repay_deal_count;
        }

        public void setZc_repay_deal_count(String zc_repay_deal_count) {
            this.zc_repay_deal_count = zc_repay_deal_count;
        }

        /**
         * Returns the stored double with no rounding; formatting such as String.format("%.2f",
         * 7.456), which gives "7.46", is left to the caller.
         */
        public double getAvg_rate() {
            return avg_rate;
        }

        public void setAvg_rate(double avg_rate) {
            this.avg_rate = avg_rate;
        }

        public double getAvg_borrow_amount() {
            return avg_borrow_amount;
        }

        public void setAvg_borrow_amount(double avg_borrow_amount) {
            this.avg_borrow_amount = avg_borrow_amount;
        }

        public Object getYuqi_amount() {
            return yuqi_amount;
        }

        public void setYuqi_amount(Object yuqi_amount) {
            this.yuqi_amount = yuqi_amount;
        }

        public Object getYuqi_impose() {
            return yuqi_impose;
        }

        public void setYuqi_impose(Object yuqi_impose) {
            this.yuqi_impose = yuqi_impose;
        }

        public String getYuqi_count() {
            return yuqi_count;
        }

        public void setYuqi_count(String yuqi_count) {
            this.yuqi_count = yuqi_count;
        }

        public String getYz_yuqi_count() {
            return yz_yuqi_count;
        }

        public void setYz_yuqi_count(String yz_yuqi_count) {
            this.yz_yuqi_count = yz_yuqi_count;
        }

        /**
         * Returns the raw Object; a caller expecting a number must check its actual type first, as
         * nothing here converts it.
         */
        public Object getLoad_earnings() {
            return load_earnings;
        }

        public void setLoad_earnings(Object load_earnings) {
            this.load_earnings = load_earnings;
        }

        public Object getLoad_repay_money() {
            return load_repay_money;
        }

        public void setLoad_repay_money(Object load_repay_money) {
            this.load_repay_money = load_repay_money;
        }

        public Object getReward_money() {
            return reward_money;
        }

        public void setReward_money(Object reward_money) {
            this.reward_money = reward_money;
        }

        public String getBad_count() {
            return bad_count;
        }

        public void setBad_count(String bad_count) {
            this.bad_count = bad_count;
        }

        public String getNeed_repay_amount() {
            return need_repay_amount;
        }

        public void setNeed_repay_amount(String need_repay_amount) {
            this.need_repay_amount = need_repay_amount;
        }

        public String getNeed_manage_amount() {
            return need_manage_amount;
        }

        public void setNeed_manage_amount(String need_manage_amount) {
            this.need_manage_amount = need_manage_amount;
        }

        /**
         * Returns Object, like getReward_money; neither is converted or defaulted, so null comes
         * back when nothing was set.
         */
        public Object getReferrals_money() {
            return referrals_money;
        }

        public void setReferrals_money(Object referrals_money) {
            this.referrals_money = referrals_money;
        }

        public String getCarry_fee_money() {
            return carry_fee_money;
        }

        public void setCarry_fee_money(String carry_fee_money) {
            this.carry_fee_money = carry_fee_money;
        }

        public String getIncharge_fee_money() {
            return incharge_fee_money;
        }

        public void setIncharge_fee_money(String incharge_fee_money) {
            this.incharge_fee_money = incharge_fee_money;
        }

        public String getIncharge_money() {
            return incharge_money;
        }

        public void setIncharge_money(String incharge_money) {
            this.incharge_money = incharge_money;
        }

        public String getCarry_money() {
            return carry_money;
        }

        public void setCarry_money(String carry_money) {
            this.carry_money = carry_money;
        }

        public Object getLoad_manage_money() {
            return load_manage_money;
        }

        public void setLoad_manage_money(Object load_manage_money) {
            this.load_manage_money = load_manage_money;
        }

        /**
         * Both impose getters return untyped Object, so any value set is handed back unchanged,
         * including null.
         */
        public Object getLoad_tq_impose() {
            return load_tq_impose;
        }

        public void setLoad_tq_impose(Object load_tq_impose) {
            this.load_tq_impose = load_tq_impose;
        }

        public Object getLoad_yq_impose() {
            return load_yq_impose;
        }

        public void setLoad_yq_impose(Object load_yq_impose) {
            this.load_yq_impose = load_yq_impose;
        }

        public double getLoad_avg_rate() {
            return load_avg_rate;
        }

        public void setLoad_avg_rate(double load_avg_rate) {
            this.load_avg_rate = load_avg_rate;
        }

        /**
         * Returns 0 both when set to 0 and when never set, since int fields start at 0.
         */
        public int getIps_need_money() {
            return ips_need_money;
        }

        public void setIps_need_money(int ips_need_money) {
            this.ips_need_money = ips_need_money;
        }

        public Object getIps_repay_money() {
            return ips_repay_money;
        }

        public void setIps_repay_money(Object ips_repay_money) {
            this.ips_repay_money = ips_repay_money;
        }

        public Object getIps_load_money() {
            return ips_load_money;
        }

        public void setIps_load_money(Object ips_load_money) {
            this.ips_load_money = ips_load_money;
        }

        public int getIps_incharge_money() {
            return ips_incharge_money;
        }

        public void setIps_incharge_money(int ips_incharge_money) {
            this.ips_incharge_money = ips_incharge_money;
        }

        public Object getIps_referrals_money() {
            return ips_referrals_money;
        }

        public void setIps_referrals_money(Object ips_referrals_money) {
            this.ips_referrals_money = ips_referrals_money;
        }

        public int getLoad_count() {
            return load_count;
        }

        public void setLoad_count(int load_count) {
            this.load_count = load_count;
        }

        /**
         * Returns a whole number; any fraction in the source value must be dealt with before
         * setLoad_money, which accepts only int.
         */
        public int getLoad_money() {
            return load_money;
        }

        public void setLoad_money(int load_money) {
            this.load_money = load_money;
        }

        public int getReback_load_count() {
            return reback_load_count;
        }

        public void setReback_load_count(int reback_load_count) {
            this.reback_load_count = reback_load_count;
        }

        /**
         * Returns the string form, while getReback_load_count returns an int; the two fields are
         * set independently and nothing keeps them consistent.
         */
        public String getT_reback_load_count() {
            return t_reback_load_count;
        }

        public void setT_reback_load_count(String t_reback_load_count) {
            this.t_reback_load_count = t_reback_load_count;
        }

        public String getWait_reback_load_count() {
            return wait_reback_load_count;
        }

        public void setWait_reback_load_count(String wait_reback_load_count) {
            this.wait_reback_load_count = wait_reback_load_count;
        }

        public String getLoad_wait_self_money() {
            return load_wait_self_money;
        }

        public void setLoad_wait_self_money(String load_wait_self_money) {
            this.load_wait_self_money = load_wait_self_money;
        }

        public String getLoad_wait_repay_money() {
            return load_wait_repay_money;
        }

        public void setLoad_wait_repay_money(String load_wait_repay_money) {
            this.load_wait_repay_money = load_wait_repay_money;
        }

        /**
         * Returns a string, while the related getLoad_earnings returns Object; the two are stored
         * and returned independently.
         */
        public String getLoad_wait_earnings() {
            return load_wait_earnings;
        }

        public void setLoad_wait_earnings(String load_wait_earnings) {
            this.load_wait_earnings = load_wait_earnings;
        }

        /**
         * Returns the string as set; a non-numeric value passes through here and only fails later,
         * with NumberFormatException, if a caller parses it.
         */
        public String getLoad_wait_manage() {
            return load_wait_manage;
        }

        public void setLoad_wait_manage(String load_wait_manage) {
            this.load_wait_manage = load_wait_manage;
        }
    }
}
