/*
 * Holds one SKU code with its count, and keeps a missing code from reaching callers as null.
 */
package com.example.cyymall.nets.responseBean.cart;

public class CartCountBean {

    /**
     * count : 1
     * skuCode : 3500100
     */

    private int count;
    private String skuCode;

    public int getCount() {
        return count;
    }

    public String getSkuCode() {
        // A null code becomes "" so callers can compare or concatenate it without a null check.
        if (skuCode == null) return "";
        return skuCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
