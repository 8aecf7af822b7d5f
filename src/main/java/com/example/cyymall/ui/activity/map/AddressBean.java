/*
 * Plain mutable data holder with one getter and setter per field and no logic. Implementing
 * Serializable lets it be passed whole in an Intent extra or Bundle.
 */
package com.example.cyymall.ui.activity.map;

import java.io.Serializable;

/**
 * One place in the map screen's list: a POI, a search tip or the marked map position.
 * latLon tells whether lat/lon hold a real position.
 */
public class AddressBean implements Serializable {

    private String name;
    private String address;
    private String region;
    private double lat;
    private double lon;
    /**
     * While this is false, lat and lon keep whatever they hold, 0.0 by default, and must not be
     * read as a position.
     */
    private boolean latLon;
    /**
     * Flag for the chosen entry; nothing in this class limits how many entries have it set.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public boolean isLatLon() {
        return latLon;
    }

    public void setLatLon(boolean latLon) {
        this.latLon = latLon;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
