/*
 * A read-only list of addresses under an int code; each AddressListBean has an id, three address
 * strings and an int status.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class AddressListManagerBean {

    private int code;
    /**
     * Left null when never assigned, so getAddressList can return null rather than an empty list.
     */
    private List<AddressListBean> addressList;

    public int getCode() {
        return code;
    }

    public List<AddressListBean> getAddressList() {
        return addressList;
    }

    public static class AddressListBean {

        private int id;
        private String address;
        private String addressStr;
        private String addressWrite;
        private int status;

        public int getId() {
            return id;
        }

        public String getAddress() {
            return address;
        }

        public String getAddressStr() {
            return addressStr;
        }

        public String getAddressWrite() {
            return addressWrite;
        }

        public int getStatus() {
            return status;
        }
    }
}
