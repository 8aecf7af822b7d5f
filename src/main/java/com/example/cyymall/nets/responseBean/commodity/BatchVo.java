package com.example.cyymall.nets.responseBean.commodity;

import com.example.cyymall.nets.responseBean.coupon.CouponStoreModel;
import java.io.Serializable;
import java.util.List;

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
    private SkuModel skuModel;
    private CouponStoreModel storeModel;
    private String useTimeEnd;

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

    public SkuModel getSkuModel() {
        return skuModel;
    }

    public void setSkuModel(SkuModel skuModel) {
        this.skuModel = skuModel;
    }

    public CouponStoreModel getStoreModel() {
        return storeModel;
    }

    public void setStoreModel(CouponStoreModel storeModel) {
        this.storeModel = storeModel;
    }

    public String getUseTimeEnd() {
        return useTimeEnd;
    }

    public void setUseTimeEnd(String useTimeEnd) {
        this.useTimeEnd = useTimeEnd;
    }

    /**
     * 适用商品，type 为 "all" 时全部商品可用，否则为 skuList 中的商品
     */
    public static class SkuModel implements Serializable {
        private String type;
        private List<Sku> skuList;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public List<Sku> getSkuList() {
            return skuList;
        }

        public void setSkuList(List<Sku> skuList) {
            this.skuList = skuList;
        }
    }
}
