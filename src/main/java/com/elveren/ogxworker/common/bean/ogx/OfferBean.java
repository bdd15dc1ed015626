/*
 * Holds one JSON response that Gson maps onto objects. The top level carries msg, code and a set
 * of plain values, plus two nested task objects shaped by InstalltaskBean and MaintaintaskBean.
 * Gson fills each field by matching a JSON key to the field name, except where @SerializedName
 * gives the key. The getters and setters only read and write fields, with no checks and no derived
 * values. The outer class and both nested classes implement Serializable, because Java
 * serialization needs every non-null object it reaches to be serializable, including the nested
 * tasks.
 */
package com.elveren.ogxworker.common.bean.ogx;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Either nested task stays null when its JSON key is missing or null, so check installtask and
 * maintaintask for null before reading through them.
 */
public class OfferBean implements Serializable{

    /**
     * msg is stored exactly as received and is null when the key is missing.
     */
    private String msg;
    /**
     * Because code is a primitive int, a missing or null key leaves it at 0, and a caller cannot
     * tell that apart from a code of 0 that was actually sent.
     */
    private int code;
    /**
     * Gson reads this field with its int adapter. A whole number, or a numeric string such as "8",
     * fits. A fractional value such as 2.5 makes the whole parse fail with a JsonSyntaxException.
     */
    private int manhour;
    /**
     * Kept as text. Gson's string adapter also accepts a JSON number here, turning 12.5 into
     * "12.5", so this class does no numeric parsing or rounding.
     */
    private String total;
    /**
     * dayOrNight, with a capital O, is a different key from dayornight in InstalltaskBean. Gson
     * matches keys case-sensitively, so each field reads only its own key, and the two are typed
     * differently (String here, int there).
     */
    private String dayOrNight;
    /**
     * These text fields keep the value exactly as sent. Any key absent from the JSON leaves its
     * field null, so each of these getters can return null.
     */
    private String heigh;
    /**
     * The key city also appears inside both nested tasks, where it is mapped to cityX. Each level
     * is read on its own, so this value and the nested ones can differ.
     */
    private String city;
    private String thank;
    private String mj;
    private String qibu;
    private String weixiudain;
    /**
     * A long holds values above 2,147,483,647, which an int field would reject. The nested
     * MaintaintaskBean reads its own maintainTime key into maintainTimeX, independent of this
     * field.
     */
    private long maintainTime;
    /**
     * Filled from the installtask object in the JSON. A JSON value that is not an object makes the
     * parse throw rather than leaving this null.
     */
    private InstalltaskBean installtask;
    /**
     * Filled from the maintaintask object; the same null and type rules apply as for installtask.
     */
    private MaintaintaskBean maintaintask;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getManhour() {
        return manhour;
    }

    public void setManhour(int manhour) {
        this.manhour = manhour;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDayOrNight() {
        return dayOrNight;
    }

    public void setDayOrNight(String dayOrNight) {
        this.dayOrNight = dayOrNight;
    }

    public String getHeigh() {
        return heigh;
    }

    public void setHeigh(String heigh) {
        this.heigh = heigh;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getThank() {
        return thank;
    }

    public void setThank(String thank) {
        this.thank = thank;
    }

    public String getMj() {
        return mj;
    }

    public void setMj(String mj) {
        this.mj = mj;
    }

    public String getQibu() {
        return qibu;
    }

    public void setQibu(String qibu) {
        this.qibu = qibu;
    }

    public String getWeixiudain() {
        return weixiudain;
    }

    public void setWeixiudain(String weixiudain) {
        this.weixiudain = weixiudain;
    }

    /**
     * Returns 0 when the key was missing or null, because Gson never writes null into a primitive
     * field and leaves the default in place.
     */
    public long getMaintainTime() {
        return maintainTime;
    }

    public void setMaintainTime(long maintainTime) {
        this.maintainTime = maintainTime;
    }

    public InstalltaskBean getInstalltask() {
        return installtask;
    }

    public void setInstalltask(InstalltaskBean installtask) {
        this.installtask = installtask;
    }

    public MaintaintaskBean getMaintaintask() {
        return maintaintask;
    }

    public void setMaintaintask(MaintaintaskBean maintaintask) {
        this.maintaintask = maintaintask;
    }

    /**
     * Declared static, so it has no hidden reference to an enclosing OfferBean and can be built on
     * its own. Many fields are typed Object, so Gson picks the Java type from the JSON token: a
     * String for text, a Double for any number (3 arrives as 3.0), a Boolean, a map for an object,
     * a list for an array, or null. Callers must check and cast.
     */
    public static class InstalltaskBean implements Serializable {

        private Object id;
        private Object releaseTime;
        private Object predictTime;
        /**
         * The int fields in this class follow the same rules as the outer manhour: a missing or
         * null key gives 0, and a fractional number fails the parse.
         */
        private int installType;
        /**
         * address is a String here but an Object in MaintaintaskBean, so the same key yields
         * different Java types depending on which task object holds it.
         */
        private String address;
        private Object addressStr;
        private Object customerName;
        private Object customerPhone;
        private Object expressId;
        private int installEvn;
        private int lightboxCount;
        private int area;
        private int heigher;
        /**
         * The JSON key stays manhour while the field is named manhourX. Gson rejects a class that
         * maps two fields to one key, so adding a field named manhour here would make parsing
         * throw an IllegalArgumentException.
         */
        @SerializedName("manhour")
        private int manhourX;
        private int dayornight;
        private Object installImgs;
        private Object workerCount;
        private Object diaojiCount;
        /**
         * installCost and thanksCost are Object here. A numeric amount therefore comes back as a
         * Double, and a caller needs a cast before doing arithmetic.
         */
        private Object installCost;
        private Object taskType;
        private Object thanksCost;
        private Object merchantRegPhone;
        private Object note;
        /**
         * Same rename as manhourX: the JSON key is city, but the accessors follow the field name,
         * so code calls getCityX rather than getCity.
         */
        @SerializedName("city")
        private String cityX;
        private Object status;
        private Object merchantComStatus;
        private Object workerComStatus;
        private Object grade;
        private Object accessCount;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Object releaseTime) {
            this.releaseTime = releaseTime;
        }

        public Object getPredictTime() {
            return predictTime;
        }

        public void setPredictTime(Object predictTime) {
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

        public Object getAddressStr() {
            return addressStr;
        }

        public void setAddressStr(Object addressStr) {
            this.addressStr = addressStr;
        }

        public Object getCustomerName() {
            return customerName;
        }

        public void setCustomerName(Object customerName) {
            this.customerName = customerName;
        }

        public Object getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(Object customerPhone) {
            this.customerPhone = customerPhone;
        }

        public Object getExpressId() {
            return expressId;
        }

        public void setExpressId(Object expressId) {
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

        /**
         * Returns the value read from the installtask object's manhour key, not the outer
         * OfferBean's manhour. Both keys share the name but are read separately.
         */
        public int getManhourX() {
            return manhourX;
        }

        public void setManhourX(int manhourX) {
            this.manhourX = manhourX;
        }

        public int getDayornight() {
            return dayornight;
        }

        public void setDayornight(int dayornight) {
            this.dayornight = dayornight;
        }

        public Object getInstallImgs() {
            return installImgs;
        }

        public void setInstallImgs(Object installImgs) {
            this.installImgs = installImgs;
        }

        public Object getWorkerCount() {
            return workerCount;
        }

        public void setWorkerCount(Object workerCount) {
            this.workerCount = workerCount;
        }

        public Object getDiaojiCount() {
            return diaojiCount;
        }

        public void setDiaojiCount(Object diaojiCount) {
            this.diaojiCount = diaojiCount;
        }

        public Object getInstallCost() {
            return installCost;
        }

        public void setInstallCost(Object installCost) {
            this.installCost = installCost;
        }

        public Object getTaskType() {
            return taskType;
        }

        public void setTaskType(Object taskType) {
            this.taskType = taskType;
        }

        public Object getThanksCost() {
            return thanksCost;
        }

        public void setThanksCost(Object thanksCost) {
            this.thanksCost = thanksCost;
        }

        public Object getMerchantRegPhone() {
            return merchantRegPhone;
        }

        public void setMerchantRegPhone(Object merchantRegPhone) {
            this.merchantRegPhone = merchantRegPhone;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public String getCityX() {
            return cityX;
        }

        public void setCityX(String cityX) {
            this.cityX = cityX;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getMerchantComStatus() {
            return merchantComStatus;
        }

        public void setMerchantComStatus(Object merchantComStatus) {
            this.merchantComStatus = merchantComStatus;
        }

        public Object getWorkerComStatus() {
            return workerComStatus;
        }

        public void setWorkerComStatus(Object workerComStatus) {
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
    }

    /**
     * Same layout as InstalltaskBean, with maintain-side keys. Only maintainEvn, maintainCount,
     * heigher, maintainTimeX, thanksCost and cityX have fixed types; every other field takes
     * whatever Gson builds for an Object.
     */
    public static class MaintaintaskBean implements Serializable {

        private Object id;
        private Object releaseTime;
        private Object address;
        private Object addressStr;
        private Object customerName;
        private Object customerPhone;
        private Object note;
        private Object problemType;
        private Object maintainType;
        private Object maintainMethod;
        private int maintainEvn;
        private int maintainCount;
        private int heigher;
        private Object expressId;
        /**
         * Maps the key maintainTime, the same key name the outer OfferBean reads into its own
         * field. The accessors here are getMaintainTimeX and setMaintainTimeX.
         */
        @SerializedName("maintainTime")
        private long maintainTimeX;
        private Object maintainImgs;
        private Object maintainCost;
        /**
         * An int here, while InstalltaskBean keeps thanksCost as an Object. A fractional amount
         * such as 10.5 cannot be read into this field and makes the parse throw.
         */
        private int thanksCost;
        private Object taskType;
        private Object statusMerchant;
        private Object statusWorker;
        /**
         * The JSON key city is read into cityX, exactly as in InstalltaskBean.
         */
        @SerializedName("city")
        private String cityX;
        private Object merchantRegPhone;
        private Object status;
        private Object merchantComStatus;
        private Object workerComStatus;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(Object releaseTime) {
            this.releaseTime = releaseTime;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getAddressStr() {
            return addressStr;
        }

        public void setAddressStr(Object addressStr) {
            this.addressStr = addressStr;
        }

        public Object getCustomerName() {
            return customerName;
        }

        public void setCustomerName(Object customerName) {
            this.customerName = customerName;
        }

        public Object getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(Object customerPhone) {
            this.customerPhone = customerPhone;
        }

        public Object getNote() {
            return note;
        }

        public void setNote(Object note) {
            this.note = note;
        }

        public Object getProblemType() {
            return problemType;
        }

        public void setProblemType(Object problemType) {
            this.problemType = problemType;
        }

        public Object getMaintainType() {
            return maintainType;
        }

        public void setMaintainType(Object maintainType) {
            this.maintainType = maintainType;
        }

        public Object getMaintainMethod() {
            return maintainMethod;
        }

        public void setMaintainMethod(Object maintainMethod) {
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

        public int getHeigher() {
            return heigher;
        }

        public void setHeigher(int heigher) {
            this.heigher = heigher;
        }

        public Object getExpressId() {
            return expressId;
        }

        public void setExpressId(Object expressId) {
            this.expressId = expressId;
        }

        /**
         * Returns 0 when the maintaintask object had no maintainTime key or had null for it.
         */
        public long getMaintainTimeX() {
            return maintainTimeX;
        }

        public void setMaintainTimeX(long maintainTimeX) {
            this.maintainTimeX = maintainTimeX;
        }

        public Object getMaintainImgs() {
            return maintainImgs;
        }

        public void setMaintainImgs(Object maintainImgs) {
            this.maintainImgs = maintainImgs;
        }

        public Object getMaintainCost() {
            return maintainCost;
        }

        public void setMaintainCost(Object maintainCost) {
            this.maintainCost = maintainCost;
        }

        public int getThanksCost() {
            return thanksCost;
        }

        public void setThanksCost(int thanksCost) {
            this.thanksCost = thanksCost;
        }

        public Object getTaskType() {
            return taskType;
        }

        public void setTaskType(Object taskType) {
            this.taskType = taskType;
        }

        public Object getStatusMerchant() {
            return statusMerchant;
        }

        public void setStatusMerchant(Object statusMerchant) {
            this.statusMerchant = statusMerchant;
        }

        public Object getStatusWorker() {
            return statusWorker;
        }

        public void setStatusWorker(Object statusWorker) {
            this.statusWorker = statusWorker;
        }

        public String getCityX() {
            return cityX;
        }

        public void setCityX(String cityX) {
            this.cityX = cityX;
        }

        public Object getMerchantRegPhone() {
            return merchantRegPhone;
        }

        public void setMerchantRegPhone(Object merchantRegPhone) {
            this.merchantRegPhone = merchantRegPhone;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getMerchantComStatus() {
            return merchantComStatus;
        }

        public void setMerchantComStatus(Object merchantComStatus) {
            this.merchantComStatus = merchantComStatus;
        }

        public Object getWorkerComStatus() {
            return workerComStatus;
        }

        public void setWorkerComStatus(Object workerComStatus) {
            this.workerComStatus = workerComStatus;
        }
    }
}
