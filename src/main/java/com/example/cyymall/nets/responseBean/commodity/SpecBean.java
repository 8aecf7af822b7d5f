/*
 * Holds the pricing, promotion and purchase limits of one SKU specification. These cover list,
 * base and sale prices, promotion windows and lists, stock and quantity limits, and sale or
 * reserve flags. All accessors pass fields straight through, except getSalePrice, which falls back
 * to price, and the skuPriceFlag accessors, which read and write the field skuPriceFlag2. Booleans
 * default to false, numbers to 0, and lists and Strings to null when never set.
 */
package com.example.cyymall.nets.responseBean.commodity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品的规格属性
 */

public class SpecBean implements Serializable {

    private double feePayAmt;
    private boolean orderPromoFlag;
    private double listPrice;
    private String limitMsg;
    /**
     * thresholdAmt and thresholdFamt are Strings, unlike the double prices, so they need parsing
     * before any arithmetic.
     */
    private String thresholdAmt;
    /**
     * isSale and isReserve keep the is prefix in the field name, while their accessors are isSale,
     * setSale, isReserve and setReserve.
     */
    private boolean isSale;
    private String promoStartAt;
    private double price;
    private String skuSaleUnitName;
    private double salePrice;
    private String promoEndAt;
    private boolean select;
    private boolean isReserve;
    private String skuName;
    /**
     * limitStockQty and limitQty default to 0, so an unset limit and a limit of zero read the
     * same.
     */
    private int limitStockQty;
    private boolean famPromoFlag;
    private String thresholdFamt;
    private String skuCode;
    private int unitStatus;
    /**
     * promoList, saleRebatePromoMsgList and simplePromoList have no initial value, so their
     * getters return null until set and callers must check before iterating.
     */
    private List<PromoTag> promoList;
    private List<PromoTag> saleRebatePromoMsgList;
    private List<String> simplePromoList;
    /**
     * The field is named skuPriceFlag2 while its accessors are getSkuPriceFlag and
     * setSkuPriceFlag. Anything that maps by field name sees skuPriceFlag2, and anything that maps
     * by accessor sees skuPriceFlag.
     */
    private String skuPriceFlag2;
    private int unitRate;
    private int limitQty;

    public boolean getFamPromoFlag() {
        return famPromoFlag;
    }

    public double getFeePayAmt() {
        return feePayAmt;
    }

    public String getLimitMsg() {
        return limitMsg;
    }

    public int getLimitQty() {
        return limitQty;
    }

    public int getLimitStockQty() {
        return limitStockQty;
    }

    public double getListPrice() {
        return listPrice;
    }

    public boolean getOrderPromoFlag() {
        return orderPromoFlag;
    }

    public double getPrice() {
        return price;
    }

    public String getPromoEndAt() {
        return promoEndAt;
    }

    public List<PromoTag> getPromoList() {
        return promoList;
    }

    public String getPromoStartAt() {
        return promoStartAt;
    }

    // 没有有效的促销价时回退到原价
    public double getSalePrice() {
        // Any salePrice of 0 or below, including the 0.0 of a never-set field, yields price
        // instead. With price 12.5, a salePrice of 0 returns 12.5 and a salePrice of 9.9 returns
        // 9.9; a negative salePrice also falls back.
        if (salePrice>0) {
            return salePrice;
        }
        return price;
    }

    public List<PromoTag> getSaleRebatePromoMsgList() {
        return saleRebatePromoMsgList;
    }

    public List<String> getSimplePromoList() {
        return simplePromoList;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuPriceFlag() {
        return skuPriceFlag2;
    }

    public String getSkuSaleUnitName() {
        return skuSaleUnitName;
    }

    public String getThresholdAmt() {
        return thresholdAmt;
    }

    public String getThresholdFamt() {
        return thresholdFamt;
    }

    public int getUnitRate() {
        return unitRate;
    }

    public int getUnitStatus() {
        return unitStatus;
    }

    public boolean isReserve() {
        return isReserve;
    }

    public boolean isSale() {
        return isSale;
    }

    public boolean isSelect() {
        return select;
    }

    public void setFamPromoFlag(boolean famPromoFlag) {
        this.famPromoFlag = famPromoFlag;
    }

    public void setFeePayAmt(double feePayAmt) {
        this.feePayAmt = feePayAmt;
    }

    public void setLimitMsg(String limitMsg) {
        this.limitMsg = limitMsg;
    }

    public void setLimitQty(int limitQty) {
        this.limitQty = limitQty;
    }

    public void setLimitStockQty(int limitStockQty) {
        this.limitStockQty = limitStockQty;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setOrderPromoFlag(boolean orderPromoFlag) {
        this.orderPromoFlag = orderPromoFlag;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromoEndAt(String promoEndAt) {
        this.promoEndAt = promoEndAt;
    }

    public void setPromoList(List<PromoTag> promoList) {
        this.promoList = promoList;
    }

    public void setPromoStartAt(String promoStartAt) {
        this.promoStartAt = promoStartAt;
    }

    public void setReserve(boolean reserve) {
        isReserve = reserve;
    }

    public void setSale(boolean sale) {
        isSale = sale;
    }

    /**
     * Stores the raw value, so when it is not positive, getSalePrice later returns price rather
     * than what was set here.
     */
    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSaleRebatePromoMsgList(List<PromoTag> saleRebatePromoMsgList) {
        this.saleRebatePromoMsgList = saleRebatePromoMsgList;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSimplePromoList(List<String> simplePromoList) {
        this.simplePromoList = simplePromoList;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuPriceFlag(String skuPriceFlag) {
        this.skuPriceFlag2 = skuPriceFlag;
    }

    public void setSkuSaleUnitName(String skuSaleUnitName) {
        this.skuSaleUnitName = skuSaleUnitName;
    }

    public void setThresholdAmt(String thresholdAmt) {
        this.thresholdAmt = thresholdAmt;
    }

    public void setThresholdFamt(String thresholdFamt) {
        this.thresholdFamt = thresholdFamt;
    }

    public void setUnitRate(int unitRate) {
        this.unitRate = unitRate;
    }

    public void setUnitStatus(int unitStatus) {
        this.unitStatus = unitStatus;
    }
}
