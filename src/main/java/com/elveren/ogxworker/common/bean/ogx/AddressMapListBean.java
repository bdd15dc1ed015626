/*
 * Wraps a list of AddressMapBean entries, readable through the public field or its accessors.
 * Serializing it requires the list and its elements to be serializable.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.io.Serializable;
import java.util.List;

public class AddressMapListBean implements Serializable {

    public List<AddressMapBean> addressMapBean;

    public List<AddressMapBean> getAddressMapBean() {
        return addressMapBean;
    }

    public void setAddressMapBean(List<AddressMapBean> addressMapBean) {
        this.addressMapBean = addressMapBean;
    }
}
