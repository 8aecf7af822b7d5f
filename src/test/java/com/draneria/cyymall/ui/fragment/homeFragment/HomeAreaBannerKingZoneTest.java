package com.draneria.cyymall.ui.fragment.homeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.databinding.ActivityPayBinding;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.webView.ActivityCenterWebView;
import com.example.cyymall.ui.webView.PayActivity;

import app.common.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

/** The home tab's UP area coupon card, its banner and its king zone, as the server answers them. */
public class HomeAreaBannerKingZoneTest extends AppTestBase {

    /** The UP area (two goods, one coupon batch) shows the coupon card with its amount and threshold. */
    @Test
    public void upAreaShowsItsCouponCard() {
        MainActivity activity = openHome();
        waitFor(() -> texts(activity).contains("满100元可用"));
        screenshot(activity, "home_area_coupon");
        assertTrue(texts(activity).toString(), texts(activity).contains("¥10"));
    }

    /** The banner's activity link opens the activity page under the base address, which the server answers. */
    @Test
    public void bannerOpensItsActivityPageFromTheBaseAddress() throws Exception {
        MainActivity activity = openHome();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        waitFor(() -> clickable(home.binding.footerContainer) != null);
        tap(clickable(home.binding.footerContainer));

        Activity page = started(activity, ActivityCenterWebView.class);
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(server().baseUrl() + "activity?phone=13800000001&type=1"));
        assertEquals(url, shadowOf(web(page)).getLastLoadedUrl());
        screenshot(page, "home_banner_activity_page");
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType(), c.getContentType().startsWith("text/html"));
    }

    /** The king zone's 领券 entry (a couponCenter link) opens the coupon centre page. */
    @Test
    public void kingZoneCouponEntryOpensTheCouponCentre() {
        MainActivity activity = openHome();
        waitFor(() -> texts(activity).contains("领券"));
        clickText(activity, "领券");

        Activity page = started(activity, PayActivity.class);
        String url = page.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(server().h5BaseUrl() + "couponReceive?phone=13800000001&businessId=88"));
        assertEquals(url, shadowOf(web(page)).getLastLoadedUrl());
        screenshot(page, "home_king_coupon_centre");
    }

    private static MainActivity openHome() {
        signIn("13800000001");
        // a member who has already closed the home guide and chosen not to see the shop pop-up again
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().setClass(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup().get();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f0") != null);
        return activity;
    }

    private static Activity started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static WebView web(Activity page) {
        return ActivityPayBinding.bind(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).webView;
    }

    /** The first view listening for taps under the group (the banner's picture). */
    private static View clickable(View v) {
        if (v.hasOnClickListeners() && v.getWidth() > 0 && v.getHeight() > 0) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = clickable(((ViewGroup) v).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
