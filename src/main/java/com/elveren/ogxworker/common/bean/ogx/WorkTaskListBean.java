/*
 * A read-only page of tasks: an int code, a realName flag, a page_total count and a list of
 * ListBean tasks. Each task carries ids, a type, status values, counts, a cost, an imgList of
 * strings, a list of WorkerListBean entries with one logo each, and address, customer and timing
 * fields. No member assigns any field, so a new instance returns 0, false and null.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class WorkTaskListBean {

    private int code;
    private boolean realName;
    /**
     * page_total is read as given, not computed from list.size(), so it can differ from the number
     * of entries in list.
     */
    private int page_total;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public boolean isRealName() {
        return realName;
    }

    public int getPage_total() {
        return page_total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String taskId;
        private String orderId;
        /**
         * type is a String, while install_type and maintain_type are ints, so compare each by its
         * own kind.
         */
        private String type;
        private int status;
        private int pushStatus;
        /**
         * totleCount and accessCount are separate ints; nothing here keeps accessCount within
         * totleCount.
         */
        private int totleCount;
        private int accessCount;
        /**
         * averageCost and maintainCount are strings, so parse them before any arithmetic.
         */
        private String averageCost;
        private List<String> imgList;
        /**
         * worker_list and imgList may be null when unset, so check them before iterating.
         */
        private List<WorkerListBean> worker_list;
        private String area;
        private int install_type;
        private int maintain_type;
        private String maintainCount;
        private String addressStr;
        private String customerPhone;
        private String customerName;
        private String heigher;
        /**
         * predictTime is a long while maintainTime is a String, so the two are read in different
         * forms.
         */
        private long predictTime;
        private String maintainTime;

        public String getTaskId() {
            return taskId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public int getPushStatus() {
            return pushStatus;
        }

        public int getTotleCount() {
            return totleCount;
        }

        public int getAccessCount() {
            return accessCount;
        }

        public String getAverageCost() {
            return averageCost;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public List<WorkerListBean> getWorker_list() {
            return worker_list;
        }

        public String getArea() {
            return area;
        }

        public int getInstall_type() {
            return install_type;
        }

        public int getMaintain_type() {
            return maintain_type;
        }

        public String getMaintainCount() {
            return maintainCount;
        }

        public String getAddressStr() {
            return addressStr;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getHeigher() {
            return heigher;
        }

        public long getPredictTime() {
            return predictTime;
        }

        public String getMaintainTime() {
            return maintainTime;
        }

        /**
         * A static nested type holding only a worker logo string.
         */
        public static class WorkerListBean {

            private String logo;

            public String getLogo() {
                return logo;
            }
        }
    }
}
