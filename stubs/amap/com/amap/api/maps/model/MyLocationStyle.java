package com.amap.api.maps.model;

/**
 * Stand-in for AMap's MyLocationStyle: how the own-location dot would look (no dot is drawn).
 */
public final class MyLocationStyle {
    private long interval = 1000;
    private int myLocationType;
    /**
     * Stroke and fill colours are stored with no getter and are never read, whereas in AMap they
     * colour the accuracy circle.
     */
    private int strokeColor;
    private int radiusFillColor;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getMyLocationType() {
        return myLocationType;
    }
}
