/*
 * Models an order-detail JSON response for Gson: msg and code at the top, then an info object
 * holding a traceInfo string, one task record and a list of worker records. No field here uses
 * @SerializedName, so each JSON key must equal its field name exactly, case included. Renaming a
 * field stops it from being filled, and Gson raises no error for the key it no longer matches. All
 * accessors read or write fields directly, and list getters return the stored list itself, so a
 * caller that changes it changes the bean. Unlike OfferBean, none of these classes implement
 * Serializable.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

/**
 * Gson leaves any absent object field null, so check info for null before walking into task or
 * workerList.
 */
public class OrderDataListBean {

    private String msg;
    /**
     * A missing or null code leaves 0, the same as a sent 0.
     */
    private int code;
    private InfoBean info;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * A static nested class, so Gson builds it without any enclosing OrderDataListBean instance.
     */
    public static class InfoBean {

        private String traceInfo;
        private TaskBean task;
        /**
         * Gson reads the generic type List<WorkerListBean> from the field declaration and builds
         * each element as a WorkerListBean. An empty JSON array gives an empty list, while a
         * missing key leaves null, so callers must handle both before looping.
         */
        private List<WorkerListBean> workerList;

        public String getTraceInfo() {
            return traceInfo;
        }

        public void setTraceInfo(String traceInfo) {
            this.traceInfo = traceInfo;
        }

        public TaskBean getTask() {
            return task;
        }

        public void setTask(TaskBean task) {
            this.task = task;
        }

        /**
         * Returns the stored list, not a copy; adding or removing entries through it changes this
         * InfoBean.
         */
        public List<WorkerListBean> getWorkerList() {
            return workerList;
        }

        public void setWorkerList(List<WorkerListBean> workerList) {
            this.workerList = workerList;
        }

        /**
         * One record with both install-side fields (installType, lightboxCount, installCost and
         * others) and maintain-side fields (maintainType, maintainTime, maintainCost and others).
         * A response may fill only some of them. The unfilled ones read as 0, 0.0 or null, so a
         * zero cannot be taken as a value that was actually sent.
         */
        public static class TaskBean {

            /**
             * id is a String here but an Object in OfferBean's task beans. A numeric id still
             * reads into this field, because Gson's string adapter turns 42 into "42".
             */
            private String id;
            /**
             * releaseTime and predictTime are longs, so values above 2,147,483,647 still fit. A
             * fractional number here fails the parse.
             */
            private long releaseTime;
            private long predictTime;
            /**
             * The int fields below accept whole numbers or numeric strings; a missing key gives 0,
             * and a fractional number makes the whole response fail to parse.
             */
            private int installType;
            private String address;
            /**
             * addressStr and addressStrList are read from separate keys. Nothing here derives one
             * from the other, so either can be filled while the other is null.
             */
            private String addressStr;
            private String customerName;
            private String customerPhone;
            private String expressId;
            private int installEvn;
            private int lightboxCount;
            private int area;
            private int heigher;
            private int manhour;
            private int dayornight;
            /**
             * installImgs holds one string and installImgList holds a list. Each comes from its
             * own key, and neither is built from the other.
             */
            private String installImgs;
            private int workerCount;
            private int diaojiCount;
            /**
             * Costs are doubles, so whole and fractional JSON numbers both fit: 120 reads as 120.0
             * and 99.5 as 99.5. A double cannot hold every decimal exactly, so summing such values
             * can show small rounding differences.
             */
            private double installCost;
            private int taskType;
            private double thanksCost;
            private String merchantRegPhone;
            private String note;
            private String city;
            private int status;
            private int merchantComStatus;
            private int workerComStatus;
            /**
             * grade is an Object here but a double in WorkerListBean. Here Gson gives a Double for
             * a number, a String for text, or null, so check the type before casting.
             */
            private Object grade;
            private Object accessCount;
            /**
             * problemType is a String here but an Object in OfferBean's MaintaintaskBean, so the
             * same key yields different Java types depending on which bean parses it.
             */
            private String problemType;
            private int maintainType;
            private int maintainMethod;
            private int maintainEvn;
            private int maintainCount;
            /**
             * Unlike OfferBean's MaintaintaskBean, which renames this key to maintainTimeX, the
             * field here carries the plain name maintainTime.
             */
            private long maintainTime;
            private double maintainCost;
            /**
             * statusMerchant stays an Object, so it can arrive as a Double, String, map, list or
             * null depending on the JSON.
             */
            private Object statusMerchant;
            /**
             * These string lists are built by Gson from JSON arrays of strings. A missing key
             * leaves null rather than an empty list.
             */
            private List<String> installImgList;
            private List<String> maintainImgList;
            private List<String> addressStrList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public long getReleaseTime() {
                return releaseTime;
            }

            public void setReleaseTime(long releaseTime) {
                this.releaseTime = releaseTime;
            }

            public long getPredictTime() {
                return predictTime;
            }

            public void setPredictTime(long predictTime) {
                this.predictTime = predictTime;
            }

            public int getInstallType() {
                return installType;
            }

            public void setInstallType(int installType) {
                this.installType = installType;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddressStr() {
                return addressStr;
            }

            public void setAddressStr(String addressStr) {
                this.addressStr = addressStr;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }

            public void setCustomerPhone(String customerPhone) {
                this.customerPhone = customerPhone;
            }

            public String getExpressId() {
                return expressId;
            }

            public void setExpressId(String expressId) {
                this.expressId = expressId;
            }

            public int getInstallEvn() {
                return installEvn;
            }

            public void setInstallEvn(int installEvn) {
                this.installEvn = installEvn;
            }

            public int getLightboxCount() {
                return lightboxCount;
            }

            public void setLightboxCount(int lightboxCount) {
                this.lightboxCount = lightboxCount;
            }

            public int getArea() {
                return area;
            }

            public void setArea(int area) {
                this.area = area;
            }

            public int getHeigher() {
                return heigher;
            }

            public void setHeigher(int heigher) {
                this.heigher = heigher;
            }

            public int getManhour() {
                return manhour;
            }

            public void setManhour(int manhour) {
                this.manhour = manhour;
            }

            public int getDayornight() {
                return dayornight;
            }

            public void setDayornight(int dayornight) {
                this.dayornight = dayornight;
            }

            public String getInstallImgs() {
                return installImgs;
            }

            public void setInstallImgs(String installImgs) {
                this.installImgs = installImgs;
            }

            public int getWorkerCount() {
                return workerCount;
            }

            public void setWorkerCount(int workerCount) {
                this.workerCount = workerCount;
            }

            public int getDiaojiCount() {
                return diaojiCount;
            }

            public void setDiaojiCount(int diaojiCount) {
                this.diaojiCount = diaojiCount;
            }

            public double getInstallCost() {
                return installCost;
            }

            public void setInstallCost(double installCost) {
                this.installCost = installCost;
            }

            public int getTaskType() {
                return taskType;
            }

            public void setTaskType(int taskType) {
                this.taskType = taskType;
            }

            public double getThanksCost() {
                return thanksCost;
            }

            public void setThanksCost(double thanksCost) {
                this.thanksCost = thanksCost;
            }

            public String getMerchantRegPhone() {
                return merchantRegPhone;
            }

            public void setMerchantRegPhone(String merchantRegPhone) {
                this.merchantRegPhone = merchantRegPhone;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getMerchantComStatus() {
                return merchantComStatus;
            }

            public void setMerchantComStatus(int merchantComStatus) {
                this.merchantComStatus = merchantComStatus;
            }

            public int getWorkerComStatus() {
                return workerComStatus;
            }

            public void setWorkerComStatus(int workerComStatus) {
                this.workerComStatus = workerComStatus;
            }

            public Object getGrade() {
                return grade;
            }

            public void setGrade(Object grade) {
                this.grade = grade;
            }

            public Object getAccessCount() {
                return accessCount;
            }

            public void setAccessCount(Object accessCount) {
                this.accessCount = accessCount;
            }

            public String getProblemType() {
                return problemType;
            }

            public void setProblemType(String problemType) {
                this.problemType = problemType;
            }

            public int getMaintainType() {
                return maintainType;
            }

            public void setMaintainType(int maintainType) {
                this.maintainType = maintainType;
            }

            public int getMaintainMethod() {
                return maintainMethod;
            }

            public void setMaintainMethod(int maintainMethod) {
                this.maintainMethod = maintainMethod;
            }

            public int getMaintainEvn() {
                return maintainEvn;
            }

            public void setMaintainEvn(int maintainEvn) {
                this.maintainEvn = maintainEvn;
            }

            public int getMaintainCount() {
                return maintainCount;
            }

            public void setMaintainCount(int maintainCount) {
                this.maintainCount = maintainCount;
            }

            public long getMaintainTime() {
                return maintainTime;
            }

            public void setMaintainTime(long maintainTime) {
                this.maintainTime = maintainTime;
            }

            public double getMaintainCost() {
                return maintainCost;
            }

            public void setMaintainCost(double maintainCost) {
                this.maintainCost = maintainCost;
            }

            public Object getStatusMerchant() {
                return statusMerchant;
            }

            public void setStatusMerchant(Object statusMerchant) {
                this.statusMerchant = statusMerchant;
            }

            /**
             * Returns the stored list itself, so changes made through it show up in this TaskBean.
             */
            public List<String> getInstallImgList() {
                return installImgList;
            }

            public void setInstallImgList(List<String> installImgList) {
                this.installImgList = installImgList;
            }

            public List<String> getMaintainImgList() {
                return maintainImgList;
            }

            public void setMaintainImgList(List<String> maintainImgList) {
                this.maintainImgList = maintainImgList;
            }

            public List<String> getAddressStrList() {
                return addressStrList;
            }

            public void setAddressStrList(List<String> addressStrList) {
                this.addressStrList = addressStrList;
            }
        }

        /**
         * One element of workerList. Gson creates one per JSON array entry, in array order, and
         * any field missing from the entry stays null, 0 or 0.0.
         */
        public static class WorkerListBean {

            private String address;
            /**
             * addressStr is an Object here but a String in TaskBean, so reading it as text needs a
             * type check first.
             */
            private Object addressStr;
            private String tag;
            private String name;
            private String phone;
            private Object idCard;
            private String wechatId;
            /**
             * cardPhoto1 and cardPhoto2 are Objects, and Gson builds whatever type the JSON token
             * calls for.
             */
            private Object cardPhoto1;
            private Object cardPhoto2;
            private Object password;
            private Object logo;
            /**
             * workerOfCount and typeOfWork are ints. A missing key reads as 0, and a fractional
             * value fails the parse.
             */
            private int workerOfCount;
            private int typeOfWork;
            /**
             * loginFlag is a String, so a numeric JSON value arrives as its text form, e.g. 1
             * becomes "1".
             */
            private String loginFlag;
            private Object note;
            private String city;
            /**
             * receiveFlag is an int while loginFlag is a String. A text value such as "1" still
             * parses into this int, but a non-numeric string fails the whole parse.
             */
            private int receiveFlag;
            /**
             * type is read from the JSON key type, exactly as written.
             */
            private int type;
            private Object identity;
            /**
             * A missing grade reads as 0.0, the same as a real grade of zero. Fractional values
             * such as 4.5 fit because the field is a double.
             */
            private double grade;
            /**
             * finishCount reads as 0 when the key is missing, so a worker with no count sent looks
             * the same as one with none finished.
             */
            private int finishCount;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public Object getAddressStr() {
                return addressStr;
            }

            public void setAddressStr(Object addressStr) {
                this.addressStr = addressStr;
            }

            public String getTag() {
                return tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public Object getIdCard() {
                return idCard;
            }

            public void setIdCard(Object idCard) {
                this.idCard = idCard;
            }

            public String getWechatId() {
                return wechatId;
            }

            public void setWechatId(String wechatId) {
                this.wechatId = wechatId;
            }

            public Object getCardPhoto1() {
                return cardPhoto1;
            }

            public void setCardPhoto1(Object cardPhoto1) {
                this.cardPhoto1 = cardPhoto1;
            }

            public Object getCardPhoto2() {
                return cardPhoto2;
            }

            public void setCardPhoto2(Object cardPhoto2) {
                this.cardPhoto2 = cardPhoto2;
            }

            public Object getPassword() {
                return password;
            }

            public void setPassword(Object password) {
                this.password = password;
            }

            public Object getLogo() {
                return logo;
            }

            public void setLogo(Object logo) {
                this.logo = logo;
            }

            public int getWorkerOfCount() {
                return workerOfCount;
            }

            public void setWorkerOfCount(int workerOfCount) {
                this.workerOfCount = workerOfCount;
            }

            public int getTypeOfWork() {
                return typeOfWork;
            }

            public void setTypeOfWork(int typeOfWork) {
                this.typeOfWork = typeOfWork;
            }

            public String getLoginFlag() {
                return loginFlag;
            }

            public void setLoginFlag(String loginFlag) {
                this.loginFlag = loginFlag;
            }

            public Object getNote() {
                return note;
            }

            public void setNote(Object note) {
                this.note = note;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public int getReceiveFlag() {
                return receiveFlag;
            }

            public void setReceiveFlag(int receiveFlag) {
                this.receiveFlag = receiveFlag;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public Object getIdentity() {
                return identity;
            }

            public void setIdentity(Object identity) {
                this.identity = identity;
            }

            public double getGrade() {
                return grade;
            }

            public void setGrade(double grade) {
                this.grade = grade;
            }

            public int getFinishCount() {
                return finishCount;
            }

            public void setFinishCount(int finishCount) {
                this.finishCount = finishCount;
            }
        }
    }
}
