package com.example.cyymall.ui.activity.virtual.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.core.widget.NestedScrollView;

import com.example.cyymall.R;

import com.example.cyymall.testing.AppTestBase;
import com.example.cyymall.ui.activity.commodity.CommodityDetailHelper;
import com.example.cyymall.ui.fragment.CartFragment.pay_order.PayOrderActivity;
import com.example.cyymall.utils.AppHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** J41: a virtual solution's detail, opened for a virtual commodity, put into the cart and bought now. */
public class VirtualSolutionDetailTest extends AppTestBase {

    @Test
    public void virtualProductOpensItsDetailGoesIntoTheCartAndIsBoughtNow() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();

        // A commodity of unknown type: the helper asks the server and routes the virtual one.
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        CommodityDetailHelper.routeCommodityDetail(list, shopId, siteId, "5006", "test", null, "", "", null);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(list).getNextStartedActivity()) != null);
        assertEquals(VirtualSolutionDetailActivity.class.getName(), next[0].getComponent().getClassName());

        VirtualSolutionDetailActivity detail = Robolectric.buildActivity(VirtualSolutionDetailActivity.class, next[0]).setup().get();
        // the title, the package with its price and the chosen package's three deliverables
        waitFor(() -> texts(detail).contains("牛排店出品方案") && texts(detail).contains("菜单方案内容 (3项)"));
        assertTrue(texts(detail).contains("基础包"));
        assertTrue(texts(detail).contains("牛排出品标准手册"));
        assertFalse(texts(detail).contains("重新加载"));
        screenshot(detail, "j41_virtual_solution_detail");
        // the rest of the page, as a user scrolls down to it
        NestedScrollView page = detail.findViewById(R.id.ac);
        page.scrollTo(0, page.getChildAt(0).getHeight());
        screenshot(detail, "j41_virtual_solution_detail_end");

        clickText(detail, "加入购物车");
        waitFor(() -> server().state().cart(1001, shopId, siteId).toString().contains("SKU006"));

        // Buy now opens checkout with the solution alone.
        clickText(detail, "立即购买");
        Intent[] checkout = new Intent[1];
        waitFor(() -> (checkout[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(PayOrderActivity.class.getName(), checkout[0].getComponent().getClassName());
        assertTrue(checkout[0].getBooleanExtra(PayOrderActivity.EXTRA_VIRTUAL_BUY_NOW, false));
        assertEquals(shopId, checkout[0].getIntExtra("shopId", 0));
        PayOrderActivity orderPage = Robolectric.buildActivity(PayOrderActivity.class, checkout[0]).setup().get();
        // the server's settlement of one 份 (the line put in the cart above is left out)
        waitFor(() -> texts(orderPage).contains("牛排店出品方案") && texts(orderPage).contains("¥99.00"));
        screenshot(orderPage, "j41_pay_order");
    }

    @Test
    public void detailThatFailsToLoadOffersReloadInsteadOfBuying() {
        signIn("13800000001");
        int shopId = AppHelper.getSession().getShop().getId();
        int siteId = AppHelper.getSession().getSite().getId();
        // a commodity that is no virtual solution: the server refuses its solution detail
        VirtualSolutionDetailActivity detail = Robolectric.buildActivity(VirtualSolutionDetailActivity.class,
                VirtualSolutionDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), 5001, shopId, siteId, "冷鲜猪五花肉", ""))
                .setup().get();
        waitFor(() -> texts(detail).contains("重新加载"));
        assertFalse(texts(detail).contains("立即购买"));
        assertFalse(texts(detail).contains("加入购物车"));
        screenshot(detail, "j41_detail_failed");

        long asked = detailQueries();
        clickText(detail, "重新加载");
        waitFor(() -> detailQueries() > asked);
    }

    private static long detailQueries() {
        return server().state().log().stream().filter(l -> l.contains("getDetailForVirtual")).count();
    }
}
