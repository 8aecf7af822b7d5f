/*
 * Holds one element of InspectionReportItemBean's subSkus list. It has the same goodsReportExist,
 * report URL, SKU code and name fields, plus skuImgUrl, and no nested list.
 */
package com.example.cyymall.nets.responseBean.inspection;

import java.io.Serializable;

public class InspectionSubSkuReportBean implements Serializable {

    /**
     * Boxed Integer that stays null when unset, so check for null or compare with equals before
     * unboxing.
     */
    private Integer goodsReportExist;
    private String reportUrl;
    private String skuCode;
    private String skuImgUrl;
    private String skuName;

    public Integer getGoodsReportExist() {
        return goodsReportExist;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuImgUrl() {
        return skuImgUrl;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setGoodsReportExist(Integer goodsReportExist) {
        this.goodsReportExist = goodsReportExist;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuImgUrl(String skuImgUrl) {
        this.skuImgUrl = skuImgUrl;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }
}
