/*
 * A read-only list of shipping addresses under an int code; each ShippingAddress has a name, a
 * telephone and an address string.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.util.List;

public class ShopAddressListBean {

    private int code;
    /**
     * Null until assigned, so getShipping_address can return null rather than an empty list.
     */
    private List<ShippingAddress> shipping_address;

    public int getCode() {
        return code;
    }

    public List<ShippingAddress> getShipping_address() {
        return shipping_address;
    }

    public static class ShippingAddress {

        private String name;
        private String telephone;
        private String address;

        public String getName() {
            return name;
        }

        public String getTelephone() {
            return telephone;
        }

        public String getAddress() {
            return address;
        }
    }
}
