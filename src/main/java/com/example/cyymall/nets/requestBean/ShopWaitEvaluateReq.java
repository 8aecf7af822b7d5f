/*
 * A plain holder of a shop id and a SKU code, both strings. Each getter returns an empty string
 * instead of null, so callers never see null.
 */
package com.example.cyymall.nets.requestBean;

public class ShopWaitEvaluateReq {

    private String shopId;
    private String skuCode;

    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public String getSkuCode() {
        return skuCode == null ? "" : skuCode;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

}
