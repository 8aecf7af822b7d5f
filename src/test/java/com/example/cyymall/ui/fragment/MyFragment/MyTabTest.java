package com.example.cyymall.ui.fragment.MyFragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SpUtils;

import com.example.cyymall.R;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.balance.BalanceActivity;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** J33: the MY tab shows the member, the counts of their orders and their account figures. */
@Config(qualifiers = "w360dp-h780dp")
public class MyTabTest extends AppTestBase {

    @Test
    public void myTabShowsMemberAndTheirCounts() {
        signIn("13800000001");
        // a member who has already closed the home guide once
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().bottomNavigator.getItemView(MainTab.MY.getPosition()).performClick();
        // the first visit to the tab shows its guide; the page loads once it is closed
        waitFor(() -> texts(activity).contains("我知道了"));
        clickText(activity, "我知道了");
        waitFor(() -> texts(activity).contains("张老板"));

        long shipped = server().state().orders().stream()
                .filter(o -> o.get("memberId").getAsLong() == 1001 && o.get("shopId").getAsInt() == 1
                        && "os.shipped".equals(o.get("orderStatus").getAsString()))
                .count();
        MyFragment my = (MyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().orElseThrow(AssertionError::new);
        waitFor(() -> String.valueOf(shipped).equals(my.getBinding().pendingShipmentBadge.getText().toString()));

        // the account box: balance 500, gift money (points 50 + shop gift 20), one unused coupon
        waitFor(() -> accountItem(my, "优惠券") != null);
        assertEquals("500.00", valueOf(accountItem(my, "余额")));
        assertEquals("70.00", valueOf(accountItem(my, "赠送金")));
        assertEquals("1", valueOf(accountItem(my, "优惠券")));

        accountItem(my, "余额").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BalanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    /** The account box's row whose name is this text, once the list has drawn it. */
    private static View accountItem(MyFragment my, String name) {
        ViewGroup panel = my.getBinding().ordersPanel;
        for (int i = 0; i < panel.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) panel.getChildAt(i);
            for (int j = 0; j < list.getChildCount(); j++) {
                View row = list.getChildAt(j);
                if (name.equals(((TextView) row.findViewById(R.id.tv_function_name)).getText().toString())) {
                    return row;
                }
            }
        }
        return null;
    }

    private static String valueOf(View row) {
        return ((TextView) row.findViewById(R.id.tv_function_value)).getText().toString();
    }
}
