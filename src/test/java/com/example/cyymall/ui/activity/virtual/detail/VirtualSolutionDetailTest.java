package com.example.cyymall.ui.activity.virtual.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.commodity.CommodityDetailHelper;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J41: a virtual solution's detail, opened for a virtual commodity, and put into the cart. */
public class VirtualSolutionDetailTest extends AppTestBase {

    @Test
    public void virtualProductOpensItsDetailAndGoesIntoTheCart() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();

        // A commodity of unknown type: the helper asks the server and routes the virtual one.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CommodityDetailHelper.routeCommodityDetail(list, shopId, siteId, "5006", "test", null, "", "", null);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(VirtualSolutionDetailActivity.class.getName(), next[0].getComponent().getClassName());

        VirtualSolutionDetailActivity detail = Robolectric.buildActivity(VirtualSolutionDetailActivity.class, next[0]).setup().get();
        waitFor(() -> texts(detail).contains("牛排店出品方案"));

        // The footer's cart button puts the solution into the shop's cart (nothing in the screen
        // calls the view model's buy-now path).
        detail.findViewById(R.id.zh).performClick();
        waitFor(() -> server().state().cart(1001, shopId, siteId).toString().contains("SKU006"));
    }
}
