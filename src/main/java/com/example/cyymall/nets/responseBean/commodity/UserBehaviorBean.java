/*
 * Carries one user action on a SKU: shop and site ids, a count and a text label of the behaviour,
 * held in plain fields with pass-through accessors.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;

/**
 * @function 用户行为
 */

public class UserBehaviorBean implements Serializable {
    private int shopId;
    private int siteId;
    private int num;
    /**
     * skuId is a String here, while PriceBean keeps its skuId as an int, so passing one to the
     * other needs a conversion.
     */
    private String skuId;
    private String userBehavior;

    public int getNum() {
        return num;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSiteId() {
        return siteId;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getUserBehavior() {
        return userBehavior;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setUserBehavior(String userBehavior) {
        this.userBehavior = userBehavior;
    }
}
