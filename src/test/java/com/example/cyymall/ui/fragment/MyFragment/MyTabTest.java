package com.example.cyymall.ui.fragment.MyFragment;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J33: the MY tab shows the member and the counts of their orders. */
public class MyTabTest extends AppTestBase {

    @Test
    public void myTabShowsMemberAndOrderCounts() {
        signIn("13800000001");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().bottomNavigator.setSelectedItemPosition(MainTab.MY.getPosition());
        waitFor(() -> texts(activity).contains("张老板") && texts(activity).contains("138****0001"));

        long shipped = server().state().orders().stream()
                .filter(o -> o.get("memberId").getAsLong() == 1001 && o.get("shopId").getAsInt() == 1
                        && "os.shipped".equals(o.get("orderStatus").getAsString()))
                .count();
        MyFragment my = (MyFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().orElseThrow(AssertionError::new);
        waitFor(() -> String.valueOf(shipped).equals(my.getBinding().pendingShipmentBadge.getText().toString()));
    }
}
