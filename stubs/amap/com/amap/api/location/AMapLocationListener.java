package com.amap.api.location;

/**
 * Stand-in for AMap's AMapLocationListener: receives location fixes.
 */
public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
