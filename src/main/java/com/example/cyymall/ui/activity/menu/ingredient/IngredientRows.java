/*
 * Turns menu food groups into a flat list of header and item rows for a sectioned list, and packs
 * product arguments together with a derived effective id. buildIngredientRows emits one header row
 * for each group that has SKUs, followed by one item row for each non-null commodity in that
 * group. Consumers can then use isHeader to choose the row layout.
 */
package com.example.cyymall.ui.activity.menu.ingredient;

import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.menu.MenuFoodGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 食材采购页的配料表分区行模型和商品参数。
 */
public abstract class IngredientRows {

    /**
     * Thin factory; effectiveId is derived inside the constructor.
     */
    public static ProductArgs newProductArgs(long productId, long shopId, long siteId) {
        return new ProductArgs(productId, shopId, siteId);
    }

    /**
     * 按 foodList 分组生成 Section 配料表行列表。
     */
    public static List<IngredientRow> buildIngredientRows(List<MenuFoodGroupBean> foodList) {
        // The result is never null, and a null foodList yields an empty list.
        List<IngredientRow> rows = new ArrayList<>();
        if (foodList == null) {
            return rows;
        }
        for (MenuFoodGroupBean group : foodList) {
            // Groups without SKUs produce no header either, so empty sections never appear.
            if (group == null || group.getSkuList() == null || group.getSkuList().isEmpty()) {
                continue;
            }
            // Null, empty or whitespace-only names fall back to the default title.
            String title = isBlank(group.getName()) ? "食材" : group.getName();
            rows.add(IngredientRow.headerRow(title));
            for (CommodityBean commodity : group.getSkuList()) {
                if (commodity == null) {
                    continue;
                }
                rows.add(IngredientRow.itemRow(commodity));
            }
        }
        return rows;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Header rows carry only a name and a null commodity, while item rows carry only a commodity
     * and a null name.
     */
    public static final class IngredientRow {
        public final boolean header;
        public final String name;
        public final CommodityBean commodity;

        public IngredientRow(boolean header, String name, CommodityBean commodity) {
            this.header = header;
            this.name = name;
            this.commodity = commodity;
        }

        public static IngredientRow headerRow(String name) {
            return new IngredientRow(true, name, null);
        }

        public static IngredientRow itemRow(CommodityBean commodity) {
            return new IngredientRow(false, null, commodity);
        }

        public boolean isHeader() {
            return header;
        }

        public String getName() {
            return name;
        }

        public CommodityBean getCommodity() {
            return commodity;
        }
    }

    public static final class ProductArgs {
        public final long productId;
        public final long shopId;
        public final long siteId;
        public final long effectiveId;

        public ProductArgs(long productId, long shopId, long siteId) {
            this.productId = productId;
            this.shopId = shopId;
            this.siteId = siteId;
            // The site id wins when it is positive; otherwise the shop id is used even if it is
            // zero or negative. For example, siteId 0 with shopId 7 gives 7, and siteId 3 with
            // shopId 7 gives 3.
            this.effectiveId = siteId > 0 ? siteId : shopId;
        }

        public long getEffectiveId() {
            return effectiveId;
        }
    }
}
