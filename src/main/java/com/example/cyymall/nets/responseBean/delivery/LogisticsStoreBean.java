/*
 * Describes one goods line in a delivery: SKU name, tags, image, counts and units, plus trade and
 * sub-trade numbers tying it to its source. Instances fill the item lists of ItemOrderBean and
 * TransportBean. Only getSkuUnit guards against null; every other String getter may return null.
 */
package com.example.cyymall.nets.responseBean.delivery;

import java.io.Serializable;

public class LogisticsStoreBean implements Serializable {
    private String goodsTags;
    private String id;
    private String imgUrl;
    /**
     * The int counts default to 0 when never set, so a 0 cannot be told apart from a missing
     * value.
     */
    private int sellCount;
    private String skuName;
    private int skuQty;
    private String skuUnit;
    private String sourceSubtradeNo;
    private String tradeGoodsNo;
    private String unit;

    public String getGoodsTags() {
        return goodsTags;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getSellCount() {
        return sellCount;
    }

    public String getSkuName() {
        return skuName;
    }

    public int getSkuQty() {
        return skuQty;
    }

    /**
     * Returns an empty string when skuUnit is null, so callers can append it to text without a
     * null check; getUnit has no such fallback.
     */
    public String getSkuUnit() {
        return skuUnit == null ? "" : skuUnit;
    }

    public String getSourceSubtradeNo() {
        return sourceSubtradeNo;
    }

    public String getTradeGoodsNo() {
        return tradeGoodsNo;
    }

    public String getUnit() {
        return unit;
    }

    public void setGoodsTags(String goodsTags) {
        this.goodsTags = goodsTags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSkuQty(int skuQty) {
        this.skuQty = skuQty;
    }

    public void setSkuUnit(String skuUnit) {
        this.skuUnit = skuUnit;
    }

    public void setSourceSubtradeNo(String sourceSubtradeNo) {
        this.sourceSubtradeNo = sourceSubtradeNo;
    }

    public void setTradeGoodsNo(String tradeGoodsNo) {
        this.tradeGoodsNo = tradeGoodsNo;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
