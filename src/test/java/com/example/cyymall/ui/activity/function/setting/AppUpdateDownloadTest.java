package com.example.cyymall.ui.activity.function.setting;

import static org.junit.Assert.assertEquals;

import com.example.cyymall.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;

/** 立即更新 on the settings screen downloads the build the server publishes (upUrl under the base address). */
public class AppUpdateDownloadTest extends AppTestBase {

    @Test
    public void updateDownloadsThePublishedBuild() {
        signIn("13800000001");
        server().state().publishAppVersion("2");
        try {
            SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
            waitFor(() -> texts(activity).contains("待更新"));
            screenshot(activity, "settings_update_offered");
            clickText(activity, "立即更新");

            // the seed's build: app name 商城, upUrl files/app-release.apk, a 22-byte placeholder
            File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
            File apk = new File(dir, "商城.apk");
            waitFor(apk::isFile);
            assertEquals(22, apk.length());
        } finally {
            server().state().publishAppVersion("1");
        }
    }
}
