package solution;

import android.text.TextUtils;

import com.example.cyymall.nets.responseBean.commodity.CommodityBean;
import com.example.cyymall.nets.responseBean.menu.MenuBrowseBean;
import com.example.cyymall.nets.responseBean.virtual.VirtualMenuBuyBean;

import app.common.NumberParser;

/**
 * 菜单方案卡片：浏览列表的菜单带方案商品的价格和加购按钮（详细卡片），已购买的菜单只显示标题和图片（简洁卡片）
 */
public class SolutionCardItem {

    // 菜单 id（进入菜品列表用）
    private long groupId;
    // 方案的虚拟商品 skuId（进入方案详情、加入购物车用）
    private long solutionId;
    private long skuId;
    // 方案商品的 skuCode，用来查购物车数量
    private String commodityId;
    private String title;
    private String subtitle;
    private String imageUrl;
    private double price;
    private double originalPrice;
    // 价格前的标签，菜单方案没有促销标签
    private String priceUnit;
    private int status;
    private int count;
    private boolean detailed;
    private boolean marked;
    private boolean markHidden;
    private boolean enabled;
    private boolean purchased;
    private boolean recommended;

    public static SolutionCardItem fromBrowse(MenuBrowseBean bean) {
        SolutionCardItem item = new SolutionCardItem();
        item.groupId = bean.getId();
        item.solutionId = bean.getSkuId();
        item.skuId = bean.getSkuId();
        item.title = bean.getMenuName();
        item.subtitle = bean.getMenuDesc();
        item.imageUrl = bean.getMenuImgUrl();
        CommodityBean sku = bean.getSearchSkuVO();
        if (sku != null) {
            item.commodityId = sku.getSkuCode();
            item.price = sku.getPriceMin();
            item.originalPrice = parseDouble(sku.getMarketPriceFe());
            item.count = sku.getBuyNum();
        }
        item.detailed = true;
        item.status = NumberParser.parseIntOrDefault(bean.getMenuStatus(), 0);
        // 菜单状态 0 为停用
        item.enabled = !"0".equals(bean.getMenuStatus());
        item.recommended = bean.getMenuHot() == 1;
        item.marked = item.recommended;
        return item;
    }

    public static SolutionCardItem fromPurchased(VirtualMenuBuyBean bean) {
        SolutionCardItem item = new SolutionCardItem();
        item.groupId = bean.getId();
        item.solutionId = bean.getSkuId();
        item.skuId = bean.getSkuId();
        item.title = bean.getMenuName();
        item.subtitle = bean.getMenuDesc();
        item.imageUrl = bean.getMenuImgUrl();
        item.price = bean.getMenuNowPrice();
        item.originalPrice = bean.getMenuOriginalPrice();
        item.purchased = true;
        item.enabled = true;
        item.recommended = bean.getMenuHot() == 1;
        item.marked = item.recommended;
        // 已购买的菜单不再显示热门标记
        item.markHidden = true;
        return item;
    }

    private static double parseDouble(String value) {
        Double parsed = NumberParser.parseDoubleOrNull(value);
        return parsed == null ? 0 : parsed;
    }

    public long getGroupId() { return groupId; }
    public long getSolutionId() { return solutionId; }
    public long getSkuId() { return skuId; }
    public String getCommodityId() { return commodityId; }
    public String getTitle() { return TextUtils.isEmpty(title) ? "" : title; }
    public String getSubtitle() { return TextUtils.isEmpty(subtitle) ? "" : subtitle; }
    public String getImageUrl() { return imageUrl; }
    public double getPrice() { return price; }
    public double getOriginalPrice() { return originalPrice; }
    public String getPriceUnit() { return priceUnit; }
    public int getStatus() { return status; }
    public int getCount() { return count; }
    public boolean isDetailed() { return detailed; }
    public boolean isMarked() { return marked; }
    public boolean isMarkHidden() { return markHidden; }
    public boolean isEnabled() { return enabled; }
    public boolean isPurchased() { return purchased; }
    public boolean isRecommended() { return recommended; }
}
