package com.example.cyymall.nets.responseBean.commodity;

import com.example.cyymall.nets.responseBean.coupon.CouponSkuBean;
import com.example.cyymall.nets.responseBean.coupon.CouponStoreModel;
import java.io.Serializable;

/**
 * 优惠券批次信息
 */
public class BatchVo implements Serializable {
    private String couponNo;
    private String mold;
    private int composition;
    private double parValue;
    private double discountCeiling;
    private int freeFareFlag;
    private String thresholdType;
    private double thresholdAmount;
    private String reason;
    private CouponSkuBean skuModel;
    private CouponStoreModel storeModel;

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public String getMold() {
        return mold;
    }

    public void setMold(String mold) {
        this.mold = mold;
    }

    public int getComposition() {
        return composition;
    }

    public void setComposition(int composition) {
        this.composition = composition;
    }

    public double getParValue() {
        return parValue;
    }

    public void setParValue(double parValue) {
        this.parValue = parValue;
    }

    public double getDiscountCeiling() {
        return discountCeiling;
    }

    public void setDiscountCeiling(double discountCeiling) {
        this.discountCeiling = discountCeiling;
    }

    public int getFreeFareFlag() {
        return freeFareFlag;
    }

    public void setFreeFareFlag(int freeFareFlag) {
        this.freeFareFlag = freeFareFlag;
    }

    public String getThresholdType() {
        return thresholdType;
    }

    public void setThresholdType(String thresholdType) {
        this.thresholdType = thresholdType;
    }

    public double getThresholdAmount() {
        return thresholdAmount;
    }

    public void setThresholdAmount(double thresholdAmount) {
        this.thresholdAmount = thresholdAmount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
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
}
