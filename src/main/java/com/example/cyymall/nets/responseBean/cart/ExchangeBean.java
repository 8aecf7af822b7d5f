/*
 * Represents one SKU offered in an exchange promotion: its identity, prices, quantities, selection
 * state and stock, through plain accessors with no logic. Unlike PromoBean, it is not Serializable
 * and stores quantities and addTime as doubles. Values copied between the two types therefore need
 * explicit conversion.
 */
package com.example.cyymall.nets.responseBean.cart;

public class ExchangeBean {

    /**
     * skuCode : 1047369
     * skuId : 461
     * skuName : [特惠]亚洲新西兰牛奶公司元素花瓣迷你夹200g
     * skuSaleUnit : 袋
     * addTime : 1531981831636
     * bundlePromotionCode : 10010
     * exchangePrice : 44.9
     * freeShippingFlag : false
     * limitType : SKU
     * listPrice : 88.0
     * maxSkuQty : 900000.0
     * salePrice : 44.9
     * selectFlag : true
     * skuQty : 1
     * stockQty : 49.0
     */

    private String skuCode;
    /**
     * skuId is a long here, while PromoBean keeps it as an int, so copying it across needs a cast
     * that loses any value beyond the int range.
     */
    private long skuId;
    private String skuName;
    private String skuSaleUnit;
    /**
     * addTime is a double, which holds whole numbers exactly up to 2^53, so a 13-digit value like
     * the sample's survives. It still has to be cast to long for integer use.
     */
    private double addTime;
    private String bundlePromotionCode;
    /**
     * exchangePrice, listPrice and salePrice are independent values with no relation enforced
     * here; the sample shows the exchange and sale prices equal, but nothing requires that.
     */
    private double exchangePrice;
    private boolean freeShippingFlag;
    private String itemGoodFlag;
    private String limitType;
    private double listPrice;
    /**
     * Quantities are doubles, so an skuQty of 1 is stored as 1.0, and comparisons with stockQty or
     * maxSkuQty follow floating-point rules.
     */
    private double maxSkuQty;
    private double salePrice;
    private boolean selectFlag;
    private double skuQty;
    private double stockQty;

    public double getAddTime() {
        return addTime;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    public double getExchangePrice() {
        return exchangePrice;
    }

    public boolean getFreeShippingFlag() {
        return freeShippingFlag;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public String getLimitType() {
        return limitType;
    }

    public double getListPrice() {
        return listPrice;
    }

    public double getMaxSkuQty() {
        return maxSkuQty;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public boolean getSelectFlag() {
        return selectFlag;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public long getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public double getSkuQty() {
        return skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public double getStockQty() {
        return stockQty;
    }

    public void setAddTime(double addTime) {
        this.addTime = addTime;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    public void setExchangePrice(double exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public void setFreeShippingFlag(boolean freeShippingFlag) {
        this.freeShippingFlag = freeShippingFlag;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setMaxSkuQty(double maxSkuQty) {
        this.maxSkuQty = maxSkuQty;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuQty(double skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public void setStockQty(double stockQty) {
        this.stockQty = stockQty;
    }
}
