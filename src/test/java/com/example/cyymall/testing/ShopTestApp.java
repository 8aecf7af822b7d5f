package com.example.cyymall.testing;

import android.content.Context;

import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.utils.AppHelper;

import app.common.SpUtils;

import stubserver.ShopServer;

/**
 * The app's own Application, started the way Android starts it, with the network setting of this
 * debug build (environment CUSTOM + custom_base_url) pointed at the stand-in backend first.
 */
public class ShopTestApp extends MyApplication {

    private static ShopServer server;

    /** One stand-in server for the whole test run (the app keeps its Retrofit client across tests). */
    public static synchronized ShopServer server() {
        if (server == null) {
            server = ShopServer.start(0);
        }
        return server;
    }

    @Override
    public void onCreate() {
        // Each test gets a new Application with empty preferences; the app's process-wide caches
        // (preference wrappers, the session) still hold the previous test's, so they start empty.
        SpUtils.cache.clear();
        AppHelper.session = null;
        getSharedPreferences("cyy_network_environment", Context.MODE_PRIVATE).edit()
                .putString("environment", "custom")
                .putString("custom_base_url", server().baseUrl())
                .commit();
        super.onCreate();
    }
}
