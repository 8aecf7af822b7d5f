/*
 * Starts an in-app APK download through the appupdate DownloadManager, using the download path and
 * app name carried by a version bean.
 */
package app.common;

import config.ApiConfig;

import android.app.Activity;

import com.azhon.appupdate.manager.DownloadManager;
import com.example.cyymall.R;
import com.example.cyymall.nets.responseBean.version.AppVersionBean;

/**
 * 应用更新工具类
 * 用于处理应用内的更新操作
 */
public abstract class AppUpdater {

    /**
     * 下载应用更新
     * 
     * @param activity Activity实例
     * @param versionBean 版本信息Bean
     */
    public static void downloadAppUpdate(Activity activity, AppVersionBean versionBean) {
        DownloadManager.Builder downloadBuilder = new DownloadManager.Builder(activity);
        // getUpUrl is appended to the base URL, so it is read as a path relative to that base; the
        // saved file is named after the app name plus .apk.
        downloadBuilder.apkUrl(ApiConfig.getBaseUrl() + versionBean.getUpUrl()).apkName(versionBean.getAppName() + ".apk").smallIcon(R.mipmap.ic_app_icon).build();

        // 开始下载
        downloadBuilder.build().download();
    }
}
