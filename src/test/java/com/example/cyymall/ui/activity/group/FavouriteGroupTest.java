package com.example.cyymall.ui.activity.group;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.commodity.CommodityDetailActivity;
import com.example.cyymall.ui.activity.commodity.CommodityNavigator;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stubserver.SeedAccess;


/** J16: a commodity favourited on its detail screen and put into a group made in the group popup. */
public class FavouriteGroupTest extends AppTestBase {

    @Test
    public void favouriteIntoNewGroupShowsInGroupSettings() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CommodityNavigator.navigateToDetailById(host, shopId, siteId, "5001", "22:00");
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        CommodityDetailActivity activity = Robolectric.buildActivity(CommodityDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(activity).contains("冷鲜猪五花肉"));

        // 收藏, then 加入分组 on the bar that shows: the group popup lists the favourites group
        clickText(activity, "收藏");
        waitFor(() -> texts(activity).contains("收藏成功") && held("全部收藏") != null);
        screenshot(activity, "j16_favourited");
        clickText(activity, "加入分组");
        waitFor(() -> row(activity, "全部收藏") != null);
        screenshot(activity, "j16_group_popup");

        // 新建分组 under a name already taken: the server's message is shown, not its code
        clickText(activity, "新建分组");
        type((EditText) popupView(activity, R.id.x1), "全部收藏");
        screenshot(activity, "j16_new_group_popup");
        clickText(activity, "确定");
        waitFor(() -> "分组名称已存在".equals(lastToast()));

        // 新建分组 again with a new name, then pick it
        clickText(activity, "新建分组");
        type((EditText) popupView(activity, R.id.x1), "常备货");
        clickText(activity, "确定");
        waitFor(() -> row(activity, "常备货") != null);
        tap(row(activity, "常备货"));
        waitFor(() -> texts(activity).contains("已加入“常备货”"));
        assertNotNull(held("常备货"));

        // the group settings screen, as the home page's favourites title opens it, lists the group
        GroupSettingActivity.IntoGroupSettingActivity(host, shopId, siteId, held("全部收藏").get("id").getAsInt());
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(settings).contains("常备货"));
        assertTrue(texts(settings).contains("分组管理"));
        screenshot(settings, "j16_group_settings");

        // 编辑 on that row opens the group's editor with its name and commodity
        View edit = null;
        ViewGroup rows = settings.findViewById(R.id.nc);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null && "常备货".contentEquals(name.getText())) {
                edit = rows.getChildAt(i).findViewById(R.id.iv_edit);
            }
        }
        tap(edit);
        EditGroupActivity editor = Robolectric.buildActivity(EditGroupActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(editor).contains("冷鲜猪五花肉"));
        assertEquals("常备货", ((EditText) editor.findViewById(R.id.etGroupName)).getText().toString());
        screenshot(editor, "j16_edit_group");
    }

    /**
     * 编辑分组: a rename is saved, then one the server refuses (the name is taken): the field goes
     * back to the name saved last, not the one the editor opened with, so a later 保存 keeps it.
     */
    @Test
    public void refusedRenamePutsBackTheNameSavedLast() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        String token = server().state().tokenOf("13800000001");
        JsonObject create = new JsonObject();
        create.addProperty("shopId", shopId);
        create.addProperty("siteId", siteId);
        create.addProperty("groupName", "干货");
        call("POST", "mall-product/app/product/group/insert", create, token);
        int id = group("干货").get("id").getAsInt();
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            EditGroupActivity.IntoEditGroupActivity(host, shopId, siteId, id, id, "干货");
            EditGroupActivity editor = Robolectric.buildActivity(EditGroupActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            EditText name = editor.findViewById(R.id.etGroupName);
            type(name, "南北干货");
            clickText(editor, "保存");
            waitFor(() -> group("南北干货") != null && "标题修改成功".equals(lastToast()));
            type(name, "全部收藏");
            clickText(editor, "保存");
            waitFor(() -> "分组名称已存在".equals(lastToast()) && !"全部收藏".contentEquals(name.getText()));
            assertEquals("南北干货", name.getText().toString());
            screenshot(editor, "j16_rename_refused");
        } finally {
            call("GET", "mall-product/app/product/group/deleteGroup?id=" + id + "&shopId=" + shopId + "&siteId=" + siteId,
                    null, token);
        }
    }

    /**
     * 编辑分组: after a delete, the row that now shows a goods the site has no price for shows no
     * price, not the deleted goods' one, nor its picture's mark.
     */
    @Test
    public void rowOfGoodsWithoutPriceShowsNoOtherPrice() {
        JsonObject soy = SeedAccess.list(server(), "commodities").stream()
                .filter(c -> "5008".equals(c.get("id").getAsString())).findFirst().get();
        JsonElement prices = soy.get("promotionList");
        soy.add("promotionList", new JsonArray());
        JsonObject dark = SeedAccess.list(server(), "commodities").stream()
                .filter(c -> "5004".equals(c.get("id").getAsString())).findFirst().get();
        JsonElement picture = dark.get("imgUrl");
        dark.addProperty("imgUrl", "{\"imgUrl\":\"files/img/SKU004.png\",\"markUrl\":\"files/img/mark.png\"}");
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        String token = server().state().tokenOf("13800000001");
        JsonObject body = new JsonObject();
        body.addProperty("shopId", shopId);
        body.addProperty("siteId", siteId);
        body.addProperty("groupName", "调味");
        call("POST", "mall-product/app/product/group/insert", body, token);
        int id = group("调味").get("id").getAsInt();
        JsonArray skuIds = new JsonArray();
        skuIds.add("5004");
        skuIds.add("5008");
        body.addProperty("groupId", id);
        body.add("skuIds", skuIds);
        call("POST", "mall-product/app/product/group/insertAllGroup", body, token);
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            EditGroupActivity.IntoEditGroupActivity(host, shopId, siteId, id, id, "调味");
            EditGroupActivity editor = Robolectric.buildActivity(EditGroupActivity.class,
                    shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView rows = editor.findViewById(R.id.rvCommodity);
            waitFor(() -> rows.getChildCount() == 2);
            // 老抽酱油 alone is ticked and deleted; 生抽酱油 moves up into its row
            tap(editor.findViewById(R.id.ivSelectAll));
            tap(rows.getChildAt(1).findViewById(R.id.iv_select));
            clickText(editor, "删除");
            clickText(editor, "确定");
            waitFor(() -> rows.getChildCount() == 1 && texts(editor).contains("生抽酱油"));
            screenshot(editor, "j16_group_goods_without_price");
            assertEquals("", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_price)).getText().toString());
            assertFalse(rows.getChildAt(0).findViewById(R.id.iv_mark).isShown());
        } finally {
            soy.add("promotionList", prices);
            dark.add("imgUrl", picture);
            for (JsonElement sku : skuIds) {
                JsonObject menu = new JsonObject();
                menu.addProperty("shopId", shopId);
                menu.addProperty("siteId", siteId);
                menu.addProperty("skuId", sku.getAsString());
                call("POST", "mall-product/app/product/group/deleteMenu", menu, token);
            }
            call("GET", "mall-product/app/product/group/deleteGroup?id=" + id + "&shopId=" + shopId + "&siteId=" + siteId,
                    null, token);
        }
    }

    /** The text of the last toast shown. */
    private static String lastToast() {
        if (ShadowToast.getLatestToast() == null || ShadowToast.getLatestToast().getView() == null) {
            return null;
        }
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.W9);
        return text == null ? null : text.getText().toString();
    }

    /** The member's favourite group of this name on the server, with the commodity in it. */
    private static JsonObject held(String name) {
        return server().state().favouriteGroups().stream()
                .filter(g -> name.equals(g.get("groupName").getAsString())
                        && g.getAsJsonArray("skuIds").toString().contains("5001"))
                .findFirst().orElse(null);
    }

    /** The member's favourite group of this name on the server, or null. */
    private static JsonObject group(String name) {
        return server().state().favouriteGroups().stream()
                .filter(g -> name.equals(g.get("groupName").getAsString())).findFirst().orElse(null);
    }

    /** The group popup's row showing this name. */
    private static View row(Activity activity, String name) {
        ViewGroup list = (ViewGroup) popupView(activity, R.id.sb);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.hh);
            if (title != null && name.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
