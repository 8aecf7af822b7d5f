/*
 * Holds a promotion code, a shop id and a site id as strings, and implements no serialization
 * interface.
 */
package com.example.cyymall.nets.requestBean;

public class OrderPromoSkuReq {
    private String promotionCode;
    private String shopId;
    private String siteId;

    public String getPromotionCode() {
        // Each getter returns an empty string instead of null, so callers can use the values
        // without null checks.
        return promotionCode == null ? "" : promotionCode;
    }

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public String getSiteId() {
        return siteId == null ? "" : siteId;
    }

    public void setPromotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
