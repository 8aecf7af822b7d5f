/*
 * A Serializable pair of a site id and a SKU code. Setters store values as given, so an unset SKU
 * code reads back as null and an unset site id as 0.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

public class SkuPreOrderQtyReq implements Serializable {
    private int siteId;
    private String skuCode;

    public int getSiteId() {
        return siteId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
