/*
 * A mutable, serializable location record: longitude and latitude as strings plus province, city,
 * district, street, road and a detail address, each with its own getter and setter.
 */
package com.elveren.ogxworker.common.bean.ogx;

import java.io.Serializable;

/**
 * It declares no serialVersionUID, so the JVM derives one from the class shape.
 */
public class AddressMapBean implements Serializable {

    /**
     * Coordinates are stored as String, so callers convert them before any numeric use.
     */
    private String longitude;
    private String latitude;
    /**
     * province, city and district start as empty strings, so their getters return "" rather than
     * null until set; street, road and detailAddress start as null.
     */
    private String province = "";
    private String city = "";
    private String district = "";
    private String street;
    private String road;
    private String detailAddress;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getRoad() {
        return road;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
