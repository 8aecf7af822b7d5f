/*
 * Carries one record of a balance change: the amounts before and after it, who created it, which
 * member, order, shop and site it belongs to, and its type and subtype codes with a readable
 * description. Every field is a plain private member with its own getter and setter and no logic,
 * so the object is a passive carrier filled field by field.
 */
package com.example.cyymall.nets.responseBean.balance;

import java.io.Serializable;

public class BalanceDetailBean implements Serializable {

    /**
     * currentAmt, changeAmt and afterAmt are stored as given; the class never checks that current
     * plus change equals after, so a reader must not assume that holds.
     */
    private double afterAmt;
    private double changeAmt;
    private String createAt;
    private String createBy;
    private String createNm;
    private double currentAmt;
    /**
     * Ids are long, wider than the int ids in BalanceBean, so a value above 2147483647 fits here
     * but would not fit there.
     */
    private long id;
    private long memberId;
    private String memberNick;
    private String memberPhone;
    /**
     * orderId and rechargeApplyId are Strings, not numbers, so they keep leading zeros or
     * non-digit characters exactly as set.
     */
    private String orderId;
    /**
     * payStats, type and subType are free-form strings; no value set or enum is enforced, so
     * comparisons must match the exact text.
     */
    private String payStats;
    private String rechargeApplyId;
    private String rechargeVoucher;
    private String remark;
    /**
     * shopId is a primitive long, so an entry with no shop set reads 0, not null, and cannot be
     * told apart from a real id of 0.
     */
    private long shopId;
    private String shopName;
    private String siteName;
    private String subType;
    private String subTypeDesc;
    private String type;

    public double getAfterAmt() {
        return afterAmt;
    }

    public double getChangeAmt() {
        return changeAmt;
    }

    public String getCreateAt() {
        return createAt;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateNm() {
        return createNm;
    }

    public double getCurrentAmt() {
        return currentAmt;
    }

    public long getId() {
        return id;
    }

    public long getMemberId() {
        return memberId;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayStats() {
        return payStats;
    }

    public String getRechargeApplyId() {
        return rechargeApplyId;
    }

    public String getRechargeVoucher() {
        return rechargeVoucher;
    }

    public String getRemark() {
        return remark;
    }

    public long getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSubType() {
        return subType;
    }

    public String getSubTypeDesc() {
        return subTypeDesc;
    }

    public String getType() {
        return type;
    }

    public void setAfterAmt(double afterAmt) {
        this.afterAmt = afterAmt;
    }

    public void setChangeAmt(double changeAmt) {
        this.changeAmt = changeAmt;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateNm(String createNm) {
        this.createNm = createNm;
    }

    public void setCurrentAmt(double currentAmt) {
        this.currentAmt = currentAmt;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayStats(String payStats) {
        this.payStats = payStats;
    }

    public void setRechargeApplyId(String rechargeApplyId) {
        this.rechargeApplyId = rechargeApplyId;
    }

    public void setRechargeVoucher(String rechargeVoucher) {
        this.rechargeVoucher = rechargeVoucher;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public void setSubTypeDesc(String subTypeDesc) {
        this.subTypeDesc = subTypeDesc;
    }

    public void setType(String type) {
        this.type = type;
    }
}
