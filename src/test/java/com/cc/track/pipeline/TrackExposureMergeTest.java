/*
 * Builds a TrackUploadHandler over a SQLite database from TrackDbHelper, with a TrackConfig that
 * returns fixed values. Three exposure points are saved through it, then mergeExposures runs on
 * the hidden one. The test checks that only the matching visible point comes back. That point
 * carries expoTime, which is the hidden time minus the visible time, along with the original
 * params and the config's shop and member ids.
 */
package com.cc.track.pipeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cart.model.TrackPoint;
import app.event.EventFactory;
import app.track.TrackConfig;
import db.TrackDbHelper;

/**
 * An item seen on screen and later scrolled away becomes one exposure: the uploader pairs the
 * visible point with the hidden one EventFactory builds for the same list position, and adds the
 * time in between as expoTime. Points of other positions are not paired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackExposureMergeTest {

    /**
     * Both fields are rebuilt before each test in setUp.
     */
    private TrackConfig config;
    private TrackUploadHandler handler;

    @Before
    public void setUp() {
        Application app = ApplicationProvider.getApplicationContext();
        // getShopId "7" and getUserId "42" are the values the merged point must carry as shopId
        // and memberId.
        config = new TrackConfig() {
            @Override public Application getApplication() { return app; }
            @Override public String getAppKey() { return "key"; }
            @Override public String getDeviceId() { return "device"; }
            @Override public Map getHeaders() { return new HashMap<>(); }
            @Override public String getManufacturer() { return "maker"; }
            @Override public String getOsVersion() { return "15"; }
            @Override public String getAppVersion() { return "1.0"; }
            @Override public String getRestrictedPlaceholder() { return ""; }
            @Override public String getUserPhone() { return "13800000000"; }
            @Override public String getShopId() { return "7"; }
            @Override public String getSiteId() { return "3"; }
            @Override public String getUserId() { return "42"; }
        };
        SQLiteDatabase db = new TrackDbHelper(app).getWritableDatabase();
        // Pairing and saving never reach the server, so no ApiManager is needed.
        handler = new TrackUploadHandler(null, db, config);
    }

    /**
     * The uri is passed twice and is what getFromUri returns; every point gets productId 9 as its
     * params.
     */
    private TrackPoint exposure(String uri, boolean visible, long time) {
        TrackPoint point = EventFactory.create("HomeFragment", "SECTION_PRODUCT", "productList", "content",
                uri, uri, visible, Collections.singletonMap("productId", "9"), config);
        // The event time is overwritten so that expoTime is predictable; the point saveEvent
        // returns is the one handed on.
        point.setEventTime(String.valueOf(time));
        return handler.saveEvent(point);
    }

    @Test
    public void visibleThenHiddenPointOfOnePositionMakesOneExposure() {
        // Position 1 is visible at 1,000,000 and position 2 at 1,000,500; only position 1 later
        // gets a hidden point.
        exposure("SECTION_PRODUCT1", true, 1_000_000L);
        exposure("SECTION_PRODUCT2", true, 1_000_500L);
        TrackPoint hidden = exposure("SECTION_PRODUCT1", false, 1_007_500L);

        List<TrackPoint> merged = handler.mergeExposures(hidden);

        // SECTION_PRODUCT2 has no hidden point, so it is not paired and only one exposure results.
        assertEquals(1, merged.size());
        TrackPoint shown = merged.get(0);
        assertEquals("SECTION_PRODUCT1", shown.getFromUri());
        // The merged point is the visible one, not the hidden one passed in.
        assertTrue(shown.isVisible());
        // eventParams is a JSON string, so it is decoded to a Map before reading keys.
        Map params = new Gson().fromJson(shown.getEventParams(), Map.class);
        // 1,007,500 − 1,000,000 = 7500 ms, stored as a string.
        assertEquals("7500", params.get("expoTime"));
        // The point's own params are kept next to the added expoTime.
        assertEquals("9", params.get("productId"));
        assertEquals("7", shown.getShopId());
        assertEquals("42", shown.getMemberId());
    }
}
