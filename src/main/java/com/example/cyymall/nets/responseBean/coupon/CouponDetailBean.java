/*
 * Holds the settings of one coupon batch as serializable fields, and links to two nested models: a
 * CouponSkuBean through skuModel and a CouponStoreModel through storeModel. Every accessor reads
 * or writes its field directly, with no checks or conversion, so numeric fields read 0 or 0.0
 * until set and object fields read null. The one special case is couponMouldId, which is stored as
 * a primitive long but exposed through a boxed Long getter and two setters, one taking Long and
 * one taking long.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;

public class CouponDetailBean implements Serializable {

    private String id;
    private String batchNo;
    /**
     * The int fields here and below start at 0 when not set, so a reader cannot tell an unset
     * value from an explicit 0.
     */
    private int composition;
    private int compositionCount;
    private long couponMouldId;
    /**
     * discountCeiling, parValue and thresholdAmount are plain doubles with no rounding, so a value
     * such as 0.1 is held only approximately in binary floating point.
     */
    private double discountCeiling;
    private int effectiveDay;
    private int expirationDay;
    /**
     * Held as an int, unlike the String freeShipFlag in CouponSkuCommodityBean; no range of values
     * is enforced here.
     */
    private int freeFareFlag;
    private String instructions;
    private String mold;
    private double parValue;
    private String remark;
    private int remindDay;
    private int selfComposition;
    private double thresholdAmount;
    private String thresholdType;
    private int totalCount;
    /**
     * These two strings belong to the batch and are separate from the useTimeBegin and useTimeEnd
     * fields on CouponBean; neither class copies one into the other.
     */
    private String useTimeBegin;
    private String useTimeEnd;
    private int userReceiveCount;
    private String memberScope;
    private String allSitShow;
    private String status;
    /**
     * Both nested models stay null until set, so code that walks from the batch to
     * skuModel.getSkuList() or storeModel.getStoreList() needs a null check at each step.
     */
    private CouponSkuBean skuModel;
    private CouponStoreModel storeModel;
    private String supplierCode;
    private int storeReceiveCount;

    public int getStoreReceiveCount() {
        return storeReceiveCount;
    }

    public void setStoreReceiveCount(int storeReceiveCount) {
        this.storeReceiveCount = storeReceiveCount;
    }

    public CouponSkuBean getSkuModel() {
        return skuModel;
    }

    public void setSkuModel(CouponSkuBean skuModel) {
        this.skuModel = skuModel;
    }

    public CouponStoreModel getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(CouponStoreModel storeModel) {
        this.storeModel = storeModel;
    }




    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public int getComposition() {
        return composition;
    }

    public void setComposition(int composition) {
        this.composition = composition;
    }

    public int getCompositionCount() {
        return compositionCount;
    }

    public void setCompositionCount(int compositionCount) {
        this.compositionCount = compositionCount;
    }

    /**
     * Autoboxes the primitive field, so the result is never null; an unset id reads as 0.
     */
    public Long getCouponMouldId() {
        return couponMouldId;
    }

    /**
     * Unboxes its argument into the primitive field, so passing null throws NullPointerException;
     * a call with a long literal or long variable picks the primitive overload below instead.
     */
    public void setCouponMouldId(Long couponMouldId) {
        this.couponMouldId = couponMouldId;
    }

    public double getDiscountCeiling() {
        return discountCeiling;
    }

    public void setDiscountCeiling(double discountCeiling) {
        this.discountCeiling = discountCeiling;
    }

    public int getEffectiveDay() {
        return effectiveDay;
    }

    public void setEffectiveDay(int effectiveDay) {
        this.effectiveDay = effectiveDay;
    }

    public int getExpirationDay() {
        return expirationDay;
    }

    public void setExpirationDay(int expirationDay) {
        this.expirationDay = expirationDay;
    }

    public int getFreeFareFlag() {
        return freeFareFlag;
    }

    public void setFreeFareFlag(int freeFareFlag) {
        this.freeFareFlag = freeFareFlag;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getMold() {
        return mold;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public double getParValue() {
        return parValue;
    }

    public void setParValue(double parValue) {
        this.parValue = parValue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(int remindDay) {
        this.remindDay = remindDay;
    }

    public int getSelfComposition() {
        return selfComposition;
    }

    public void setSelfComposition(int selfComposition) {
        this.selfComposition = selfComposition;
    }

    public double getThresholdAmount() {
        return thresholdAmount;
    }

    public void setThresholdAmount(double thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public String getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(String thresholdType) {
        this.thresholdType = thresholdType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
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

    public int getUserReceiveCount() {
        return userReceiveCount;
    }

    public void setUserReceiveCount(int userReceiveCount) {
        this.userReceiveCount = userReceiveCount;
    }

    public String getMemberScope() {
        return memberScope;
    }

    public void setMemberScope(String memberScope) {
        this.memberScope = memberScope;
    }

    public String getAllSitShow() {
        return allSitShow;
    }

    public void setAllSitShow(String allSitShow) {
        this.allSitShow = allSitShow;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Primitive overload that writes the same field as the Long setter; after either call,
     * getCouponMouldId returns the boxed value.
     */
    public void setCouponMouldId(long couponMouldId) {
        this.couponMouldId = couponMouldId;
    }
}
