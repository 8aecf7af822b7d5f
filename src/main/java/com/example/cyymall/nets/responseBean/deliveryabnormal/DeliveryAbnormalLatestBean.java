/*
 * Holds the details of one reported delivery exception: order and delivery numbers, the driver's
 * name, the exception's type, source and reason with a reason code, a remark, the report time as
 * text, and a list of image URLs. Every getter returns the stored value unchanged, so any field,
 * the list included, may be null.
 */
package com.example.cyymall.nets.responseBean.deliveryabnormal;

import java.util.List;

public class DeliveryAbnormalLatestBean {
    private String abnormalReason;
    private String abnormalSource;
    private String abnormalType;
    private String deliverNo;
    private String driverName;
    private List<String> imgUrls;
    private String orderId;
    private String reasonCode;
    private String remark;
    /**
     * Kept as a String; no parsing or time zone handling happens in this class.
     */
    private String reportedAt;

    public String getAbnormalReason() {
        return abnormalReason;
    }

    public String getAbnormalSource() {
        return abnormalSource;
    }

    public String getAbnormalType() {
        return abnormalType;
    }

    public String getDeliverNo() {
        return deliverNo;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * Returns the stored list itself; callers must check for null before iterating, since no
     * empty-list fallback is applied.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportedAt() {
        return reportedAt;
    }

    public void setAbnormalReason(String abnormalReason) {
        this.abnormalReason = abnormalReason;
    }

    public void setAbnormalSource(String abnormalSource) {
        this.abnormalSource = abnormalSource;
    }

    public void setAbnormalType(String abnormalType) {
        this.abnormalType = abnormalType;
    }

    public void setDeliverNo(String deliverNo) {
        this.deliverNo = deliverNo;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReportedAt(String reportedAt) {
        this.reportedAt = reportedAt;
    }
}
