/*
 * Describes a SKU in an order promotion: prices, quantities, flags and identifiers, plus a list of
 * LimitSplitSubListBean entries that share the same shape and add selection, stock and quantity
 * fields. The getters shield callers from null: every String getter turns a null field into "",
 * and the list getter creates and stores an empty ArrayList on its first call. Because
 * LimitSplitSubListBean again holds a list of its own type, the data forms a tree of any depth,
 * and code can walk it through getLimitSplitSubList without null checks. Numeric and boolean
 * fields are primitives and default to 0 or false when unset.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderPromoSkuBean implements Serializable {

    /**
     * addTime is a primitive int, so an unset value reads as 0.
     */
    private int addTime;
    private int advanceArriveItemId;
    private String advanceItemId;
    /**
     * All prices in this class are ints, so they cannot hold fractional values, and a missing
     * price reads as 0.
     */
    private int exchangePrice;
    /**
     * This is kept as an int rather than a boolean; the class gives its values no meaning, and an
     * unset field reads as 0.
     */
    private int isPreSell;
    /**
     * This field can be null until the getter runs, or after setLimitSplitSubList(null), so read
     * it through getLimitSplitSubList rather than directly.
     */
    private List<LimitSplitSubListBean> limitSplitSubList;
    private String limitType;
    private int listPrice;
    private int overSkuQty;
    private int promoPrice;
    private int salePrice;
    private String skuCode;
    private int skuId;
    private String skuName;
    private String skuPriceFlag;
    private String skuSaleUnit;
    private String status;

    public int getAddTime() {
        return addTime;
    }

    public int getAdvanceArriveItemId() {
        return advanceArriveItemId;
    }

    public String getAdvanceItemId() {
        // Returns "" for null without storing it, so the field itself stays null, and callers
        // cannot tell a missing id from an empty one.
        return advanceItemId == null ? "" : advanceItemId;
    }

    public int getExchangePrice() {
        return exchangePrice;
    }

    public int getIsPreSell() {
        return isPreSell;
    }

    /**
     * The new list is stored in the field, so items a caller adds to the returned list persist and
     * a second call returns the same instance. After setLimitSplitSubList(null), the next call
     * creates a fresh empty list.
     */
    public List<LimitSplitSubListBean> getLimitSplitSubList() {
        if (limitSplitSubList == null) {
            limitSplitSubList = new ArrayList<>();
        }
        return limitSplitSubList;
    }

    public String getLimitType() {
        return limitType == null ? "" : limitType;
    }

    public int getListPrice() {
        return listPrice;
    }

    public int getOverSkuQty() {
        return overSkuQty;
    }

    public int getPromoPrice() {
        return promoPrice;
    }

    public int getSalePrice() {
        return salePrice;
    }

    public String getSkuCode() {
        return skuCode == null ? "" : skuCode;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName == null ? "" : skuName;
    }

    public String getSkuPriceFlag() {
        return skuPriceFlag == null ? "" : skuPriceFlag;
    }

    public String getSkuSaleUnit() {
        return skuSaleUnit == null ? "" : skuSaleUnit;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public void setAdvanceArriveItemId(int advanceArriveItemId) {
        this.advanceArriveItemId = advanceArriveItemId;
    }

    public void setAdvanceItemId(String advanceItemId) {
        this.advanceItemId = advanceItemId;
    }

    public void setExchangePrice(int exchangePrice) {
        this.exchangePrice = exchangePrice;
    }

    public void setIsPreSell(int isPreSell) {
        this.isPreSell = isPreSell;
    }

    /**
     * The given list is kept by reference, so later changes made through either reference show up
     * in both places.
     */
    public void setLimitSplitSubList(List<LimitSplitSubListBean> limitSplitSubList) {
        this.limitSplitSubList = limitSplitSubList;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    public void setListPrice(int listPrice) {
        this.listPrice = listPrice;
    }

    public void setOverSkuQty(int overSkuQty) {
        this.overSkuQty = overSkuQty;
    }

    public void setPromoPrice(int promoPrice) {
        this.promoPrice = promoPrice;
    }

    public void setSalePrice(int salePrice) {
        this.salePrice = salePrice;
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

    public void setSkuPriceFlag(String skuPriceFlag) {
        this.skuPriceFlag = skuPriceFlag;
    }

    public void setSkuSaleUnit(String skuSaleUnit) {
        this.skuSaleUnit = skuSaleUnit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * This is also Serializable because its instances sit in the outer bean's list. Compared with
     * the outer class, it adds bundlePromotionCode, freeShippingFlag, itemGoodFlag, maxSkuQty,
     * selectFlag, skuQty and stockQty.
     */
    public static class LimitSplitSubListBean implements Serializable {

        private int addTime;
        private int advanceArriveItemId;
        private String advanceItemId;
        private String bundlePromotionCode;
        private int exchangePrice;
        private boolean freeShippingFlag;
        private int isPreSell;
        private String itemGoodFlag;
        /**
         * Nesting the same type makes the structure recursive, so code that visits every level
         * must recurse or keep its own stack.
         */
        private List<LimitSplitSubListBean> limitSplitSubList;
        private String limitType;
        private int listPrice;
        /**
         * maxSkuQty, skuQty and stockQty are independent ints; no setter checks one against
         * another.
         */
        private int maxSkuQty;
        private int overSkuQty;
        private int promoPrice;
        private int salePrice;
        /**
         * Both boolean flags default to false when not set, and their getters use the is prefix
         * (isSelectFlag, isFreeShippingFlag) instead of get.
         */
        private boolean selectFlag;
        private String skuCode;
        private int skuId;
        private String skuName;
        private String skuPriceFlag;
        private int skuQty;
        private String skuSaleUnit;
        private String status;
        private int stockQty;

        public int getAddTime() {
            return addTime;
        }

        public int getAdvanceArriveItemId() {
            return advanceArriveItemId;
        }

        public String getAdvanceItemId() {
            return advanceItemId == null ? "" : advanceItemId;
        }

        public String getBundlePromotionCode() {
            return bundlePromotionCode == null ? "" : bundlePromotionCode;
        }

        public int getExchangePrice() {
            return exchangePrice;
        }

        public int getIsPreSell() {
            return isPreSell;
        }

        public String getItemGoodFlag() {
            return itemGoodFlag == null ? "" : itemGoodFlag;
        }

        /**
         * This uses the same lazy creation as the outer getter, so a walk down the tree never
         * meets a null list: a leaf entry returns an empty list, which ends the walk.
         */
        public List<LimitSplitSubListBean> getLimitSplitSubList() {
            if (limitSplitSubList == null) {
                limitSplitSubList = new ArrayList<>();
            }
            return limitSplitSubList;
        }

        public String getLimitType() {
            return limitType == null ? "" : limitType;
        }

        public int getListPrice() {
            return listPrice;
        }

        public int getMaxSkuQty() {
            return maxSkuQty;
        }

        public int getOverSkuQty() {
            return overSkuQty;
        }

        public int getPromoPrice() {
            return promoPrice;
        }

        public int getSalePrice() {
            return salePrice;
        }

        public String getSkuCode() {
            return skuCode == null ? "" : skuCode;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName == null ? "" : skuName;
        }

        public String getSkuPriceFlag() {
            return skuPriceFlag == null ? "" : skuPriceFlag;
        }

        public int getSkuQty() {
            return skuQty;
        }

        public String getSkuSaleUnit() {
            return skuSaleUnit == null ? "" : skuSaleUnit;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public int getStockQty() {
            return stockQty;
        }

        public boolean isFreeShippingFlag() {
            return freeShippingFlag;
        }

        public boolean isSelectFlag() {
            return selectFlag;
        }

        public void setAddTime(int addTime) {
            this.addTime = addTime;
        }

        public void setAdvanceArriveItemId(int advanceArriveItemId) {
            this.advanceArriveItemId = advanceArriveItemId;
        }

        public void setAdvanceItemId(String advanceItemId) {
            this.advanceItemId = advanceItemId;
        }

        public void setBundlePromotionCode(String bundlePromotionCode) {
            this.bundlePromotionCode = bundlePromotionCode;
        }

        public void setExchangePrice(int exchangePrice) {
            this.exchangePrice = exchangePrice;
        }

        public void setFreeShippingFlag(boolean freeShippingFlag) {
            this.freeShippingFlag = freeShippingFlag;
        }

        public void setIsPreSell(int isPreSell) {
            this.isPreSell = isPreSell;
        }

        public void setItemGoodFlag(String itemGoodFlag) {
            this.itemGoodFlag = itemGoodFlag;
        }

        public void setLimitSplitSubList(List<LimitSplitSubListBean> limitSplitSubList) {
            this.limitSplitSubList = limitSplitSubList;
        }

        public void setLimitType(String limitType) {
            this.limitType = limitType;
        }

        public void setListPrice(int listPrice) {
            this.listPrice = listPrice;
        }

        public void setMaxSkuQty(int maxSkuQty) {
            this.maxSkuQty = maxSkuQty;
        }

        public void setOverSkuQty(int overSkuQty) {
            this.overSkuQty = overSkuQty;
        }

        public void setPromoPrice(int promoPrice) {
            this.promoPrice = promoPrice;
        }

        public void setSalePrice(int salePrice) {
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

        public void setSkuPriceFlag(String skuPriceFlag) {
            this.skuPriceFlag = skuPriceFlag;
        }

        public void setSkuQty(int skuQty) {
            this.skuQty = skuQty;
        }

        public void setSkuSaleUnit(String skuSaleUnit) {
            this.skuSaleUnit = skuSaleUnit;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStockQty(int stockQty) {
            this.stockQty = stockQty;
        }
    }
}
