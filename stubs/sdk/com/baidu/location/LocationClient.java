/*
 * Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves. start()
 * posts a GPS fix (TypeGpsLocation) to the registered listeners on the main thread, read at that
 * moment from the system properties ogx.location.lat / ogx.location.lng / ogx.location.city
 * (defaults 31.2304, 121.4737, 上海市); ogx.location.province / .district / .street complete the
 * address (for the default city: 上海市, 黄浦区, 南京东路; otherwise province = city). With a
 * scan span of at least 1000 ms the fix repeats until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    private static final String DEFAULT_CITY = "上海市";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<BDAbstractLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = readLocation();
            for (BDAbstractLocationListener listener : new ArrayList<BDAbstractLocationListener>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                main.postDelayed(this, option.scanSpan);
            }
        }
    };

    /**
     * The context is ignored in this stub, unlike the Baidu SDK, which uses it to bind its
     * location service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        main.post(deliver);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(deliver);
    }

    private BDLocation readLocation() {
        String cityProperty = System.getProperty("ogx.location.city");
        boolean defaultCity = cityProperty == null;
        String city = defaultCity ? DEFAULT_CITY : cityProperty;

        BDLocation location = new BDLocation();
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        location.locType = BDLocation.TypeGpsLocation;
        location.locTypeDescription = "gps定位成功";
        location.latitude = Double.parseDouble(System.getProperty("ogx.location.lat", "31.2304"));
        location.longitude = Double.parseDouble(System.getProperty("ogx.location.lng", "121.4737"));
        // Radius, speed, satellite count and GPS accuracy are fixed values in this stub, whereas
        // the Baidu SDK reports them from the actual fix.
        location.radius = 10f;
        location.speed = 0f;
        location.satelliteNumber = 8;
        location.gpsAccuracyStatus = 1;
        if (option.isNeedAddress) {
            location.country = "中国";
            location.countryCode = "0";
            location.city = city;
            location.cityCode = defaultCity ? "289" : "";
            location.province = System.getProperty("ogx.location.province", city);
            location.district = System.getProperty("ogx.location.district", defaultCity ? "黄浦区" : "");
            location.street = System.getProperty("ogx.location.street", defaultCity ? "南京东路" : "");
            String region = location.province.equals(city) ? city : location.province + city;
            location.addrStr = location.country + region + location.district + location.street;
        }
        if (option.isNeedLocationDescribe) {
            location.locationDescribe = "在" + city + (location.district == null ? "" : location.district) + "附近";
        }
        if (option.isNeedLocationPoiList) {
            List<Poi> pois = new ArrayList<Poi>();
            if (location.street != null && location.street.length() > 0) {
                pois.add(new Poi(location.street));
            }
            location.poiList = pois;
        }
        return location;
    }
}
