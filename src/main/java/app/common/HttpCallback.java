/*
 * Receives either the response body text or the exception from a request.
 */
package app.common;

public interface HttpCallback {
    void onSuccess(String data);
    void onError(Exception e);
}
