package app.track;

import android.app.Application;
import android.os.Handler;

import java.util.Map;
import java.util.UUID;

/**
 * Supplies the app, user and device fields that TrackSdk copies onto outgoing requests. The
 * TrackSdk constructor sets the handler, so getHandler returns null until a TrackSdk is built with
 * this config.
 */
public abstract class TrackConfig {

    public boolean enabled;
    public Handler handler;
    public String sessionId;

    public Handler getHandler() {
        return handler;
    }

    public abstract Application getApplication();

    public abstract String getAppKey();

    public String getChannel() {
        Object channel = getHeaders() == null ? null : getHeaders().get("channel");
        return channel == null ? "" : channel.toString();
    }

    public abstract String getDeviceId();

    /**
     * Sent as the request headers of every tracking call. A disabled config gives none: the call
     * is refused before it is built, so nothing reaches the tracking server.
     */
    public Map getExtras() {
        if (!isEnabled()) {
            throw new IllegalStateException("tracking is disabled");
        }
        return getHeaders();
    }

    public abstract Map getHeaders();

    public abstract String getManufacturer();

    public abstract String getOsVersion();

    public abstract String getAppVersion();

    public abstract String getRestrictedPlaceholder();

    public abstract String getUserPhone();

    public String getMemberId() {
        return getUserId();
    }

    public String getPhone() {
        return getUserPhone();
    }

    /**
     * One id per config, so per process: made on first use and kept.
     */
    public String getSessionId() {
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
        }
        return sessionId;
    }

    public abstract String getShopId();

    public abstract String getSiteId();

    public String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    public abstract String getUserId();

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean b) {
        enabled = b;
    }

    public void setHandler(Handler handler1) {
        handler = handler1;
    }
}
