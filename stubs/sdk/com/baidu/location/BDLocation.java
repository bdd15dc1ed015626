/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: one
 * location fix with its address, filled in by the stand-in LocationClient.
 */
package com.baidu.location;

import java.util.List;

/**
 * In this stub the fields are package-private and only LocationClient fills them; the Baidu SDK's
 * BDLocation also has public setters such as setLatitude.
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkException = 63;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    String time;
    int locType;
    String locTypeDescription;
    double latitude;
    double longitude;
    float radius;
    String countryCode;
    String country;
    String cityCode;
    String province;
    String city;
    String district;
    String street;
    String addrStr;
    int userIndoorState = -1;
    float direction = -1f;
    String locationDescribe;
    List<Poi> poiList;
    float speed;
    int satelliteNumber;
    boolean hasAltitude;
    double altitude = Double.MIN_VALUE;
    int gpsAccuracyStatus;
    int operators;

    public String getTime() {
        return time;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeDescription() {
        return locTypeDescription;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountry() {
        return country;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public int getUserIndoorState() {
        return userIndoorState;
    }

    public float getDirection() {
        return direction;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }

    public float getSpeed() {
        return speed;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public boolean hasAltitude() {
        return hasAltitude;
    }

    public double getAltitude() {
        return altitude;
    }

    public int getGpsAccuracyStatus() {
        return gpsAccuracyStatus;
    }

    public int getOperators() {
        return operators;
    }
}
