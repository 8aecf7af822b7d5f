/*
 * Holds one rule record as plain mutable state, and each private field is read and written only
 * through its matching getter and setter. There is no validation, conversion or defaulting beyond
 * Java's own. Several values that read like lists, coordinates or times are kept as raw strings,
 * so callers must do any parsing. Unlike the commodity beans, the String getters here return null
 * when a field was never set.
 */
package com.example.cyymall.nets.responseBean.cart;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives the version
 * from the class shape. Adding, removing or retyping a field makes previously serialized instances
 * fail to deserialize.
 */
public class RuleBean implements Serializable {
private String businessPerson;
private String cutOffAt;
private String deliveryRuleMsg;
private String deliveryTime;
private String desc;
private String distributionMode;
/**
 * Kept as an int, so an unset amount reads as 0 and fractional amounts cannot be held here.
 */
private int freeSendAmt;
private int id;
/**
 * An int rather than a boolean; the class gives its values no meaning, and an unset value reads as
 * 0.
 */
private int isDelete;
/**
 * Coordinates are strings, so callers must parse them before doing arithmetic, and an unset value
 * is null rather than 0.
 */
private String latitude;
private String longitude;
/**
 * Defaults to false when never set; its getter uses the isX form rather than getX.
 */
private boolean onTimeFlag;
private String onTimeRule;
private String outCode;
private String regionType;
private String siteName;
private String siteRegions;
private String siteType;
/**
 * A single String despite the list-like name; the class never splits or parses it, and the same
 * holds for warehouseList and siteRegions.
 */
private String skuList;
private String status;
private String warehouseCode;
private String warehouseList;
private String warehouseName;

    public String getBusinessPerson() {
        return businessPerson;
    }

    public String getCutOffAt() {
        return cutOffAt;
    }

    public String getDeliveryRuleMsg() {
        return deliveryRuleMsg;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getDistributionMode() {
        return distributionMode;
    }

    public int getFreeSendAmt() {
        return freeSendAmt;
    }

    public int getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isOnTimeFlag() {
        return onTimeFlag;
    }

    public String getOnTimeRule() {
        return onTimeRule;
    }

    public String getOutCode() {
        return outCode;
    }

    public String getRegionType() {
        return regionType;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteRegions() {
        return siteRegions;
    }

    public String getSiteType() {
        return siteType;
    }

    public String getSkuList() {
        return skuList;
    }

    public String getStatus() {
        return status;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public String getWarehouseList() {
        return warehouseList;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setBusinessPerson(String businessPerson) {
        this.businessPerson = businessPerson;
    }

    public void setCutOffAt(String cutOffAt) {
        this.cutOffAt = cutOffAt;
    }

    public void setDeliveryRuleMsg(String deliveryRuleMsg) {
        this.deliveryRuleMsg = deliveryRuleMsg;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDistributionMode(String distributionMode) {
        this.distributionMode = distributionMode;
    }

    public void setFreeSendAmt(int freeSendAmt) {
        this.freeSendAmt = freeSendAmt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOnTimeFlag(boolean onTimeFlag) {
        this.onTimeFlag = onTimeFlag;
    }

    public void setOnTimeRule(String onTimeRule) {
        this.onTimeRule = onTimeRule;
    }

    public void setOutCode(String outCode) {
        this.outCode = outCode;
    }

    public void setRegionType(String regionType) {
        this.regionType = regionType;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setSiteRegions(String siteRegions) {
        this.siteRegions = siteRegions;
    }

    public void setSiteType(String siteType) {
        this.siteType = siteType;
    }

    public void setSkuList(String skuList) {
        this.skuList = skuList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public void setWarehouseList(String warehouseList) {
        this.warehouseList = warehouseList;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }
}
