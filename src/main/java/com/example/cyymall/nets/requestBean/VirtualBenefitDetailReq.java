/*
 * Carries an order id, a shop id and a SKU code for a virtual benefit detail request; the fields
 * are set through setters and serialized by standard Java serialization.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class VirtualBenefitDetailReq implements Serializable {
    private String orderId;
    private Long shopId;
    private String skuCode;

    public String getOrderId() {
        return this.orderId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
