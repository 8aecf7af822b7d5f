package app.track;

import android.app.Application;
import android.os.Handler;

import java.util.Map;

/**
 * Supplies the app, user and device fields that TrackSdk copies onto outgoing requests. The
 * TrackSdk constructor sets the handler, so getHandler returns null until a TrackSdk is built with
 * this config.
 */
public abstract class TrackConfig {

    public boolean enabled;
    public Handler handler;

    public Handler getHandler() {
        return handler;
    }

    public abstract Application getApplication();

    public abstract String getAppKey();

    public abstract String getChannel();

    public abstract String getDeviceId();

    public abstract Map getExtras();

    public abstract String getMemberId();

    public abstract String getPhone();

    public abstract String getSessionId();

    public abstract String getShopId();

    public abstract String getSiteId();

    public abstract String getUserAgent();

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
