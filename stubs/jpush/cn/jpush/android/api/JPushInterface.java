package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.data.JPushCollectControl;

/**
 * Stand-in for JPush's JPushInterface (the push service is not rebuilt here). Init and the
 * settings calls only record what they were given. The registration id comes from a setting:
 * the SharedPreferences file "jpush_stub", key "registrationId"; when that is absent, the system
 * property "jpush.registrationId"; else "" (what JPush returns before it has registered).
 */
public class JPushInterface {
    public static final String PREFS = "jpush_stub";
    public static final String KEY_REGISTRATION_ID = "registrationId";
    public static final String PROPERTY_REGISTRATION_ID = "jpush.registrationId";

    private static boolean debugMode;
    private static boolean initialized;
    private static JPushCollectControl collectControl;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void setCollectControl(Context context, JPushCollectControl control) {
        collectControl = control;
    }

    /** Starts the (absent) push connection; nothing happens until collection is authorised. */
    public static void init(Context context) {
        if (JCollectionAuth.isAuth()) {
            initialized = true;
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getRegistrationID(Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String id = sp.getString(KEY_REGISTRATION_ID, null);
            if (id != null) {
                return id;
            }
        }
        return System.getProperty(PROPERTY_REGISTRATION_ID, "");
    }

    /** 1 when the app may show notifications, 0 when not. */
    public static int isNotificationEnabled(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return 0;
        }
        return manager.areNotificationsEnabled() ? 1 : 0;
    }

    /** Opens the system page for this app's notification settings. */
    public static void goToAppNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
