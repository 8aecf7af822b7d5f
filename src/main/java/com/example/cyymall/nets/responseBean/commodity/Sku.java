package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * 优惠券适用的商品
 */
public class Sku implements Serializable {
    private String skuCode;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
