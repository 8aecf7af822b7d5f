/*
 * Describes one element of CouponSkuBean's skuList, with every field read and written directly and
 * no validation, so unset strings read null.
 */
package com.example.cyymall.nets.responseBean.coupon;

import java.io.Serializable;

public class CouponSkuCommodityBean implements Serializable {
    /**
     * These amounts and limits are kept as Strings rather than numbers, so any caller doing
     * arithmetic must parse them and handle null or non-numeric text itself.
     */
    private String targetAmt;//达到金额
    private String limitQty;//数量限制
    private String skuName;//商品名称
    private String skuUnit;//商品单位
    private String skuSpec;//商品规格
    private String skuCode;//商品编码
    private String supplierName;//供应名
    private String supplierCode;//供应商号
    private String uuId;//商品uuid
    /**
     * The only numeric field; it reads 0.0 when unset, which cannot be told apart from a real zero
     * value.
     */
    private double exFactoryPrice;//商品厂价
    /**
     * Held as a single String rather than a List, unlike skuList in CouponSkuBean; nothing here
     * parses it.
     */
    private String priceBOList;//赠品
    /**
     * A String flag, whereas CouponDetailBean holds freeFareFlag as an int.
     */
    private String freeShipFlag;
    public double getExFactoryPrice() {
        return exFactoryPrice;
    }

    public void setExFactoryPrice(double exFactoryPrice) {
        this.exFactoryPrice = exFactoryPrice;
    }

    public String getTargetAmt() {
        return targetAmt;
    }

    public void setTargetAmt(String targetAmt) {
        this.targetAmt = targetAmt;
    }

    public String getLimitQty() {
        return limitQty;
    }

    public void setLimitQty(String limitQty) {
        this.limitQty = limitQty;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public String getSkuSpec() {
        return skuSpec;
    }

    public void setSkuSpec(String skuSpec) {
        this.skuSpec = skuSpec;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getUuId() {
        return uuId;
    }

    public void setUuId(String uuId) {
        this.uuId = uuId;
    }

    public String getPriceBOList() {
        return priceBOList;
    }

    public void setPriceBOList(String priceBOList) {
        this.priceBOList = priceBOList;
    }

    public String getFreeShipFlag() {
        return freeShipFlag;
    }

    public void setFreeShipFlag(String freeShipFlag) {
        this.freeShipFlag = freeShipFlag;
    }
}
