/*
 * Request body for closing a popup, carried through Java serialization only. It holds the popup's
 * id and type, along with channel, order, publish target, shop, sign and site values.
 */
package com.example.cyymall.nets.requestBean;

import java.io.Serializable;

/**
 * 关闭弹窗 请求体
 */
public class ClosePopReq implements Serializable {

    private String channel;
    private String orderId;
    /**
     * popId, shopId and siteId are stored as boxed Integers but are exposed through int getters
     * and setters.
     */
    private Integer popId;
    private String popType;
    private String publishTarget;
    private Integer shopId;
    private String sign;
    private Integer siteId;
    public ClosePopReq() {
    }
    public String getChannel() {
        return this.channel;
    }


    public String getOrderId() {
        return this.orderId;
    }

    /**
     * Unboxes the stored Integer, which starts as null, so it throws NullPointerException if
     * setPopId was never called. getShopId and getSiteId behave the same way for their fields.
     */
    public int getPopId() {
        return this.popId;
    }

    public String getPopType() {
        return this.popType;
    }

    public String getPublishTarget() {
        return this.publishTarget;
    }

    public int getShopId() {
        return this.shopId;
    }

    public String getSign() {
        return this.sign;
    }

    public int getSiteId() {
        return this.siteId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPopId(int popId) {
        this.popId = popId;
    }

    public void setPopType(String popType) {
        this.popType = popType;
    }

    public void setPublishTarget(String publishTarget) {
        this.publishTarget = publishTarget;
    }

    public void setShopId( int shopId) {
        this.shopId = shopId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSiteId( int siteId) {
        this.siteId = siteId;
    }
}
