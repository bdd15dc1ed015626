/*
 * An immutable pair of an int code and a city name, both set only by the constructor.
 */
package com.elveren.ogxworker.common.bean.ogx;

public class CityBean {

    private int code;
    private String city;

    public CityBean(int code, String city) {
        this.code = code;
        this.city = city;
    }

    public int getCode() {
        return code;
    }

    public String getCity() {
        return city;
    }
}
