package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItemV2;

/**
 * Stand-in for AMap's GeocodeSearch. Reverse geocoding answers from the stand-in's place list
 * (PoiData): the province, city and district of the nearest place within 50 km; the formatted
 * address adds that place's address and name when it lies within the query's radius. Farther
 * than 50 km from every place, all parts are "". The answer reaches the listener on the main
 * thread with code 1000.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    private static final double REGION_METRES = 50000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint point = query.getPoint();
        if (point == null) {
            throw new AMapException("无效的参数", AMapException.CODE_AMAP_INVALID_PARAMS);
        }
        PoiItemV2 nearest = null;
        double best = Double.MAX_VALUE;
        for (PoiItemV2 poi : PoiData.all()) {
            double d = PoiData.distance(point, poi.getLatLonPoint());
            if (d < best) {
                best = d;
                nearest = poi;
            }
        }
        if (nearest == null || best > REGION_METRES) {
            return new RegeocodeAddress("", "", "", "");
        }
        String region = PoiData.region(nearest);
        String format = best <= query.getRadius() ? region + nearest.getSnippet() + nearest.getTitle() : region;
        return new RegeocodeAddress(format, nearest.getProvinceName(), nearest.getCityName(), nearest.getAdName());
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        RegeocodeResult result;
        int code;
        try {
            result = new RegeocodeResult(query, getFromLocation(query));
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            result = null;
            code = e.getErrorCode();
        }
        final RegeocodeResult answer = result;
        final int rCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(answer, rCode);
            }
        });
    }
}
