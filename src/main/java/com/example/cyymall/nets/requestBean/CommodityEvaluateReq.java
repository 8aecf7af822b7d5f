/*
 * Parameters for fetching a page of product reviews: page number and size, filters for newest
 * first and for reviews with pictures, and the shop, SKU code and SKU level. The class has no
 * serialization support of its own. The string getters return an empty string in place of null,
 * while the Boolean filters are returned as stored and may be null.
 */
package com.example.cyymall.nets.requestBean;

/**
 * describe: 商品评价列表请求bean
 */
public class CommodityEvaluateReq {

    private Boolean isLatest;
    private int pageNum;
    private int pageSize;
    private Boolean isPicture;
    private String shopId;
    private String skuCode;
    private String skuLevel;

    public Boolean getLatest() {
        return this.isLatest;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public Boolean getPicture() {
        return this.isPicture;
    }

    /**
     * A null value falls back to an empty string, so callers reading the shop id never see null;
     * skuCode and skuLevel below do the same.
     */
    public String getShopId() {
        return shopId == null ? "" : shopId;
    }

    public String getSkuCode() {
        return skuCode == null ? "" : skuCode;
    }

    public String getSkuLevel() {
        return skuLevel == null ? "" : skuLevel;
    }

    public void setLatest(Boolean isLatest) {
        this.isLatest = isLatest;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPicture(Boolean isPicture) {
        this.isPicture = isPicture;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuLevel(String skuLevel) {
        this.skuLevel = skuLevel;
    }
}
