/*
 * Holds a small header record for an order: businessMg id and name, createTime and cutOffAt times,
 * extOrderType, its own numeric id and the orderId, each reached through a getter and setter with
 * no logic. Implementing Serializable lets it be serialized together with an OrderDetailBean that
 * holds it.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * 订单承担人信息
 */
public class OrderDetailHeaderBean implements Serializable {

    private String businessMgId;
    private String businessMgName;
    private String createTime;
    private String cutOffAt;
    private String extOrderType;
    /**
     * An int id, unlike the String orderId beside it and the String id of OrderDetailBean; it
     * reads as 0 when unset.
     */
    private int id;
    private String orderId;

    public String getBusinessMgId() {
        return businessMgId;
    }

    public void setBusinessMgId(String businessMgId) {
        this.businessMgId = businessMgId;
    }

    public String getBusinessMgName() {
        return businessMgName;
    }

    public void setBusinessMgName(String businessMgName) {
        this.businessMgName = businessMgName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCutOffAt() {
        return cutOffAt;
    }

    public void setCutOffAt(String cutOffAt) {
        this.cutOffAt = cutOffAt;
    }

    public String getExtOrderType() {
        return extOrderType;
    }

    public void setExtOrderType(String extOrderType) {
        this.extOrderType = extOrderType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
