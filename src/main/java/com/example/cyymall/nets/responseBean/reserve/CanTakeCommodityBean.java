/*
 * Holds four text fields about a SKU, with a plain getter and setter for each.
 */
package com.example.cyymall.nets.responseBean.reserve;

import java.io.Serializable;

public class CanTakeCommodityBean implements Serializable {

    private String skuCode;
    private String skuName;
    /**
     * Quantity is a String here, whereas ReserveCommodity keeps skuQty as an int, so values moving
     * between the two need parsing, e.g. "3" to 3.
     */
    private String skuQty;
    private String skuSaleUnit;

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuQty() {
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

    public void setSkuQty(String skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }
}
