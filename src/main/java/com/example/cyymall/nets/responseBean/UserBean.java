/*
 * Holds one member's profile as read from a reply: identity and contact fields, account manager
 * details, timestamps, balance and point counts, and several status and type flags. Every field is
 * plain data with a getter and setter, and toString joins them into one debug line. No
 * @SerializedName is used, so under Gson's default naming each JSON key must equal the field name,
 * and renaming a field changes the key it binds to. The class is Serializable, and every field is
 * a primitive or String, so a whole user can pass through Java serialization.
 */
package com.example.cyymall.nets.responseBean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * Primitive long, so a missing id reads as 0 rather than null.
     */
    private long id;
    private String wxOpenid;
    /**
     * memberPhone, businessMgPhone and the other contact fields are unformatted strings; no length
     * or pattern check is made before they are stored.
     */
    private String memberPhone;
    private String memberNick;
    private String source;
    /**
     * status, delFlag, memberType and the other flag and type fields are kept as raw strings;
     * their allowed values are not checked here, so callers compare the exact strings the reply
     * carries.
     */
    private String status;
    private String businessMgPhone;
    private String businessMgName;
    private String businessMgId;
    private String delFlag;
    private String memberType;
    /**
     * Times such as firstOrderAt, createTime, updateTime and bindDate stay unparsed strings; any
     * date handling happens in callers.
     */
    private String firstOrderAt;
    private String createTime;
    private String updateTime;
    /**
     * Declared as String, so under Gson's default adapters this key and shopVOList must hold a
     * string or null; a JSON array there makes parsing fail.
     */
    private String storeVOList;
    private String shopVOList;
    /**
     * Primitive boolean, so a missing key reads as false.
     */
    private boolean visitorFlag;
    private String headerImg;
    private String bindDate;
    /**
     * Balance, points and member count are ints that default to 0 when absent; the unit of
     * availableBalanceAmt is not fixed here, and as an int it holds whole numbers only.
     */
    private int availableBalanceAmt;
    private int availablePoint;
    private int memberCount;
    private String memberIdentityType;
    private String outerIdentityId;
    private String shopAccountType;
    private String memberSource;
    private String memberSourceDesc;
    /**
     * specFlag has a getter and setter but is not part of the toString output.
     */
    private  String  specFlag;

    public String getSpecFlag() {
        return specFlag;
    }

    public void setSpecFlag(String specFlag) {
        this.specFlag = specFlag;
    }

    public int getAvailableBalanceAmt() {
        return availableBalanceAmt;
    }

    public int getAvailablePoint() {
        return availablePoint;
    }

    public String getBindDate() {
        return bindDate;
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

    public String getCreateTime() {
        return createTime;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getFirstOrderAt() {
        return firstOrderAt;
    }

    public String getHeaderImg() {
        return headerImg;
    }

    public long getId() {
        return id;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getMemberIdentityType() {
        return memberIdentityType;
    }

    public String getMemberNick() {
        return memberNick;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getMemberSource() {
        return memberSource;
    }

    public String getMemberSourceDesc() {
        return memberSourceDesc;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getOuterIdentityId() {
        return outerIdentityId;
    }

    public String getShopAccountType() {
        return shopAccountType;
    }

    public String getShopVOList() {
        return shopVOList;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreVOList() {
        return storeVOList;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean getVisitorFlag() {
        return visitorFlag;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setAvailableBalanceAmt(int availableBalanceAmt) {
        this.availableBalanceAmt = availableBalanceAmt;
    }

    public void setAvailablePoint(int availablePoint) {
        this.availablePoint = availablePoint;
    }

    public void setBindDate(String bindDate) {
        this.bindDate = bindDate;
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

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setFirstOrderAt(String firstOrderAt) {
        this.firstOrderAt = firstOrderAt;
    }

    public void setHeaderImg(String headerImg) {
        this.headerImg = headerImg;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setMemberIdentityType(String memberIdentityType) {
        this.memberIdentityType = memberIdentityType;
    }

    public void setMemberNick(String memberNick) {
        this.memberNick = memberNick;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    public void setMemberSource(String memberSource) {
        this.memberSource = memberSource;
    }

    public void setMemberSourceDesc(String memberSourceDesc) {
        this.memberSourceDesc = memberSourceDesc;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public void setOuterIdentityId(String outerIdentityId) {
        this.outerIdentityId = outerIdentityId;
    }

    public void setShopAccountType(String shopAccountType) {
        this.shopAccountType = shopAccountType;
    }

    public void setShopVOList(String shopVOList) {
        this.shopVOList = shopVOList;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreVOList(String storeVOList) {
        this.storeVOList = storeVOList;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVisitorFlag(boolean visitorFlag) {
        this.visitorFlag = visitorFlag;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    /**
     * Explicit no-argument constructor; with no other constructor declared it matches the default
     * one, and it keeps a no-argument path for reflection-based creation if other constructors are
     * added.
     */
    public UserBean() {

    }

    /**
     * Builds a single line listing every field except specFlag; strings are quoted except
     * createTime, and a null string prints as null inside its quotes, e.g. wxOpenid='null'.
     */
    @Override
    public String toString() {
        return "UserBean{" +
                "id=" + id +
                ", wxOpenid='" + wxOpenid + '\'' +
                ", memberPhone='" + memberPhone + '\'' +
                ", memberNick='" + memberNick + '\'' +
                ", source='" + source + '\'' +
                ", status='" + status + '\'' +
                ", businessMgPhone='" + businessMgPhone + '\'' +
                ", businessMgName='" + businessMgName + '\'' +
                ", businessMgId='" + businessMgId + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", memberType='" + memberType + '\'' +
                ", firstOrderAt='" + firstOrderAt + '\'' +
                ", createTime=" + createTime +
                ", updateTime='" + updateTime + '\'' +
                ", storeVOList='" + storeVOList + '\'' +
                ", shopVOList='" + shopVOList + '\'' +
                ", visitorFlag=" + visitorFlag +
                ", headerImg='" + headerImg + '\'' +
                ", bindDate='" + bindDate + '\'' +
                ", availableBalanceAmt=" + availableBalanceAmt +
                ", availablePoint=" + availablePoint +
                ", memberCount=" + memberCount +
                ", memberIdentityType='" + memberIdentityType + '\'' +
                ", outerIdentityId='" + outerIdentityId + '\'' +
                ", shopAccountType='" + shopAccountType + '\'' +
                ", memberSource='" + memberSource + '\'' +
                ", memberSourceDesc='" + memberSourceDesc + '\'' +
                '}';
    }
}
