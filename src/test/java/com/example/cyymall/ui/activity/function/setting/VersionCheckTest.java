package com.example.cyymall.ui.activity.function.setting;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.example.cyymall.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J39: the settings screen's version check, with a newer build offered and with none. */
public class VersionCheckTest extends AppTestBase {

    @Test
    public void newerVersionIsOffered() {
        signIn("13800000001");
        server().state().publishAppVersion("2");
        try {
            SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
            waitFor(() -> "待更新".equals(activity.getBinding().p.getText().toString()));
            assertEquals(View.VISIBLE, activity.getBinding().q.getVisibility());
        } finally {
            server().state().publishAppVersion("1.0.0");
        }
    }

    @Test
    public void sameVersionIsLatest() {
        signIn("13800000001");
        SystemSettingActivity activity = Robolectric.buildActivity(SystemSettingActivity.class).setup().get();
        waitFor(() -> "已是最新版本".equals(activity.getBinding().p.getText().toString()));
        assertEquals(View.GONE, activity.getBinding().q.getVisibility());
    }
}
