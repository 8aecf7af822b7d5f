/*
 * Describes one inspection report entry for a SKU. It holds the SKU's own report URL plus a list
 * of InspectionSubSkuReportBean entries for its sub-SKUs. Accessors store and return values as
 * given.
 */
package com.example.cyymall.nets.responseBean.inspection;

import java.io.Serializable;
import java.util.List;

public class InspectionReportItemBean implements Serializable {

    /**
     * Boxed Integer, so this and isPackage are null when unset, and unboxing either to int then
     * throws NullPointerException.
     */
    private Integer goodsReportExist;
    private Integer isPackage;
    private String reportUrl;
    private String skuCode;
    private String skuName;
    private List<InspectionSubSkuReportBean> subSkus;

    public Integer getGoodsReportExist() {
        return goodsReportExist;
    }

    public Integer getIsPackage() {
        return isPackage;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSkuName() {
        return skuName;
    }

    /**
     * Returns the stored list itself, so changes to it also change this bean; it is null until
     * setSubSkus runs.
     */
    public List<InspectionSubSkuReportBean> getSubSkus() {
        return subSkus;
    }

    public void setGoodsReportExist(Integer goodsReportExist) {
        this.goodsReportExist = goodsReportExist;
    }

    public void setIsPackage(Integer isPackage) {
        this.isPackage = isPackage;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setSubSkus(List<InspectionSubSkuReportBean> subSkus) {
        this.subSkus = subSkus;
    }
}
