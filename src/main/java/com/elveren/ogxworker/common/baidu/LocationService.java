package com.elveren.ogxworker.common.baidu;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Wraps the Baidu LocationClient: one client for the whole app (created in BaseApplication),
 * with a default option and a custom one that screens can switch between.
 */
public class LocationService {

    private LocationClient client;
    private LocationClientOption mOption;
    private LocationClientOption diyOption;
    private final Object objLock = new Object();

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            client = new LocationClient(locationContext);
            client.setLocOption(getDefaultLocationClientOption());
        }
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        client.unRegisterLocationListener(listener);
    }

    /**
     * Applies option to the client; a running client is stopped first and must be started again.
     */
    public boolean setLocationOption(LocationClientOption option) {
        if (option == null) {
            return false;
        }
        if (client.isStarted()) {
            client.stop();
        }
        diyOption = option;
        client.setLocOption(option);
        return true;
    }

    /**
     * High accuracy, bd09ll coordinates, a fix every 3 s, with address, description and POIs.
     */
    public LocationClientOption getDefaultLocationClientOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mOption.setCoorType("bd09ll");
            mOption.setScanSpan(3000);
            mOption.setIsNeedAddress(true);
            mOption.setIsNeedLocationDescribe(true);
            mOption.setIsNeedLocationPoiList(true);
            mOption.setOpenGps(true);
        }
        return mOption;
    }

    /**
     * The custom option last set (a new empty one if none was set).
     */
    public LocationClientOption getOption() {
        if (diyOption == null) {
            diyOption = new LocationClientOption();
        }
        return diyOption;
    }

    public void start() {
        synchronized (objLock) {
            if (!client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client.isStarted()) {
                client.stop();
            }
        }
    }
}
