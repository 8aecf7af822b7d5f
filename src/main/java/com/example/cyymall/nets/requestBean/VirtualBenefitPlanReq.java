/*
 * Carries a menu id, a shop id and a SKU code for a virtual benefit plan request; every field is
 * an object type, so each stays null until its setter is called.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class VirtualBenefitPlanReq implements Serializable {
    private Long menuId;
    private Long shopId;
    private String skuCode;

    public Long getMenuId() {
        return this.menuId;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
