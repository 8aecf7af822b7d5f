package com.example.cyymall.ui.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.cyymall.R;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.menu.dish.MenuDishListActivity;
import com.example.cyymall.ui.activity.menu.ingredient.MenuIngredientBuyActivity;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J44: a menu's dishes, and the ingredients of one dish to buy. */
public class MenuDishListTest extends AppTestBase {

    @Test
    public void menuDishOpensItsIngredientsWithPrices() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();

        // The menu page's purchased card.
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        MenuDishListActivity.intoMenuDishListActivity(menu, 81, "牛排店出品方案", "", "SKU006", shopId, siteId);
        MenuDishListActivity dishes = Robolectric.buildActivity(MenuDishListActivity.class,
                shadowOf(menu).getNextStartedActivity()).setup().get();
        waitFor(() -> texts(dishes).contains("红烧牛腩"));

        dishes.findViewById(R.id.Id).performClick();
        Intent ingredientsIntent = shadowOf(dishes).getNextStartedActivity();
        assertEquals(MenuIngredientBuyActivity.class.getName(), ingredientsIntent.getComponent().getClassName());
        MenuIngredientBuyActivity ingredients = Robolectric.buildActivity(MenuIngredientBuyActivity.class, ingredientsIntent)
                .setup().get();
        // The dish's ingredients with their shop prices, ready to buy.
        waitFor(() -> texts(ingredients).contains("澳洲牛腩") && texts(ingredients).contains("¥45.00"));
    }
}
