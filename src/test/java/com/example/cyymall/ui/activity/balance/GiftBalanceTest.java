package com.example.cyymall.ui.activity.balance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J34: the gift balance (from the MY tab's member.gift entry) and its per-shop detail list. */
public class GiftBalanceTest extends AppTestBase {

    @Test
    public void giftBalanceAndShopDetailList() {
        signIn("13800000001");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GiftBalanceActivity.class).putExtra("type", 2);
        // setup() takes the activity through create, start and resume, so the balance request goes
        // out here and waitFor polls for its answer.
        GiftBalanceActivity activity = Robolectric.buildActivity(GiftBalanceActivity.class, intent).setup().get();
        // seed: 50 points of the member's own and 20 of shop 1
        waitFor(() -> "¥70.00".equals(activity.getBinding().totalBalance.getText().toString()));

        screenshot(activity, "gift_balance");
        clickText(activity, "明细");
        // Robolectric only records the started intent, so the detail screen is built from it by
        // hand below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShopBalanceListDetailActivityV2.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("memberId"));
        ShopBalanceListDetailActivityV2 detail = Robolectric.buildActivity(ShopBalanceListDetailActivityV2.class, next).setup().get();
        // Waits for shop 1's own share, 20 of the 70 total, to appear with its shop's name.
        waitFor(() -> texts(detail).contains("好味餐厅") && texts(detail).contains("当前余额：¥20.00"));
        screenshot(detail, "gift_balance_shops");
    }
}
