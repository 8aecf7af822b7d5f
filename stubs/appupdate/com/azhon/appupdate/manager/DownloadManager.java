package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for azhon AppUpdate's DownloadManager (in-app update download). download() fetches
 * the file from apkUrl on a background thread into the app's external cache folder (the cache
 * folder when there is none) under apkName. No notification is shown and nothing is installed.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate.DownloadManager";

    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final int smallIcon;
    private volatile boolean downloading;

    private DownloadManager(Builder builder) {
        this.context = builder.activity.getApplicationContext();
        this.apkUrl = builder.apkUrl;
        this.apkName = builder.apkName;
        this.smallIcon = builder.smallIcon;
    }

    /** Where the downloaded file goes. */
    public File getApkFile() {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return new File(dir, apkName);
    }

    public boolean isDownloading() {
        return downloading;
    }

    /** Starts the download; a second call while one runs does nothing. */
    public void download() {
        // Unlike the library, download() checks none of the builder's values before starting. An
        // empty apkUrl only shows up as a logged failure from fetch, because new URL("") throws an
        // IOException there.
        if (downloading) {
            return;
        }
        downloading = true;
        Thread thread = new Thread(() -> {
            try {
                fetch();
            } catch (IOException e) {
                Log.e(TAG, "download failed: " + apkUrl, e);
            } finally {
                downloading = false;
            }
        }, "appupdate-download");
        thread.start();
    }

    private void fetch() throws IOException {
        File target = getApkFile();
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        try {
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
        if (target.exists() && !target.delete()) {
            throw new IOException("cannot replace " + target);
        }
        if (!part.renameTo(target)) {
            throw new IOException("cannot move " + part + " to " + target);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl = "";
        private String apkName = "update.apk";
        private int smallIcon;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        /** Icon of the download notification. */
        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
