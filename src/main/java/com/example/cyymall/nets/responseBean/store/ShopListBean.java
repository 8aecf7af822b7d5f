/*
 * Holds one shop entry as a flat set of private fields, each exposed through a getter and setter
 * pair that stores and returns the value unchanged. Unlike ShopBean in this package, it keeps its
 * id as a long and has no select flag. It also has no toString, so printing it gives Object's
 * default class name and hash code. Nearly all values, including coordinates, status codes and
 * storeVOList, are Strings, leaving parsing to callers. The class implements Serializable with no
 * declared serialVersionUID, and it declares no equals or hashCode, so equality is object
 * identity.
 */
package com.example.cyymall.nets.responseBean.store;

import java.io.Serializable;

/**
 * Every field is written only through its setter, so an instance is fully mutable, and any two
 * references to the same object see each other's changes. Copy the object before editing it if
 * another holder keeps the same instance.
 */
public class ShopListBean implements Serializable {


    private String applyMemberId;
    /**
     * A primitive boolean that defaults to false. getAutoBindFlag reads it with a get prefix
     * instead of is, which JavaBeans introspection also accepts for boolean properties.
     */
    private boolean autoBindFlag;
    private String businessMgId;
    private String businessMgName;
    private String businessMgPhone;
    private String clueId;
    private String contractName;
    private String contractPhone;
    private String createBy;
    /**
     * An int count that starts at 0, so an entry whose count was never set reads the same as one
     * set to 0.
     */
    private int customerComplainNum;
    /**
     * Kept as text rather than a boolean, so a test on this value must compare Strings with
     * equals.
     */
    private String delFlag;
    private String deliveryAddressArea;
    private String deliveryAddressCity;
    private String deliveryAddressDetail;
    private String deliveryAddressProvince;
    /**
     * Delivery and shop coordinates are Strings, so callers must parse them before any numeric use
     * and handle null when a value was never set.
     */
    private String deliveryLatitude;
    private String deliveryLongitude;
    /**
     * A long, unlike the int id in ShopBean and SiteBean, so values above 2147483647 fit here.
     * Moving an id from here into those classes needs a narrowing cast, which wraps out-of-range
     * values.
     */
    private long id;
    private String lastOrderAt;
    private String note;
    private String rankLevel;
    private String referencePhone;
    private String remark;
    private String shopApplyType;
    private String shopArea;
    private String shopBusinessLicense;
    private String shopChannel;
    private String shopChannelDesc;
    private String shopCity;
    private String shopDetail;
    private String shopLatitude;
    private String shopLogo;
    private String shopLongitude;
    private String shopName;
    private String shopOrderType;
    private String shopProvince;
    private String source;
    private String status;
    /**
     * Typed as a single String, so whatever is set is exposed as text, not as a collection of
     * objects.
     */
    private String storeVOList;
    private String strategyCode;
    private String strategyName;
    private String tempShopId;
    private String tenantId;
    private String tenantInviteCode;
    /**
     * Defaults to false, so an unset flag reads the same as an explicit false.
     */
    private boolean tenantMainFlag;
    private String tenantName;
    private String updateBy;
    private String verifyStatus;

    public String getApplyMemberId() {
        return applyMemberId;
    }

    public boolean getAutoBindFlag() {
        return autoBindFlag;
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

    public String getClueId() {
        return clueId;
    }

    public String getContractName() {
        return contractName;
    }

    public String getContractPhone() {
        return contractPhone;
    }

    public String getCreateBy() {
        return createBy;
    }

    public int getCustomerComplainNum() {
        return customerComplainNum;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDeliveryAddressArea() {
        return deliveryAddressArea;
    }

    public String getDeliveryAddressCity() {
        return deliveryAddressCity;
    }

    public String getDeliveryAddressDetail() {
        return deliveryAddressDetail;
    }

    public String getDeliveryAddressProvince() {
        return deliveryAddressProvince;
    }

    public String getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public String getDeliveryLongitude() {
        return deliveryLongitude;
    }

    /**
     * Returns 0 when setId was never called, because 0 is the long default.
     */
    public long getId() {
        return id;
    }

    public String getLastOrderAt() {
        return lastOrderAt;
    }

    public String getNote() {
        return note;
    }

    public String getRankLevel() {
        return rankLevel;
    }

    public String getReferencePhone() {
        return referencePhone;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopApplyType() {
        return shopApplyType;
    }

    public String getShopArea() {
        return shopArea;
    }

    public String getShopBusinessLicense() {
        return shopBusinessLicense;
    }

    public String getShopChannel() {
        return shopChannel;
    }

    public String getShopChannelDesc() {
        return shopChannelDesc;
    }

    public String getShopCity() {
        return shopCity;
    }

    public String getShopDetail() {
        return shopDetail;
    }

    public String getShopLatitude() {
        return shopLatitude;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopLongitude() {
        return shopLongitude;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopOrderType() {
        return shopOrderType;
    }

    public String getShopProvince() {
        return shopProvince;
    }

    public String getSource() {
        return source;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the stored text unchanged, or null if it was never set; splitting it into items is
     * up to the caller.
     */
    public String getStoreVOList() {
        return storeVOList;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getTempShopId() {
        return tempShopId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTenantInviteCode() {
        return tenantInviteCode;
    }

    /**
     * The only reader for tenantMainFlag in this class. Code written against ShopBean's
     * isTenantMainFlag will not compile against this type.
     */
    public boolean getTenantMainFlag() {
        return tenantMainFlag;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public void setApplyMemberId(String applyMemberId) {
        this.applyMemberId = applyMemberId;
    }

    public void setAutoBindFlag(boolean autoBindFlag) {
        this.autoBindFlag = autoBindFlag;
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

    public void setClueId(String clueId) {
        this.clueId = clueId;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public void setContractPhone(String contractPhone) {
        this.contractPhone = contractPhone;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    /**
     * No range check is made, so negative counts are stored as given.
     */
    public void setCustomerComplainNum(int customerComplainNum) {
        this.customerComplainNum = customerComplainNum;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDeliveryAddressArea(String deliveryAddressArea) {
        this.deliveryAddressArea = deliveryAddressArea;
    }

    public void setDeliveryAddressCity(String deliveryAddressCity) {
        this.deliveryAddressCity = deliveryAddressCity;
    }

    public void setDeliveryAddressDetail(String deliveryAddressDetail) {
        this.deliveryAddressDetail = deliveryAddressDetail;
    }

    public void setDeliveryAddressProvince(String deliveryAddressProvince) {
        this.deliveryAddressProvince = deliveryAddressProvince;
    }

    public void setDeliveryLatitude(String deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public void setDeliveryLongitude(String deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    /**
     * Accepts the full long range; nothing here rejects 0 or negative ids.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setLastOrderAt(String lastOrderAt) {
        this.lastOrderAt = lastOrderAt;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRankLevel(String rankLevel) {
        this.rankLevel = rankLevel;
    }

    public void setReferencePhone(String referencePhone) {
        this.referencePhone = referencePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopApplyType(String shopApplyType) {
        this.shopApplyType = shopApplyType;
    }

    public void setShopArea(String shopArea) {
        this.shopArea = shopArea;
    }

    public void setShopBusinessLicense(String shopBusinessLicense) {
        this.shopBusinessLicense = shopBusinessLicense;
    }

    public void setShopChannel(String shopChannel) {
        this.shopChannel = shopChannel;
    }

    public void setShopChannelDesc(String shopChannelDesc) {
        this.shopChannelDesc = shopChannelDesc;
    }

    public void setShopCity(String shopCity) {
        this.shopCity = shopCity;
    }

    public void setShopDetail(String shopDetail) {
        this.shopDetail = shopDetail;
    }

    public void setShopLatitude(String shopLatitude) {
        this.shopLatitude = shopLatitude;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopLongitude(String shopLongitude) {
        this.shopLongitude = shopLongitude;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setShopOrderType(String shopOrderType) {
        this.shopOrderType = shopOrderType;
    }

    public void setShopProvince(String shopProvince) {
        this.shopProvince = shopProvince;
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

    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public void setTempShopId(String tempShopId) {
        this.tempShopId = tempShopId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTenantInviteCode(String tenantInviteCode) {
        this.tenantInviteCode = tenantInviteCode;
    }

    public void setTenantMainFlag(boolean tenantMainFlag) {
        this.tenantMainFlag = tenantMainFlag;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Stored separately from status, and neither setter touches the other field, so the two can
     * hold unrelated values.
     */
    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

}
