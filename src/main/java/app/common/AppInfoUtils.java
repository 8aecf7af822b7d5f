/*
 * Static helpers that read this app's package info and version name, the OS release and device
 * model, and whether an activity can still host UI. A failed package lookup gives null or ""
 * instead of an exception.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 应用包信息、系统版本与机型，以及页面是否还可用
 */
public abstract class AppInfoUtils {

    /**
     * 本应用的包信息，取不到时为 null
     */
    public static PackageInfo getPackageInfo(Context context) {
        // Flags 0 requests only the basic package fields, which include versionName.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 版本名，如 "1.2.0"；取不到时为 ""
     */
    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 页面未在结束也未销毁时才可显示弹窗
     */
    public static boolean isAlive(Activity activity) {
        // An activity destroyed for a configuration change is not finishing, so isDestroyed covers
        // that case.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
