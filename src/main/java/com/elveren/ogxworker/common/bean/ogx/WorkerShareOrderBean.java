/*
 * Holds one page of shared orders: a code, a page_total and ListBean rows. Each row describes an
 * install task and lists the workers who joined it as AccessWorkerListBean entries. All classes
 * only store and return values; absent ints and longs read 0, and absent Strings and lists read
 * null.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class WorkerShareOrderBean {

    private int code;
    private int page_total;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public int getPage_total() {
        return page_total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String id;
        private int status;
        private int taskType;
        /**
         * totleCount and accessCount are separate ints. Nothing here ties accessCount to the size
         * of accessWorkerList, so the two can disagree.
         */
        private int totleCount;
        private int accessCount;
        private List<AccessWorkerListBean> accessWorkerList;
        private String addressStr;
        private String area;
        private String averageCost;
        private String customerName;
        private String customerPhone;
        /**
         * heigher is text here and predictTime below is a long. WorkerOrderListBean.ListBean is
         * the other way round for predictTime, holding it as a String.
         */
        private String heigher;
        private List<String> installImgList;
        private int installType;
        private long predictTime;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public int getTaskType() {
            return taskType;
        }

        public int getTotleCount() {
            return totleCount;
        }

        public int getAccessCount() {
            return accessCount;
        }

        public List<AccessWorkerListBean> getAccessWorkerList() {
            return accessWorkerList;
        }

        public String getAddressStr() {
            return addressStr;
        }

        public String getArea() {
            return area;
        }

        public String getAverageCost() {
            return averageCost;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getHeigher() {
            return heigher;
        }

        /**
         * Null when the reply has no image list, so callers must check it before iterating.
         */
        public List<String> getInstallImgList() {
            return installImgList;
        }

        public int getInstallType() {
            return installType;
        }

        public long getPredictTime() {
            return predictTime;
        }

        /**
         * Keeps only each joined worker's logo.
         */
        public static class AccessWorkerListBean {

            private String logo;

            public String getLogo() {
                return logo;
            }
        }
    }
}
