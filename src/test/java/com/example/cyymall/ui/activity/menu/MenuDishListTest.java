package com.example.cyymall.ui.activity.menu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.menu.dish.MenuDishListActivity;
import com.example.cyymall.ui.activity.menu.ingredient.MenuIngredientBuyActivity;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** J44: a menu's dishes, the ingredients of one dish, and one of them bought through the spec popup. */
public class MenuDishListTest extends AppTestBase {

    @Test
    public void menuDishOpensItsIngredientsAndOneIsBought() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();

        // The menu page's purchased card.
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        MenuDishListActivity.intoMenuDishListActivity(menu, 81, "牛排店出品方案", "", "SKU006", shopId, siteId);
        MenuDishListActivity dishes = Robolectric.buildActivity(MenuDishListActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(dishes).contains("红烧牛腩") && texts(dishes).contains("主菜"));
        screenshot(dishes, "j44_dish_list");

        clickText(dishes, "食材购买");
        Intent ingredientsIntent = shadowOf(dishes).getNextStartedActivity();
        assertEquals(MenuIngredientBuyActivity.class.getName(), ingredientsIntent.getComponent().getClassName());
        MenuIngredientBuyActivity ingredients = Robolectric.buildActivity(MenuIngredientBuyActivity.class, ingredientsIntent)
                .setup().get();
        // The dish's name as the title, its ingredient groups, the ingredients with their shop prices.
        waitFor(() -> texts(ingredients).contains("澳洲牛腩") && texts(ingredients).contains("¥45.00"));
        assertTrue(texts(ingredients).containsAll(java.util.Arrays.asList("红烧牛腩", "主料", "调料")));
        // every ingredient is on sale, and the group rows show their name only: no 新品提报 anywhere
        assertFalse(texts(ingredients).contains("新品提报"));
        screenshot(ingredients, "j44_ingredients");

        // Buying: the row's add button opens the spec popup, whose button adds one 斤.
        RecyclerView rows = ingredients.findViewById(R.id.wb);
        long asked = canTakeQueries();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if ("澳洲牛腩".equals(((TextView) row.findViewById(R.id.Wj)).getText().toString())) {
                tap(row.findViewById(R.id.U2));
                break;
            }
        }
        View[] popup = new View[1];
        waitFor(() -> frame() && (popup[0] = specPopup(ingredients)) != null);
        // the popup asks what can be taken from stock, and that answer resets its quantity: let it land
        waitFor(() -> canTakeQueries() > asked);
        long answered = System.currentTimeMillis();
        waitFor(() -> frame() && System.currentTimeMillis() - answered > 500);
        // the site's cut-off time, not the SKU
        assertEquals("每天 22:00 截单", ((TextView) popup[0].findViewById(R.id.textView10)).getText().toString());
        screenshot(ingredients, "j44_spec_popup");
        tap(popup[0].findViewById(R.id.textView1));
        waitFor(() -> server().state().cart(1001, shopId, siteId).size() == 1);
        JsonObject line = server().state().cart(1001, shopId, siteId).get(0);
        assertEquals("SKU002", line.get("skuCode").getAsString());
        assertEquals(1, line.get("skuQty").getAsInt());
        // the page's cart total follows
        waitFor(() -> texts(ingredients).contains("¥45.00") && "¥45.00".equals(((TextView) ingredients.findViewById(R.id.cl)).getText().toString()));
        screenshot(ingredients, "j44_ingredients_bought");
    }

    /**
     * The spec popup's content. It sits in the PopupWindow's own decor, a root namespace that
     * findViewById on the popup's outer window does not enter, so each child is searched.
     */
    private static View specPopup(Activity activity) {
        for (View window : windows(activity)) {
            for (int i = 0; window instanceof ViewGroup && i < ((ViewGroup) window).getChildCount(); i++) {
                View content = ((ViewGroup) window).getChildAt(i);
                if (content.findViewById(R.id.imageView1) != null) {
                    return content;
                }
            }
        }
        return null;
    }

    private static long canTakeQueries() {
        return server().state().log().stream().filter(l -> l.contains("getSkuDetailCanTakeInfo")).count();
    }

    /** Lets a frame pass, so a popup that was asked to show is attached. */
    private static boolean frame() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        return true;
    }
}
