package com.example.cyymall.ui.activity.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.common.SpUtils;

/** J01 launch (consent, launch ad, jump) and J02 (a link carrying skuId). */
public class LunchActivityTest extends AppTestBase {

    private static LunchActivity launch(Intent intent) {
        LunchActivity activity = Robolectric.buildActivity(LunchActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void consentThenLaunchAdThenMain() {
        LunchActivity first = launch(launcher());
        clickText(first, "同意并继续");
        assertTrue(SpUtils.getInstance("bsm_sp").getBoolean("agreeApp", false));
        assertNotNull("WeChat registered after consent", MyApplication.wxApi);
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // next start: consent stored, the launch ad from the backend with its countdown
        LunchActivity second = launch(launcher());
        waitFor(() -> second.binding.frameContainer.getVisibility() == View.VISIBLE);
        assertTrue(texts(second).toString(), texts(second).contains("跳过 3s"));
        assertNull(shadowOf(second).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void declinedConsentLeadsNowhere() {
        LunchActivity activity = launch(launcher());
        clickText(activity, "不同意");
        assertTrue(texts(activity).toString(), texts(activity).contains("去同意"));
        clickText(activity, "暂不");
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SpUtils.getInstance("bsm_sp").getBoolean("agreeApp", false));
    }

    @Test
    public void linkWithSkuIdOpensMainWithIt() {
        SpUtils.getInstance("bsm_sp").putBoolean("agreeApp", true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cyymall://open/#/pages/goods?type=A2003&skuId=5001"));
        LunchActivity activity = launch(link);
        waitFor(() -> activity.binding.frameContainer.getVisibility() == View.VISIBLE);
        tap(activity.binding.skipText);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("5001", main.getStringExtra("skuId"));
    }
}
