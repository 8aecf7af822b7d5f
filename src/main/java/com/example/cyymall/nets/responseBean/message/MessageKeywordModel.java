/*
 * Holds the keyword data attached to a message, reached through MessageDetailBean. The order,
 * delivery, logistics, SKU and shop values are all strings, even those that look numeric. No
 * number conversion happens here, and unset fields stay null.
 */
package com.example.cyymall.nets.responseBean.message;

import java.io.Serializable;

public class MessageKeywordModel implements Serializable {

    /**
     * eventType, noticeScene, deliverNo, logisticNo, orderId and skuName also appear in
     * MessageTypeBean. The two classes are not linked, so building one from the other means
     * copying these values field by field.
     */
    private String eventType;
    private String noticeScene;
    private String deliverNo;
    private String orderId;
    private String skuId;
    private String skuCode;
    private String skuName;
    private String imgUrl;
    /**
     * orderAt is kept as unparsed text, like the timestamps in MessageDetailBean.
     */
    private String orderAt;
    /**
     * This shopId is a String, while MessageDetailBean stores its shopId as an Integer.
     */
    private String shopId;
    private String logisticNo;

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getNoticeScene() {
        return noticeScene;
    }

    public void setNoticeScene(String noticeScene) {
        this.noticeScene = noticeScene;
    }

    public String getDeliverNo() {
        return deliverNo;
    }

    public void setDeliverNo(String deliverNo) {
        this.deliverNo = deliverNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOrderAt() {
        return orderAt;
    }

    public void setOrderAt(String orderAt) {
        this.orderAt = orderAt;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getLogisticNo() {
        return logisticNo;
    }

    public void setLogisticNo(String logisticNo) {
        this.logisticNo = logisticNo;
    }
}
