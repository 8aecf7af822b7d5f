package com.example.cyymall.ui.fragment.StoreFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.nets.responseBean.store.SiteBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.popup.ChooseSitePopup;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.common.SpUtils;

/** J28: switching shop, which brings that shop's site with it, and choosing a site of the shop. */
public class StoreListTest extends AppTestBase {

    @Test
    public void switchShopAndSite() {
        signIn("13800000001");
        assertEquals(1, AppHelper.getSession().getShop().getId());
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StoreListActivity.class)).setup().get();
        waitFor(() -> texts(list).contains("好味二店") && texts(list).contains("当前门店"));
        screenshot(list, "j28_store_list");
        clickText(list, "好味二店");
        screenshot(list, "j28_switch_confirm");
        clickText(list, "确定");
        waitFor(list::isFinishing);

        assertEquals(2, AppHelper.getSession().getShop().getId());
        assertEquals("好味二店", AppHelper.getSession().getShop().getShopName());
        // The site comes from the second shop's own site list.
        String sites = String.valueOf(server().state().shops().stream()
                .filter(s -> s.get("id").getAsInt() == 2).findFirst().get().get("siteIds"));
        assertEquals(sites, "[\"" + AppHelper.getSession().getSite().getId() + "\"]");
    }

    /** The frozen group's header row is no shop: tapping it offers no switch and keeps the stored shop. */
    @Test
    public void frozenGroupHeaderIsNoShop() {
        signIn("13800000003");
        assertEquals(3, AppHelper.getSession().getShop().getId());
        StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StoreListActivity.class)).setup().get();
        waitFor(() -> texts(list).contains("以下门店已冻结") && texts(list).contains("冻结小馆"));
        clickText(list, "以下门店已冻结");
        screenshot(list, "j28_frozen_header");
        assertFalse(texts(list).toString(), texts(list).contains("确定要切换店铺吗？"));
        assertEquals(3, AppHelper.getSession().getShop().getId());
    }

    /** The frozen shop's popup, brought back when the screen is made anew (e.g. on rotation), shows that shop's manager. */
    @Test
    public void frozenShopPopupKeepsItsShopWhenRecreated() {
        signIn("13800000003");
        ActivityController<StoreListActivity> list = Robolectric.buildActivity(StoreListActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), StoreListActivity.class)).setup();
        waitFor(() -> texts(list.get()).contains("冻结小馆"));
        clickText(list.get(), "冻结小馆");
        waitFor(() -> texts(list.get()).contains("钱经理"));
        list.recreate();
        waitFor(() -> texts(list.get()).contains("钱经理"));
        screenshot(list.get(), "j28_frozen_popup_recreated");
    }

    /** Closing the frozen shop's popup before its details arrive leaves the list working. */
    @Test
    public void frozenShopPopupClosedBeforeItsDetailsArrive() {
        signIn("13800000003");
        String info = "mall-multishop/member/getShopFrozenContractInfo";
        server().holdBack(info, 1000);
        try {
            StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class,
                    new Intent(ApplicationProvider.getApplicationContext(), StoreListActivity.class)).setup().get();
            waitFor(() -> texts(list).contains("冻结小馆"));
            clickText(list, "冻结小馆");
            clickText(list, "关闭");
            long late = System.currentTimeMillis() + 2000;
            waitFor(() -> System.currentTimeMillis() > late);
            assertFalse(texts(list).contains("门店已冻结"));
            screenshot(list, "j28_frozen_popup_closed");
        } finally {
            server().holdBack(info, 0);
        }
    }

    @Test
    public void sitePopupListsTheShopsOwnSites() {
        // The first shop is served by 杭州站 (1) and 宁波站 (2); the session stands on 宁波站, whose id
        // is also the second shop's (served by 杭州站 only).
        signIn("13800000001");
        String token = SpUtils.getSp("bsm_sp").getString("appToken");
        SiteBean ningbo = new Gson().fromJson(call("GET", "mall-multishop/shop/member/store/list?shopId=1", null, token)
                .getAsJsonArray().get(1), SiteBean.class);
        AppHelper.getSession().setSite(ningbo);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChooseSitePopup popup = new ChooseSitePopup();
        popup.setData(null, ningbo.getId());
        popup.show(host.getSupportFragmentManager(), "ChooseSitePopup");
        waitFor(() -> texts(host).contains("杭州站") && texts(host).contains("宁波站"));
        screenshot(host, "j28_site_popup");
    }
}
