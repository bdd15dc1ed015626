/*
 * Models a two-part payload: a HeaderBean with an int code, a message and an int version, and a
 * list of ScrollListBean entries, each a flat set of mostly string values. All three classes are
 * plain mutable holders with no validation or logic. Values go in through setters and come out
 * through getters unchanged. The outer bean keeps references to the nested header and list rather
 * than copies.
 */
package com.elveren.ogxworker.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the runtime computes one from the class
 * shape; adding, removing or retyping a field changes it, and data written under a different shape
 * can no longer be read.
 */
public class HomeHeaderBean implements Serializable {

    private HeaderBean Header;

    /**
     * Serializing this bean also serializes the list it points to, so the list's own class and
     * every element must be serializable, or writeObject throws NotSerializableException.
     */
    private List<ScrollListBean> ScrollList;

    public HeaderBean getHeader() {
        return Header;
    }

    public void setHeader(HeaderBean Header) {
        this.Header = Header;
    }

    /**
     * Returns the stored list itself, so edits made through the result are seen by this bean and
     * by whoever passed it to the setter; null until set.
     */
    public List<ScrollListBean> getScrollList() {
        return ScrollList;
    }

    public void setScrollList(List<ScrollListBean> ScrollList) {
        this.ScrollList = ScrollList;
    }

    /**
     * Nested static class, so it can be built without an outer instance; code and version are int
     * and read 0 when never set, which cannot be told apart from a real 0.
     */
    public static class HeaderBean implements Serializable {

        private int code;
        private String message;
        private int version;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Each entry keeps prices and times as strings, so callers must parse before comparing or
     * adding; for example concatenating "10" and "5" gives "105", not 15.
     */
    public static class ScrollListBean implements Serializable {
        private String Content_Id;
        private String Title;
        private String TitleFormat;
        private String URLaddress;
        /**
         * The only int field in this class, so it defaults to 0 while every other field defaults
         * to null.
         */
        private int CotentType;
        private String PicURL;
        private String VipPrice;
        private String SalePrice;
        private String BigType_Id;
        private String Product_Id;
        private String Product_Code;
        private String ToType;
        private String ToCode;
        /**
         * ActivityStyle, ActivityType and SubTitle are typed Object, so any value fits; readers
         * need an instanceof check before casting, and a non-serializable value here makes
         * serializing the whole bean fail.
         */
        private Object ActivityStyle;
        private String DiscountInfo;
        private String Times;
        private Object ActivityType;
        private String BeginTime;
        private String EndTime;
        private Object SubTitle;

        public String getContent_Id() {
            return Content_Id;
        }

        public void setContent_Id(String Content_Id) {
            this.Content_Id = Content_Id;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getTitleFormat() {
            return TitleFormat;
        }

        public void setTitleFormat(String TitleFormat) {
            this.TitleFormat = TitleFormat;
        }

        public String getURLaddress() {
            return URLaddress;
        }

        public void setURLaddress(String URLaddress) {
            this.URLaddress = URLaddress;
        }

        public int getCotentType() {
            return CotentType;
        }

        public void setCotentType(int CotentType) {
            this.CotentType = CotentType;
        }

        public String getPicURL() {
            return PicURL;
        }

        public void setPicURL(String PicURL) {
            this.PicURL = PicURL;
        }

        public String getVipPrice() {
            return VipPrice;
        }

        public void setVipPrice(String VipPrice) {
            this.VipPrice = VipPrice;
        }

        public String getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(String SalePrice) {
            this.SalePrice = SalePrice;
        }

        public String getBigType_Id() {
            return BigType_Id;
        }

        public void setBigType_Id(String BigType_Id) {
            this.BigType_Id = BigType_Id;
        }

        public String getProduct_Id() {
            return Product_Id;
        }

        public void setProduct_Id(String Product_Id) {
            this.Product_Id = Product_Id;
        }

        public String getProduct_Code() {
            return Product_Code;
        }

        public void setProduct_Code(String Product_Code) {
            this.Product_Code = Product_Code;
        }

        public String getToType() {
            return ToType;
        }

        public void setToType(String ToType) {
            this.ToType = ToType;
        }

        public String getToCode() {
            return ToCode;
        }

        public void setToCode(String ToCode) {
            this.ToCode = ToCode;
        }

        public Object getActivityStyle() {
            return ActivityStyle;
        }

        public void setActivityStyle(Object ActivityStyle) {
            this.ActivityStyle = ActivityStyle;
        }

        public String getDiscountInfo() {
            return DiscountInfo;
        }

        public void setDiscountInfo(String DiscountInfo) {
            this.DiscountInfo = DiscountInfo;
        }

        public String getTimes() {
            return Times;
        }

        public void setTimes(String Times) {
            this.Times = Times;
        }

        public Object getActivityType() {
            return ActivityType;
        }

        public void setActivityType(Object ActivityType) {
            this.ActivityType = ActivityType;
        }

        public String getBeginTime() {
            return BeginTime;
        }

        public void setBeginTime(String BeginTime) {
            this.BeginTime = BeginTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public Object getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(Object SubTitle) {
            this.SubTitle = SubTitle;
        }
    }
}
