package app.event;

import android.os.Build;

import com.google.gson.Gson;

import java.util.Map;

import app.cart.model.TrackPoint;
import app.track.TrackConfig;

/**
 * Builds the TrackPoints the SDK sends, filled with the page, position and parameters of the
 * event and with the user, shop and device fields of the config. Only "click" points are uploaded
 * on their own; the others are exposures the uploader pairs by objectId and fromUri/toUri.
 */
public class EventFactory {

    public static final String TYPE_CLICK = "click";
    public static final String TYPE_EXPOSURE = "exposure";
    public static final String TYPE_PAGE_VIEW = "pageView";

    private EventFactory() {
    }

    /**
     * An exposure: fromUri/toUri are the positions it goes from and to, visible whether it is on
     * screen now.
     */
    public static TrackPoint create(String category, String action, String location, String pagePath,
                                    String fromUri, String toUri, boolean visible, Map extras,
                                    TrackConfig config) {
        TrackPoint point = base(TYPE_EXPOSURE, category, action, location, pagePath, extras, config);
        point.setFromUri(fromUri);
        point.setToUri(toUri);
        point.setVisible(visible);
        return point;
    }

    /**
     * A page view of the named page.
     */
    public static TrackPoint createPageView(String pageName, Map extras, TrackConfig config) {
        TrackPoint point = base(TYPE_PAGE_VIEW, pageName, "", "", "", extras, config);
        point.setCurrentUri(pageName);
        return point;
    }

    /**
     * A click.
     */
    public static TrackPoint createSimple(String category, String action, String location, String pagePath,
                                          Map extras, TrackConfig config) {
        return base(TYPE_CLICK, category, action, location, pagePath, extras, config);
    }

    private static TrackPoint base(String type, String category, String action, String location,
                                   String pagePath, Map extras, TrackConfig config) {
        TrackPoint point = new TrackPoint();
        point.setEventType(type);
        point.setEventPage(category);
        point.setEventAction(action);
        point.setEventLocation(location);
        point.setEventCategory(pagePath);
        point.setEventParams(extras == null ? "{}" : new Gson().toJson(extras));
        point.setEventTime(String.valueOf(System.currentTimeMillis()));
        point.setObjectId(category + "_" + action + "_" + location);
        point.setShopId(config.getShopId());
        point.setSiteId(config.getSiteId());
        point.setMemberId(config.getMemberId());
        point.setSessionId(config.getSessionId());
        point.setPhone(config.getPhone());
        point.setAppVersion(config.getAppVersion());
        point.setLastVersion(config.getOsVersion());
        point.setTerminal("android");
        point.setDevType("phone");
        point.setEquModel(Build.MODEL);
        point.setBrand(config.getManufacturer());
        return point;
    }
}
