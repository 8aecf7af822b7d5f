/*
 * Opens the search screen from the session's site and shop, taps 采购单, checks that the started
 * intent names PurchaseActivity and builds that activity from it. It waits for the bought goods,
 * climbs from the beef's text to its list row, and taps that row's Q2 view. Then it waits for the
 * spec popup, confirms, and polls the stub server's cart until the SKU002 line appears.
 */
package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J12: 采购单 on the search screen lists what the shop bought before; one is put in the cart again. */
public class PurchaseScreenTest extends AppTestBase {

    @Test
    public void purchasedListReordersAGoods() {
        signIn("13800000001");
        AppHelper.Session session = AppHelper.getSession();
        Intent search = new Intent(ApplicationProvider.getApplicationContext(), CommoditySearchActivity.class)
                .putExtra("siteId", session.getSite().getId())
                .putExtra("shopId", session.getShop().getId())
                .putExtra("type", 1)
                .putExtra("driver_time", "22:00");
        CommoditySearchActivity searchScreen = Robolectric.buildActivity(CommoditySearchActivity.class, search).setup().get();
        clickText(searchScreen, "采购单");
        Intent started = shadowOf(searchScreen).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), started.getComponent().getClassName());

        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, started).setup().get();
        // most bought first: the beef and the greens (2 each) of the seed orders
        waitFor(() -> texts(activity).contains("澳洲牛腩") && texts(activity).contains("上海青"));
        // The absence check runs only after the list has loaded, so it cannot pass just because
        // nothing is drawn yet.
        assertFalse(texts(activity).contains("老抽酱油"));
        screenshot(activity, "j12_purchased");

        View row = find(activity.binding.recyclerView, "澳洲牛腩");
        // Climbing until the parent is the RecyclerView yields the item's root, so findViewById
        // below searches only that row's Q2.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.Q2));
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        screenshot(activity, "j12_spec");
        clickText(activity, "确定");
        // The cart is keyed by user, shop and site; anyMatch ignores any other lines already in
        // it, and polling covers the asynchronous add.
        waitFor(() -> server().state().cart(session.getUser().getId(), session.getShop().getId(), session.getSite().getId())
                .stream().anyMatch(line -> "SKU002".equals(line.get("skuCode").getAsString())));
    }

    private static PopupWindow latestPopup() {
        // Robolectric keeps the most recently shown popup for the application, or null if none has
        // been shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
