/*
 * Performs a GET request on a new background thread and hands the body text or the failure to a
 * callback, which may be null.
 */
package app.common;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class HttpUtils {
    public static void fetchUrl(String str, HttpCallback httpCallback) {
        // A new thread is started for every call, and both callbacks run on it rather than on the
        // main thread, so UI work in them must be posted back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection httpURLConnection = null;
                try {
                    try {
                        httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
                        httpURLConnection.setRequestMethod("GET");
                        // Connect and read each give up after 8 seconds; a timeout surfaces as an
                        // exception and goes to onError.
                        httpURLConnection.setConnectTimeout(8000);
                        httpURLConnection.setReadTimeout(8000);
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.setDoOutput(false);
                        InputStream inputStream = httpURLConnection.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                        StringBuilder sb = new StringBuilder();
                        while (true) {
                            // readLine strips line terminators and lines are appended without
                            // them, so a multi-line body arrives joined into one line.
                            String readLine = bufferedReader.readLine();
                            if (readLine != null) {
                                sb.append(readLine);
                            } else {
                                HttpCallback httpCallback2 = httpCallback;
                                if (httpCallback2 != null) {
                                    httpCallback2.onSuccess(sb.toString());
                                    return;
                                }
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including an HTTP error status that makes getInputStream
                        // throw, ends here instead of in onSuccess.
                        HttpCallback httpCallback3 = httpCallback;
                        if (httpCallback3 != null) {
                            httpCallback3.onError(e);
                        }
                    }
                } finally {
                    // Runs on both paths, including the early return after onSuccess.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        }).start();
    }
}
