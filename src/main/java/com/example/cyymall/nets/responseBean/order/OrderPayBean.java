/*
 * Holds one payment record of an order as plain mutable state: eighteen private fields, each with
 * a getter that returns the stored value unchanged and a setter that overwrites it. No method
 * reads or changes any field but its own, so the class keeps no rules between fields and needs no
 * call order. It implements Serializable and holds only String, double and long fields, so
 * instances can go through Java serialization with no extra handling.
 */
package com.example.cyymall.nets.responseBean.order;

import java.io.Serializable;

public class OrderPayBean implements Serializable {

    /**
     * Both times are kept as raw strings; nothing here parses or checks their format, so callers
     * must parse them themselves.
     */
    private String createTime;
    /**
     * The three amounts are doubles; an amount that was never set reads as 0.0, which looks the
     * same as a real zero amount.
     */
    private double fpayAmt;
    private String id;
    private String orderId;
    private String outerPaymentId;
    private String outerRefundId;
    private double payAmt;
    private String payStatus;
    /**
     * This is a primitive long, so a missing value reads as 0 rather than null.
     */
    private long payerMember;
    private String payerNick;
    private String payerPhone;
    private String paymentCode;
    private String paymentSubType;
    private String paymentSubTypeDesc;
    private String paymentType;
    private double ppayAmt;
    private String refundCode;
    private String updateTime;

    /**
     * Unlike the getters of OrderPromoSkuBean, the String getters here return null when the field
     * was never set, so callers must null-check before using the text.
     */
    public String getCreateTime() {
        return createTime;
    }

    public double getFpayAmt() {
        return fpayAmt;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOuterPaymentId() {
        return outerPaymentId;
    }

    public String getOuterRefundId() {
        return outerRefundId;
    }

    public double getPayAmt() {
        return payAmt;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public long getPayerMember() {
        return payerMember;
    }

    public String getPayerNick() {
        return payerNick;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getPaymentSubType() {
        return paymentSubType;
    }

    public String getPaymentSubTypeDesc() {
        return paymentSubTypeDesc;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public double getPpayAmt() {
        return ppayAmt;
    }

    public String getRefundCode() {
        return refundCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFpayAmt(double fpayAmt) {
        this.fpayAmt = fpayAmt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOuterPaymentId(String outerPaymentId) {
        this.outerPaymentId = outerPaymentId;
    }

    public void setOuterRefundId(String outerRefundId) {
        this.outerRefundId = outerRefundId;
    }

    public void setPayAmt(double payAmt) {
        this.payAmt = payAmt;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayerMember(long payerMember) {
        this.payerMember = payerMember;
    }

    public void setPayerNick(String payerNick) {
        this.payerNick = payerNick;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setPaymentSubType(String paymentSubType) {
        this.paymentSubType = paymentSubType;
    }

    public void setPaymentSubTypeDesc(String paymentSubTypeDesc) {
        this.paymentSubTypeDesc = paymentSubTypeDesc;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPpayAmt(double ppayAmt) {
        this.ppayAmt = ppayAmt;
    }

    public void setRefundCode(String refundCode) {
        this.refundCode = refundCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
