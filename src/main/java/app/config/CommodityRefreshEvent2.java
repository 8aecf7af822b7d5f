/*
 * Immutable event pairing a category id with a group id. Nothing here stops both from being -1 at
 * once.
 */
package app.config;

/**
 * 事件：商品页按分类/分组刷新，-1 表示不指定
 */
public class CommodityRefreshEvent2 {
    public final int categoryId;
    public final int groupId;

    public CommodityRefreshEvent2(int categoryId, int groupId) {
        this.categoryId = categoryId;
        this.groupId = groupId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getGroupId() {
        return groupId;
    }
}
