package update;

/**
 * Stand-in for the UpdateAppUtils library's entry class (the app carries copies of its model
 * classes in app.update): only its debug switch, which the app's helpers read before logging.
 */
public final class UpdateAppUtils {
    public static boolean isDebug = true;

    private UpdateAppUtils() {
    }
}
