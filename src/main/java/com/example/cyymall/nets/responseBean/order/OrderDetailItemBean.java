/*
 * Holds the values of one order line as plain mutable state. Each private field is written and
 * read only through its own public setter and getter, and no method computes, validates or
 * cross-checks anything. Quantities are ints and most prices and amounts are doubles, but several
 * amount-like and limit values are Strings, so a caller moving numbers between fields has to
 * convert them itself. Setters can be called in any order and any subset can be called; fields
 * never set keep Java defaults. Implementing Serializable lets an instance and its field values
 * pass through Java object serialization as one unit.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class
 * structure. Adding, removing or retyping any field changes that value, and a stream written
 * before the change then fails to read back with InvalidClassException.
 */
public class OrderDetailItemBean implements Serializable {

    /**
     * Until set, int fields like this hold 0 and boolean fields hold false, so a zero read back
     * cannot be told apart from a value never assigned.
     */
    private int actualQty;
    /**
     * Amounts kept as double are binary floating point, so adding 0.1 and 0.2 gives
     * 0.30000000000000004. Sums of these fields can carry such residue into display or equality
     * checks.
     */
    private double advanceAmt;
    /**
     * Boxed Integer, unlike the other numeric fields, so it stays null until set. Assigning the
     * result of getAdvanceArriveItemId to an int variable then throws NullPointerException on
     * unboxing.
     */
    private Integer advanceArriveItemId;
    private boolean advanceFlag;
    private String advanceItemId;
    /**
     * Kept as text, like itemPromoAmt, orderPromoAmt and specRefundSubAmt; the class never parses
     * it. Numeric use needs something like Double.parseDouble, which throws NumberFormatException
     * on non-numeric text and NullPointerException on null.
     */
    private String allocRate;
    private int benefitVisible;
    private String bundlePromotionCode;
    private String categoryCode;
    private String createTime;
    private String deliveryType;
    /**
     * The five f-prefixed and six p-prefixed sub-amounts, plus paySubAmt, are stored
     * independently. No code here derives one from another or checks that they agree, so each
     * keeps exactly what its own setter received.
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
    private String itemPromoAmt;

    public String getItemPromotionVOList() {
        return itemPromotionVOList;
    }

    public void setItemPromotionVOList(String itemPromotionVOList) {
        this.itemPromotionVOList = itemPromotionVOList;
    }

    /**
     * Despite its name, this is a single String, not a collection, so any list structure inside it
     * has to be parsed by the caller. Declaring it after its accessors changes nothing, because
     * field order inside a class does not affect access from methods.
     */
    private String itemPromotionVOList;
    /**
     * An int here but a String in OrderItemBean, so copying between the two classes needs an
     * explicit conversion.
     */
    private int limitQty;
    private double listPrice;
    private String orderId;
    private String orderPromoAmt;
    private String parentItemId;
    private double paySubAmt;
    private double pbalanceSubAmt;
    private double plpSubAmt;
    private double ppaidSubAmt;
    private double ppaySubAmt;
    private double ppromoSubAmt;
    private String productType;
    private double pspSubAmt;
    private String refundInfo;
    private String rootItemId;
    private int rowNum;
    /**
     * A mutable flag not tied to any other field; it is false on every new instance until
     * setSelect is called.
     */
    private boolean select;
    private double salePrice;
    /**
     * A String, while limitQty above is an int, so comparing the two means parsing this one first.
     */
    private String shopLimitQty;

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    private String skuCode;
    /**
     * skuId is an int defaulting to 0, while skuCode is a String defaulting to null. Each is set
     * on its own and neither is checked against the other.
     */
    private int skuId;
    /**
     * The accessor names expose a property called skuPriceFlag, but the backing field is
     * skuPriceFlag2. Reflection over fields and reflection over bean accessors therefore report
     * different names for the same value.
     */
    public String getSkuPriceFlag() {
        return skuPriceFlag2;
    }

    public void setSkuPriceFlag(String skuPriceFlag2) {
        this.skuPriceFlag2 = skuPriceFlag2;
    }

    private String skuPriceFlag2;
    private String skuSaleUnit;
    private String skuSpecName;
    private int skuSpecNum;
    private String skuUnit;
    private String specRefundSubAmt;
    private String supplierCode;
    private String supplierName;
    private double tradeAmt;
    private String updateTime;
    /**
     * skuQty, skuTakeQty, skuLeaveTakeQty and skuPrepareQty are separate fields. Nothing here
     * keeps skuLeaveTakeQty equal to any difference of the others, so a caller that changes one
     * has to update the related ones itself.
     */
    private int skuQty;
    private String skuName;
    private int skuTakeQty;
    private int skuLeaveTakeQty;
    private int skuPrepareQty;
    private double promoPrice;
    /**
     * itemGoodType is an int and itemGoodFlag is a String; each is stored separately and nothing
     * keeps them consistent.
     */
    private int itemGoodType;
    private int overSkuQty;
    private int timeOverQty;

    /**
     * Because the getter is named getIsPreSale rather than isPreSale, bean introspection reports a
     * property named isPreSale, not preSale.
     */
    public boolean getIsPreSale() {
        return isPreSale;
    }

    /**
     * The parameter is named preSale, so the unqualified assignment reaches the field without
     * needing this.
     */
    public void setIsPreSale(boolean preSale) {
        isPreSale = preSale;
    }

    private boolean isPreSale;

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public int getItemGoodType() {
        return itemGoodType;
    }

    public void setItemGoodType(int itemGoodType) {
        this.itemGoodType = itemGoodType;
    }

    public int getOverSkuQty() {
        return overSkuQty;
    }

    public void setOverSkuQty(int overSkuQty) {
        this.overSkuQty = overSkuQty;
    }

    public int getTimeOverQty() {
        return timeOverQty;
    }

    public void setTimeOverQty(int timeOverQty) {
        this.timeOverQty = timeOverQty;
    }

    public int getBenefitVisible() {
        return benefitVisible;
    }

    public void setBenefitVisible(int benefitVisible) {
        this.benefitVisible = benefitVisible;
    }

    public String getRootItemId() {
        return rootItemId;
    }

    public void setRootItemId(String rootItemId) {
        this.rootItemId = rootItemId;
    }

    public String getAdvanceItemId() {
        return advanceItemId;
    }

    public void setAdvanceItemId(String advanceItemId) {
        this.advanceItemId = advanceItemId;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    public boolean isAdvanceFlag() {
        return advanceFlag;
    }

    public void setAdvanceFlag(boolean advanceFlag) {
        this.advanceFlag = advanceFlag;
    }

    public double getPlpSubAmt() {
        return plpSubAmt;
    }

    public void setPlpSubAmt(double plpSubAmt) {
        this.plpSubAmt = plpSubAmt;
    }

    public double getPspSubAmt() {
        return pspSubAmt;
    }

    public void setPspSubAmt(double pspSubAmt) {
        this.pspSubAmt = pspSubAmt;
    }

    public double getPpromoSubAmt() {
        return ppromoSubAmt;
    }

    public void setPpromoSubAmt(double ppromoSubAmt) {
        this.ppromoSubAmt = ppromoSubAmt;
    }

    public double getPpaySubAmt() {
        return ppaySubAmt;
    }

    public void setPpaySubAmt(double ppaySubAmt) {
        this.ppaySubAmt = ppaySubAmt;
    }

    public double getPpaidSubAmt() {
        return ppaidSubAmt;
    }

    public void setPpaidSubAmt(double ppaidSubAmt) {
        this.ppaidSubAmt = ppaidSubAmt;
    }

    public double getPbalanceSubAmt() {
        return pbalanceSubAmt;
    }

    public void setPbalanceSubAmt(double pbalanceSubAmt) {
        this.pbalanceSubAmt = pbalanceSubAmt;
    }

    public double getFsubAmt() {
        return fsubAmt;
    }

    public void setFsubAmt(double fsubAmt) {
        this.fsubAmt = fsubAmt;
    }

    public double getFpromoSubAmt() {
        return fpromoSubAmt;
    }

    public void setFpromoSubAmt(double fpromoSubAmt) {
        this.fpromoSubAmt = fpromoSubAmt;
    }

    public double getFpaySubAmt() {
        return fpaySubAmt;
    }

    public void setFpaySubAmt(double fpaySubAmt) {
        this.fpaySubAmt = fpaySubAmt;
    }

    public double getFpaidSubAmt() {
        return fpaidSubAmt;
    }

    public void setFpaidSubAmt(double fpaidSubAmt) {
        this.fpaidSubAmt = fpaidSubAmt;
    }

    public double getFbalanceSubAmt() {
        return fbalanceSubAmt;
    }

    public void setFbalanceSubAmt(double fbalanceSubAmt) {
        this.fbalanceSubAmt = fbalanceSubAmt;
    }


    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getOrderPromoAmt() {
        return orderPromoAmt;
    }

    public void setOrderPromoAmt(String orderPromoAmt) {
        this.orderPromoAmt = orderPromoAmt;
    }

    /**
     * Has the same String-not-collection shape as itemPromotionVOList. The two are independent
     * fields, so setting one leaves the other unchanged.
     */
    private String itemOrderPromotionVOList;

    public String getItemOrderPromotionVOList() {
        return itemOrderPromotionVOList;
    }

    public void setItemOrderPromotionVOList(String itemOrderPromotionVOList) {
        this.itemOrderPromotionVOList = itemOrderPromotionVOList;
    }

    public String getItemPromoAmt() {
        return itemPromoAmt;
    }

    public void setItemPromoAmt(String itemPromoAmt) {
        this.itemPromoAmt = itemPromoAmt;
    }

    public int getSkuTakeQty() {
        return skuTakeQty;
    }

    public void setSkuTakeQty(int skuTakeQty) {
        this.skuTakeQty = skuTakeQty;
    }

    public int getSkuLeaveTakeQty() {
        return skuLeaveTakeQty;
    }

    public void setSkuLeaveTakeQty(int skuLeaveTakeQty) {
        this.skuLeaveTakeQty = skuLeaveTakeQty;
    }


    public int getSkuPrepareQty() {
        return skuPrepareQty;
    }

    public void setSkuPrepareQty(int skuPrepareQty) {
        this.skuPrepareQty = skuPrepareQty;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public double getPromoPrice() {
        return promoPrice;
    }

    public void setPromoPrice(double promoPrice) {
        this.promoPrice = promoPrice;
    }

    public int getSkuQty() {
        return skuQty;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public int getActualQty() {
        return actualQty;
    }

    /**
     * Like every setter here, it stores whatever it receives: negative or zero quantities are
     * accepted unchanged, and nothing compares actualQty with skuQty.
     */
    public void setActualQty(int actualQty) {
        this.actualQty = actualQty;
    }

    public double getAdvanceAmt() {
        return advanceAmt;
    }

    public void setAdvanceAmt(double advanceAmt) {
        this.advanceAmt = advanceAmt;
    }

    public Integer getAdvanceArriveItemId() {
        return advanceArriveItemId;
    }

    public void setAdvanceArriveItemId(Integer advanceArriveItemId) {
        this.advanceArriveItemId = advanceArriveItemId;
    }

    public String getAllocRate() {
        return allocRate;
    }

    public void setAllocRate(String allocRate) {
        this.allocRate = allocRate;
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

    private String categoryName;

    public String getFirstCategoryCode() {
        return firstCategoryCode;
    }

    public void setFirstCategoryCode(String firstCategoryCode) {
        this.firstCategoryCode = firstCategoryCode;
    }

    /**
     * Times are kept as raw Strings with no parsing or format check. Comparing two with compareTo
     * orders them by characters, which matches time order only if the text format happens to sort
     * that way.
     */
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

    public int getLimitQty() {
        return limitQty;
    }

    public void setLimitQty(int limitQty) {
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

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(String refundInfo) {
        this.refundInfo = refundInfo;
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

    public int getSkuId() {
        return skuId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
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

    /**
     * Named tradeAmt here, while OrderItemBean carries tradePrice. The two classes share no
     * supertype, so no code links these fields.
     */
    public double getTradeAmt() {
        return tradeAmt;
    }

    public void setTradeAmt(double tradeAmt) {
        this.tradeAmt = tradeAmt;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
