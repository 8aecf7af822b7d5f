package com.example.cyymall.ui.activity.commodity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.main.MainActivity;
import com.example.cyymall.ui.activity.main.MainTab;
import com.example.cyymall.ui.fragment.CartFragment.CartFragment;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.common.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubserver.SeedAccess;

/** J13: a commodity's detail screen, opened by tapping its picture in a list (here the cart's). */
public class CommodityDetailScreenTest extends AppTestBase {

    @Test
    public void tappingACartLinesPictureShowsTheCommodityAndItsShareSheet() {
        signIn("13800000001");
        holdInCart("SKU001");
        // a member who has seen the home guide and closed the shop's pop-up before (they cover the tab bar)
        SpUtils.getSp("bsm_sp").putBoolean("key_home_guide", true);
        SpUtils.getSp("bsm_sp").putBoolean("close_shop_popup", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.binding.bottomNavigator.getItemView(MainTab.CART.getPosition()));
        waitFor(() -> picture(main) != null);

        tap(picture(main));
        // The list asks for the detail first (virtual goods go elsewhere), then starts the page.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CommodityDetailActivity.class.getName(), started.getComponent().getClassName());
        CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class, started).setup().get();
        // Name, the first spec's price and unit with its list price, the origin property, the brand.
        waitFor(() -> texts(detail).contains("冷鲜猪五花肉"));
        assertTrue(texts(detail).toString(), texts(detail).stream().anyMatch(t -> t.contains("¥18.80/斤")));
        assertTrue(texts(detail).contains("国产"));
        assertTrue(texts(detail).contains("优选"));
        screenshot(detail, "j13_commodity_detail");

        clickText(detail, "分享");
        waitFor(() -> texts(detail).contains("微信好友") && texts(detail).contains("朋友圈"));
        screenshot(detail, "j13_share_sheet");
        clickText(detail, "取消");
        waitFor(() -> !texts(detail).contains("微信好友"));
    }

    /** A property tag's sheet shows its picture each time, also when the picture is already loaded. */
    @Test
    public void propertyTagShowsItsPictureEachTime() {
        signIn("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommodityNavigator.navigateToDetailById(host, AppHelper.getSession().getShop().getId(),
                AppHelper.getSession().getSite().getId(), "5001", "22:00");
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(detail).contains("国产"));

        clickText(detail, "国产");
        waitFor(() -> texts(detail).contains("国内产地直采") && pictureShown(detail));
        screenshot(detail, "j13_property_sheet");
        clickText(detail, "知道了");
        waitFor(() -> !texts(detail).contains("国内产地直采"));

        // the second time the picture comes from memory, while the sheet is being built
        clickText(detail, "国产");
        waitFor(() -> texts(detail).contains("国内产地直采") && popupView(detail, R.id.m5) != null
                && ((ImageView) popupView(detail, R.id.m5)).getDrawable() instanceof BitmapDrawable);
        screenshot(detail, "j13_property_sheet_again");
        assertTrue(pictureShown(detail));
    }

    /** A commodity whose front tag comes without a ratio still shows its name. */
    @Test
    public void nameShowsWhenTheFrontTagHasNoRatio() {
        signIn("13800000001");
        JsonObject commodity = SeedAccess.list(server(), "commodities").stream()
                .filter(c -> "5003".equals(c.get("id").getAsString())).findFirst().get();
        JsonObject showTag = new JsonObject();
        JsonArray front = new JsonArray();
        front.add("files/img/tag.png");
        showTag.add("front", front);
        commodity.add("showTag", showTag);
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            CommodityNavigator.navigateToDetailById(host, AppHelper.getSession().getShop().getId(),
                    AppHelper.getSession().getSite().getId(), "5003", "22:00");
            waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
            CommodityDetailActivity detail = Robolectric.buildActivity(CommodityDetailActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            waitFor(() -> texts(detail).contains("上海青"));
            screenshot(detail, "j13_front_tag_without_ratio");
        } finally {
            commodity.remove("showTag");
        }
    }

    /** The property sheet's picture is loaded and drawn with a size. */
    private static boolean pictureShown(Activity activity) {
        ImageView picture = (ImageView) popupView(activity, R.id.m5);
        return picture != null && picture.getDrawable() instanceof BitmapDrawable
                && picture.getWidth() > 0 && picture.getHeight() > 0;
    }

    /** The member's cart holds one 斤 of just this line (the stand-in serves every test of the run). */
    static void holdInCart(String skuCode) {
        JsonObject line = new JsonObject();
        line.addProperty("skuCode", skuCode);
        line.addProperty("skuSaleUnit", "斤");
        line.addProperty("skuQty", 1);
        JsonArray lines = new JsonArray();
        lines.add(line);
        JsonArray before = editServerCart("mix", new JsonArray()).getAsJsonArray("cartItemList");
        editServerCart("delete", before);
        editServerCart("append", lines);
    }

    /** The picture of the cart's first shown line. */
    private static View picture(MainActivity main) {
        CartFragment cart = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CartFragment) {
                cart = (CartFragment) f;
            }
        }
        RecyclerView list = cart == null || cart.getView() == null ? null : cart.getView().findViewById(R.id.Db);
        if (list == null || list.getChildCount() == 0) {
            return null;
        }
        View row = list.getChildAt(0);
        TextView name = row.findViewById(R.id.hh);
        return name != null && name.length() > 0 && row.isShown() ? row.findViewById(R.id.L4) : null;
    }
}
