/*
 * Pairs a shop id and an order id for a query of review count and positive-review rate. Both
 * values are set in the constructor, and the getters return an empty string wherever a value is
 * null.
 */
package com.example.cyymall.nets.requestBean;

/**
 * describe: 查询商品的评价条数和好评率请求bean
 */
public class EvaluateQeq {

    private String shopId;
    private String orderId;

    public EvaluateQeq(String shopId, String orderId) {
        this.shopId = shopId;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId == null ? "" :orderId;
    }

    public String getShopId() {
        return shopId == null ? "" :shopId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
