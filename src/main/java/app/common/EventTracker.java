/*
 * Offers event, error, click and page-view logging calls whose bodies are empty, so each call
 * returns without effect.
 */
package app.common;

public abstract class EventTracker {
    public static void logEvent(Object eventObj, String action) {
    }

    public static void logError(Object errorObj, String errorMsg) {
    }

    public static void logClick(Object clickObj, String clickId) {
    }

    public static void logPageView(Object contextObj, String pageName) {
    }
}
