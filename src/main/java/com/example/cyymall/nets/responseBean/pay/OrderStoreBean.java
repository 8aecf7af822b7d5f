/*
 * A serializable record of one line item: product codes and names, quantities, prices,
 * sub-amounts, flags, a promotion list and supplier details, all set and read through accessors
 * that only store or return a field. Several fields have two accessor spellings over one field,
 * and both spellings read and write the same value. These are getPreSaleFlag with isPreSaleFlag,
 * and the getPPaySubAmt/getpPaySubAmt and getPPromoSubAmt/getpPromoSubAmt pairs with their
 * setters. No amount is derived here; for example, skuPayAmt is not computed from salePrice and
 * skuQty.
 */
package com.example.cyymall.nets.responseBean.pay;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape and any member
 * change alters it. The promo list and its elements must also be serializable for an instance to
 * serialize.
 */
public class OrderStoreBean implements Serializable {

    /**
     * Stored as a long and never converted or compared here.
     */
    private long addTime;
    private String advanceArriveItemId;
    private boolean advanceFlag;
    private String advanceItemId;
    private double advancePayAmt;
    private String bundlePromotionCode;
    /**
     * This is a primitive, so it is false until set and can never be null.
     */
    private boolean easyThawFlag;
    private boolean firstBuyFlag;
    private String imgUrl;
    private String itemGoodFlag;
    private int itemGoodType;
    /**
     * limitQty and overSkuQty are plain ints with no relation enforced between them, and both
     * default to 0.
     */
    private int limitQty;
    private String limitType;
    private double listPrice;
    private int overSkuQty;
    /**
     * The p-prefixed fields each have two accessor spellings. JavaBeans naming turns getPPaySubAmt
     * into the property PPaySubAmt and getpPaySubAmt into pPaySubAmt, so a mapper working from
     * accessors may see two names for one field.
     */
    private double pPaySubAmt;
    private double pPromoSubAmt;
    private double plpSubAmt;
    /**
     * Both getPreSaleFlag and isPreSaleFlag return this field, and both give the property name
     * preSaleFlag.
     */
    private boolean preSaleFlag;
    /**
     * The setter keeps the caller's list reference and the getter returns it, so edits to that
     * list show through this object. The field is null until it is set.
     */
    private List<PromotionBean> promoVOList;
    private double pspSubAmt;
    private int rowNum;
    private double salePrice;
    private String skuCode;
    private String skuName;
    private double skuPayAmt;
    /**
     * The field is named skuPriceFlag2 but its accessors are getSkuPriceFlag and setSkuPriceFlag.
     * Field-based mapping therefore sees skuPriceFlag2, while accessor-based mapping sees
     * skuPriceFlag.
     */
    private String skuPriceFlag2;
    private double skuPromoAmt;
    /**
     * skuQty, skuSpecNum and rowNum are unchecked ints, so zero or negative values are stored as
     * given.
     */
    private int skuQty;
    private String skuSaleUnit;
    private int skuSpecNum;
    private String skuUnit;
    private String supplierCode;
    private String supplierName;


    public long getAddTime() {
        return addTime;
    }

    public String getAdvanceArriveItemId() {
        return advanceArriveItemId;
    }

    public String getAdvanceItemId() {
        return advanceItemId;
    }

    public double getAdvancePayAmt() {
        return advancePayAmt;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public int getItemGoodType() {
        return itemGoodType;
    }

    /**
     * 限购件数
     *
     * @return
     */
    public int getLimitQty() {
        return limitQty;
    }

    /**
     * 限购类型
     *
     * @return
     */
    public String getLimitType() {
        return limitType;
    }

    public double getListPrice() {
        return listPrice;
    }

    public int getOverSkuQty() {
        return overSkuQty;
    }

    public double getPPaySubAmt() {
        return pPaySubAmt;
    }

    public double getPPromoSubAmt() {
        return pPromoSubAmt;
    }

    public double getPlpSubAmt() {
        return plpSubAmt;
    }

    public boolean getPreSaleFlag() {
        return preSaleFlag;
    }

    public List<PromotionBean> getPromoVOList() {
        return promoVOList;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public int getRowNum() {
        return rowNum;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public double getSkuPayAmt() {
        return skuPayAmt;
    }

    public String getSkuPriceFlag() {
        return skuPriceFlag2;
    }

    public double getSkuPromoAmt() {
        return skuPromoAmt;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public int getSkuSpecNum() {
        return skuSpecNum;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public boolean isAdvanceFlag() {
        return advanceFlag;
    }

    public boolean isEasyThawFlag() {
        return easyThawFlag;
    }

    public boolean isFirstBuyFlag() {
        return firstBuyFlag;
    }

    public boolean isPreSaleFlag() {
        return preSaleFlag;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAdvanceArriveItemId(String advanceArriveItemId) {
        this.advanceArriveItemId = advanceArriveItemId;
    }

    public void setAdvanceFlag(boolean advanceFlag) {
        this.advanceFlag = advanceFlag;
    }

    public void setAdvanceItemId(String advanceItemId) {
        this.advanceItemId = advanceItemId;
    }

    public void setAdvancePayAmt(double advancePayAmt) {
        this.advancePayAmt = advancePayAmt;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    public void setEasyThawFlag(boolean easyThawFlag) {
        this.easyThawFlag = easyThawFlag;
    }

    public void setFirstBuyFlag(boolean firstBuyFlag) {
        this.firstBuyFlag = firstBuyFlag;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public void setItemGoodType(int itemGoodType) {
        this.itemGoodType = itemGoodType;
    }

    public void setLimitQty(int limitQty) {
        this.limitQty = limitQty;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setOverSkuQty(int overSkuQty) {
        this.overSkuQty = overSkuQty;
    }

    public void setPPaySubAmt(double pPaySubAmt) {
        this.pPaySubAmt = pPaySubAmt;
    }

    public void setPPromoSubAmt(double pPromoSubAmt) {
        this.pPromoSubAmt = pPromoSubAmt;
    }

    public void setPlpSubAmt(double plpSubAmt) {
        this.plpSubAmt = plpSubAmt;
    }

    public void setPreSaleFlag(boolean preSaleFlag) {
        this.preSaleFlag = preSaleFlag;
    }

    public void setPromoVOList(List<PromotionBean> promoVOList) {
        this.promoVOList = promoVOList;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuPayAmt(double skuPayAmt) {
        this.skuPayAmt = skuPayAmt;
    }

    public void setSkuPriceFlag(String skuPriceFlag2) {
        this.skuPriceFlag2 = skuPriceFlag2;
    }

    public void setSkuPromoAmt(double skuPromoAmt) {
        this.skuPromoAmt = skuPromoAmt;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public void setSkuSpecNum(int skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    /**
     * This is a second spelling of getPPaySubAmt over the same field. For example, setting 12.5
     * through either setter makes both getters return 12.5.
     */
    public double getpPaySubAmt() {
        return pPaySubAmt;
    }

    public void setpPaySubAmt(double pPaySubAmt) {
        this.pPaySubAmt = pPaySubAmt;
    }

    /**
     * This is a second spelling of getPPromoSubAmt. setpPromoSubAmt and setPPromoSubAmt write the
     * same field, so the later call wins.
     */
    public double getpPromoSubAmt() {
        return pPromoSubAmt;
    }

    public void setpPromoSubAmt(double pPromoSubAmt) {
        this.pPromoSubAmt = pPromoSubAmt;
    }
}
