/*
 * Serializable row model for the inspection report list, one object per row. The list view model
 * receives these rows from InspectionReportUtils.filterReports. The list activity reads hasReport,
 * isPackage, subSkus, reportUrl, skuName and skuCode to choose between ignoring a click, showing a
 * warning toast, opening a sub-report sheet or opening the detail screen. The matched report item
 * and the source order item are kept alongside the flattened display fields.
 */
package com.example.cyymall.ui.activity.inspection;

import com.example.cyymall.nets.responseBean.inspection.InspectionReportItemBean;
import com.example.cyymall.nets.responseBean.inspection.InspectionSubSkuReportBean;
import com.example.cyymall.nets.responseBean.order.OrderItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 检测报告列表单项展示模型。
 */
public class InspectionReportDisplayBean implements Serializable {

    private OrderItemBean orderItem;
    /**
     * Starts as an empty list, and setSubSkus swaps null for a new empty list, so getSubSkus never
     * returns null.
     */
    private List<InspectionSubSkuReportBean> subSkus = new ArrayList<>();
    /**
     * When false, the list activity ignores clicks on the row entirely.
     */
    private boolean hasReport;
    /**
     * When true, a click opens the sub-report sheet instead of going straight to the detail
     * screen, provided subSkus is not empty.
     */
    private boolean isPackage;
    /**
     * A null or empty value makes the list activity show a "no report uploaded" toast instead of
     * navigating.
     */
    private String reportUrl;
    private String imgUrl;
    private String skuCode;
    private String skuName;
    private String skuSpecName;

    private InspectionReportItemBean reportItem;

    public String getImgUrl() {
        return imgUrl;
    }

    public OrderItemBean getOrderItem() {
        return orderItem;
    }

    public InspectionReportItemBean getReportItem() {
        return reportItem;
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

    public String getSkuSpecName() {
        return skuSpecName;
    }

    public List<InspectionSubSkuReportBean> getSubSkus() {
        return subSkus;
    }

    public boolean hasReport() {
        return hasReport;
    }

    public boolean isPackage() {
        return isPackage;
    }

    public void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOrderItem(OrderItemBean orderItem) {
        this.orderItem = orderItem;
    }

    public void setPackage(boolean aPackage) {
        isPackage = aPackage;
    }

    public void setReportItem(InspectionReportItemBean reportItem) {
        this.reportItem = reportItem;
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

    public void setSkuSpecName(String skuSpecName) {
        this.skuSpecName = skuSpecName;
    }

    /**
     * The given list is stored by reference, so later changes the caller makes to it show through
     * in this row.
     */
    public void setSubSkus(List<InspectionSubSkuReportBean> subSkus) {
        this.subSkus = subSkus == null ? new ArrayList<>() : subSkus;
    }
}
