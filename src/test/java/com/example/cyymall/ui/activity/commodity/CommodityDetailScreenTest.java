package com.example.cyymall.ui.activity.commodity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;


import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J13: a commodity's detail screen, opened through CommodityNavigator as every list does. */
public class CommodityDetailScreenTest extends AppTestBase {

    @Test
    public void detailShowsNameAndPrice() {
        signIn("13800000001");
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        CommodityNavigator.navigateToDetailById(host, shopId, siteId, "5001", "22:00");
        // The navigator asks for the detail first (virtual goods go elsewhere), then starts the page.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertTrue(started.getComponent().getClassName().endsWith("CommodityDetailActivity"));
        CommodityDetailActivity activity = Robolectric.buildActivity(CommodityDetailActivity.class, started).setup().get();
        // Name, the first spec's price and unit with its list price, and the origin property.
        waitFor(() -> texts(activity).contains("冷鲜猪五花肉"));
        assertTrue(texts(activity).toString(), texts(activity).stream().anyMatch(t -> t.contains("¥18.80/斤")));
        assertTrue(texts(activity).contains("国产"));
    }
}
