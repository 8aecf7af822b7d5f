/*
 * A serializable record of one coupon's fields, stored as given through setters and returned
 * unchanged by getters, with no validation, ordering or computed values. Nothing in this class
 * links the fields: the threshold amount and the par value sit side by side but are never compared
 * here, and the two use-time strings are never parsed.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;

public class OrderCouponBean implements Serializable {

    private String batchNo;
    private String couponName;
    private String couponNo;
    /**
     * This is an int rather than a boolean, so any integer is accepted, and the class gives no
     * meaning to particular values.
     */
    private int freeFareFlag;
    private String mold;
    private double parValue;
    private String reason;
    /**
     * This is the one boolean field, read through an is-prefixed getter. It starts false and
     * changes only through setSelect.
     */
    private boolean select;
    private double thresholdAmount;
    private String thresholdType;
    /**
     * Both use-time bounds are raw strings, so whatever format the caller supplies is stored and
     * returned as is.
     */
    private String useTimeBegin;
    private String useTimeEnd;

    public String getBatchNo() {
        return batchNo;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public int getFreeFareFlag() {
        return freeFareFlag;
    }

    public String getMold() {
        return mold;
    }

    public double getParValue() {
        return parValue;
    }

    public String getReason() {
        return reason;
    }

    public double getThresholdAmount() {
        return thresholdAmount;
    }

    public String getThresholdType() {
        return thresholdType;
    }

    public String getUseTimeBegin() {
        return useTimeBegin;
    }

    public String getUseTimeEnd() {
        return useTimeEnd;
    }

    public boolean isSelect() {
        return select;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public void setFreeFareFlag(int freeFareFlag) {
        this.freeFareFlag = freeFareFlag;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public void setParValue(double parValue) {
        this.parValue = parValue;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setThresholdAmount(double thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public void setThresholdType(String thresholdType) {
        this.thresholdType = thresholdType;
    }

    public void setUseTimeBegin(String useTimeBegin) {
        this.useTimeBegin = useTimeBegin;
    }

    public void setUseTimeEnd(String useTimeEnd) {
        this.useTimeEnd = useTimeEnd;
    }
}
