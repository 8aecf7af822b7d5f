package com.example.cyymall.ui.activity.group;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** J16: a commodity favourited on its detail screen and put into a group made in the group popup. */
public class FavouriteGroupTest extends AppTestBase {

    @Test
    public void favouriteIntoNewGroupShowsInGroupList() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommodityNavigator.navigateToDetailById(host, shopId, siteId, "5001", "22:00");
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        CommodityDetailActivity activity = Robolectric.buildActivity(CommodityDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(activity).contains("冷鲜猪五花肉"));

        // 收藏, then 加入分组 on the bar that shows: the group popup; 新建 a group there and pick it
        activity.findViewById(R.id.toolbarLayout).performClick();
        waitFor(() -> texts(activity).contains("收藏成功") && held("全部收藏") != null);
        activity.findViewById(R.id.sellerLayout).performClick();
        waitFor(() -> inPopup(activity, R.id.ve) != null);
        inPopup(activity, R.id.ve).performClick();
        waitFor(() -> inPopup(activity, R.id.x1) != null);
        ((TextView) inPopup(activity, R.id.x1)).setText("常备货");
        inPopup(activity, R.id.xk).performClick();
        waitFor(() -> row(activity, "常备货") != null);
        row(activity, "常备货").performClick();
        waitFor(() -> texts(activity).contains("已加入“常备货”"));
        assertNotNull(held("常备货"));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupSettingActivity.class)
                .putExtra("shopId", shopId).putExtra("siteId", siteId).putExtra("groupId", 0);
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class, intent).setup().get();
        waitFor(() -> texts(settings).contains("常备货"));
    }

    /** The member's favourite group of this name on the server, with the commodity in it. */
    private static JsonObject held(String name) {
        return server().state().favouriteGroups().stream()
                .filter(g -> name.equals(g.get("groupName").getAsString())
                        && g.getAsJsonArray("skuIds").toString().contains("5001"))
                .findFirst().orElse(null);
    }

    /** The group popup's row showing this name. */
    private static View row(Activity activity, String name) {
        ViewGroup list = (ViewGroup) inPopup(activity, R.id.sb);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.hh);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** A shown view with this id in a popup over the activity (the popup's frame hides it from findViewById). */
    private static View inPopup(Activity activity, int id) {
        List<View> windows = windows(activity);
        for (View root : windows.subList(1, windows.size())) {
            View v = find(root, id);
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static View find(View v, int id) {
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View hit = find(((ViewGroup) v).getChildAt(i), id);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }
}
