/*
 * Carries a shop id, a site id and a list of SKU codes for an easy-thaw decision request. The only
 * constructor requires all three, and setters can change them afterwards.
 */
package com.example.cyymall.nets.requestBean.easythaw;

import java.util.List;

public class EasyThawDecisionReq {

    /**
     * Primitive int, so the shop id cannot be null here.
     */
    private int shopId;
    private String siteId;
    private List<String> skuCodes;

    public EasyThawDecisionReq(int shopId, String siteId, List<String> skuCodes) {
        this.shopId = shopId;
        this.siteId = siteId;
        this.skuCodes = skuCodes;
    }

    public int getShopId() {
        return shopId;
    }

    public String getSiteId() {
        return siteId;
    }

    public List<String> getSkuCodes() {
        return skuCodes;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSkuCodes(List<String> skuCodes) {
        this.skuCodes = skuCodes;
    }
}
