/*
 * Robolectric tests of the launch screen: consent on a first start, the backend's launch ad with
 * its countdown on the next start, a declined consent, a deep link whose skuId travels through
 * MainActivity to the goods detail, and a launch ad that links to goods after a restart. Consent
 * lives in the "bsm_sp" preferences and carries over from one launch to the next within a test. A
 * test that edits seeded server data restores it in a finally block so the shared seed stays as it
 * was.
 */
package com.example.cyymall.ui.activity.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.MyApplication;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.common.SpUtils;
import stubserver.SeedAccess;

/** J01 launch (consent, launch ad, jump) and J02 (a link carrying skuId). */
public class LunchActivityTest extends AppTestBase {

    /**
     * Idling the main looper runs the work posted during setup, such as the consent dialog, before
     * the test looks at the screen.
     */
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
        screenshot(first, "j01_consent");
        clickText(first, "同意并继续");
        assertTrue(SpUtils.getInstance("bsm_sp").getBoolean("agreeApp", false));
        assertNotNull("WeChat registered after consent", MyApplication.wxApi);
        // Agreeing both stores consent and goes straight to MainActivity, finishing the launch
        // screen.
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // next start: consent stored, the launch ad from the backend with its countdown
        LunchActivity second = launch(launcher());
        // The ad's container turns visible only once the ad has loaded.
        waitFor(() -> second.binding.frameContainer.getVisibility() == View.VISIBLE);
        screenshot(second, "j01_launch_ad");
        assertTrue(texts(second).toString(), texts(second).contains("跳过 3s"));
        // While the ad counts down, nothing is started.
        assertNull(shadowOf(second).getNextStartedActivity());
        // Four seconds of clock run past the three-second countdown, after which MainActivity must
        // have been started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void declinedConsentLeadsNowhere() {
        LunchActivity activity = launch(launcher());
        clickText(activity, "不同意");
        screenshot(activity, "j01_consent_declined");
        // Declining shows a second prompt; 暂不 then closes the app without starting anything and
        // without storing consent.
        assertTrue(texts(activity).toString(), texts(activity).contains("去同意"));
        clickText(activity, "暂不");
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SpUtils.getInstance("bsm_sp").getBoolean("agreeApp", false));
    }

    /** J02: a link resolves to the launch screen through the manifest, and its skuId reaches the detail page. */
    @Test
    public void linkOpensTheAppAndItsGoods() {
        SpUtils.getInstance("bsm_sp").putBoolean("agreeApp", true);
        signIn("13800000001");
        Context app = ApplicationProvider.getApplicationContext();
        // The skuId sits in the query after the '#'; setPackage keeps resolution to this app.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cyymall://open/#/pages/goods?type=A2003&skuId=5001"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(link, 0);
        assertNotNull("the manifest takes the link", info);
        assertEquals(LunchActivity.class.getName(), info.activityInfo.name);

        // The resolved class is set explicitly, while the link's action and data are kept for the
        // launch screen to read.
        LunchActivity activity = launch(link.setClassName(app, info.activityInfo.name));
        waitFor(() -> activity.binding.frameContainer.getVisibility() == View.VISIBLE);
        clickText(activity, "跳过 3s");
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Skipping the ad passes the link's skuId on to MainActivity as an extra.
        assertEquals("5001", main.getStringExtra("skuId"));

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        Intent[] detail = new Intent[1];
        // MainActivity starts the detail screen on its own, so the test polls for it.
        waitFor(() -> (detail[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(CommodityDetailActivity.class.getName(), detail[0].getComponent().getClassName());
        assertEquals("5001", detail[0].getStringExtra("skuId"));
        assertEquals(1, detail[0].getIntExtra("shopId", 0));
    }

    /**
     * After a restart only the stored log-in is left: the launch ad is asked for the member's shop and
     * site, and an ad linking to goods opens them there.
     */
    @Test
    public void launchAdAfterRestartOpensGoodsInTheMembersShop() {
        SpUtils.getInstance("bsm_sp").putBoolean("agreeApp", true);
        signIn("13800000001");
        // Clearing the in-memory session leaves only the stored log-in, as after a restart.
        AppHelper.session = null;
        JsonObject ad = SeedAccess.list(server(), "banners").get(0);
        String link = ad.get("linkUrl").getAsString();
        // The first seeded banner is pointed at goods 5002; its old link is saved and put back in
        // finally.
        ad.addProperty("linkUrl", "/packageGoods/pages/goods-detail/goods-detail?id=5002");
        try {
            LunchActivity activity = launch(launcher());
            waitFor(() -> activity.binding.frameContainer.getVisibility() == View.VISIBLE);
            tap(activity.binding.bannerView);
            // The banner tap first starts MainActivity and then, from the same launch screen, the
            // goods detail.
            assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            Intent[] detail = new Intent[1];
            waitFor(() -> (detail[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals(CommodityDetailActivity.class.getName(), detail[0].getComponent().getClassName());
            // The link's id arrives as skuId; shopId, siteId and driver_time are filled in even
            // though the session was cleared.
            assertEquals("5002", detail[0].getStringExtra("skuId"));
            assertEquals(1, detail[0].getIntExtra("shopId", 0));
            assertEquals(1, detail[0].getIntExtra("siteId", 0));
            assertEquals("22:00", detail[0].getStringExtra("driver_time"));
        } finally {
            ad.addProperty("linkUrl", link);
        }
    }
}
