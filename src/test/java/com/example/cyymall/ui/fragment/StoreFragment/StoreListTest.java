package com.example.cyymall.ui.fragment.StoreFragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.nets.responseBean.store.ShopBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.fragment.StoreFragment.adapter.StoreListAdapter;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

/** J28: switching from the first shop to the second, which brings that shop's site with it. */
public class StoreListTest extends AppTestBase {

    @Test
    public void switchShopAndSite() {
        signIn("13800000001");
        assertEquals(1, AppHelper.getSession().getShop().getId());
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StoreListActivity.class)).setup().get();
        waitFor(() -> row(list, "好味二店") >= 0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.binding.recyclerView.findViewHolderForAdapterPosition(row(list, "好味二店")).itemView.performClick();
        clickText(list, "确定");
        waitFor(list::isFinishing);

        assertEquals(2, AppHelper.getSession().getShop().getId());
        assertEquals("好味二店", AppHelper.getSession().getShop().getShopName());
        // The site comes from the second shop's own site list.
        String sites = String.valueOf(server().state().shops().stream()
                .filter(s -> s.get("id").getAsInt() == 2).findFirst().get().get("siteIds"));
        assertEquals(sites, "[\"" + AppHelper.getSession().getSite().getId() + "\"]");
    }

    private static int row(StoreListActivity list, String name) {
        List<ShopBean> shops = ((StoreListAdapter) list.binding.recyclerView.getAdapter()).getData();
        for (int i = 0; i < shops.size(); i++) {
            if (name.equals(shops.get(i).getShopName())) {
                return i;
            }
        }
        return -1;
    }
}
