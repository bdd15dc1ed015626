/*
 * Holds one server response as plain fields laid out for Gson. The top-level object carries flags,
 * fee and level text, a nested statistics object, a per-level table object, a raw JSON field array
 * and a list of loan types, and each nested JSON object has its own static class. Gson binds JSON
 * keys to fields by field name or @SerializedName, so keys with no field are dropped and fields
 * whose key is absent keep null or 0. The numbered-key classes map keys "1" to "7" onto seven
 * fields each. Only the json_data accessors convert anything; every other getter and setter reads
 * or writes its field as is.
 */
package com.elveren.ogxworker.common.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Field types follow the sample values: numbers used as flags or codes are int, while fee, id and
 * level values are String. An int field whose key is absent reads as 0, the same as an explicit 0,
 * so a 0 from getResponse_code or getLicai_open does not prove the server sent that value.
 */
public class DebtapplyDealBean {


    /**
     * licai_open : 1
     * open_ips : 1
     * program_title : xiangtu
     * user_statics : {"wait_reback_load_count":"0.00元","t_reback_load_count":"0.00元","dp_count":"0次","deal_count":"200次","success_deal_count":"200次","bad_count":"0次","repay_deal_count":"200次","wh_repay_deal_count":0,"tq_repay_deal_count":"2次","zc_repay_deal_count":"125次","yuqi_count":"0次","yz_yuqi_count":"0次","load_money":39064800,"reback_load_count":2306,"load_count":193,"load_earnings":null,"ips_referrals_money":null,"ips_load_money":null,"ips_incharge_money":0,"ips_repay_money":null,"ips_need_money":0,"incharge_money":null,"incharge_fee_money":null,"carry_money":null,"carry_fee_money":null,"referrals_money":null,"reward_money":null,"reback_load_wait_append":0,"reback_load_append":0,"borrow_amount":null,"need_repay_amount":null,"need_manage_amount":null,"repay_amount":null,"repay_manage_amount":null,"yuqi_amount":null,"load_true_earnings":0,"load_wait_earnings":null,"load_wait_self_money":null,"load_wait_repay_money":null,"load_wait_manage":null,"load_manage_money":null,"load_avg_rate":39,"load_yq_impose":"0.00","load_tq_impose":"0.00","license_not_open_total":0,"servies_not_open_total":2,"user_type":1,"t_staff_lock":1495496400,"invitation_id":1,"licai_open":1,"invitation_order_id":1,"province":"福建省","city":"厦门市","ips_record_time_text":"1432018320000-01-01","user_type_text":"企业会员","wh_repay_manage_amount":{"code":-1,"status":0,"msg":"需要改进","data":[]},"wh_bank_name":"北京银行 厦门同安支行","wh_bank_card":"","wh_bank_branch":"项目经理点击选择支行","wh_repay_amount":"0.00 元","wh_repay_money":0,"debt_switch":1}
     * response_code : 1
     * manage_fee : 1
     * vip_id : 13
     * level : 2级
     * services_fee : 0.05
     * level_list : {"point":{"1":"5","2":"5","3":"5","4":"5","5":"5","6":"5","7":"5"},"services_fee":{"1":"0.06","2":"0.06","3":"0.06","4":"0.05","5":"0.05","6":"0.05","7":"0.05"},"enddate":{"1":"2015-05-22 14:34:38","2":"2015-05-22 14:34:38","3":"2015-11-25 03:17:07","4":"2015-05-22 14:34:38","5":"2015-11-25 03:17:07","6":"2015-05-22 14:34:38","7":"2015-05-22 14:34:38"}}
     * agreement : 承诺书
     * has_day_type : 1
     * can_use_quota : 0
     * json_data : [{"txt":"债务人地址","value":"地址","type":"address","error":"债务人地址不能为空","prefix":"free","suffix":"free","regex":"free"},{"txt":"债务人电话","value":"012345","type":"phoneNumber","error":"债务人电话不正确","prefix":"free","suffix":"free","regex":"^(\\d{3,4}-)?\\d{7,8}$"},{"txt":"债务人邮箱","value":"111@11.com","type":"email","error":"债务人邮箱不正确","prefix":"free","suffix":"free","regex":"free"}]
     * user_type : YQ
     * level_id : 17
     * act : deptapply
     * act_2 : deptapply_deal
     * loantype_list : [{"class_name":"E58680","key":584,"name":"速E贷","sub_name":"g个人消费信用","repay_time_type_str":"天"},{"class_name":"E58680","key":582,"name":"速E贷","sub_name":"g个人消费信用","repay_time_type_str":"天"},{"class_name":"E58680","key":322,"name":"速E贷","sub_name":"g个人消费信用","repay_time_type_str":"天"},{"class_name":"E58680","key":373,"name":"速E贷","sub_name":"g个人消费信用","repay_time_type_str":"天"},{"class_name":"E68A95","key":377,"name":"速盈贷","sub_name":"个人消费信用","repay_time_type_str":"天"},{"class_name":"E68A95","key":20,"name":"速盈贷","sub_name":"个人消费信用","repay_time_type_str":"天"},{"class_name":"E68A95","key":127,"name":"速盈贷","sub_name":"个人消费信用","repay_time_type_str":"天"},{"class_name":"E58B98","key":157,"name":"勘察贷","sub_name":"企业信用","repay_time_type_str":"月"},{"class_name":"E68A95","key":203,"name":"速盈贷","sub_name":"个人消费信用","repay_time_type_str":"天"},{"class_name":"E58590","key":801,"name":"债务人","sub_name":"EEEEtest","repay_time_type_str":"月"},{"class_name":"E58680","key":26,"name":"速E贷","sub_name":"g个人消费信用","repay_time_type_str":"天"},{"class_name":"E58680","key":103,"name":"速E贷","sub_name":"g个人消费信用","repay_time_type_str":"天"},{"class_name":"E58590","key":907,"name":"债务人","sub_name":"EEEE","repay_time_type_str":"月"},{"class_name":"E58680","key":311,"name":"速E贷","sub_name":"g个人消费信用","repay_time_type_str":"天"},{"class_name":"E58680","key":316,"name":"速E贷","sub_name":"g个人消费信用","repay_time_type_str":"天"},{"class_name":"E6B188","key":628,"name":"汇小贷","sub_name":"yj个人消费信用","repay_time_type_str":"月"}]
     */

    private int licai_open;
    private int open_ips;
    /**
     * user_name, typeid and typename have no key in the sample response above. They hold null or 0
     * unless the server includes those keys or a setter is called.
     */
    private String user_name;
    private String program_title;
    /**
     * Bound from the nested user_statics object. It is null when that key is missing or sent as
     * JSON null, so callers must null-check getUser_statics() before reading any count.
     */
    private UserStaticsBean user_statics;
    private int response_code;
    /**
     * Declared String although the sample sends bare numbers. For String fields Gson takes a
     * number token as its text, so manage_fee 1 arrives as "1" and vip_id 13 as "13", and
     * arithmetic on them needs an explicit parse.
     */
    private String manage_fee;
    private String vip_id;
    private String level;
    /**
     * Single fee text such as "0.05". level_list.services_fee holds values of the same form keyed
     * "1" to "7", and nothing in this class links the two.
     */
    private String services_fee;
    /**
     * Null when the response has no level_list object; each of its nested tables can also be null
     * on its own.
     */
    private LevelListBean level_list;
    private String agreement;
    /**
     * has_day_type and can_use_quota are numeric flags, 1 and 0 in the sample. A fractional value
     * such as 1.5, or text that is not a number, makes Gson fail the whole parse instead of
     * defaulting the field.
     */
    private int has_day_type;
    private int can_use_quota;
    /**
     * Sent as a JSON array of field objects, as in the sample; the getter gives that JSON's text.
     */
    private JsonElement json_data;
    /**
     * Top-level user_type is text ("YQ" in the sample). The numeric user_type inside the
     * user_statics object has no field in UserStaticsBean, so Gson drops it.
     */
    private String user_type;
    private String level_id;
    /**
     * act and act_2 come back as plain action names (deptapply and deptapply_deal in the sample);
     * nothing in this class compares or checks them.
     */
    private String act;
    private String act_2;
    /**
     * Gson builds this list from the JSON array using the element type in the generic signature,
     * and it keeps the array order. Several sample entries share name and sub_name and differ only
     * in key, so key is the only field that tells them apart.
     */
    private List<LoantypeListBean> loantype_list;
    private int typeid;
    private String typename;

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

    public UserStaticsBean getUser_statics() {
        return user_statics;
    }

    public void setUser_statics(UserStaticsBean user_statics) {
        this.user_statics = user_statics;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getServices_fee() {
        return services_fee;
    }

    public void setServices_fee(String services_fee) {
        this.services_fee = services_fee;
    }

    public String getVip_id() {
        return vip_id;
    }

    public void setVip_id(String vip_id) {
        this.vip_id = vip_id;
    }



    public String getManage_fee() {
        return manage_fee;
    }

    public void setManage_fee(String manage_fee) {
        this.manage_fee = manage_fee;
    }

    public LevelListBean getLevel_list() {
        return level_list;
    }

    public void setLevel_list(LevelListBean level_list) {
        this.level_list = level_list;
    }

    public int getHas_day_type() {
        return has_day_type;
    }

    public void setHas_day_type(int has_day_type) {
        this.has_day_type = has_day_type;
    }

    public int getCan_use_quota() {
        return can_use_quota;
    }

    public void setCan_use_quota(int can_use_quota) {
        this.can_use_quota = can_use_quota;
    }

    /**
     * Serializes the stored tree back to compact JSON on every call, so the text is rebuilt rather
     * than kept as received. A null field gives null, but a stored JsonNull gives the four-letter
     * text null.
     */
    public String getJson_data() {
        return json_data == null ? null : json_data.toString();
    }

    /**
     * Parses with Gson's JsonParser, which reads leniently, so some text that is not strict JSON
     * still parses. Text it cannot parse throws a JsonParseException subclass before the
     * assignment, leaving the old value in place. The text null becomes JsonNull rather than a
     * Java null. As a round trip, setJson_data("[1,2]") followed by getJson_data() returns
     * "[1,2]".
     */
    public void setJson_data(String json_data) {
        this.json_data = json_data == null ? null : new JsonParser().parse(json_data);
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getLevel_id() {
        return level_id;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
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
     * Returns the held list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<LoantypeListBean> getLoantype_list() {
        return loantype_list;
    }

    public void setLoantype_list(List<LoantypeListBean> loantype_list) {
        this.loantype_list = loantype_list;
    }

    /**
     * Counts and amounts reported for the user. Fields whose sample values carry a trailing unit,
     * such as "200次" or "0.00元", are String and need the unit removed before numeric use. Bare
     * sample numbers such as load_money 39064800 are int, and fields that were null in the sample
     * are Object. Sample keys with no field here, such as province or debt_switch, are ignored by
     * Gson.
     */
    public static class UserStaticsBean {
        /**
         * wait_reback_load_count : 0.00元
         * t_reback_load_count : 0.00元
         * dp_count : 0次
         * deal_count : 200次
         * success_deal_count : 200次
         * bad_count : 0次
         * repay_deal_count : 200次
         * wh_repay_deal_count : 0
         * tq_repay_deal_count : 2次
         * zc_repay_deal_count : 125次
         * yuqi_count : 0次
         * yz_yuqi_count : 0次
         * load_money : 39064800
         * reback_load_count : 2306
         * load_count : 193
         * load_earnings : null
         * ips_referrals_money : null
         * ips_load_money : null
         * ips_incharge_money : 0
         * ips_repay_money : null
         * ips_need_money : 0
         * incharge_money : null
         * incharge_fee_money : null
         * carry_money : null
         * carry_fee_money : null
         * referrals_money : null
         * reward_money : null
         * reback_load_wait_append : 0
         * reback_load_append : 0
         * borrow_amount : null
         * need_repay_amount : null
         * need_manage_amount : null
         * repay_amount : null
         * repay_manage_amount : null
         * yuqi_amount : null
         * load_true_earnings : 0
         * load_wait_earnings : null
         * load_wait_self_money : null
         * load_wait_repay_money : null
         * load_wait_manage : null
         * load_manage_money : null
         * load_avg_rate : 39
         * load_yq_impose : 0.00
         * load_tq_impose : 0.00
         * license_not_open_total : 0
         * servies_not_open_total : 2
         * user_type : 1
         * t_staff_lock : 1495496400
         * invitation_id : 1
         * licai_open : 1
         * invitation_order_id : 1
         * province : 福建省
         * city : 厦门市
         * ips_record_time_text : 1432018320000-01-01
         * user_type_text : 企业会员
         * wh_repay_manage_amount : {"code":-1,"status":0,"msg":"需要改进","data":[]}
         * wh_bank_name : 北京银行 厦门同安支行
         * wh_bank_card :
         * wh_bank_branch : 项目经理点击选择支行
         * wh_repay_amount : 0.00 元
         * wh_repay_money : 0
         * debt_switch : 1
         */

        private String wait_reback_load_count;
        private String t_reback_load_count;
        private String dp_count;
        private String deal_count;
        private String success_deal_count;
        private String bad_count;
        private String repay_deal_count;
        /**
         * Declared int, unlike its String siblings, because the sample sends a bare 0 and not a
         * suffixed count. If text such as "0次" arrived under this key, Gson could not read it as
         * int and the parse would fail.
         */
        private int wh_repay_deal_count;
        private String tq_repay_deal_count;
        private String zc_repay_deal_count;
        private String yuqi_count;
        private String yz_yuqi_count;
        /**
         * Limited to the int range, up to 2147483647. The sample 39064800 fits, but a larger
         * amount, or one with a decimal part such as 100.5, makes Gson throw while reading.
         */
        private int load_money;
        private int reback_load_count;
        private int load_count;
        /**
         * Object fields take whatever JSON arrives: null stays null, a quoted value becomes a
         * String, a bare number becomes a Double by Gson's default, and a nested object becomes a
         * map. Readers must therefore check the runtime type before casting.
         */
        private Object load_earnings;
        private Object ips_referrals_money;
        private Object ips_load_money;
        /**
         * ips_incharge_money and ips_need_money are int because the sample sent 0. The
         * neighbouring ips_ fields were null there and are Object.
         */
        private int ips_incharge_money;
        private Object ips_repay_money;
        private int ips_need_money;
        private Object incharge_money;
        private Object incharge_fee_money;
        private Object carry_money;
        private Object carry_fee_money;
        private Object referrals_money;
        private Object reward_money;
        private Object borrow_amount;
        private Object need_repay_amount;
        private Object need_manage_amount;
        private Object repay_amount;
        private Object repay_manage_amount;
        private Object yuqi_amount;
        private Object load_wait_earnings;
        private Object load_wait_self_money;
        private Object load_wait_repay_money;
        private Object load_wait_manage;
        private Object load_manage_money;
        /**
         * Sample value is 39. Because the field is int, a fractional rate such as 39.5 fails the
         * parse rather than being rounded.
         */
        private int load_avg_rate;
        /**
         * The sample "0.00" is quoted, so with the Object type this field holds a String. The same
         * key sent as a bare number would hold a Double instead, and a cast to one type breaks on
         * the other.
         */
        private Object load_yq_impose;
        private Object load_tq_impose;
        /**
         * rebate_money and yuqi_impose have no key in the sample, so they stay null unless a
         * response includes them.
         */
        private Object rebate_money;
        private Object yuqi_impose;


        public String getDp_count() {
            return dp_count;
        }

        public void setDp_count(String dp_count) {
            this.dp_count = dp_count;
        }

        /**
         * Returns the raw Object, which was null in the sample. Code that formats it must handle
         * null and check whether it holds a String or a Double.
         */
        public Object getBorrow_amount() {
            return borrow_amount;
        }

        public void setBorrow_amount(Object borrow_amount) {
            this.borrow_amount = borrow_amount;
        }

        public Object getRepay_amount() {
            return repay_amount;
        }

        public void setRepay_amount(Object repay_amount) {
            this.repay_amount = repay_amount;
        }

        public Object getRepay_manage_amount() {
            return repay_manage_amount;
        }

        public void setRepay_manage_amount(Object repay_manage_amount) {
            this.repay_manage_amount = repay_manage_amount;
        }

        public Object getRebate_money() {
            return rebate_money;
        }

        public void setRebate_money(Object rebate_money) {
            this.rebate_money = rebate_money;
        }

        /**
         * Returns the text exactly as sent, unit included, for example "200次"; the other String
         * counts in this class behave the same way.
         */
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
         * Returns 0 both when the key was absent and when the server sent 0; the two cases cannot
         * be told apart here.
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

        /**
         * Declared after its accessors. Field order has no effect on Java access or on Gson, which
         * binds it by name like the others. It has no key in the sample, so it stays null unless a
         * response carries load_repay_money.
         */
        private Object load_repay_money;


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

        public Object getNeed_repay_amount() {
            return need_repay_amount;
        }

        public void setNeed_repay_amount(Object need_repay_amount) {
            this.need_repay_amount = need_repay_amount;
        }

        public Object getNeed_manage_amount() {
            return need_manage_amount;
        }

        public void setNeed_manage_amount(Object need_manage_amount) {
            this.need_manage_amount = need_manage_amount;
        }

        public Object getReferrals_money() {
            return referrals_money;
        }

        public void setReferrals_money(Object referrals_money) {
            this.referrals_money = referrals_money;
        }

        public Object getCarry_fee_money() {
            return carry_fee_money;
        }

        public void setCarry_fee_money(Object carry_fee_money) {
            this.carry_fee_money = carry_fee_money;
        }

        public Object getIncharge_fee_money() {
            return incharge_fee_money;
        }

        public void setIncharge_fee_money(Object incharge_fee_money) {
            this.incharge_fee_money = incharge_fee_money;
        }

        public Object getIncharge_money() {
            return incharge_money;
        }

        public void setIncharge_money(Object incharge_money) {
            this.incharge_money = incharge_money;
        }

        public Object getCarry_money() {
            return carry_money;
        }

        public void setCarry_money(Object carry_money) {
            this.carry_money = carry_money;
        }

        public Object getLoad_manage_money() {
            return load_manage_money;
        }

        public void setLoad_manage_money(Object load_manage_money) {
            this.load_manage_money = load_manage_money;
        }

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

        public int getLoad_avg_rate() {
            return load_avg_rate;
        }

        public void setLoad_avg_rate(int load_avg_rate) {
            this.load_avg_rate = load_avg_rate;
        }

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
         * Returns the int exactly as parsed; no unit or scale is applied, so whatever unit the
         * server uses passes through unchanged.
         */
        public int getLoad_money() {
            return load_money;
        }

        public void setLoad_money(int load_money) {
            this.load_money = load_money;
        }


        /**
         * reback_load_count is an int (2306 in the sample), while the similarly named
         * t_reback_load_count below is suffixed text ("0.00元"). Their getters return different
         * types and cannot be swapped.
         */
        public int getReback_load_count() {
            return reback_load_count;
        }

        public void setReback_load_count(int reback_load_count) {
            this.reback_load_count = reback_load_count;
        }

        public String getT_reback_load_count() {
            return t_reback_load_count;
        }

        public void setT_reback_load_count(String t_reback_load_count) {
            this.t_reback_load_count = t_reback_load_count;
        }

        /**
         * Text with its unit, as in the sample "0.00元". A numeric value needs the trailing
         * character stripped first: "0.00元" becomes "0.00", which parses to 0.0.
         */
        public String getWait_reback_load_count() {
            return wait_reback_load_count;
        }

        public void setWait_reback_load_count(String wait_reback_load_count) {
            this.wait_reback_load_count = wait_reback_load_count;
        }

        public Object getLoad_wait_self_money() {
            return load_wait_self_money;
        }

        public void setLoad_wait_self_money(Object load_wait_self_money) {
            this.load_wait_self_money = load_wait_self_money;
        }

        public Object getLoad_wait_repay_money() {
            return load_wait_repay_money;
        }

        public void setLoad_wait_repay_money(Object load_wait_repay_money) {
            this.load_wait_repay_money = load_wait_repay_money;
        }

        public Object getLoad_wait_earnings() {
            return load_wait_earnings;
        }

        public void setLoad_wait_earnings(Object load_wait_earnings) {
            this.load_wait_earnings = load_wait_earnings;
        }

        public Object getLoad_wait_manage() {
            return load_wait_manage;
        }

        public void setLoad_wait_manage(Object load_wait_manage) {
            this.load_wait_manage = load_wait_manage;
        }


    }

    public static class LevelListBean {
        /**
         * point : {"1":"5","2":"5","3":"5","4":"5","5":"5","6":"5","7":"5"}
         * services_fee : {"1":"0.06","2":"0.06","3":"0.06","4":"0.05","5":"0.05","6":"0.05","7":"0.05"}
         * enddate : {"1":"2015-05-22 14:34:38","2":"2015-05-22 14:34:38","3":"2015-11-25 03:17:07","4":"2015-05-22 14:34:38","5":"2015-11-25 03:17:07","6":"2015-05-22 14:34:38","7":"2015-05-22 14:34:38"}
         */

        private PointBean point;
        /**
         * This services_fee is an object holding seven values, while the top-level services_fee is
         * one string. The same JSON name carries different types because the two sit in different
         * objects.
         */
        private ServicesFeeBean services_fee;
        private EnddateBean enddate;
        /**
         * enddate_list and repaytime have no key in the sample, so they stay null unless the
         * response includes them.
         */
        private EnddateListBean enddate_list;
        private RepaytimeBean repaytime;

        public PointBean getPoint() {
            return point;
        }

        public void setPoint(PointBean point) {
            this.point = point;
        }

        public ServicesFeeBean getServices_fee() {
            return services_fee;
        }

        public void setServices_fee(ServicesFeeBean services_fee) {
            this.services_fee = services_fee;
        }

        public EnddateBean getEnddate() {
            return enddate;
        }

        public void setEnddate(EnddateBean enddate) {
            this.enddate = enddate;
        }

        public EnddateListBean getEnddate_list() {
            return enddate_list;
        }

        public void setEnddate_list(EnddateListBean enddate_list) {
            this.enddate_list = enddate_list;
        }

        public RepaytimeBean getRepaytime() {
            return repaytime;
        }

        public void setRepaytime(RepaytimeBean repaytime) {
            this.repaytime = repaytime;
        }


        /**
         * Seven date-time values for keys "1" to "7", kept as text. Parsing them into date objects
         * is left to callers.
         */
        public static class EnddateBean {
            /**
             * 1 : 2015-05-22 14:34:38
             * 2 : 2015-05-22 14:34:38
             * 3 : 2015-11-25 03:17:07
             * 4 : 2015-05-22 14:34:38
             * 5 : 2015-11-25 03:17:07
             * 6 : 2015-05-22 14:34:38
             * 7 : 2015-05-22 14:34:38
             */

            @SerializedName("1")
            private String value1;
            /**
             * Gson reads the annotation, not the Java name, so value2 can be renamed freely, but
             * changing the "2" in the annotation stops the key from being bound.
             */
            @SerializedName("2")
            private String value2;
            @SerializedName("3")
            private String value3;
            @SerializedName("4")
            private String value4;
            @SerializedName("5")
            private String value5;
            @SerializedName("6")
            private String value6;
            @SerializedName("7")
            private String value7;

            /**
             * Gson binds fields directly and does not use these accessor names. The getters only
             * give keyed access; for example, get_$3() returns the string stored under key "3".
             */
            public String get_$7() {
                return value7;
            }

            public void set_$7(String value7) {
                this.value7 = value7;
            }

            public String get_$6() {
                return value6;
            }

            public void set_$6(String value6) {
                this.value6 = value6;
            }

            public String get_$5() {
                return value5;
            }

            public void set_$5(String value5) {
                this.value5 = value5;
            }

            public String get_$4() {
                return value4;
            }

            public void set_$4(String value4) {
                this.value4 = value4;
            }

            public String get_$3() {
                return value3;
            }

            public void set_$3(String value3) {
                this.value3 = value3;
            }

            public String get_$2() {
                return value2;
            }

            public void set_$2(String value2) {
                this.value2 = value2;
            }

            public String get_$1() {
                return value1;
            }

            public void set_$1(String value1) {
                this.value1 = value1;
            }
        }

        /**
         * One list of date-time strings per level key. Gson builds each list in array order, and a
         * key that is absent leaves its list null.
         */
        public static class EnddateListBean {
            /**
             * 7 : [""]
             * 6 : []
             * 5 : ["2015-11-23 00:00:00","2015-11-24 00:00:00","2015-11-25 00:00:00","2015-11-26 00:00:00","2015-11-27 00:00:00","2015-11-28 00:00:00","2015-11-29 00:00:00","2015-11-30 00:00:00","2015-12-01 00:00:00","2015-12-02 00:00:00","2015-12-03 00:00:00","2015-12-04 00:00:00","2015-12-05 00:00:00","2015-12-06 00:00:00","2015-12-07 00:00:00","2015-12-08 00:00:00","2015-12-09 00:00:00","2015-12-10 00:00:00","2015-12-11 00:00:00","2015-12-12 00:00:00","2015-12-13 00:00:00","2015-12-14 00:00:00","2015-12-15 00:00:00","2015-12-16 00:00:00","2015-12-17 00:00:00","2015-12-18 00:00:00","2015-12-19 00:00:00","2015-12-20 00:00:00","2015-12-21 00:00:00","2015-12-22 00:00:00","2015-12-23 00:00:00"]
             * 4 : [""]
             * 3 : ["2015-11-23 00:00:00","2015-11-24 00:00:00","2015-11-25 00:00:00","2015-11-26 00:00:00","2015-11-27 00:00:00","2015-11-28 00:00:00","2015-11-29 00:00:00","2015-11-30 00:00:00","2015-12-01 00:00:00","2015-12-02 00:00:00","2015-12-03 00:00:00","2015-12-04 00:00:00","2015-12-05 00:00:00","2015-12-06 00:00:00","2015-12-07 00:00:00","2015-12-08 00:00:00","2015-12-09 00:00:00","2015-12-10 00:00:00","2015-12-11 00:00:00","2015-12-12 00:00:00","2015-12-13 00:00:00","2015-12-14 00:00:00","2015-12-15 00:00:00","2015-12-16 00:00:00","2015-12-17 00:00:00","2015-12-18 00:00:00","2015-12-19 00:00:00","2015-12-20 00:00:00","2015-12-21 00:00:00","2015-12-22 00:00:00","2015-12-23 00:00:00"]
             * 2 : ["2015-11-23 00:00:00","2015-11-24 00:00:00","2015-11-25 00:00:00","2015-11-26 00:00:00","2015-11-27 00:00:00","2015-11-28 00:00:00","2015-11-29 00:00:00","2015-11-30 00:00:00","2015-12-01 00:00:00","2015-12-02 00:00:00","2015-12-03 00:00:00","2015-12-04 00:00:00","2015-12-05 00:00:00","2015-12-06 00:00:00","2015-12-07 00:00:00","2015-12-08 00:00:00","2015-12-09 00:00:00","2015-12-10 00:00:00","2015-12-11 00:00:00","2015-12-12 00:00:00","2015-12-13 00:00:00","2015-12-14 00:00:00","2015-12-15 00:00:00","2015-12-16 00:00:00","2015-12-17 00:00:00","2015-12-18 00:00:00","2015-12-19 00:00:00","2015-12-20 00:00:00","2015-12-21 00:00:00","2015-12-22 00:00:00","2015-12-23 00:00:00"]
             * 1 : ["2015-11-23 00:00:00","2015-11-24 00:00:00","2015-11-25 00:00:00","2015-11-26 00:00:00","2015-11-27 00:00:00","2015-11-28 00:00:00","2015-11-29 00:00:00","2015-11-30 00:00:00","2015-12-01 00:00:00","2015-12-02 00:00:00","2015-12-03 00:00:00","2015-12-04 00:00:00","2015-12-05 00:00:00","2015-12-06 00:00:00","2015-12-07 00:00:00","2015-12-08 00:00:00","2015-12-09 00:00:00","2015-12-10 00:00:00","2015-12-11 00:00:00","2015-12-12 00:00:00","2015-12-13 00:00:00","2015-12-14 00:00:00","2015-12-15 00:00:00","2015-12-16 00:00:00","2015-12-17 00:00:00","2015-12-18 00:00:00","2015-12-19 00:00:00","2015-12-20 00:00:00","2015-12-21 00:00:00","2015-12-22 00:00:00","2015-12-23 00:00:00"]
             */

            @SerializedName("7")
            private List<String> list7;
            /**
             * Fields are declared from key 7 down to key 1; the order has no effect because Gson
             * matches each field by its annotation.
             */
            @SerializedName("6")
            private List<String> list6;
            @SerializedName("5")
            private List<String> list5;
            @SerializedName("4")
            private List<String> list4;
            @SerializedName("3")
            private List<String> list3;
            @SerializedName("2")
            private List<String> list2;
            @SerializedName("1")
            private List<String> list1;

            /**
             * Returns the list as parsed. Key "7" in the sample holds a one-element array, so this
             * list has size 1, not 0.
             */
            public List<String> get_$7() {
                return list7;
            }

            public void set_$7(List<String> list7) {
                this.list7 = list7;
            }

            /**
             * Key "6" in the sample is an empty array, which gives an empty list rather than null.
             */
            public List<String> get_$6() {
                return list6;
            }

            public void set_$6(List<String> list6) {
                this.list6 = list6;
            }

            public List<String> get_$5() {
                return list5;
            }

            public void set_$5(List<String> list5) {
                this.list5 = list5;
            }

            public List<String> get_$4() {
                return list4;
            }

            public void set_$4(List<String> list4) {
                this.list4 = list4;
            }

            public List<String> get_$3() {
                return list3;
            }

            public void set_$3(List<String> list3) {
                this.list3 = list3;
            }

            public List<String> get_$2() {
                return list2;
            }

            public void set_$2(List<String> list2) {
                this.list2 = list2;
            }

            /**
             * Returns the held list itself, so changes made through it are visible to every other
             * reader of this bean.
             */
            public List<String> get_$1() {
                return list1;
            }

            public void set_$1(List<String> list1) {
                this.list1 = list1;
            }
        }

        /**
         * 1 : 5
         * 2 : 5
         * 3 : 5
         * 4 : 5
         * 5 : 5
         * 6 : 5
         * 7 : 5
         */

        public static class PointBean {
            /**
             * Point values per level key, kept as text ("5" for each key in the sample). Keys "1"
             * to "7" map to value1 to value7, and any other key is dropped.
             */
            @SerializedName("1")
            private String value1;
            @SerializedName("2")
            private String value2;
            @SerializedName("3")
            private String value3;
            @SerializedName("4")
            private String value4;
            @SerializedName("5")
            private String value5;
            @SerializedName("6")
            private String value6;
            @SerializedName("7")
            private String value7;

            /**
             * Returns null when key "7" was absent; callers parsing the text must handle that
             * before calling Integer.parseInt.
             */
            public String get_$7() {
                return value7;
            }

            public void set_$7(String value7) {
                this.value7 = value7;
            }

            public String get_$6() {
                return value6;
            }

            public void set_$6(String value6) {
                this.value6 = value6;
            }

            public String get_$5() {
                return value5;
            }

            public void set_$5(String value5) {
                this.value5 = value5;
            }

            public String get_$4() {
                return value4;
            }

            public void set_$4(String value4) {
                this.value4 = value4;
            }

            public String get_$3() {
                return value3;
            }

            public void set_$3(String value3) {
                this.value3 = value3;
            }

            public String get_$2() {
                return value2;
            }

            public void set_$2(String value2) {
                this.value2 = value2;
            }

            public String get_$1() {
                return value1;
            }

            public void set_$1(String value1) {
                this.value1 = value1;
            }
        }

        /**
         * 1 : 0.06
         * 2 : 0.06
         * 3 : 0.06
         * 4 : 0.05
         * 5 : 0.05
         * 6 : 0.05
         * 7 : 0.05
         */

        public static class ServicesFeeBean {
            /**
             * Fee rate per level key, kept as text. For example, key "4" holds "0.05", so get_$4()
             * returns "0.05" and Double.parseDouble turns it into 0.05.
             */
            @SerializedName("1")
            private String value1;
            @SerializedName("2")
            private String value2;
            @SerializedName("3")
            private String value3;
            @SerializedName("4")
            private String value4;
            @SerializedName("5")
            private String value5;
            @SerializedName("6")
            private String value6;
            @SerializedName("7")
            private String value7;

            /**
             * Returns the raw text or null; nothing here checks that it is numeric.
             */
            public String get_$7() {
                return value7;
            }

            public void set_$7(String value7) {
                this.value7 = value7;
            }

            public String get_$6() {
                return value6;
            }

            public void set_$6(String value6) {
                this.value6 = value6;
            }

            public String get_$5() {
                return value5;
            }

            public void set_$5(String value5) {
                this.value5 = value5;
            }

            public String get_$4() {
                return value4;
            }

            public void set_$4(String value4) {
                this.value4 = value4;
            }

            public String get_$3() {
                return value3;
            }

            public void set_$3(String value3) {
                this.value3 = value3;
            }

            public String get_$2() {
                return value2;
            }

            public void set_$2(String value2) {
                this.value2 = value2;
            }

            public String get_$1() {
                return value1;
            }

            public void set_$1(String value1) {
                this.value1 = value1;
            }
        }
        /**
         * Same layout as PointBean, with keys "1" to "7" mapped onto value1 to value7. It is a
         * separate type, so a RepaytimeBean cannot be passed where a PointBean is expected.
         */
        public static class RepaytimeBean {
            /**
             * 1 : 5
             * 2 : 5
             * 3 : 5
             * 4 : 5
             * 5 : 5
             * 6 : 5
             * 7 : 5
             */

            @SerializedName("1")
            private String value1;
            @SerializedName("2")
            private String value2;
            @SerializedName("3")
            private String value3;
            @SerializedName("4")
            private String value4;
            @SerializedName("5")
            private String value5;
            @SerializedName("6")
            private String value6;
            @SerializedName("7")
            private String value7;

            /**
             * Like the other numbered getters, this returns the text under its key unchanged, or
             * null when the key was absent.
             */
            public String get_$7() {
                return value7;
            }

            public void set_$7(String value7) {
                this.value7 = value7;
            }

            public String get_$6() {
                return value6;
            }

            public void set_$6(String value6) {
                this.value6 = value6;
            }

            public String get_$5() {
                return value5;
            }

            public void set_$5(String value5) {
                this.value5 = value5;
            }

            public String get_$4() {
                return value4;
            }

            public void set_$4(String value4) {
                this.value4 = value4;
            }

            public String get_$3() {
                return value3;
            }

            public void set_$3(String value3) {
                this.value3 = value3;
            }

            public String get_$2() {
                return value2;
            }

            public void set_$2(String value2) {
                this.value2 = value2;
            }

            public String get_$1() {
                return value1;
            }

            public void set_$1(String value1) {
                this.value1 = value1;
            }
        }
    }

    /**
     * One entry of loantype_list. Its fields are copied from the JSON entry with no conversion,
     * and class_name is kept as opaque text.
     */
    public static class LoantypeListBean {
        /**
         * class_name : E58680
         * key : 584
         * name : 速E贷
         * sub_name : g个人消费信用
         * repay_time_type_str : 天
         */

        private String class_name;
        /**
         * Numeric id of the loan type, for example 584 in the first sample entry. Entries with the
         * same name differ in this value.
         */
        private int key;
        private String name;
        private String sub_name;
        /**
         * Unit text for the repayment period; the sample uses 天 or 月, and nothing here checks it.
         */
        private String repay_time_type_str;

        public String getClass_name() {
            return class_name;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        /**
         * Returns 0 when the entry had no key value, which is indistinguishable from a sent 0.
         */
        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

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

        public String getRepay_time_type_str() {
            return repay_time_type_str;
        }

        public void setRepay_time_type_str(String repay_time_type_str) {
            this.repay_time_type_str = repay_time_type_str;
        }

    }
}
