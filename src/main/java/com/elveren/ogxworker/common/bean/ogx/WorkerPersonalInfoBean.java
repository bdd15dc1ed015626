/*
 * Holds a worker's profile reply: a code and msg, a coin total, a sign-in flag and a nested
 * WorkerBean with name, logo, area text, tag, work type and ID-card text. Every field is read
 * through a getter.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class WorkerPersonalInfoBean {

    private int code;
    private String msg;
    private int coinTotle;
    private int isSignTaday;
    private WorkerBean worker;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public int getCoinTotle() {
        return coinTotle;
    }

    /**
     * An int flag whose meaning per value is not fixed here; an absent value reads 0.
     */
    public int getIsSignTaday() {
        return isSignTaday;
    }

    public WorkerBean getWorker() {
        return worker;
    }

    /**
     * The only setter in this class. It replaces the nested WorkerBean reference, so passing null
     * clears the profile part.
     */
    public void setWorker(WorkerBean worker) {
        this.worker = worker;
    }

    public static class WorkerBean {

        private String name;
        private String logo;
        private String areastr;
        private String tag;
        private int typeOfWork;
        private String idCard;

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getAreastr() {
            return areastr;
        }

        public String getTag() {
            return tag;
        }

        public int getTypeOfWork() {
            return typeOfWork;
        }

        public String getIdCard() {
            return idCard;
        }
    }
}
