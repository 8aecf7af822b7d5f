package com.amap.api.services.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the AMap stand-in (no such class in AMap): the places the search services know, read
 * once from the data file pois.json beside this class (a JSON array of {id, title, address,
 * province, city, district, lat, lon}).
 */
public final class PoiData {
    private static final String FILE = "pois.json";
    private static List<PoiItemV2> pois;

    private PoiData() {
    }

    public static synchronized List<PoiItemV2> all() {
        if (pois == null) {
            pois = Collections.unmodifiableList(load());
        }
        return pois;
    }

    private static List<PoiItemV2> load() {
        List<PoiItemV2> list = new ArrayList<>();
        try (InputStream in = PoiData.class.getResourceAsStream(FILE)) {
            if (in == null) {
                throw new IllegalStateException("missing " + FILE);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new PoiItemV2(o.getString("id"),
                        new LatLonPoint(o.getDouble("lat"), o.getDouble("lon")),
                        o.getString("title"), o.getString("address"),
                        o.getString("province"), o.getString("city"), o.getString("district")));
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + FILE, e);
        }
        return list;
    }

    /** Province, city and district joined; a city that is its own province is named once. */
    public static String region(PoiItemV2 poi) {
        String city = poi.getCityName().equals(poi.getProvinceName()) ? "" : poi.getCityName();
        return poi.getProvinceName() + city + poi.getAdName();
    }

    /** Distance in metres between two points (haversine). */
    public static double distance(LatLonPoint a, LatLonPoint b) {
        double r = 6371000.0;
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Whether a place is in the named city ("杭州" matches "杭州市"); an empty city matches all. */
    public static boolean inCity(PoiItemV2 poi, String city) {
        if (city == null || city.trim().isEmpty()) {
            return true;
        }
        String c = city.trim();
        return poi.getCityName().equals(c) || poi.getCityName().startsWith(c) || c.startsWith(poi.getCityName());
    }
}
