/*
 * Holds one coupon record as serializable fields, with the batch it belongs to nested as a
 * CouponDetailBean reached through getBatchVo. Most getters return the stored value unchanged, so
 * unset strings come back null, but getReason and getId turn null into an empty string. The id
 * field has two accessor pairs, getId/setId and getid/setid, and both pairs read and write that
 * same field, so a value set through either pair shows through both.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;

public class CouponBean implements Serializable {

    private String id;
    private String couponNo;
    private String couponBatchId;
    private String couponStatus;
    private String receivedTime;
    private String orderNo;
    private String useTimeBegin;
    private String useTimeEnd;
    private String usedTime;
    /**
     * Nested batch details; null until setBatchVo is called, so callers must check it before
     * reading through it.
     */
    private CouponDetailBean batchVo;


    /**
     * Starts false and changes only through setSelect; it is independent of all the string fields.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private String useStatus;

    private String reason;


    public String getReason() {
        // A null reason yields an empty string, so callers can show or concatenate the result
        // without their own null check.
        String reason = this.reason;
        return reason == null ? "" : reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getUseStatus() {
        return useStatus;
    }

    public void setUseStatus(String useStatus) {
        this.useStatus = useStatus;
    }

    public String getId() {
        String id = this.id;
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Unlike getId, this returns null when id is unset.
     */
    public String getid() {
        return id;
    }

    public void setid(String id) {
        this.id = id;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public String getCouponBatchId() {
        return couponBatchId;
    }

    public void setCouponBatchId(String couponBatchId) {
        this.couponBatchId = couponBatchId;
    }

    public String getCouponStatus() {
        return couponStatus;
    }

    public void setCouponStatus(String couponStatus) {
        this.couponStatus = couponStatus;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUseTimeBegin() {
        return useTimeBegin;
    }

    public void setUseTimeBegin(String useTimeBegin) {
        this.useTimeBegin = useTimeBegin;
    }

    public String getUseTimeEnd() {
        return useTimeEnd;
    }

    public void setUseTimeEnd(String useTimeEnd) {
        this.useTimeEnd = useTimeEnd;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(String usedTime) {
        this.usedTime = usedTime;
    }

    public CouponDetailBean getBatchVo() {
        return batchVo;
    }

    public void setBatchVo(CouponDetailBean batchVo) {
        this.batchVo = batchVo;
    }

}
