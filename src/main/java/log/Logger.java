package log;

import android.util.Log;

/**
 * 网络库日志输出
 */
public final class Logger {

    private static final String TAG = "networklibrary";

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
