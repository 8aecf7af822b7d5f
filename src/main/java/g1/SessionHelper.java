/*
 * Returns the id from EventBusHelper's session info, or a fixed fallback string when there is no
 * info or the id is empty.
 */
package g1;

import android.content.Context;

import android.text.TextUtils;

public abstract class SessionHelper {

    private  static final String defaultSession = "ffffffffffffffffffffffff";

    /**
     * Delegates straight to getSessionId with no extra checks.
     */
    public static String getSessionIdSafe(Context context) {
        return getSessionId(context);
    }


    public static String getSessionId(Context context) {

        SessionInfo sessionInfo = EventBusHelper.getSessionInfo(context);
        String result = defaultSession;

        if (sessionInfo != null && !TextUtils.isEmpty(sessionInfo.getId())) {
            result = sessionInfo.getId();
        }

        return result;
    }
}
