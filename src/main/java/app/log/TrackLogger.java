package app.log;

import android.util.Log;

import app.track.TrackConfig;

/**
 * Log output of the tracking SDK. A line is written only while the config is enabled.
 */
public class TrackLogger {

    private TrackLogger() {
    }

    public static void log(String tag, String message, TrackConfig config) {
        if (config != null && config.isEnabled()) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
