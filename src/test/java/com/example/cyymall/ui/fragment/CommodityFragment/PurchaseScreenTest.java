package com.example.cyymall.ui.fragment.CommodityFragment;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J12: the re-order list ("常购"), started the way the search screen starts it. */
public class PurchaseScreenTest extends AppTestBase {

    @Test
    public void listsWhatTheShopBoughtBefore() {
        signIn("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PurchaseActivity.IntoPurchaseActivity(host, AppHelper.getSession().getSite().getId(),
                AppHelper.getSession().getShop().getId(), "22:00");
        Intent started = shadowOf(host).getNextStartedActivity();
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class, started).setup().get();
        // Most bought first: the beef and the greens (2 each) of the seed orders.
        waitFor(() -> texts(activity).contains("澳洲牛腩") && texts(activity).contains("上海青"));
        assertFalse(texts(activity).contains("老抽酱油"));
    }
}
