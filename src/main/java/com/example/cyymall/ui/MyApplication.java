/*
 * Application entry point that sets up crash handling, third-party SDKs and display scaling when
 * the process starts. attachBaseContext runs before onCreate and, except on the listed devices,
 * swaps in a context with font scale 1 and a capped density. onCreate installs the crash handler,
 * then always initializes Umeng, tracking and network encryption. The SDK launcher, JPush and
 * WeChat start only when the "agreeApp" flag in the "bsm_sp" preferences is true, and
 * super.onCreate runs last. The tracking config reads session data and buildRequestHeaders at call
 * time, while wxApi and sharedHelper are shared handles created on demand.
 */
package com.example.cyymall.ui;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;
import com.example.cyymall.mvvm.base.CyyBaseApp;

import app.common.AppInfoUtils;
import app.common.DeviceIdManager;

import app.common.SpUtils;
import app.common.CrashHandler;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.example.cyymall.nets.responseBean.UserBean;
import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.utils.AppHelper;
import com.example.cyymall.utils.CyyNetworkEncryptManager;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.uyumao.sdk.UYMManager;
import com.zzhoujay.richtext.RichText;

import dispatch.EventDispatcher;

import events.EventBusHelper;

import framework.AppHost;
import framework.FrameworkManager;

import helper.SharedHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.AutoSizeLog;
import me.jessyan.autosize.utils.ScreenUtils;

import sdk.SdkLauncher;

import sdkconfig.SdkConfig;

import app.track.TrackConfig;
import app.track.TrackSdk;

public class MyApplication extends CyyBaseApp implements AppHost {
    /**
     * Null until initAppInfoProvider runs during onCreate.
     */
    public TrackConfig appInfoProvider;
    /**
     * Filled on the first getDeviceId call from the tracking config and kept for the life of the
     * process.
     */
    public String deviceIdCache;
    /**
     * Created on the first getSharedHelper call.
     */
    public SharedHelper sharedHelper;
    /**
     * Static and set only by registerWechat, so it stays null when the user has not agreed.
     */
    public static IWXAPI wxApi = null;


    /**
     * initUmeng calls this first, so these collection switches are set before either preInit or
     * init.
     */
    public final void configureUmengPrivacy() {
        UMConfigure.enableWiFiMacCollection(false);
        UYMManager.enableYm3(this, false);
        UYMManager.enableYm4(this, false);
    }

    // Pins the font scale to 1 and caps the density at the device's stable density.
    public Context normalizeDisplayContext(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        // For example, a display zoomed to 480 dpi on a device whose stable density is 420 gets
        // 420. A value at or below the stable density is left alone.
        if (configuration.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE) {
            configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        }
        return context.createConfigurationContext(configuration);
    }

    @Override // framework.AppHost
    public Context getContext() {
        return this;
    }

    @Override // framework.AppHost
    public EventDispatcher createEventDispatcher() {
        return new EventBusHelper();
    }

    // CyyBaseApp keeps the activity list and the started count; the application adds nothing on
    // top of them.
    @Override // com.example.cyymall.mvvm.base.CyyBaseApp
    public void onActivityStarted(Activity activity) {
    }

    @Override // com.example.cyymall.mvvm.base.CyyBaseApp
    public void onActivityStopped(Activity activity) {
    }

    // The listed devices keep their own display configuration; all others are normalized.
    @Override // android.content.ContextWrapper
    public void attachBaseContext(Context context) {
        // The first matching branch wins. OPPO is exempt only on Android 10 exactly, and the
        // others only above Tiramisu. Manufacturer strings are compared case-sensitively.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && "OPPO".equals(Build.MANUFACTURER)) {
            super.attachBaseContext(context);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && "meizu".equals(Build.MANUFACTURER)) {
            super.attachBaseContext(context);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && "samsung".equals(Build.MANUFACTURER)) {
            super.attachBaseContext(context);
        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && "Xiaomi".equals(Build.MANUFACTURER)) {
            super.attachBaseContext(context);
        } else {
            super.attachBaseContext(normalizeDisplayContext(context));
        }
    }

    /**
     * Built fresh on each call, so a changed stored appToken shows up in the next request. The
     * tracking config returns this map as its headers.
     */
    public Map buildRequestHeaders() {
        HashMap hashMap = new HashMap();
        hashMap.put("system", "android");
        hashMap.put("osVersion", AppInfoUtils.getOsVersion());
        hashMap.put("model", AppInfoUtils.getModel());
        hashMap.put("deviceId", DeviceIdManager.getDeviceId(this));
        hashMap.put("deviceJpush", JPushInterface.getRegistrationID(this));
        hashMap.put("sdkVersion", "1.1.0");
        hashMap.put("channel", "channel");
        hashMap.put("debug", "0");
        String appToken;
        // Without a preferences instance, appToken falls back to an empty string, and an empty
        // token leaves the appToken header out.
        if (SpUtils.getInstance("bsm_sp") != null) {
            appToken = SpUtils.getInstance("bsm_sp").getString("appToken", "");
        } else {
            appToken = "";
        }
        if (!TextUtils.isEmpty(appToken)) {
            hashMap.put("appToken", appToken);
        }
        hashMap.put("loginType", "az.app.cyy");
        // Concatenating with "" turns the integer version code into a header string.
        hashMap.put("version-code", "" + AppInfoUtils.getPackageInfo(this).versionCode);
        hashMap.put("Content-Type", "application/json");
        return hashMap;
    }

    public TrackConfig getAppInfoProvider() {
        return this.appInfoProvider;
    }

    public final void initUmeng() {
        configureUmengPrivacy();
        // Full init only after the user has agreed. The return stops preInit from also running in
        // that case.
        if (SpUtils.getInstance("bsm_sp").getBoolean("agreeApp", false)) {
            UYMManager.enableYm6(this, false);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "cyy", 1, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            return;
        }
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "cyy");
    }

    public final void initNetworkEncryption() {
        CyyNetworkEncryptManager.getInstance().initialize(getContext());
    }

    /**
     * Registers the app id once, then re-registers whenever the refresh broadcast arrives. On API
     * 26 and above, registerReceiver is given a flags argument.
     */
    public final void registerWechat() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    MyApplication.wxApi.registerApp("YOUR_WECHAT_APP_ID");
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), 2);
        } else {
            registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    MyApplication.wxApi.registerApp("YOUR_WECHAT_APP_ID");
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
    }

    /**
     * Throws ClassCastException if the application context is not a MyApplication.
     */
    public static SharedHelper getSharedHelper(Context context) {
        MyApplication app = (MyApplication) context.getApplicationContext();
        if (app.sharedHelper == null) {
            app.sharedHelper = app.createSharedHelper();
        }
        return app.sharedHelper;
    }

    public final SharedHelper createSharedHelper() {
        return new SharedHelper(this);
    }

    /**
     * Each TrackConfig method reads its value when called, so session changes such as login or a
     * shop switch show up without re-initializing. The provider is disabled before TrackSdk.init
     * receives it.
     */
    public final void initAppInfoProvider() {
        this.appInfoProvider = new TrackConfig() {
            @Override // app.track.TrackConfig
            public Application getApplication() {
                return MyApplication.this;
            }

            @Override // app.track.TrackConfig
            public String getOsVersion() {
                return AppInfoUtils.getOsVersion();
            }

            @Override // app.track.TrackConfig
            public String getAppKey() {
                return "YOUR_TRACK_APP_KEY";
            }

            @Override // app.track.TrackConfig
            public String getAppVersion() {
                return AppInfoUtils.getAppVersion(getApplication());
            }

            @Override // app.track.TrackConfig
            public String getManufacturer() {
                return Build.MANUFACTURER;
            }

            @Override // app.track.TrackConfig
            public Map getHeaders() {
                // Shares the header map built for network requests.
                return MyApplication.this.buildRequestHeaders();
            }

            @Override // app.track.TrackConfig
            public String getRestrictedPlaceholder() {
                return "权限限制不能获取";
            }

            @Override // app.track.TrackConfig
            public String getUserPhone() {
                UserBean user = AppHelper.getSession().getUser();
                if (user != null) {
                    return user.getMemberPhone();
                }
                return "";
            }

            @Override // app.track.TrackConfig
            public String getShopId() {
                ShopBean shop = AppHelper.getSession().getShop();
                if (shop != null) {
                    return "" + shop.getId();
                }
                return "";
            }

            @Override // app.track.TrackConfig
            public String getSiteId() {
                SiteBean site = AppHelper.getSession().getSite();
                if (site != null) {
                    return "" + site.getId();
                }
                return "";
            }

            @Override // app.track.TrackConfig
            public String getUserId() {
                UserBean user = AppHelper.getSession().getUser();
                if (user != null) {
                    return "" + user.getId();
                }
                // When no user is logged in, the user id falls back to the stored device id.
                return AppHelper.readDeviceId();
            }

            @Override // app.track.TrackConfig
            public String getDeviceId() {
                // Uses DeviceIdManager.generateDeviceId, while buildRequestHeaders uses
                // DeviceIdManager.getDeviceId.
                if (TextUtils.isEmpty(MyApplication.this.deviceIdCache)) {
                    MyApplication.this.deviceIdCache = DeviceIdManager.generateDeviceId(MyApplication.this.getContext());
                }
                return MyApplication.this.deviceIdCache;
            }
        };
        this.appInfoProvider.setEnabled(false);
        TrackSdk.init(this.appInfoProvider);
    }

    @Override // android.app.Application
    public void onCreate() {
        // Runs first so that later calls going through AppHelper, such as the tracking config's
        // session lookups, can reach the application.
        AppHelper.setApplication(this);
        // Crash logs go to crash_logs; the settings screen shares them (eight taps on the version).
        CrashHandler.getInstance().context = this;
        // Stored with a trailing separator, so file names can be appended directly.
        CrashHandler.getInstance().logDir = CrashHandler.getInstance().getLogDir() + File.separator;
        // The previous default handler is saved before CrashHandler replaces it.
        CrashHandler.getInstance().defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
        MultiDex.install(this);
        // Collection authorization stays off here and is turned on only in the agreed branch
        // below.
        JCollectionAuth.setAuth(getContext(), false);
        FrameworkManager.getInstance().init(this);
        // Resets "kf" to false on every launch.
        SpUtils.getInstance("bsm_sp").putBoolean("kf", false);
        RichText.initCacheDir(this);
        RichText.debugMode = false;
        initUmeng();
        initAppInfoProvider();
        initNetworkEncryption();
        UMConfigure.setLogEnabled(false);
        // Everything inside runs only after the user has agreed. Otherwise JPush is not
        // initialized and wxApi stays null.
        if (SpUtils.getInstance("bsm_sp").getBoolean("agreeApp", false)) {
            SdkConfig sdkConfig = new SdkConfig();
            sdkConfig.setDebug(false);
            SdkLauncher.INSTANCE.init(this, sdkConfig);
            JCollectionAuth.setAuth(this, true);
            JPushCollectControl.Builder builder = new JPushCollectControl.Builder();
            builder.bssid(false);
            builder.ssid(false);
            builder.bssid(false);
            builder.wifi(false);
            builder.cell(false);
            JPushInterface.setDebugMode(false);
            JPushInterface.setCollectControl(this, builder.build());
            JPushInterface.init(this);
            registerWechat();
        }
        AutoSizeConfig.getInstance().setOnAdaptListener(new onAdaptListener() {
            @Override // me.jessyan.autosize.onAdaptListener
            public void onAdaptBefore(Object obj, Activity activity) {
                // Reads the current activity's screen size before each adaptation, so the sizes
                // follow rotation and window changes.
                AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
                AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);
                AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptBefore!", obj.getClass().getName()));
            }

            @Override // me.jessyan.autosize.onAdaptListener
            public void onAdaptAfter(Object obj, Activity activity) {
                AutoSizeLog.d(String.format(Locale.ENGLISH, "%s onAdaptAfter!", obj.getClass().getName()));
            }
        }).setLog(false);
        // The base class's onCreate runs only after all of the setup above.
        super.onCreate();
    }
}
