/*
 * Links a coupon template and a batch to a benefit, with a count, all as plain fields.
 */
package com.example.cyymall.nets.responseBean.virtual;

import java.io.Serializable;

/**
 * 关联优惠券
 */
public class VirtualCouponBean implements Serializable {
    private long couponMouldId;
    private long couponBatchId;
    /**
     * This is a primitive int, so a quantity that was never set reads as 0. No check prevents a
     * negative count.
     */
    private int quantity;

    public long getCouponMouldId() { return couponMouldId; }
    public void setCouponMouldId(long couponMouldId) { this.couponMouldId = couponMouldId; }
    public long getCouponBatchId() { return couponBatchId; }
    public void setCouponBatchId(long couponBatchId) { this.couponBatchId = couponBatchId; }
    public int getQuantity() { return quantity; }
    public void setQuantity(int quantity) { this.quantity = quantity; }
}
