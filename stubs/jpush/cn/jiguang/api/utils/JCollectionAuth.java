package cn.jiguang.api.utils;

import android.content.Context;

/**
 * Stand-in for JCore's JCollectionAuth: holds whether the user allowed the push SDK to collect
 * and connect. JPushInterface.init does nothing while this is false.
 */
public class JCollectionAuth {
    private static boolean auth;

    public static void setAuth(Context context, boolean enable) {
        auth = enable;
    }

    public static boolean isAuth() {
        return auth;
    }
}
