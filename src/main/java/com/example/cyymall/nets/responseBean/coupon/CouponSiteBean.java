package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;

/**
 * 优惠券适用门店
 */
public class CouponSiteBean implements Serializable {
    private String storeId;
    private String storeName;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
