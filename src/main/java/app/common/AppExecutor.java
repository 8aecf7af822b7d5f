/*
 * Gives shared access to one background executor and one main-thread handler, so work passed to
 * submitTask runs off the UI thread and postToMainThread hands results back to it.
 */
package app.common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class AppExecutor {
    public static AppExecutor instance;
    public final ExecutorService executor;
    public final Handler mainHandler;

    public AppExecutor() {
        // A single worker thread runs submitted tasks one at a time, in the order they were
        // submitted.
        executor = Executors.newSingleThreadExecutor();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static synchronized AppExecutor getInstance() {
        if (instance == null) {
            instance = new AppExecutor();
        }
        return instance;
    }

    public Future submitTask(Runnable task) {
        return executor.submit(task);
    }

    public void postToMainThread(Runnable task) {
        mainHandler.post(task);
    }
}
