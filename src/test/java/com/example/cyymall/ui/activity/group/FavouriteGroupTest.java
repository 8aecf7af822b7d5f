package com.example.cyymall.ui.activity.group;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.nets.responseBean.commodity.GroupBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.commodity.CommodityDetailViewModel;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J16: a commodity favourited into a new group, and the group in the group list. */
public class FavouriteGroupTest extends AppTestBase {

    @Test
    public void favouriteIntoNewGroupShowsInGroupList() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();

        // The detail screen's group popup: create a group, then add the commodity to it.
        CommodityDetailViewModel detail = new CommodityDetailViewModel();
        detail.shopId = shopId;
        detail.siteId = siteId;
        detail.skuId = "5001";
        detail.insertGroup("常备货");
        waitFor(() -> group(detail) != null);
        detail.insertAllGroup(group(detail).getId(), 5001);
        waitFor(() -> Boolean.TRUE.equals(detail.isSuccess.getValue()));

        JsonObject held = server().state().favouriteGroups().stream()
                .filter(g -> "常备货".equals(g.get("groupName").getAsString())).findFirst().orElse(null);
        assertTrue(String.valueOf(held), held != null && held.getAsJsonArray("skuIds").toString().contains("5001"));

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GroupSettingActivity.class)
                .putExtra("shopId", shopId).putExtra("siteId", siteId).putExtra("groupId", 0);
        GroupSettingActivity activity = Robolectric.buildActivity(GroupSettingActivity.class, intent).setup().get();
        waitFor(() -> texts(activity).contains("常备货"));
    }

    private static GroupBean group(CommodityDetailViewModel detail) {
        if (detail.groupList.getValue() == null) {
            return null;
        }
        for (GroupBean g : detail.groupList.getValue()) {
            if ("常备货".equals(g.getGroupName())) {
                return g;
            }
        }
        return null;
    }
}
