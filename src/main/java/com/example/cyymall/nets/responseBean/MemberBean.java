/*
 * Holds one member record as plain fields with getters and setters; nothing is computed, checked
 * or converted. Unlike the nested evaluation bean, every getter returns its field exactly as
 * stored, so an unset String comes back as null and an unset number as 0. Every field is a String
 * or a primitive, so an instance can be written by Java serialization with no further
 * requirements.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class MemberBean implements Serializable {

    /**
     * availablePoint and availableBalanceAmt are ints, so they cannot hold a fractional amount.
     * Both read 0 when unset.
     */
    private int availablePoint;
    private int availableBalanceAmt;
    private String memberType;
    private String memberIdentityType;
    private String firstOrderAt;
    /**
     * An int defaulting to 0; nothing keeps it in step with any other field.
     */
    private int memberCount;
    private String visitorFlag;
    private String createTime;
    private String memberNick;
    private String headerImg;
    private String memberPhone;
    private String wxOpenid;
    private String outerIdentityId;
    private String businessMgId;
    private String businessMgName;
    private String businessMgPhone;
    /**
     * id is the only long field, so it can hold values beyond the int range, such as 3000000000,
     * which would overflow the int fields.
     */
    private long id;
    /**
     * Despite the List suffix, storeVOList and shopVOList are each held as a single String; no
     * splitting into elements happens here.
     */
    private String storeVOList;
    private String shopVOList;
    private String source;
    private String delFlag;
    private String updateTime;
    private String memberSource;
    private String memberSourceDesc;
    private String status;
    private String shopAccountType;
    private String bindDate;

    public int getAvailablePoint() {
        return availablePoint;
    }

    public int getAvailableBalanceAmt() {
        return availableBalanceAmt;
    }

    /**
     * String getters return null when the field was never set, so callers must check before
     * calling methods on the result.
     */
    public String getMemberType() {
        return memberType;
    }

    public String getMemberIdentityType() {
        return memberIdentityType;
    }

    public String getFirstOrderAt() {
        return firstOrderAt;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getVisitorFlag() {
        return visitorFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public String getOuterIdentityId() {
        return outerIdentityId;
    }

    public String getBusinessMgId() {
        return businessMgId;
    }

    public String getBusinessMgName() {
        return businessMgName;
    }

    public String getBusinessMgPhone() {
        return businessMgPhone;
    }

    /**
     * Returns 0 when setId was never called.
     */
    public long getId() {
        return id;
    }

    /**
     * Returns the raw String; any splitting into items is left to callers.
     */
    public String getStoreVOList() {
        return storeVOList;
    }

    public String getShopVOList() {
        return shopVOList;
    }

    public String getSource() {
        return source;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public String getMemberSourceDesc() {
        return memberSourceDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getShopAccountType() {
        return shopAccountType;
    }

    public String getBindDate() {
        return bindDate;
    }

    /**
     * Setters accept any value, including negatives and null, and overwrite the previous value
     * without a check.
     */
    public void setAvailablePoint(int availablePoint) {
        this.availablePoint = availablePoint;
    }

    public void setAvailableBalanceAmt(int availableBalanceAmt) {
        this.availableBalanceAmt = availableBalanceAmt;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setMemberIdentityType(String memberIdentityType) {
        this.memberIdentityType = memberIdentityType;
    }

    public void setFirstOrderAt(String firstOrderAt) {
        this.firstOrderAt = firstOrderAt;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setVisitorFlag(String visitorFlag) {
        this.visitorFlag = visitorFlag;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public void setOuterIdentityId(String outerIdentityId) {
        this.outerIdentityId = outerIdentityId;
    }

    public void setBusinessMgId(String businessMgId) {
        this.businessMgId = businessMgId;
    }

    public void setBusinessMgName(String businessMgName) {
        this.businessMgName = businessMgName;
    }

    public void setBusinessMgPhone(String businessMgPhone) {
        this.businessMgPhone = businessMgPhone;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * A value set here is returned unchanged by getStoreVOList.
     */
    public void setStoreVOList(String storeVOList) {
        this.storeVOList = storeVOList;
    }

    public void setShopVOList(String shopVOList) {
        this.shopVOList = shopVOList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public void setMemberSourceDesc(String memberSourceDesc) {
        this.memberSourceDesc = memberSourceDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setShopAccountType(String shopAccountType) {
        this.shopAccountType = shopAccountType;
    }

    /**
     * Like the other setters, it replaces the previous value with no format check on the text.
     */
    public void setBindDate(String bindDate) {
        this.bindDate = bindDate;
    }
}
