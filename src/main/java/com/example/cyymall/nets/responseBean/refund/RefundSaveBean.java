/*
 * Carries a refund's order and child identifiers, its reason, remark, detail, type and image text,
 * an amount, one RefundHeadBean and a list of RefundItemBean entries; no method here derives or
 * checks any value.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;
import java.util.List;

public class RefundSaveBean implements Serializable {

    private String childId;
    /**
     * Serializing this bean also serializes the header, the list and each list element. Those
     * objects must therefore be serializable when non-null, or writing fails with
     * NotSerializableException.
     */
    private RefundHeadBean headerVO;
    private String imgUrl;
    private List<RefundItemBean> itemVOList;
    private String orderId;
    /**
     * This double defaults to 0.0, so an unset amount reads as zero. It is not derived from the
     * item list.
     */
    private double refundAmt;
    private String refundDetail;
    private String refundReason;
    private String refundRemark;
    private String refundType;

    public String getChildId() {
        return childId;
    }

    public RefundHeadBean getHeaderVO() {
        return headerVO;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public List<RefundItemBean> getItemVOList() {
        return itemVOList;
    }

    public String getOrderId() {
        return orderId;
    }

    public double getRefundAmt() {
        return refundAmt;
    }

    public String getRefundDetail() {
        return refundDetail;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public void setHeaderVO(RefundHeadBean headerVO) {
        this.headerVO = headerVO;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Stores the caller's list reference, not a copy. Later changes to that list, or to the one
     * returned by getItemVOList, show up in this bean; null is accepted and returned as is.
     */
    public void setItemVOList(List<RefundItemBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRefundDetail(String refundDetail) {
        this.refundDetail = refundDetail;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }
}
