package com.example.cyymall.ui.activity.balance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.testing.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J34: the wallet balance (MY tab member.balance, balance.* pushes), its change log and one entry's detail. */
public class BalanceTest extends AppTestBase {

    @Test
    public void balanceShowsChangeLogAndOpensEntry() {
        signIn("13800000001");
        BalanceActivity activity = open(1);
        // seed: balance 500, reached by one recharge of 500 (对公转账)
        waitFor(() -> "500.0".equals(activity.getBinding().textView3.getText().toString())
                && texts(activity).contains("+¥500.00"));
        assertEquals("钱包余额", activity.getBinding().textView.getText().toString());

        assertEquals("余额明细", activity.getBinding().textView4.getText().toString());
        screenshot(activity, "balance");

        // the first tab ("全部") lists it; opening the row shows its detail
        clickText(activity, "+¥500.00");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalanceDetailActivity.class.getName(), next.getComponent().getClassName());
        BalanceDetailActivity detail = Robolectric.buildActivity(BalanceDetailActivity.class, next).setup().get();
        waitFor(() -> texts(detail).contains("充值成功") && texts(detail).contains("对公转账"));
        assertEquals("+¥500.00", detail.getBinding().textView11.getText().toString());
        screenshot(detail, "balance_detail");
    }

    @Test
    public void giftMoneyTypeShowsPointsAndTheirLog() {
        signIn("13800000001");
        BalanceActivity activity = open(2);
        // type 2 reads the points account (50) and the points log, not the balance
        waitFor(() -> "50.0".equals(activity.getBinding().textView3.getText().toString())
                && texts(activity).contains("+¥50.00"));
        assertEquals("赠送金余额", activity.getBinding().textView.getText().toString());
        screenshot(activity, "balance_points");
    }

    private static BalanceActivity open(int type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BalanceActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
    }
}
