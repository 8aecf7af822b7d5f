/*
 * Holds one refund record as plain mutable fields, each with a getter and setter; no method
 * computes, validates or links one value to another. Text fields start as null and numeric fields
 * as 0 or 0.0 until set, so a reader cannot tell an unset amount from a real zero. The accessor
 * pairs follow JavaBean naming, so any name-based mapping takes its property names from the
 * accessor names.
 */
package com.example.cyymall.nets.responseBean.refund;

import java.io.Serializable;

/**
 * Serialization uses the default version identifier, which Java derives from the class structure.
 * Adding, removing or retyping a field changes it, and instances written before that change then
 * fail to deserialize.
 */
public class RefundSaleBean implements Serializable {

    private String afsOrderId;
    private String agreeRefundRemark;
    private String applyAt;
    private String balanceRefundId;
    private String createTime;
    /**
     * This is a primitive int, so an absent value reads as 0 rather than null, and 0 cannot be
     * told apart from a real id of 0.
     */
    private int id;
    /**
     * This is a long, unlike the int memberId in ReportBean, so values above 2147483647 fit here
     * but could not be held there.
     */
    private long memberId;
    private String memberPhone;
    private String operator;
    private String operatorNickName;
    private String orderId;
    private String outerRefundId;
    private String pointRefundId;
    /**
     * The four amount fields are independent doubles. Setting refundAmt does not change
     * rbalanceAmt, rpaidAmt or rpointAmt, and nothing checks that they add up.
     */
    private double rbalanceAmt;
    private double refundAmt;
    private String rootId;
    private double rpaidAmt;
    private double rpointAmt;

    public String getAfsOrderId() {
        return afsOrderId;
    }

    public String getAgreeRefundRemark() {
        return agreeRefundRemark;
    }

    public String getApplyAt() {
        return applyAt;
    }

    public String getBalanceRefundId() {
        return balanceRefundId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getOperator() {
        return operator;
    }

    public String getOperatorNickName() {
        return operatorNickName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOuterRefundId() {
        return outerRefundId;
    }

    public String getPointRefundId() {
        return pointRefundId;
    }

    public double getRbalanceAmt() {
        return rbalanceAmt;
    }

    public double getRefundAmt() {
        return refundAmt;
    }

    public String getRootId() {
        return rootId;
    }

    public double getRpaidAmt() {
        return rpaidAmt;
    }

    public double getRpointAmt() {
        return rpointAmt;
    }

    /**
     * Each setter stores its argument as given, including null, empty strings and negative or NaN
     * amounts; no setter checks or normalises input.
     */
    public void setAfsOrderId(String afsOrderId) {
        this.afsOrderId = afsOrderId;
    }

    public void setAgreeRefundRemark(String agreeRefundRemark) {
        this.agreeRefundRemark = agreeRefundRemark;
    }

    public void setApplyAt(String applyAt) {
        this.applyAt = applyAt;
    }

    public void setBalanceRefundId(String balanceRefundId) {
        this.balanceRefundId = balanceRefundId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOperatorNickName(String operatorNickName) {
        this.operatorNickName = operatorNickName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOuterRefundId(String outerRefundId) {
        this.outerRefundId = outerRefundId;
    }

    public void setPointRefundId(String pointRefundId) {
        this.pointRefundId = pointRefundId;
    }

    public void setRbalanceAmt(double rbalanceAmt) {
        this.rbalanceAmt = rbalanceAmt;
    }

    public void setRefundAmt(double refundAmt) {
        this.refundAmt = refundAmt;
    }

    public void setRootId(String rootId) {
        this.rootId = rootId;
    }

    public void setRpaidAmt(double rpaidAmt) {
        this.rpaidAmt = rpaidAmt;
    }

    public void setRpointAmt(double rpointAmt) {
        this.rpointAmt = rpointAmt;
    }
}
