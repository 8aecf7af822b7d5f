/*
 * Pairs a SKU code and name with its nested SkuAdvanceOrderQty quantities.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class SkuPreOrderQtyBean implements Serializable {
    /**
     * Serializing this bean also writes this nested object, which works because SkuAdvanceOrderQty
     * implements Serializable; it is null when the reply omits it.
     */
    private SkuAdvanceOrderQty skuAdvanceOrderQty;
    private String skuCode;
    private String skuName;

    public SkuAdvanceOrderQty getSkuAdvanceOrderQty() {
        return this.skuAdvanceOrderQty;
    }

    public String getSkuCode() {
        return this.skuCode;
    }

    public String getSkuName() {
        return this.skuName;
    }

    public void setSkuAdvanceOrderQty(SkuAdvanceOrderQty skuAdvanceOrderQty) {
        this.skuAdvanceOrderQty = skuAdvanceOrderQty;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
