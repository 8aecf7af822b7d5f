package app.page;

import android.app.Activity;

/**
 * Page names for tracking.
 */
public class ActivityUtil {

    private ActivityUtil() {
    }

    /**
     * The activity's simple class name, e.g. "MainActivity".
     */
    public static String getPageName(Activity activity) {
        return activity == null ? "" : activity.getClass().getSimpleName();
    }
}
