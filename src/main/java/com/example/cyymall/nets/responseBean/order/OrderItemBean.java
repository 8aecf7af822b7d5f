/*
 * Carries the values of one order line in a flat Serializable bean. Its private fields are read
 * and written only through matching getters and setters, with no logic between them. It shares
 * most field names with OrderDetailItemBean, but not all types. Here limitQty is a String,
 * tradePrice stands where that class has tradeAmt, and spuCode and spuName appear only here. No
 * method converts between the two classes, so code that fills one from the other has to map and
 * convert each field itself.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so the runtime derives one from the class structure. Any field
 * change makes instances serialized beforehand unreadable, with InvalidClassException.
 */
public class OrderItemBean implements Serializable {

    /**
     * Unset int and double fields read back as 0 and 0.0, and Strings as null, so a zero cannot
     * show whether a value was ever supplied.
     */
    private int actualQty;
    private int benefitVisible;
    private String bundlePromotionCode;
    private String categoryCode;
    private String categoryName;
    /**
     * createTime and updateTime are unparsed Strings; no format is checked, so ordering by them
     * compares characters, not instants.
     */
    private String createTime;
    private String deliveryType;
    /**
     * The f-prefixed and p-prefixed sub-amounts, plus paySubAmt, are independent doubles. Nothing
     * here derives one from another or checks that they add up.
     */
    private double fbalanceSubAmt;
    private double fpaidSubAmt;
    private double fsubAmt;
    private double fpaySubAmt;
    private double fpromoSubAmt;
    private String firstCategoryCode;
    private String id;
    private String imgUrl;
    private String itemGoodFlag;
    /**
     * A String here, though an int in OrderDetailItemBean. Turning it into a number with
     * Integer.parseInt throws NumberFormatException for non-numeric text and for null.
     */
    private String limitQty;
    /**
     * Prices are binary doubles, so a salePrice of 0.1 multiplied by a skuQty of 3 yields
     * 0.30000000000000004 rather than 0.3.
     */
    private double listPrice;
    private String orderId;
    /**
     * parentItemId and rootItemId are plain Strings; nothing here resolves them to other item
     * objects or checks that they refer to anything.
     */
    private String parentItemId;
    private double paySubAmt;
    private double pbalanceSubAmt;
    private double plpSubAmt;
    private double ppaidSubAmt;
    private double ppaySubAmt;
    private double ppromoSubAmt;
    private String productType;
    private double pspSubAmt;
    private String rootItemId;
    private int rowNum;
    private double salePrice;
    private String shopLimitQty;
    /**
     * skuCode and skuName, together with spuCode and spuName below, are four independent Strings.
     * Setting one never fills or checks another.
     */
    private String skuCode;
    private String skuName;
    /**
     * setSkuQty stores any int, including zero and negatives, and nothing compares it with
     * actualQty.
     */
    private int skuQty;
    private String skuSaleUnit;
    private String skuSpecName;
    private int skuSpecNum;
    private String skuUnit;
    /**
     * This refund amount is a String, while the other sub-amounts are doubles, so it has to be
     * parsed before it can be added to them.
     */
    private String specRefundSubAmt;
    /**
     * spuCode and spuName exist only in this class, so their values have nowhere to go when data
     * is copied into OrderDetailItemBean.
     */
    private String spuCode;
    private String spuName;
    private String supplierCode;
    private String supplierName;
    /**
     * A double named tradePrice, where OrderDetailItemBean has tradeAmt. Code moving data between
     * the classes has to map one to the other explicitly.
     */
    private double tradePrice;
    private String updateTime;

    public int getActualQty() {
        return actualQty;
    }

    public void setActualQty(int actualQty) {
        this.actualQty = actualQty;
    }

    public int getBenefitVisible() {
        return benefitVisible;
    }

    public void setBenefitVisible(int benefitVisible) {
        this.benefitVisible = benefitVisible;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public double getFbalanceSubAmt() {
        return fbalanceSubAmt;
    }

    public void setFbalanceSubAmt(double fbalanceSubAmt) {
        this.fbalanceSubAmt = fbalanceSubAmt;
    }

    public double getFpaidSubAmt() {
        return fpaidSubAmt;
    }

    public void setFpaidSubAmt(double fpaidSubAmt) {
        this.fpaidSubAmt = fpaidSubAmt;
    }

    public double getFsubAmt() {
        return fsubAmt;
    }

    public void setFsubAmt(double fsubAmt) {
        this.fsubAmt = fsubAmt;
    }

    public double getFpaySubAmt() {
        return fpaySubAmt;
    }

    public void setFpaySubAmt(double fpaySubAmt) {
        this.fpaySubAmt = fpaySubAmt;
    }

    public double getFpromoSubAmt() {
        return fpromoSubAmt;
    }

    public void setFpromoSubAmt(double fpromoSubAmt) {
        this.fpromoSubAmt = fpromoSubAmt;
    }

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public String getLimitQty() {
        return limitQty;
    }

    public void setLimitQty(String limitQty) {
        this.limitQty = limitQty;
    }

    public double getListPrice() {
        return listPrice;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getParentItemId() {
        return parentItemId;
    }

    public void setParentItemId(String parentItemId) {
        this.parentItemId = parentItemId;
    }

    public double getPaySubAmt() {
        return paySubAmt;
    }

    public void setPaySubAmt(double paySubAmt) {
        this.paySubAmt = paySubAmt;
    }

    public double getPbalanceSubAmt() {
        return pbalanceSubAmt;
    }

    public void setPbalanceSubAmt(double pbalanceSubAmt) {
        this.pbalanceSubAmt = pbalanceSubAmt;
    }

    public double getPlpSubAmt() {
        return plpSubAmt;
    }

    public void setPlpSubAmt(double plpSubAmt) {
        this.plpSubAmt = plpSubAmt;
    }

    public double getPpaidSubAmt() {
        return ppaidSubAmt;
    }

    public void setPpaidSubAmt(double ppaidSubAmt) {
        this.ppaidSubAmt = ppaidSubAmt;
    }

    public double getPpaySubAmt() {
        return ppaySubAmt;
    }

    public void setPpaySubAmt(double ppaySubAmt) {
        this.ppaySubAmt = ppaySubAmt;
    }

    public double getPpromoSubAmt() {
        return ppromoSubAmt;
    }

    public void setPpromoSubAmt(double ppromoSubAmt) {
        this.ppromoSubAmt = ppromoSubAmt;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public String getRootItemId() {
        return rootItemId;
    }

    public void setRootItemId(String rootItemId) {
        this.rootItemId = rootItemId;
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public String getShopLimitQty() {
        return shopLimitQty;
    }

    public void setShopLimitQty(String shopLimitQty) {
        this.shopLimitQty = shopLimitQty;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public String getSkuSpecName() {
        return skuSpecName;
    }

    public void setSkuSpecName(String skuSpecName) {
        this.skuSpecName = skuSpecName;
    }

    public int getSkuSpecNum() {
        return skuSpecNum;
    }

    public void setSkuSpecNum(int skuSpecNum) {
        this.skuSpecNum = skuSpecNum;
    }

    public String getSkuUnit() {
        return skuUnit;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public String getSpecRefundSubAmt() {
        return specRefundSubAmt;
    }

    public void setSpecRefundSubAmt(String specRefundSubAmt) {
        this.specRefundSubAmt = specRefundSubAmt;
    }

    public String getSpuCode() {
        return spuCode;
    }

    public void setSpuCode(String spuCode) {
        this.spuCode = spuCode;
    }

    public String getSpuName() {
        return spuName;
    }

    public void setSpuName(String spuName) {
        this.spuName = spuName;
    }

    public String getSupplierCode() {
        return supplierCode;
    }

    public void setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public double getTradePrice() {
        return tradePrice;
    }

    /**
     * Stores the value as given, without rounding, so a price such as 0.1 keeps its nearest binary
     * approximation.
     */
    public void setTradePrice(double tradePrice) {
        this.tradePrice = tradePrice;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
