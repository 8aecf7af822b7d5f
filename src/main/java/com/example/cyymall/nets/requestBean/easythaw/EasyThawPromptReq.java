/*
 * Carries shop, site, SKU codes and whether the disclaimer was confirmed for an easy-thaw prompt
 * request. Every field is final and there are no setters, so the values are fixed at construction.
 */
package com.example.cyymall.nets.requestBean.easythaw;

import java.util.List;

public class EasyThawPromptReq {

    private final Long shopId;

    private final String siteId;

    private final List<String> skuCodes;

    private final Boolean disclaimerConfirmed;

    public EasyThawPromptReq(Long shopId, String siteId, List<String> skuCodes, Boolean disclaimerConfirmed) {
        this.shopId = shopId;
        this.siteId = siteId;
        // The list reference is kept as passed, not copied.
        this.skuCodes = skuCodes;
        this.disclaimerConfirmed = disclaimerConfirmed;
    }

    public Boolean getDisclaimerConfirmed() {
        return disclaimerConfirmed;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getSiteId() {
        return siteId;
    }

    public List<String> getSkuCodes() {
        return skuCodes;
    }
}
