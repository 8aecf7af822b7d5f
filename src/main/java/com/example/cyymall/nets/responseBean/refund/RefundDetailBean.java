/*
 * Carries one refund record as plain fields with matching accessors and no logic. Amounts use
 * mixed types: refundAmt is a double while sellerRefundAmt is a String, so comparing or adding
 * them needs a conversion first. Times such as operatorAt stay unparsed strings.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

public class RefundDetailBean implements Serializable {

    private String agreeRefundRemark;
    private String operatorRole;
    /**
     * refundAmt is a primitive double, so it reads 0.0 when unset, the same as a real zero amount.
     */
    private double refundAmt;
    private String memberPhone;
    private String imgUrl;
    private String operatorAt;
    private String refundRemark;
    /**
     * memberId is a long and id an int, and both read 0 until set.
     */
    private long memberId;
    /**
     * sellerRefundAmt is text and null when unset. Parse it before arithmetic:
     * Double.parseDouble("12.5") gives 12.5, but the call throws NumberFormatException on text
     * that is not a number and NullPointerException on null.
     */
    private String sellerRefundAmt;
    private int id;
    private String operatorAction;
    private String rejectReason;
    /**
     * afsOrderId is a String while id is an int, so the two identifiers cannot be compared without
     * converting one of them.
     */
    private String afsOrderId;
    private String refundReason;

    public String getAfsOrderId() {
        return afsOrderId;
    }

    public String getAgreeRefundRemark() {
        return agreeRefundRemark;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getOperatorAction() {
        return operatorAction;
    }

    public String getOperatorAt() {
        return operatorAt;
    }

    public String getOperatorRole() {
        return operatorRole;
    }

    /**
     * Returns the raw double. Format it before display: String.format("%.2f", 12.5) yields "12.50"
     * under a locale that uses a dot as the decimal mark.
     */
    public double getRefundAmt() {
        return refundAmt;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getSellerRefundAmt() {
        return sellerRefundAmt;
    }

    public void setAfsOrderId(String afsOrderId) {
        this.afsOrderId = afsOrderId;
    }

    public void setAgreeRefundRemark(String agreeRefundRemark) {
        this.agreeRefundRemark = agreeRefundRemark;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setOperatorAction(String operatorAction) {
        this.operatorAction = operatorAction;
    }

    public void setOperatorAt(String operatorAt) {
        this.operatorAt = operatorAt;
    }

    public void setOperatorRole(String operatorRole) {
        this.operatorRole = operatorRole;
    }

    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setSellerRefundAmt(String sellerRefundAmt) {
        this.sellerRefundAmt = sellerRefundAmt;
    }
}
