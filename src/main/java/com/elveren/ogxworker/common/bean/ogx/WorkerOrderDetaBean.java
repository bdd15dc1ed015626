/*
 * Holds one order-detail reply: a top-level code, pushStatus and averageCost plus three nested
 * parts, a TaskBean, a MerchantBean and a list of WorkerListBean. Every class here only stores
 * values and returns them through getters, with no setters, checks or conversions. A reader goes
 * from the outer bean through getTask(), getMerchant() or getWorker_list() and then reads the
 * nested getters. Unset fields keep Java defaults: int, long and double fields read 0, and String,
 * List and nested-bean fields read null.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class WorkerOrderDetaBean {

    /**
     * The reply's status code. A missing value also reads 0, so 0 alone cannot tell a sent zero
     * from an absent one.
     */
    private int code;
    private int pushStatus;
    /**
     * Kept as text, not a number, so callers doing arithmetic must parse it and handle null or
     * non-numeric text themselves.
     */
    private String averageCost;
    /**
     * Null when the reply carried no task; getTask() then returns null, and a chained getter call
     * on it throws NullPointerException.
     */
    private TaskBean task;
    private MerchantBean merchant;
    /**
     * getWorker_list() returns this same list object, not a copy, so changes a caller makes to it
     * show up in this bean.
     */
    private List<WorkerListBean> worker_list;

    public int getCode() {
        return code;
    }

    public int getPushStatus() {
        return pushStatus;
    }

    public String getAverageCost() {
        return averageCost;
    }

    public TaskBean getTask() {
        return task;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public List<WorkerListBean> getWorker_list() {
        return worker_list;
    }

    /**
     * The task's own data, with install fields (install*, lightbox*) and maintain fields
     * (maintain*, problemType) side by side. Nothing here decides which group is filled; the
     * fields left out keep their defaults.
     */
    public static class TaskBean {

        private String id;
        private String order_id;
        private int status;
        private int taskType;
        /**
         * releaseTime and predictTime are longs with no unit fixed here. WorkerShareOrderBean also
         * holds predictTime as a long, but WorkerOrderListBean holds it as a String.
         */
        private long releaseTime;
        private long predictTime;
        private String address;
        private String addressStr;
        private String customerName;
        private String customerPhone;
        private String expressId;
        private int dayornight;
        /**
         * The cost fields use mixed types: thanksCost and installCost are Strings, youhui_cost is
         * a double and maintainCost is an int, so each must be converted before they are combined.
         */
        private String thanksCost;
        private String merchantRegPhone;
        private String note;
        private String city;
        private int workerComStatus;
        private int totleCount;
        private int accessCount;
        private double youhui_cost;
        /**
         * lightboxJson is a single String holding JSON text; nothing in this class parses it.
         */
        private String lightboxJson;
        private String area;
        /**
         * heigher is a double here, while WorkerOrderListBean.ListBean and
         * WorkerShareOrderBean.ListBean hold it as a String.
         */
        private double heigher;
        private int manhour;
        private int lightboxCount;
        /**
         * installImgs is one String and installImgList is a list. This class does not derive
         * either from the other, so a reply may fill both or only one.
         */
        private String installImgs;
        private int installType;
        private int installEvn;
        private String installCost;
        private List<String> installImgList;
        private String problemType;
        private int maintainType;
        private int maintainEvn;
        private int maintainCount;
        private int maintainMethod;
        private int maintainCost;
        private long maintainTime;
        private int addressCount;
        private List<String> maintainImgList;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public int getStatus() {
            return status;
        }

        public int getTaskType() {
            return taskType;
        }

        public long getReleaseTime() {
            return releaseTime;
        }

        public long getPredictTime() {
            return predictTime;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressStr() {
            return addressStr;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getExpressId() {
            return expressId;
        }

        public int getDayornight() {
            return dayornight;
        }

        public String getThanksCost() {
            return thanksCost;
        }

        public String getMerchantRegPhone() {
            return merchantRegPhone;
        }

        public String getNote() {
            return note;
        }

        public String getCity() {
            return city;
        }

        public int getWorkerComStatus() {
            return workerComStatus;
        }

        public int getTotleCount() {
            return totleCount;
        }

        public int getAccessCount() {
            return accessCount;
        }

        public double getYouhui_cost() {
            return youhui_cost;
        }

        public String getLightboxJson() {
            return lightboxJson;
        }

        public String getArea() {
            return area;
        }

        public double getHeigher() {
            return heigher;
        }

        public int getManhour() {
            return manhour;
        }

        public int getLightboxCount() {
            return lightboxCount;
        }

        public String getInstallImgs() {
            return installImgs;
        }

        public int getInstallType() {
            return installType;
        }

        public int getInstallEvn() {
            return installEvn;
        }

        public String getInstallCost() {
            return installCost;
        }

        public List<String> getInstallImgList() {
            return installImgList;
        }

        public String getProblemType() {
            return problemType;
        }

        public int getMaintainType() {
            return maintainType;
        }

        public int getMaintainEvn() {
            return maintainEvn;
        }

        public int getMaintainCount() {
            return maintainCount;
        }

        public int getMaintainMethod() {
            return maintainMethod;
        }

        public int getMaintainCost() {
            return maintainCost;
        }

        public long getMaintainTime() {
            return maintainTime;
        }

        public int getAddressCount() {
            return addressCount;
        }

        public List<String> getMaintainImgList() {
            return maintainImgList;
        }
    }

    /**
     * The merchant's id, registration phone, name, principal name and logo, all Strings that read
     * null when the reply omits them.
     */
    public static class MerchantBean {

        private String merchantId;
        private String regPhone;
        private String name;
        private String principalName;
        private String logo;

        public String getMerchantId() {
            return merchantId;
        }

        public String getRegPhone() {
            return regPhone;
        }

        public String getName() {
            return name;
        }

        public String getPrincipalName() {
            return principalName;
        }

        public String getLogo() {
            return logo;
        }
    }

    /**
     * One assigned worker. typeOfWork is an int code whose values are not defined here.
     * WorkerOrderListBean.ListBean has its own nested WorkerListBean holding only a logo, so an
     * import must name the right outer class.
     */
    public static class WorkerListBean {

        private String workerId;
        private String name;
        private String phone;
        private String logo;
        private int typeOfWork;

        public String getWorkerId() {
            return workerId;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getLogo() {
            return logo;
        }

        public int getTypeOfWork() {
            return typeOfWork;
        }
    }
}
