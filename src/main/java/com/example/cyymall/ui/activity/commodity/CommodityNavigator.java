/*
 * Turns several sources that carry a commodity (promo item, commodity, order item, raw id string)
 * into one call to navigateToDetail. That method turns the SKU id into a string and hands routing
 * to CommodityDetailHelper. The helper opens virtual-solution items itself. For any other result,
 * the lambda opens CommodityDetailActivity with the same shop, site, id string and trackSource. A
 * null item or null context makes each entry point return without doing anything.
 */
package com.example.cyymall.ui.activity.commodity;

import android.content.Context;

import com.example.cyymall.nets.responseBean.cart.PromoBean;
import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.order.OrderDetailItemBean;

/**
 * 商品详情导航入口（统一调用 {@link CommodityDetailHelper} 实现路由与跳转）。
 */
public abstract class CommodityNavigator {


    public static void navigateToDetailFromPromo(Context context, int shopId, int siteId, PromoBean item, String trackSource) {
        if (item == null) {
            return;
        }
        navigateToDetail(context, shopId, siteId, item.getSkuId(), item.getProductType(),
                item.getSkuName(), item.getImgUrl(), trackSource);
    }


    public static void navigateToDetailFromCommodity(Context context, int shopId, int siteId, CommodityBean item, String trackSource) {
        if (item == null) {
            return;
        }
        navigateToDetail(context, shopId, siteId, item.getId(), item.getProductType(),
                item.getSpuName(), item.getImgUrl(), trackSource);
    }

    public static void navigateToDetailFromOrderItem(Context context, int shopId, int siteId, OrderDetailItemBean item, String trackSource) {
        if (item == null) {
            return;
        }
        navigateToDetail(context, shopId, siteId, item.getSkuId(), item.getProductType(),
                item.getSkuName(), item.getImgUrl(), trackSource);
    }


    public static void navigateToDetailById(Context context, int shopId, int siteId, String skuId, String trackSource) {
        if (context == null) {
            return;
        }
        // An id that can't be parsed becomes 0 and is still routed. Product type, name and image
        // are null, so the helper requests the detail to decide the route.
        long resolvedId = parseIdOrZero(skuId);
        navigateToDetail(context, shopId, siteId, resolvedId, null, null, null, trackSource);
    }

    public static void navigateToDetail(Context context, int shopId, int siteId, long skuId,
                                        String productType, String displayName, String imageUrl, String trackSource) {
        if (context == null) {
            return;
        }
        // 0 becomes "0", which is not empty, so the helper's empty-id check never fires for calls
        // made through here.
        String skuIdStr = String.valueOf(skuId);
        // Only onLoaded is implemented, and it ignores the bean: every non-virtual outcome,
        // including a failed request, opens the regular detail activity with the original id
        // string. onDone keeps its empty default.
        CommodityDetailHelper.routeCommodityDetail(context, shopId, siteId, skuIdStr, trackSource, productType,
                displayName, imageUrl,
                item -> CommodityDetailActivity.intoCommodityDetail(context, shopId, siteId, skuIdStr, trackSource));
    }

    /**
     * Same results as CommodityDetailHelper.parseIdOrZero: null, blank or non-numeric input gives
     * 0, and surrounding spaces are trimmed before parsing.
     */
    public static long parseIdOrZero(String id) {
        if (id == null || id.trim().length() == 0) {
            return 0L;
        }
        try {
            return Long.parseLong(id.trim());
        } catch (NumberFormatException ignored) {
            return 0L;
        }
    }
}
