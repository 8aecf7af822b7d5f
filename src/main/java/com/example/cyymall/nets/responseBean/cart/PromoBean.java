/*
 * Models one cart item line: its SKU identity, prices, quantities, stock and purchase limits,
 * pre-sale and shipping flags, and selection state. It is the item type used by the cart lists and
 * the promotion groups. An item can nest further PromoBean entries in limitSplitSubList, so a
 * single item may expand into a tree. The setters for the three prices are overloaded for int and
 * double, and the price-flag accessors come in two aliased pairs over one field; every other
 * accessor reads or writes its own field with no validation.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;
import java.util.List;

public class PromoBean implements Serializable {
    /**
     * skuCode : 3001107
     * skuName :  千纸鹤星空玻璃瓶30个
     * listPrice : 7.0
     * salePrice : 7.0
     * stockQty : 100
     * skuQty : 12
     * imgUrl : http://ae01.alicdn.com/kf/HTB1_CYEJVXXXXc1XpXXq6xXFXXXE.jpg
     * skuSaleUnit : 盒
     * skuId : 737
     * skuPrefix : []
     * maxSkuQty : 12
     * itemGoodFlag : SWEET
     * minPurchase : 1
     * skuSpecNum : 0
     * passThroughTag : 3
     * preSaleFlag : false
     * overSkuQty : 0
     * arrivedDayMsg :
     * limitQty : 0
     * isPreSell : 0
     * status : 0
     * limitSplitSubList : []
     * advanceItemId :
     * skuPriceFlag : 时价
     * minSaleUnit :
     * freeShippingFlag : false
     * easyThawFlag : false
     */
    private long addTime;
    private String advanceArriveItemId;
    private String advanceItemId;
    private String arrivedDayMsg;
    private String bundlePromotionCode;
    private boolean canBuyFlag;
    private boolean easyThawFlag;
    private double exchangePrice;
    private boolean firstBuyFlag;
    private boolean freeShippingFlag;
    private String imgUrl;
    private boolean invalidateFlag;
    /**
     * isPreSell is an int while preSaleFlag is a boolean; the class keeps them separate and never
     * sets one from the other.
     */
    private int isPreSell;
    private String itemGoodFlag;
    private int limitQty;
    /**
     * Entries here are PromoBean objects, so each may carry its own sub-list. Code walking it must
     * recurse and handle null, because the field has no initializer. Serializing an item also
     * serializes its whole nested tree.
     */
    private List<PromoBean> limitSplitSubList;
    private String limitType;
    private double listPrice;
    /**
     * Quantities and limits are ints that default to 0, so an unset maxSkuQty or limitQty reads as
     * 0 and cannot be told apart from an explicit zero.
     */
    private int maxSkuQty;
    private int minPurchase;
    private String minSaleUnit;
    private int overSkuQty;
    /**
     * passThroughTag is a boxed Integer, so it is null when unset, and assigning it to an int then
     * unboxes it and throws NullPointerException.
     */
    private Integer passThroughTag;
    private boolean preSaleFlag;
    private String productType;
    private double promoPrice;
    private int rowNum;
    private double salePrice;
    private boolean selectFlag;
    private String skuCode;
    /**
     * skuId is an int here, so a long id taken from ExchangeBean must be cast before it is passed
     * to setSkuId.
     */
    private int skuId;
    private String skuName;
    private String skuPrefix;
    /**
     * This single field backs both getSkuPriceFlag and getSkuPriceFlag2, and both setters write
     * it, so the last call wins.
     */
    private String skuPriceFlag2;
    private int skuQty;
    private String skuSaleUnit;
    private int skuSpecNum;
    private int status;
    /**
     * stockQty is an int that defaults to 0. Nothing in this class checks skuQty against stockQty
     * or maxSkuQty, so those limits hold only where callers compare them.
     */
    private int stockQty;

    /**
     * addTime is a long here, while ExchangeBean stores a field of the same name as a double.
     */
    public long getAddTime() {
        return addTime;
    }

    public String getAdvanceArriveItemId() {
        return advanceArriveItemId;
    }

    public String getAdvanceItemId() {
        return advanceItemId;
    }

    public String getArrivedDayMsg() {
        return arrivedDayMsg;
    }

    public String getBundlePromotionCode() {
        return bundlePromotionCode;
    }

    public boolean getCanBuyFlag() {
        return canBuyFlag;
    }

    public double getExchangePrice() {
        return exchangePrice;
    }

    public boolean getFreeShippingFlag() {
        return freeShippingFlag;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public boolean getInvalidateFlag() {
        return invalidateFlag;
    }

    public int getIsPreSell() {
        return isPreSell;
    }

    public String getItemGoodFlag() {
        return itemGoodFlag;
    }

    public int getLimitQty() {
        return limitQty;
    }

    public List<PromoBean> getLimitSplitSubList() {
        return limitSplitSubList;
    }

    public String getLimitType() {
        return limitType;
    }

    public double getListPrice() {
        return listPrice;
    }

    public int getMaxSkuQty() {
        return maxSkuQty;
    }

    public int getMinPurchase() {
        return minPurchase;
    }

    public String getMinSaleUnit() {
        return minSaleUnit;
    }

    public int getOverSkuQty() {
        return overSkuQty;
    }

    public Integer getPassThroughTag() {
        return passThroughTag;
    }

    public boolean getPreSaleFlag() {
        return preSaleFlag;
    }

    public String getProductType() {
        return productType;
    }

    public double getPromoPrice() {
        return promoPrice;
    }

    public int getRowNum() {
        return rowNum;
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

    public int getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuPrefix() {
        return skuPrefix;
    }

    /**
     * Returns the same field as getSkuPriceFlag2; there is no separate skuPriceFlag field.
     */
    public String getSkuPriceFlag() {
        return skuPriceFlag2;
    }

    public String getSkuPriceFlag2() {
        return skuPriceFlag2;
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

    public int getStatus() {
        return status;
    }

    public int getStockQty() {
        return stockQty;
    }

    /**
     * easyThawFlag and firstBuyFlag are read through is-prefixed getters, unlike the get-prefixed
     * boolean getters elsewhere in this class.
     */
    public boolean isEasyThawFlag() {
        return easyThawFlag;
    }

    public boolean isFirstBuyFlag() {
        return firstBuyFlag;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAdvanceArriveItemId(String advanceArriveItemId) {
        this.advanceArriveItemId = advanceArriveItemId;
    }

    public void setAdvanceItemId(String advanceItemId) {
        this.advanceItemId = advanceItemId;
    }

    public void setArrivedDayMsg(String arrivedDayMsg) {
        this.arrivedDayMsg = arrivedDayMsg;
    }

    public void setBundlePromotionCode(String bundlePromotionCode) {
        this.bundlePromotionCode = bundlePromotionCode;
    }

    public void setCanBuyFlag(boolean canBuyFlag) {
        this.canBuyFlag = canBuyFlag;
    }

    public void setEasyThawFlag(boolean easyThawFlag) {
        this.easyThawFlag = easyThawFlag;
    }

    /**
     * Overloaded with setExchangePrice(double). An int argument picks this version by exact match
     * and is widened, so 7 is stored as 7.0, while a double argument such as 7.5 goes to the other
     * overload.
     */
    public void setExchangePrice(int price) {
        this.exchangePrice = price;
    }

    public void setExchangePrice(double price) {
        this.exchangePrice = price;
    }

    public void setFirstBuyFlag(boolean firstBuyFlag) {
        this.firstBuyFlag = firstBuyFlag;
    }

    public void setFreeShippingFlag(boolean freeShippingFlag) {
        this.freeShippingFlag = freeShippingFlag;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInvalidateFlag(boolean invalidateFlag) {
        this.invalidateFlag = invalidateFlag;
    }

    public void setIsPreSell(int isPreSell) {
        this.isPreSell = isPreSell;
    }

    public void setItemGoodFlag(String itemGoodFlag) {
        this.itemGoodFlag = itemGoodFlag;
    }

    public void setLimitQty(int limitQty) {
        this.limitQty = limitQty;
    }

    public void setLimitSplitSubList(List<PromoBean> limitSplitSubList) {
        this.limitSplitSubList = limitSplitSubList;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    /**
     * Same int and double pairing as setExchangePrice; both overloads store into listPrice.
     */
    public void setListPrice(int price) {
        this.listPrice = price;
    }

    public void setListPrice(double price) {
        this.listPrice = price;
    }

    public void setMaxSkuQty(int maxSkuQty) {
        this.maxSkuQty = maxSkuQty;
    }

    public void setMinPurchase(int minPurchase) {
        this.minPurchase = minPurchase;
    }

    public void setMinSaleUnit(String minSaleUnit) {
        this.minSaleUnit = minSaleUnit;
    }

    public void setOverSkuQty(int overSkuQty) {
        this.overSkuQty = overSkuQty;
    }

    public void setPassThroughTag(Integer passThroughTag) {
        this.passThroughTag = passThroughTag;
    }

    public void setPreSaleFlag(boolean preSaleFlag) {
        this.preSaleFlag = preSaleFlag;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setPromoPrice(double promoPrice) {
        this.promoPrice = promoPrice;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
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

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuPrefix(String skuPrefix) {
        this.skuPrefix = skuPrefix;
    }

    /**
     * Writes skuPriceFlag2, the same field as setSkuPriceFlag2, so a later call to either one
     * overwrites the earlier value.
     */
    public void setSkuPriceFlag(String skuPriceFlag2) {
        this.skuPriceFlag2 = skuPriceFlag2;
    }

    public void setSkuPriceFlag2(String skuPriceFlag2) {
        this.skuPriceFlag2 = skuPriceFlag2;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockQty(int stockQty) {
        this.stockQty = stockQty;
    }


    /**
     * This is the int overload beside setSalePrice(double); the int is widened on assignment, so
     * setSalePrice(7) stores 7.0.
     */
    public void setSalePrice(int price) {
        this.salePrice = price;
    }
}
