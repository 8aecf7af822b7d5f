/*
 * Runs on the pipeline's looper thread and turns queued messages into SQLite rows and HTTP
 * uploads. Incoming track points are stamped with the server clock offset, inserted into the track
 * table as pending (state '1') and forwarded to the config's handler. Clicks are then uploaded
 * alone, while other events go through mergeExposures, which pairs an earlier visible point with a
 * later invisible one to build an exposure with its dwell time. Rows are set to state '0' once
 * uploaded or discarded. The config fetch sets the dwell threshold and clock offset that later
 * events use, while cart requests bypass the database entirely.
 */
package com.cc.track.pipeline;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.cc.track.bean.CartOrderReq;
import com.cc.track.bean.CartReq;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiManager;
import api.TrackApi;
import app.track.TrackConfig;
import app.cart.model.AddCarMultiRequest;
import app.cart.model.ApiResponse;
import app.cart.model.TrackPoint;
import app.log.TrackLogger;

import retrofit2.Response;

public class TrackUploadHandler extends Handler {
    public ApiManager apiManager;
    public SQLiteDatabase database;
    /**
     * Server time minus local time, set by fetchConfig and added to every event time in saveEvent;
     * it stays 0 when the fetch fails.
     */
    public long serverTimeOffset;
    public int stage = 1;
    /**
     * Set to 1 when fetchConfig gets an unusable response; otherwise it is left at -1.
     */
    public int configStatus = -1;
    /**
     * Dwell threshold in seconds from the config; while it is -1, any dwell of zero or more
     * seconds counts as an exposure.
     */
    public int minDwellSeconds = -1;
    public TrackConfig config;
    public TrackUploadHandler(ApiManager apiManager,
                              SQLiteDatabase database, TrackConfig config) {
        this.apiManager = apiManager;
        this.database = database;
        // Clears every stored row on construction, so pending events from an earlier run are never
        // merged or uploaded.
        database.execSQL("DELETE FROM track");
        this.config = config;
    }
    /**
     * Finds pending rows of the same object whose toUri equals this point's fromUri, newest first,
     * and pairs each visible one with this invisible point. It returns the rows that become
     * exposures; those stay pending until handleEvent marks them after a successful upload, while
     * this point and any pairs too short to report are marked uploaded here, even if the later
     * upload fails.
     */
    public final List<TrackPoint> mergeExposures(TrackPoint trackPoint) {
        String sql = "SELECT *\n"
                + "FROM track\n"
                + "WHERE state = '1' AND objectId=?\n"
                + " AND id != ? ORDER BY eventTime DESC";
        // Both arguments are bound as strings; state '1' selects rows that have not yet been
        // uploaded or retired.
        Cursor cursor = database.rawQuery(sql, new String[] {
                String.valueOf(trackPoint.getObjectId()), String.valueOf(trackPoint.getId())});
        List<TrackPoint> result = new ArrayList<>();
        List<TrackPoint> upload = new ArrayList<>();
        try {
        // The query already excludes this point's id, so several matching visible rows can each
        // pair with the current point in one pass.
        while (cursor.moveToNext()) {
            TrackPoint item = readEvent(cursor);
            if (TextUtils.equals(item.getToUri(), trackPoint.getFromUri())
                    && (item.getId() != trackPoint.getId())
                    && (!trackPoint.isVisible() && item.isVisible())) {
                // Integer division truncates: eventTimes 1000 and 6500 give 5 seconds, so with
                // minDwellSeconds 3 the row becomes an exposure.
                long dwellSeconds = (Long.parseLong(trackPoint.getEventTime())
                        - Long.parseLong(item.getEventTime())) / 1000;
                if (dwellSeconds > minDwellSeconds
                        && (trackPoint.getIsUpload() == 1)
                        && (item.getId() != trackPoint.getId())) {
                    // The earlier visible point becomes an exposure with its dwell time
                    Map<String, String> params = new Gson().fromJson(item.getEventParams(),
                            new TypeToken<Map<String, String>>(){}.getType());
                    // expoTime is the raw eventTime difference (5500 in the example above), not
                    // the truncated seconds. A null or non-object eventParams makes this throw;
                    // the finally still closes the cursor, nothing is marked, and handleEvent's
                    // catch swallows the error.
                    params.put("expoTime", (Long.parseLong(trackPoint.getEventTime())
                            - Long.parseLong(item.getEventTime())) + "");
                    item.setEventParams(new Gson().toJson(params));
                    // These device fields are not stored in the table, so the row read back lacks
                    // them and takes them from the current point.
                    item.setTerminal(trackPoint.getTerminal());
                    item.setDevType(trackPoint.getDevType());
                    item.setEquModel(trackPoint.getEquModel());
                    item.setLastVersion(trackPoint.getLastVersion());
                    item.setBrand(trackPoint.getBrand());
                    result.add(item);
                    upload.add(trackPoint);
                } else {
                    upload.add(item);
                    upload.add(trackPoint);
                }
            }
        }
        // Rows not listed here keep state '1', so a visible point with no match stays available to
        // pair with a later event.
        markUploaded(upload);
        } finally {
            cursor.close();
        }
        return result;
    }

    /**
     * Every new row is stored as pending ('1'), with the boolean visible stored as '1' or '0'; id
     * is left out so SQLite assigns it.
     */
    public final ContentValues toContentValues(TrackPoint trackPoint) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("eventType", trackPoint.getEventType());
        contentValues.put("fromUri", trackPoint.getFromUri());
        contentValues.put("currentUri", trackPoint.getCurrentUri());
        contentValues.put("toUri", trackPoint.getToUri());
        contentValues.put("netType", trackPoint.getNetType());
        contentValues.put("lng", trackPoint.getLng());
        contentValues.put("lat", trackPoint.getLat());
        contentValues.put("shopId", trackPoint.getShopId());
        contentValues.put("appVersion", trackPoint.getAppVersion());
        contentValues.put("phone", trackPoint.getPhone());
        contentValues.put("state", "1");
        contentValues.put("visible", trackPoint.isVisible() ? "1" : "0");
        contentValues.put("eventPage", trackPoint.getEventPage());
        contentValues.put("eventCategory", trackPoint.getEventCategory());
        contentValues.put("eventLocation", trackPoint.getEventLocation());
        contentValues.put("eventAction", trackPoint.getEventAction());
        contentValues.put("eventParams", trackPoint.getEventParams());
        contentValues.put("eventTime", trackPoint.getEventTime());
        contentValues.put("objectId", trackPoint.getObjectId());
        contentValues.put("memberId", trackPoint.getMemberId());
        contentValues.put("sessionId", trackPoint.getSessionId());
        contentValues.put("siteId", trackPoint.getSiteId());
        return contentValues;
    }
    /**
     * Reverses toContentValues for the columns it stores; getColumnIndexOrThrow throws if a column
     * is missing from the query.
     */
    public final TrackPoint readEvent(Cursor cursor) {
        TrackPoint trackPoint = new TrackPoint();
        trackPoint.setId(cursor.getInt(cursor.getColumnIndexOrThrow("id")));
        trackPoint.setEventType(cursor.getString(cursor.getColumnIndexOrThrow("eventType")));
        trackPoint.setFromUri(cursor.getString(cursor.getColumnIndexOrThrow("fromUri")));
        trackPoint.setCurrentUri(cursor.getString(cursor.getColumnIndexOrThrow("currentUri")));
        trackPoint.setToUri(cursor.getString(cursor.getColumnIndexOrThrow("toUri")));
        trackPoint.setNetType(cursor.getString(cursor.getColumnIndexOrThrow("netType")));
        trackPoint.setLng(cursor.getString(cursor.getColumnIndexOrThrow("lng")));
        trackPoint.setObjectId(cursor.getString(cursor.getColumnIndexOrThrow("objectId")));
        trackPoint.setLat(cursor.getString(cursor.getColumnIndexOrThrow("lat")));
        trackPoint.setShopId(cursor.getString(cursor.getColumnIndexOrThrow("shopId")));
        trackPoint.setAppVersion(cursor.getString(cursor.getColumnIndexOrThrow("appVersion")));
        trackPoint.setPhone(cursor.getString(cursor.getColumnIndexOrThrow("phone")));
        trackPoint.setVisible(TextUtils.equals(cursor.getString(cursor.getColumnIndexOrThrow("visible")), "1"));
        trackPoint.setEventPage(cursor.getString(cursor.getColumnIndexOrThrow("eventPage")));
        trackPoint.setEventCategory(cursor.getString(cursor.getColumnIndexOrThrow("eventCategory")));
        trackPoint.setEventLocation(cursor.getString(cursor.getColumnIndexOrThrow("eventLocation")));
        trackPoint.setEventAction(cursor.getString(cursor.getColumnIndexOrThrow("eventAction")));
        trackPoint.setEventParams(cursor.getString(cursor.getColumnIndexOrThrow("eventParams")));
        trackPoint.setEventTime(cursor.getString(cursor.getColumnIndexOrThrow("eventTime")));
        trackPoint.setMemberId(cursor.getString(cursor.getColumnIndexOrThrow("memberId")));
        trackPoint.setSessionId(cursor.getString(cursor.getColumnIndexOrThrow("sessionId")));
        trackPoint.setSiteId(cursor.getString(cursor.getColumnIndexOrThrow("siteId")));
        return trackPoint;
    }
    /**
     * Joins the ids into the IN list, so ids 4 and 7 give IN (4,7), and sets those rows to state
     * '0'; duplicate ids are harmless. The ids are ints read from the database, so they are
     * concatenated rather than bound.
     */
    public final void markUploaded(List<TrackPoint> trackPoints) {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < trackPoints.size(); i++) {
            ids.append(trackPoints.get(i).getId());
            ids.append(i < trackPoints.size() - 1 ? "," : "");
        }
        String sql = "UPDATE track\n"
                + "SET state = '0'\n"
                + "WHERE id IN (" + ids.toString() + ")";
        database.execSQL(sql);
    }
    /**
     * Blocking call on this thread. On a failed or empty response, minDwellSeconds and
     * serverTimeOffset keep their defaults; an IOException propagates to handleMessage, which
     * drops it.
     */
    public final void fetchConfig() throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("appKey", config.getAppKey());
        params.put("sessionId", config.getSessionId());
        Response<ApiResponse> response = apiManager.getRetrofit().create(TrackApi.class)
                .fetchConfig(config.getExtras(), params).execute();
        if (!response.isSuccessful() || (response.body() == null) ||
                (response.body().getData() == null)) {
            configStatus = 1;
            return;
        }
        ApiResponse.ResponseData data = response.body().getData();
        minDwellSeconds = data.getImpressionTime();
        // Example: a server time of 1,000,500 against a local 1,000,000 gives an offset of 500,
        // which is added to later event times.
        serverTimeOffset = data.getServerTime() - System.currentTimeMillis();
    }
    /**
     * eventTime must be a numeric string. The adjusted time and the row id from insert (-1 if the
     * insert fails) are written back onto the same object.
     */
    public final TrackPoint saveEvent(TrackPoint trackPoint) {
        if (trackPoint == null) {
            return null;
        }
        trackPoint.setEventTime("" + (Long.parseLong(trackPoint.getEventTime()) + serverTimeOffset));
        trackPoint.setId((int) database.insert("track", "", toContentValues(trackPoint)));
        TrackLogger.log("track", trackPoint.toString(), config);
        return trackPoint;
    }

    /**
     * Forwards the saved point to the handler supplied by the config, if there is one; that
     * handler reads this what value 2, not this class's config-fetch branch.
     */
    public final void dispatchEvent(TrackPoint trackPoint) {
        Message message = new Message();
        message.what = 2;
        message.obj = trackPoint;
        Handler handler = config.getHandler();
        if (handler != null) {
            handler.sendMessage(message);
        }
    }

    /**
     * Unknown arg1 values are ignored. Any exception, including a wrong obj type, is only printed,
     * so a failed cart upload is not retried.
     */
    public final void dispatchCarMessage(Message msg) {
        try {
            if (msg.obj != null) {
                if (msg.arg1 == 0) {
                    uploadCar((AddCarMultiRequest) msg.obj);
                } else if (msg.arg1 == 1) {
                    uploadCart((CartReq) msg.obj);
                } else if (msg.arg1 == 2) {
                    uploadCartOrder((CartOrderReq) msg.obj);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // 1: track event, 2: fetch config, 3: cart upload
        switch (msg.what) {
            case 1: {
                handleEvent(msg);
                break;
            }
            case 2: {
                try {
                    fetchConfig();
                } catch (Exception e) {
                    return;
                }
                break;
            }
            case 3: {
                dispatchCarMessage(msg);
                break;
            }
            default: break;
        }
    }
    /**
     * Saving comes first so the point has its id and adjusted time before mergeExposures excludes
     * it by id and measures dwell from it. A click marks only its own row after a successful
     * upload; for other events, a failed upload leaves the exposure rows pending, so they can pair
     * again with a later point.
     */
    public final void handleEvent(Message msg) {
        try {
            if (msg.obj != null) {
                TrackPoint trackPoint = saveEvent((TrackPoint) msg.obj);
                if (trackPoint == null) {
                    return;
                }
                dispatchEvent(trackPoint);
                if (TextUtils.equals(trackPoint.getEventType(), "click")) {
                    TrackPoint res = uploadClick(trackPoint);
                    if (res != null) {
                        List<TrackPoint> uploaded = new ArrayList<>();
                        uploaded.add(res);
                        markUploaded(uploaded);
                    }
                } else {
                    List<TrackPoint> toUpload = mergeExposures(trackPoint);
                    if ((toUpload == null) || toUpload.isEmpty()) {
                        return;
                    }
                    List<TrackPoint> res = uploadPoints(toUpload);
                    if ((res == null) || res.isEmpty()) {
                        return;
                    }
                    markUploaded(res);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success means an HTTP 2xx, a body, code "00000" and success "true"; a body missing code or
     * success throws a NullPointerException, which handleEvent catches.
     */
    public final TrackPoint uploadClick(TrackPoint trackPoint) throws IOException {
        Response<Map> response = apiManager.getRetrofit().
                create(TrackApi.class).uploadClick(config.getExtras(), trackPoint).execute();
        TrackLogger.log("TrackUploadPointStepFour", trackPoint.toString() + response.toString(), config);
        if (!response.isSuccessful()
                || (response.body() == null)
                ||!response.body().get("code").equals("00000")
                ||!response.body().get("success").equals("true")) {
            return null;
        }
        return trackPoint;
    }

    /**
     * Uses the same success test as uploadClick; the result is only logged, and nothing is stored
     * or retried.
     */
    public final void uploadCar(AddCarMultiRequest trackPoints) throws IOException {
        Response<Map> response = apiManager.getRetrofit().
                create(TrackApi.class).uploadCar(config.getExtras(), trackPoints).execute();
        TrackLogger.log("TrackUploadCarBefore", "request:" + trackPoints.toString()
                        + "\n" + response.toString() + "\n body=" + (response.body() != null ? response.body().toString() : "")
                , config);
        if (!response.isSuccessful()
                || (response.body() == null)
                ||!response.body().get("code").equals("00000")
                ||!response.body().get("success").equals("true")) {
            return;
        }
        TrackLogger.log("TrackUploadCar", trackPoints.toString() + response.toString(), config);
    }

    /**
     * Follows the same pattern as uploadCar, for cart orders.
     */
    public final void uploadCartOrder(CartOrderReq trackPoints) throws IOException {
        Response<Map> response = apiManager.getRetrofit().
                create(TrackApi.class).uploadCartOrder(config.getExtras(), trackPoints).execute();
        TrackLogger.log("TrackUploadCarBefore", "request:" + trackPoints.toString()
                        + "\n" + response.toString() + "\n body=" + (response.body() != null ? response.body().toString() : "")
                , config);
        if (!response.isSuccessful()
                || (response.body() == null)
                ||!response.body().get("code").equals("00000")
                ||!response.body().get("success").equals("true")) {
            return;
        }
        TrackLogger.log("TrackUploadCar", trackPoints.toString() + response.toString(), config);
    }

    /**
     * All points go in one request; on success the same list is returned for handleEvent to mark,
     * otherwise null.
     */
    public final List<TrackPoint> uploadPoints(List<TrackPoint> trackPoints) throws IOException {
        Response<Map> response = apiManager.getRetrofit().
                create(TrackApi.class).uploadPoints(config.getExtras(), trackPoints).execute();
        StringBuilder builder = new StringBuilder();
        for (TrackPoint item : trackPoints) {
            builder.append(item.toString() + "\n");
        }
        TrackLogger.log("TrackUploadPointStepFour", "request:" + builder.toString() + "\n" +
                response.toString() + "\n body=" + (response.body() != null ? response.body().toString() : ""), config);
        if (!response.isSuccessful()
                || (response.body() == null)
                ||!response.body().get("code").equals("00000")
                ||!response.body().get("success").equals("true")) {
            return null;
        }

        TrackLogger.log("TrackUploadPoint", builder.toString() + "\n" + response.toString()
                + "\n body:==" + response.body().toString(), config);
        return trackPoints;
    }

    /**
     * Follows the same pattern as uploadCar, for cart requests.
     */
    public final void uploadCart(CartReq trackPoints) throws IOException {
        Response<Map> response = apiManager.getRetrofit().
                create(TrackApi.class).uploadCart(config.getExtras(), trackPoints).execute();
        TrackLogger.log("TrackUploadCarBefore", "request:" + trackPoints.toString()
                        + "\n" + response.toString() + "\n body=" + (response.body() != null ? response.body().toString() : "")
                , config);
        if (!response.isSuccessful()
                || (response.body() == null)
                ||!response.body().get("code").equals("00000")
                ||!response.body().get("success").equals("true")) {
            return;
        }
        TrackLogger.log("TrackUploadCar", trackPoints.toString() + response.toString(), config);
    }
}
