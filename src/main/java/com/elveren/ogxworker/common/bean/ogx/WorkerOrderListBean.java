/*
 * Holds one page of a worker's order list: a code, a page_total and a list of ListBean rows. Each
 * row summarises one task and carries its own short worker list. The classes only store values and
 * return them through getters, with no setters, checks or conversions, so absent ints read 0 and
 * absent Strings and lists read null.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class WorkerOrderListBean {

    private int code;
    /**
     * The page count as reported by the reply; nothing here checks it against the size of list.
     */
    private int page_total;
    /**
     * Null when absent, so a loop over getList() needs a null check first.
     */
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

        private String taskId;
        private String orderId;
        private int taskType;
        private int status;
        private int pushStatus;
        private int totleCount;
        private int accessCount;
        /**
         * averageCost and cost are Strings and must be parsed before any arithmetic.
         */
        private String averageCost;
        private String cost;
        private String addressStr;
        private String area;
        private String customerName;
        private String customerPhone;
        /**
         * heigher, maintainCount, maintainTime and predictTime are Strings in this row, while
         * WorkerOrderDetaBean.TaskBean holds them as double, int, long and long. Moving a value
         * from one bean to the other therefore needs parsing.
         */
        private String heigher;
        private int install_type;
        private int maintain_type;
        private String maintainCount;
        private String maintainTime;
        private String predictTime;
        private int merchantComStatus;
        private int workerComStatus;
        private List<WorkerListBean> worker_list;

        public String getTaskId() {
            return taskId;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getTaskType() {
            return taskType;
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

        public String getCost() {
            return cost;
        }

        public String getAddressStr() {
            return addressStr;
        }

        public String getArea() {
            return area;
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

        public int getInstall_type() {
            return install_type;
        }

        public int getMaintain_type() {
            return maintain_type;
        }

        public String getMaintainCount() {
            return maintainCount;
        }

        public String getMaintainTime() {
            return maintainTime;
        }

        public String getPredictTime() {
            return predictTime;
        }

        public int getMerchantComStatus() {
            return merchantComStatus;
        }

        public int getWorkerComStatus() {
            return workerComStatus;
        }

        public List<WorkerListBean> getWorker_list() {
            return worker_list;
        }

        /**
         * Keeps only each worker's logo. It is a different class from
         * WorkerOrderDetaBean.WorkerListBean despite the shared simple name.
         */
        public static class WorkerListBean {

            private String logo;

            public String getLogo() {
                return logo;
            }
        }
    }
}
