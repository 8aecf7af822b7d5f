package com.draneria.cyymall.ui.secondActivity.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.cyymall.R;
import com.example.cyymall.nets.requestBean.Area;
import com.example.cyymall.nets.responseBean.commodity.AreaBean;
import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.utils.AppHelper;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** J09: a promotion zone opened from a home area's "more" — its SKUs, and adding one to the cart. */
@Config(qualifiers = "w360dp-h780dp")
public class SecondProActivityTest extends AppTestBase {

    @Test
    public void listsTheZonesSkusAndAddsOneToTheCart() {
        signIn("13800000001");
        AppHelper.Session session = AppHelper.getSession();
        AreaBean area = new AreaBean();
        area.setAreaCode(Area.LEFT.getCode());
        area.setAreaTitle("领券专区");
        area.setStrategyId(2);
        // the extras HomeFragment.handleCheckMoreClick passes through SecondProActivity.start
        Intent intent = new Intent().setClass(ApplicationProvider.getApplicationContext(), SecondProActivity.class)
                .putExtra(SecondProActivity.SHOPBEAN, session.getShop())
                .putExtra(SecondProActivity.USERBEAN, session.getUser())
                .putExtra(SecondProActivity.SITEBEAN, session.getSite())
                .putExtra(SecondProActivity.AREABEAN, area)
                .putExtra(SecondProActivity.AREA, Area.LEFT);
        SecondProActivity activity = Robolectric.buildActivity(SecondProActivity.class, intent).setup().get();

        waitFor(() -> texts(activity).containsAll(List.of("澳洲牛腩", "上海青")));
        assertTrue(texts(activity).contains("领券专区"));
        assertTrue(!texts(activity).contains("冷鲜猪五花肉"));

        // the buy button of 澳洲牛腩 opens the spec popup at one unit; one more, then "add to cart"
        RecyclerView list = activity.binding.recyclerView;
        View card = findWithText(list, "澳洲牛腩");
        while (card.getParent() != list) {
            card = (View) card.getParent();
        }
        ((SecondProAdapter.SecondProViewHolder) list.getChildViewHolder(card)).getBinding().actionText.performClick();
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        View popup = latestPopup().getContentView();
        popup.findViewById(R.id.imageView1).performClick();
        popup.findViewById(R.id.textView1).performClick();

        long memberId = session.getUser().getId();
        int shopId = session.getShop().getId();
        int siteId = session.getSite().getId();
        waitFor(() -> server().state().cart(memberId, shopId, siteId).stream()
                .anyMatch(line -> "SKU002".equals(line.get("skuCode").getAsString())));
        JsonObject line = server().state().cart(memberId, shopId, siteId).get(0);
        assertEquals(2, line.get("skuQty").getAsInt());
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static View findWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
