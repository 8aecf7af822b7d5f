package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiData;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for AMap's Inputtips: suggestions for typed text, from the stand-in's place list
 * (PoiData). A place matches when its name or address contains the text (ignoring case); places
 * in the query's city come first, and with city limit only they are given. The answer reaches
 * the listener on the main thread with code 1000.
 */
public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public List<Tip> requestInputtips() {
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim().toLowerCase(Locale.ROOT);
        List<Tip> inCity = new ArrayList<>();
        List<Tip> others = new ArrayList<>();
        if (keyword.isEmpty()) {
            return inCity;
        }
        for (PoiItemV2 poi : PoiData.all()) {
            boolean matches = poi.getTitle().toLowerCase(Locale.ROOT).contains(keyword)
                    || poi.getSnippet().toLowerCase(Locale.ROOT).contains(keyword);
            if (!matches) {
                continue;
            }
            Tip tip = new Tip(poi.getPoiId(), poi.getTitle(),
                    PoiData.region(poi), poi.getSnippet(), poi.getLatLonPoint());
            String city = query.getCity();
            boolean cityGiven = city != null && !city.trim().isEmpty();
            if (!cityGiven || PoiData.inCity(poi, city)) {
                inCity.add(tip);
            } else if (!query.getCityLimit()) {
                others.add(tip);
            }
        }
        inCity.addAll(others);
        return inCity;
    }

    public void requestInputtipsAsyn() {
        final List<Tip> tips = requestInputtips();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
