/*
 * Holds the ids, channel and product type for a virtual product detail request; it is filled
 * through setters and is Serializable.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class VirtualProductDetailReq implements Serializable {
    private String channel;
    /**
     * Preset for every new instance, so callers need not set it; setProductType can replace it,
     * including with null.
     */
    private String productType = "virtual_solution";
    /**
     * All three ids are boxed Longs and stay null until they are set.
     */
    private Long shopId;
    private Long siteId;
    private Long skuId;

    public String getChannel() {
        return this.channel;
    }

    public String getProductType() {
        return this.productType;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public Long getSiteId() {
        return this.siteId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }
}
