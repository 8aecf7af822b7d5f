package payment;

import android.app.Activity;
import android.os.Bundle;

/**
 * Remembers which screen launched a WeChat mini-program payment and the extras to reopen it with,
 * so the WeChat entry activity can return there when the mini-program comes back. One launch is
 * held at a time; clear() forgets it.
 */
public class MiniProgramPayHelper {

    private static Class<?> targetClass;
    private static Bundle extras;

    private MiniProgramPayHelper() {
    }

    /**
     * Records the launching screen.
     */
    public static void attach(Activity activity) {
        targetClass = activity == null ? null : activity.getClass();
    }

    /**
     * Records the extras the screen is reopened with.
     */
    public static void saveParams(Bundle bundle) {
        extras = bundle;
    }

    public static void prepareLaunch(Activity activity) {
        attach(activity);
    }

    public static void attachExtras(Bundle bundle) {
        saveParams(bundle);
    }

    public static Class<?> getTargetClass() {
        return targetClass;
    }

    public static Bundle getExtras() {
        return extras;
    }

    public static void clear() {
        targetClass = null;
        extras = null;
    }
}
