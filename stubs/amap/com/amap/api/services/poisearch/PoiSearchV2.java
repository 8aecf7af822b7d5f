package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap's PoiSearchV2: searches the stand-in's place list (PoiData). A place is found
 * when its name or address contains the keyword (an empty keyword finds all), it is in the
 * query's city when city limit is on, and it lies within the bound's radius when a bound is set
 * (then nearest first). Pages are pageSize long, numbered from 1. The answer reaches the listener
 * on the main thread with code 1000 and carries the query it answers.
 */
public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    /** What to look for: keyword, category (not used here) and city. */
    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }
    }

    /** A circle to search in: centre and radius in metres. */
    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return radiusInMeters;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public PoiResultV2 searchPOI() {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim().toLowerCase(Locale.ROOT);
        List<PoiItemV2> found = new ArrayList<>();
        for (PoiItemV2 poi : PoiData.all()) {
            if (!keyword.isEmpty() && !poi.getTitle().toLowerCase(Locale.ROOT).contains(keyword)
                    && !poi.getSnippet().toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            if (query.getCityLimit() && !PoiData.inCity(poi, query.getCity())) {
                continue;
            }
            if (bound != null && PoiData.distance(bound.getCenter(), poi.getLatLonPoint()) > bound.getRange()) {
                continue;
            }
            found.add(poi);
        }
        if (bound != null) {
            found.sort(Comparator.comparingDouble(p -> PoiData.distance(bound.getCenter(), p.getLatLonPoint())));
        }
        int size = Math.max(1, query.getPageSize());
        int from = Math.max(0, (query.getPageNum() - 1) * size);
        ArrayList<PoiItemV2> page = new ArrayList<>();
        for (int i = from; i < found.size() && i < from + size; i++) {
            page.add(found.get(i));
        }
        return new PoiResultV2(query, page);
    }

    public void searchPOIAsyn() {
        final PoiResultV2 result = searchPOI();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
