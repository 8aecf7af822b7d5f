package com.amap.api.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's AMapLocationClient. There is no positioning here: the fix comes from a
 * setting. SharedPreferences file "amap_stub", string keys "latitude" and "longitude" (and
 * optional "province", "city", "district", "address"); when those are absent, the system
 * properties "amap.latitude", "amap.longitude", "amap.province", "amap.city", "amap.district",
 * "amap.address". Each startLocation() hands one fix to the listener on the main thread; with no
 * position set, a fix with error code 4 (no location service) instead.
 */
public class AMapLocationClient {
    public static final String PREFS = "amap_stub";
    public static final int ERROR_NO_LOCATION = 4;

    private static boolean privacyAgreed;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    /**
     * Never throws and never looks at privacyAgreed, unlike the real client, whose constructor
     * throws when privacy consent has not been given.
     */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Delivers a single fix even when onceLocation is false. The real client keeps delivering
     * fixes at its interval until stopLocation().
     */
    public void startLocation() {
        started = true;
        main.post(() -> {
            if (!started || listener == null) {
                return;
            }
            AMapLocation location = currentLocation();
            if (option.isOnceLocation()) {
                started = false;
            }
            listener.onLocationChanged(location);
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation currentLocation() {
        AMapLocation location = new AMapLocation("amap_stub");
        String lat = setting("latitude");
        String lon = setting("longitude");
        Double latitude = parse(lat);
        Double longitude = parse(lon);
        if (latitude == null || longitude == null) {
            location.setErrorCode(ERROR_NO_LOCATION);
            location.setErrorInfo("定位服务不可用");
            return location;
        }
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        if (option.isNeedAddress()) {
            location.setProvince(orEmpty(setting("province")));
            location.setCity(orEmpty(setting("city")));
            location.setDistrict(orEmpty(setting("district")));
            location.setAddress(orEmpty(setting("address")));
        }
        return location;
    }

    private String setting(String key) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String value = sp.getString(key, null);
        return value != null ? value : System.getProperty("amap." + key);
    }

    private static Double parse(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
