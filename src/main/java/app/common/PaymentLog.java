/*
 * Appends timestamped payment diagnostics to a single log file, keeping an application context so
 * later calls may pass null. Writes are serialized on a shared lock, and the file is deleted and
 * restarted once it reaches 512 KiB. logEnvironment records device and WebView details through the
 * same path.
 */
package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class PaymentLog {
    private static final String LOG_TAG = "PaymentBridge";
    private static final String LOG_DIR_NAME = "crash_logs";
    private static final String LOG_FILE_NAME = "payment-bridge.log";
    private static final long MAX_LOG_BYTES = 512L * 1024L;
    public static final Object lock = new Object();

    public static Context appContext;

    public static void log(Context context, String message) {
        if (context != null) {
            // Only the application context is kept, and each non-null context replaces it; until
            // one is seen, messages are silently dropped.
            appContext = context.getApplicationContext();
        }
        Context target = appContext;
        if (target == null) {
            return;
        }
        writeLog(target, message);
    }

    public static void logEnvironment(Context context) {
        String webViewPackage = "unavailable";
        // getCurrentWebViewPackage exists from Android 8.0 (API 26), so older devices log
        // "unavailable", and a failed lookup logs "query_failed".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                PackageInfo webViewInfo = WebView.getCurrentWebViewPackage();
                if (webViewInfo != null) {
                    webViewPackage = webViewInfo.packageName + ":" + webViewInfo.versionName;
                }
            } catch (Exception ignored) {
                webViewPackage = "query_failed";
            }
        }
        log(context, "payment_environment"
                + ", manufacturer=" + Build.MANUFACTURER
                + ", brand=" + Build.BRAND
                + ", model=" + Build.MODEL
                + ", sdk=" + Build.VERSION.SDK_INT
                + ", android=" + Build.VERSION.RELEASE
                + ", webView=" + webViewPackage);
    }

    public static void writeLog(Context context, String message) {
        // The lock keeps concurrent writers in this process from interleaving lines or racing on
        // the size check and delete.
        synchronized (lock) {
            File dir = getLogDir(context);
            if (!dir.exists() && !dir.mkdirs()) {
                Log.e(LOG_TAG, "payment_log_write_failed, reason=create_directory_failed");
                return;
            }

            File logFile = new File(dir, LOG_FILE_NAME);
            // 512 * 1024 = 524,288 bytes; the check runs before appending, so the file can end one
            // message past the limit, and the whole old log is discarded at once.
            if (logFile.exists() && logFile.length() >= MAX_LOG_BYTES && !logFile.delete()) {
                Log.e(LOG_TAG, "payment_log_rotate_failed");
                return;
            }

            try (FileWriter writer = new FileWriter(logFile, true)) {
                // Each line is the local date and time to the millisecond, a space, then the
                // message.
                writer.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date()))
                        .append(' ')
                        .append(message)
                        .append('\n');
            } catch (IOException exception) {
                Log.e(LOG_TAG, "payment_log_write_failed, exception=" + exception.getClass().getSimpleName());
            }
        }
    }

    public static File getLogDir(Context context) {
        // Prefers the app-specific external directory, which is null when external storage is
        // unavailable, and falls back to internal files.
        File externalDir = context.getExternalFilesDir(LOG_DIR_NAME);
        if (externalDir != null) {
            return externalDir;
        }
        return new File(context.getFilesDir(), LOG_DIR_NAME);
    }
}
