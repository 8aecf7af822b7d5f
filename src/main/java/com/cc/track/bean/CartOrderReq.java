/*
 * Holds an order report request as a mutable Serializable bean. Gson maps each field through
 * @SerializedName to a JSON key of the same name. The getters and setters pass values through
 * without checks, so any field may be null.
 */
package com.cc.track.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 订单上报请求
 */
public class CartOrderReq implements Serializable {
    /**
     * Because the key is fixed in the annotation, renaming a field in Java leaves its JSON key
     * unchanged.
     */
    @SerializedName(value = "memberId")
    private String memberId;

    @SerializedName(value = "orderId")
    private String orderId;

    @SerializedName(value = "orderStatus")
    private String orderStatus;

    @SerializedName(value = "phone")
    private String phone;

    @SerializedName(value = "sessionId")
    private String sessionId;

    @SerializedName(value = "shopId")
    private String shopId;

    @SerializedName(value = "siteId")
    private String siteId;

    /**
     * The setter keeps the caller's list itself rather than a copy, so later changes to that list
     * appear in the next serialization.
     */
    @SerializedName(value = "skuCodeList")
    private List<String> skuCodeList;

    public String getMemberId() {
        return memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPhone() {
        return phone;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getSiteId() {
        return siteId;
    }

    public List<String> getSkuCodeList() {
        return skuCodeList;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSkuCodeList(List<String> skuCodeList) {
        this.skuCodeList = skuCodeList;
    }

    @Override
    public String toString() {
        // Prints only shopId, skuCodeList, orderId and orderStatus, quoting the last two;
        // memberId, phone, sessionId and siteId are left out, so they never appear wherever this
        // string is used.
        return "CartOrderReq{" +
                "shopId=" + shopId +
                ", skuCodeList=" + skuCodeList +
                ", orderId='" + orderId + '\'' +
                ", orderStatus='" + orderStatus + '\'' +
                '}';
    }
}
