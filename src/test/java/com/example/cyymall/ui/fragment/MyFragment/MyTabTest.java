package com.example.cyymall.ui.fragment.MyFragment;

import app.common.SpUtils;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** J33: the MY tab shows the member and the counts of their orders. */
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
    }
}
