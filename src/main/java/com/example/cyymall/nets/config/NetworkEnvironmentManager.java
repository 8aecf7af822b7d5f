/*
 * Picks the backend, H5 mall and file-storage base URLs for the running build. isDevMode is true
 * only for the debug and pre build types; outside it, each getter returns a fixed production URL.
 * In dev mode the chosen environment is read from the cyy_network_environment preferences under
 * the environment key. Environment.fromValue then maps it, falling back to the build-type default.
 * The CUSTOM environment takes its address from the custom_base_url preference and uses the
 * production URL when that is empty.
 */
package com.example.cyymall.nets.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.cyymall.BuildConfig;

/**
 * 网络环境切换管理类，只在开发环境可用，用来切换后台环境
 */
public abstract class NetworkEnvironmentManager {

    /**
     * 获取指定环境的 baseUrl
     */
    public static String getBaseUrl(Context context, Environment environment) {
        // Switching on a null environment throws NullPointerException; DEBUG has no case of its
        // own and lands in default.
        switch (environment) {
            case PRE:
                return "https://staging.store.example/applet/";
            case RELEASE:
                return "https://prod.store.example/";
            case CUSTOM:
                String customUrl = getCustomBaseUrl(context);
                // TextUtils.isEmpty treats null and a never-saved key alike, so an unset custom
                // address falls back to production.
                if (TextUtils.isEmpty(customUrl)) {
                    return "https://prod.store.example/";
                } else {
                    return customUrl;
                }
            //本地
            default:
                return "http://172.16.40.244:7100/";
        }
    }

    public static Environment getDefaultEnvironment() {
        // The build type is fixed when the code is built, so this choice is too.
        if (TextUtils.equals(BuildConfig.BUILD_TYPE, "pre")) {
            return Environment.PRE;
        } else {
            return Environment.DEBUG;
        }
    }

    public static String getCustomBaseUrl(Context context) {
        return getPreferences(context).getString("custom_base_url", "");
    }

    /**
     * Example: a debug build with the environment saved as pre resolves to PRE and returns the
     * staging applet URL; a release build skips the preferences entirely.
     */
    public static String getApiBaseUrl(Context context) {
        if (!isDevMode()) {
            return "https://prod.store.example/";
        }
        return getBaseUrl(context, getEnvironment(context));
    }

    /**
     * H5商城地址
     */
    public static String getH5BaseUrl(Context context) {
        if (!isDevMode()) {
            return "https://prod.store.example/H5/#/";
        }
        switch (getEnvironment(context)) {
            case DEBUG:
                // 本地开发
                return "http://172.16.40.244:8084/#/";
            case PRE:
                // 预上线环境
                return "https://test.store.example/H5/#/";
            case CUSTOM:
                // 自定义：H5 页面在自定义地址的 H5/#/ 下，未设置时同正式环境
                String customUrl = getCustomBaseUrl(context);
                if (!TextUtils.isEmpty(customUrl)) {
                    // The stored address is joined as is, so it needs a trailing slash for H5/#/
                    // to become its own path segment.
                    return customUrl + "H5/#/";
                }
                return "https://prod.store.example/H5/#/";
            case RELEASE:
                // 正式环境
                return "https://prod.store.example/H5/#/";
            default:
                // 用哪种环境包就用哪种环境的包打开
                return "https://prod.store.example/H5/#/";
        }
    }

    /**
     * H5商城页面地址 4个商城通用
     */
    public static String getMallAppH5Url(Context context) {
        if (!isDevMode()) {
            return "https://app.store.example/H5/#/";
        }
        // There is no CUSTOM case here, so a custom environment opens the production app H5 URL.
        switch (getEnvironment(context)) {
            case DEBUG:
                // 本地开发
                return "http://172.16.40.244:8084/#/";
            case PRE:
                // 预上线环境
                return "https://staging.store.example/H5/#/";
            case RELEASE: // 用哪种环境包就用哪种环境的包打开
            default:
                return "https://app.store.example/H5/#/";
        }
    }

    public static String getOssUrl(Context context) {
        if (!isDevMode()) {
            return "https://files.store.example/";
        }
        // PRE and DEBUG share the staging file host; CUSTOM falls to default and gets production.
        switch (getEnvironment(context)) {
            case PRE:
            case DEBUG:
                return "https://files-staging.store.example/";
            // 正式环境
            case RELEASE: // 用哪种环境包就用哪种环境的包打开
            default:
                return "https://files.store.example/";

        }
    }

    /**
     * Going through the application context makes every caller share one preferences file,
     * whichever Context it passes.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences("cyy_network_environment", Context.MODE_PRIVATE);
    }

    public static Environment getEnvironment(Context context) {
        if (!isDevMode()) {
            // Outside dev mode any saved choice is ignored.
            return getDefaultEnvironment();
        }
        String value = getPreferences(context).getString("environment", null);
        return Environment.fromValue(value);
    }

    /**
     * 是否仿真环境或正式环境
     */
    public static boolean isProductionEnvironment(Context context) {
        if (isDevMode()) {
            Environment environment = getEnvironment(context);
            // In dev mode only a saved PRE or RELEASE choice counts as production; DEBUG and
            // CUSTOM do not.
            return environment == Environment.PRE || environment == Environment.RELEASE;
        } else {
            return TextUtils.equals(BuildConfig.BUILD_TYPE, "pre") ||
                    TextUtils.equals(BuildConfig.BUILD_TYPE, "release") ||
                    TextUtils.equals(BuildConfig.BUILD_TYPE, "cyybeat");
        }
    }

    public static boolean isDevMode() {
        return TextUtils.equals(BuildConfig.BUILD_TYPE, "debug") ||
                TextUtils.equals(BuildConfig.BUILD_TYPE, "pre");
    }

    /**
     * 运行环境
     */
    public enum Environment {
        DEBUG("debug"), //本地
        PRE("pre"), //预上线
        RELEASE("release"), //正式环境
        CUSTOM("custom"),; //自定义

        private final String value;

        Environment(String value) {
            this.value = value;
        }

        /**
         * Matching is exact and case-sensitive. Null, an unknown string, or a differently cased
         * one such as Release falls back to getDefaultEnvironment.
         */
        public static Environment fromValue(String value) {
            for (Environment environment : Environment.values()) {
                if (TextUtils.equals(environment.value, value)) {
                    return environment;
                }
            }
            return getDefaultEnvironment();
        }

        public String getValue() {
            return value;
        }
    }
}
