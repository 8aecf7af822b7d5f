/*
 * Describes one sku entry, with its code, name, quantity and sale unit, in a Serializable bean
 * with plain accessors.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class ReserveCommodityDetail implements Serializable {
    private String skuCode;
    private String skuName;
    /**
     * The quantity is a primitive int, so it defaults to 0 when unset and cannot be null, while
     * the three string fields can.
     */
    private int skuQty;
    private String skuSaleUnit;

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }
}
