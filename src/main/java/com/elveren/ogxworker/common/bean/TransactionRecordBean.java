package com.elveren.ogxworker.common.bean;

/**
 * Fields are public with no accessors. An unset status reads 0, which counts as income.
 */
public class TransactionRecordBean {
    /**
     * id : 1036
     * title : 锁定费用
     * people : 0
     * price : 价格
     * status : 0    //0收入  1支出
     * description : 36
     * type : 21
     */

    public int id;
    public String title;
    public int people;
    public String price;
    public int status;
    public String description;
    public int type;

}
